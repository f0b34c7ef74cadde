package com.bravimex.vietnam.dps.content.overlays.web;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.bravimex.vietnam.dps.content.overlays.IOverlayDataStore;
import com.bravimex.vietnam.dps.content.overlays.IOverlayView;
import com.bravimex.vietnam.dps.foliomodel.Overlay;
import com.bravimex.vietnam.dps.foliomodel.WebviewOverlay;
import com.bravimex.vietnam.dps.jsapi.ReadingApiMediator;
import com.bravimex.vietnam.dps.model.Article;
import com.bravimex.vietnam.dps.signal.SignalFactory;
import com.bravimex.vietnam.dps.utils.ActivityLifecycleService;

/**
 * A web overlay: a web view that loads the overlay's URL, with the Reading API available to its
 * pages.
 */
public class WebOverlayView extends FrameLayout implements IOverlayView {
	private final Article _article;
	private final WebviewOverlay _model;

	public WebOverlayView(Context context, Article article, WebviewOverlay model, IOverlayDataStore dataStore, ActivityLifecycleService activityLifecycleService, SignalFactory signalFactory) {
		super(context);
		_article = article;
		_model = model;
		WebView webView = new WebView(context);
		// The mediator puts itself on the web view as its JavaScript interface.
		new ReadingApiMediator(webView);
		addView(webView);
		webView.loadUrl(model.url);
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
