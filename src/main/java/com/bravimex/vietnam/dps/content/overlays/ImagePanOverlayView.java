/*
 * Shows an image pan overlay as a fixed placeholder: the constructor passes the article and model
 * to OverlayView and sets the image pan placeholder drawable as the background, whatever the
 * orientation.
 */
package com.bravimex.vietnam.dps.content.overlays;

import android.content.Context;

import com.bravimex.vietnam.dps.R;
import com.bravimex.vietnam.dps.foliomodel.ImagePanOverlay;
import com.bravimex.vietnam.dps.model.Article;
import com.bravimex.vietnam.dps.model.Orientation;
import com.bravimex.vietnam.dps.signal.SignalFactory;

/**
 * The view of an image pan overlay.
 */
public class ImagePanOverlayView extends OverlayView<ImagePanOverlay> {

	public ImagePanOverlayView(Context context, Article article, ImagePanOverlay model, Orientation orientation, SignalFactory signalFactory) {
		super(context, article, model);
		setBackgroundResource(R.drawable.placeholder_image_pan);
	}
}
