package com.bravimex.vietnam.dps.foliomodel;

/**
 * Horizontal placement of content within its frame.
 */
public enum HorizontalJustification {
	LEFT
}
