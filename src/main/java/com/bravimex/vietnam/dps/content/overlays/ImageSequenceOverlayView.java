package com.bravimex.vietnam.dps.content.overlays;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.bravimex.vietnam.dps.foliomodel.ImageSequenceOverlay;
import com.bravimex.vietnam.dps.foliomodel.Overlay;
import com.bravimex.vietnam.dps.model.Article;
import com.bravimex.vietnam.dps.model.Orientation;
import com.bravimex.vietnam.dps.utils.ActivityLifecycleService;
import com.bravimex.vietnam.dps.utils.BitmapUtils;

/**
 * The view of an image sequence overlay.
 */
public class ImageSequenceOverlayView extends FrameLayout implements IOverlayView {
	private final Article _article;
	private final ImageSequenceOverlay _model;

	public ImageSequenceOverlayView(Article article, ImageSequenceOverlay model, Context context, Orientation orientation, BitmapUtils bitmapUtils, ActivityLifecycleService activityLifecycleService) {
		super(context);
		_article = article;
		_model = model;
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
