package com.bravimex.vietnam.dps.jsapi;

import javax.inject.Inject;

/**
 * A service of the Reading API, offered to the page as "readingService".
 */
public class ReadingApi extends JsApiService {

	@Inject
	public ReadingApi() {
	}

	@Override
	public String getName() {
		return "readingService";
	}
}
