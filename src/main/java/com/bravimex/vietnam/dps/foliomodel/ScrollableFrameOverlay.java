package com.bravimex.vietnam.dps.foliomodel;

/**
 * A frame whose content scrolls.
 */
public class ScrollableFrameOverlay extends Overlay {
}
