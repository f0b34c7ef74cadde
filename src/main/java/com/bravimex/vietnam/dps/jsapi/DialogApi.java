package com.bravimex.vietnam.dps.jsapi;

import javax.inject.Inject;

/**
 * A service of the Reading API, offered to the page as "dialogService".
 */
public class DialogApi extends JsApiService {

	@Inject
	public DialogApi() {
	}

	@Override
	public String getName() {
		return "dialogService";
	}
}
