package com.bravimex.vietnam.dps.foliomodel;

/**
 * A sequence of images shown one after another.
 */
public class ImageSequenceOverlay extends Overlay {
}
