package com.bravimex.vietnam.dps.foliomodel;

/**
 * An image that is panned and zoomed.
 */
public class ImagePanOverlay extends Overlay {
}
