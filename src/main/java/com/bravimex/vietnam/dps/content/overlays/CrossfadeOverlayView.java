package com.bravimex.vietnam.dps.content.overlays;

import android.content.Context;

import com.bravimex.vietnam.dps.content.LoadPriority;
import com.bravimex.vietnam.dps.foliomodel.ImageOverlay;
import com.bravimex.vietnam.dps.model.Article;
import com.bravimex.vietnam.dps.signal.SignalFactory;

/**
 * Stacks the layers of an image overlay: the thumbnail under the overlay, the viewport on top.
 */
public class CrossfadeOverlayView extends OverlayView<ImageOverlay> {

	/**
	 * The layers may be null, and are left out then.
	 * @param crossfadeDuration - The length of the fade between layers in milliseconds, -1 for the default.
	 */
	public CrossfadeOverlayView(Context context, LoadPriority.ContentType contentType, IOverlayView thumbnailView, IOverlayView overlayView, IOverlayView viewportView, SignalFactory signalFactory, Article article, ImageOverlay model, int crossfadeDuration) {
		super(context, article, model);
		for (IOverlayView layer : new IOverlayView[] { thumbnailView, overlayView, viewportView }) {
			if (layer != null) {
				addView(layer.getView());
			}
		}
	}
}
