package com.bravimex.vietnam.dps.content.overlays;

/**
 * Draws the content of an overlay view; made by the RendererFactory.
 */
public interface IOverlayContentProxy {
}
