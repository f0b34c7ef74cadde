/*
 * Shows a scrollable frame overlay as a placeholder: the constructor passes the article and model
 * to OverlayView and sets the scrollable frame placeholder drawable as its background, in either
 * orientation.
 */
package com.bravimex.vietnam.dps.content.overlays;

import android.content.Context;

import com.bravimex.vietnam.dps.R;
import com.bravimex.vietnam.dps.foliomodel.ScrollableFrameOverlay;
import com.bravimex.vietnam.dps.model.Article;
import com.bravimex.vietnam.dps.model.Orientation;
import com.bravimex.vietnam.dps.signal.SignalFactory;

/**
 * The view of a scrollable frame overlay.
 */
public class ScrollableFrameOverlayView extends OverlayView<ScrollableFrameOverlay> {

	public ScrollableFrameOverlayView(Context context, Article article, ScrollableFrameOverlay model, Orientation orientation, SignalFactory signalFactory) {
		super(context, article, model);
		setBackgroundResource(R.drawable.placeholder_scrollable_frame);
	}
}
