/*
 * Shows an image sequence overlay as a placeholder: the constructor hands the article and model to
 * OverlayView and sets the image sequence placeholder drawable as its background, the same in
 * either orientation.
 */
package com.bravimex.vietnam.dps.content.overlays;

import android.content.Context;

import com.bravimex.vietnam.dps.R;
import com.bravimex.vietnam.dps.foliomodel.ImageSequenceOverlay;
import com.bravimex.vietnam.dps.model.Article;
import com.bravimex.vietnam.dps.model.Orientation;
import com.bravimex.vietnam.dps.utils.ActivityLifecycleService;
import com.bravimex.vietnam.dps.utils.BitmapUtils;

/**
 * The view of an image sequence overlay.
 */
public class ImageSequenceOverlayView extends OverlayView<ImageSequenceOverlay> {

	/**
	 * The argument order differs from most overlay views: article and model come before the
	 * context.
	 */
	public ImageSequenceOverlayView(Article article, ImageSequenceOverlay model, Context context, Orientation orientation, BitmapUtils bitmapUtils, ActivityLifecycleService activityLifecycleService) {
		super(context, article, model);
		setBackgroundResource(R.drawable.placeholder_image_sequence);
	}
}
