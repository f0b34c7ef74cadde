package com.bravimex.vietnam.dps.foliomodel;

/**
 * An image per orientation, raster or PDF, each with an optional thumbnail.
 */
public class ImageOverlay extends Overlay {
	public Asset portraitAsset;
	public Asset landscapeAsset;
	public Asset portraitPdfThumbnail;
	public Asset landscapePdfThumbnail;
}
