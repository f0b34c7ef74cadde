package com.bravimex.vietnam.dps.foliomodel;

/**
 * A sound.
 */
public class AudioOverlay extends Overlay {
}
