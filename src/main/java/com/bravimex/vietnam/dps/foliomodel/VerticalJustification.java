package com.bravimex.vietnam.dps.foliomodel;

/**
 * Vertical placement of content within its frame.
 */
public enum VerticalJustification {
	TOP
}
