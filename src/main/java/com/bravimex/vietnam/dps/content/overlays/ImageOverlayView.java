package com.bravimex.vietnam.dps.content.overlays;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.bravimex.vietnam.dps.content.LoadPriority;
import com.bravimex.vietnam.dps.foliomodel.Asset;
import com.bravimex.vietnam.dps.foliomodel.ImageOverlay;
import com.bravimex.vietnam.dps.foliomodel.Overlay;
import com.bravimex.vietnam.dps.model.Article;
import com.bravimex.vietnam.dps.model.Orientation;
import com.bravimex.vietnam.dps.signal.SignalFactory;

/**
 * One layer of an image overlay: an asset drawn by its renderer.
 */
public class ImageOverlayView extends FrameLayout implements IOverlayView {
	private final Article _article;
	private final ImageOverlay _model;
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
		super(context);
		_article = article;
		_model = model;
		_asset = asset;
		_renderer = renderer;
		_contentType = contentType;
	}

	@Override
	public View getView() {
		return this;
	}

	@Override
	public Article getArticle() {
		return _article;
	}

	@Override
	public Overlay getData() {
		return _model;
	}
}
