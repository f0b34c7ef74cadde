package com.bravimex.vietnam.dps.jsapi;

import javax.inject.Inject;

/**
 * A service of the Reading API, offered to the page as "folioDataService".
 */
public class FolioDataApi extends JsApiService {

	@Inject
	public FolioDataApi() {
	}

	@Override
	public String getName() {
		return "folioDataService";
	}
}
