package com.bravimex.vietnam.dps.content.overlays.web;

import android.content.Context;
import android.webkit.WebView;

import com.bravimex.vietnam.dps.content.overlays.IOverlayDataStore;
import com.bravimex.vietnam.dps.content.overlays.OverlayView;
import com.bravimex.vietnam.dps.foliomodel.WebviewOverlay;
import com.bravimex.vietnam.dps.jsapi.ReadingApiMediator;
import com.bravimex.vietnam.dps.model.Article;
import com.bravimex.vietnam.dps.signal.SignalFactory;
import com.bravimex.vietnam.dps.utils.ActivityLifecycleService;

/**
 * A web overlay: a web view that loads the overlay's URL, with the Reading API available to its
 * pages.
 */
public class WebOverlayView extends OverlayView<WebviewOverlay> {

	public WebOverlayView(Context context, Article article, WebviewOverlay model, IOverlayDataStore dataStore, ActivityLifecycleService activityLifecycleService, SignalFactory signalFactory) {
		super(context, article, model);
		WebView webView = new WebView(context);
		webView.getSettings().setJavaScriptEnabled(true);
		// The mediator puts itself on the web view as its JavaScript interface.
		new ReadingApiMediator(webView);
		addView(webView);
		webView.loadUrl(model.url);
	}
}
