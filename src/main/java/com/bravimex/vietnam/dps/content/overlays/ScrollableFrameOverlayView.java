package com.bravimex.vietnam.dps.content.overlays;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.bravimex.vietnam.dps.foliomodel.Overlay;
import com.bravimex.vietnam.dps.foliomodel.ScrollableFrameOverlay;
import com.bravimex.vietnam.dps.model.Article;
import com.bravimex.vietnam.dps.model.Orientation;
import com.bravimex.vietnam.dps.signal.SignalFactory;

/**
 * The view of a scrollable frame overlay.
 */
public class ScrollableFrameOverlayView extends FrameLayout implements IOverlayView {
	private final Article _article;
	private final ScrollableFrameOverlay _model;

	public ScrollableFrameOverlayView(Context context, Article article, ScrollableFrameOverlay model, Orientation orientation, SignalFactory signalFactory) {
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
