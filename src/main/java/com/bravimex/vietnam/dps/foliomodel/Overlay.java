package com.bravimex.vietnam.dps.foliomodel;

/**
 * An overlay of an article: interactive or media content placed over its pages.
 */
public class Overlay {
	public String id;
	/** Set on the overlay's view for automated testing, when given. */
	public String contentDescriptionForAutomation;
}
