package com.bravimex.vietnam.dps.content.overlays;

import android.content.Context;

import com.bravimex.vietnam.dps.content.LoadPriority;
import com.bravimex.vietnam.dps.foliomodel.Asset;
import com.bravimex.vietnam.dps.foliomodel.ImageOverlay;
import com.bravimex.vietnam.dps.model.Article;
import com.bravimex.vietnam.dps.model.Orientation;
import com.bravimex.vietnam.dps.signal.SignalFactory;

/**
 * One layer of an image overlay: an asset drawn by its renderer.
 */
public class ImageOverlayView extends OverlayView<ImageOverlay> {
	final Asset _asset;
	final IOverlayContentProxy _renderer;
	final LoadPriority.ContentType _contentType;

	/**
	 * @param asset - The asset of this layer.
	 * @param renderer - Draws the asset.
	 * @param contentType - The layer: overlay, background (thumbnail) or viewport.
	 * @param isRaster - true for a raster image, false for a PDF.
	 */
	public ImageOverlayView(Context context, Article article, ImageOverlay model, Asset asset, Orientation orientation, IOverlayContentProxy renderer, LoadPriority.ContentType contentType, SignalFactory signalFactory, boolean isRaster) {
		super(context, article, model);
		_asset = asset;
		_renderer = renderer;
		_contentType = contentType;
		setBackground(renderer.getDrawable(context));
	}
}
