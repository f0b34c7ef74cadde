package com.bravimex.vietnam.dps.foliomodel;

/**
 * A web page shown in the article.
 */
public class WebviewOverlay extends Overlay {
	public String url;
}
