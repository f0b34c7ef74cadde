package com.bravimex.vietnam.dps.content.overlays;

/**
 * Keeps the data that overlays store while an article is read.
 */
public interface IOverlayDataStore {
}
