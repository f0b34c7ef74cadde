package com.bravimex.vietnam.dps.foliomodel;

/**
 * A video.
 */
public class VideoOverlay extends Overlay {
}
