package com.bravimex.vietnam.dps.content.overlays;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.bravimex.vietnam.dps.content.LoadPriority;
import com.bravimex.vietnam.dps.foliomodel.ImageOverlay;
import com.bravimex.vietnam.dps.foliomodel.Overlay;
import com.bravimex.vietnam.dps.model.Article;
import com.bravimex.vietnam.dps.signal.SignalFactory;

/**
 * Stacks the layers of an image overlay: the thumbnail under the overlay, the viewport on top.
 */
public class CrossfadeOverlayView extends FrameLayout implements IOverlayView {
	private final Article _article;
	private final ImageOverlay _model;

	/**
	 * The layers may be null, and are left out then.
	 * @param crossfadeDuration - The length of the fade between layers in milliseconds, -1 for the default.
	 */
	public CrossfadeOverlayView(Context context, LoadPriority.ContentType contentType, IOverlayView thumbnailView, IOverlayView overlayView, IOverlayView viewportView, SignalFactory signalFactory, Article article, ImageOverlay model, int crossfadeDuration) {
		super(context);
		_article = article;
		_model = model;
		for (IOverlayView layer : new IOverlayView[] { thumbnailView, overlayView, viewportView }) {
			if (layer != null) {
				addView(layer.getView());
			}
		}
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
