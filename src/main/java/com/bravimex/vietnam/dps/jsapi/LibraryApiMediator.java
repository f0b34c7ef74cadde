/*
 * Offers one service, the injected settings service, under its own name, and names the page's
 * events LibraryAPIReady and LibraryAPIActions.
 */
package com.bravimex.vietnam.dps.jsapi;

import android.webkit.WebView;

import javax.inject.Inject;

/**
 * Registers the services of the library's web view.
 */
public class LibraryApiMediator extends JsApiMediator {

	@Inject
	SettingsApi _settingsApi;

	public LibraryApiMediator(WebView webView) {
		super(webView);
		// _settingsApi was set by injection inside super(); it has no initializer, so that value
		// is not reset.
		_services.put(_settingsApi.getName(), _settingsApi);
	}

	@Override
	protected String getJsApiReadyEventType() {
		return "LibraryAPIReady";
	}

	@Override
	protected String getJsApiActionsEventType() {
		return "LibraryAPIActions";
	}
}
