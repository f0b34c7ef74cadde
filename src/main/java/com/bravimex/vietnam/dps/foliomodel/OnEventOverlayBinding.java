package com.bravimex.vietnam.dps.foliomodel;

/**
 * Runs an action when its event happens on the overlay that holds it.
 */
public class OnEventOverlayBinding {

	public enum Type {
		CLICK
	}

	public final Type type;
	/** The action to run, such as an {@link OpenLinkAction}. */
	public Object action;

	public OnEventOverlayBinding(Type type) {
		this.type = type;
	}
}
