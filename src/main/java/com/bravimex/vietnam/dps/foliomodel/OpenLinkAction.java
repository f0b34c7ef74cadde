package com.bravimex.vietnam.dps.foliomodel;

/**
 * Opens a link, after asking the reader when requestNavigationConfirmation is true.
 */
public class OpenLinkAction {
	public final String uri;
	public final boolean requestNavigationConfirmation;

	public OpenLinkAction(String uri, boolean requestNavigationConfirmation) {
		this.uri = uri;
		this.requestNavigationConfirmation = requestNavigationConfirmation;
	}
}
