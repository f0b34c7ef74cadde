package com.bravimex.vietnam.dps.content.overlays;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.bravimex.vietnam.dps.foliomodel.Overlay;
import com.bravimex.vietnam.dps.model.Article;

/**
 * The view of one overlay of an article: a FrameLayout that is its own content view and keeps its
 * article and overlay model.
 */
public abstract class OverlayView<T extends Overlay> extends FrameLayout implements IOverlayView {
	protected final Article _article;
	protected final T _model;

	protected OverlayView(Context context, Article article, T model) {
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
