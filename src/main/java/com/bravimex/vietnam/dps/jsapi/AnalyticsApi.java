package com.bravimex.vietnam.dps.jsapi;

import javax.inject.Inject;

/**
 * A service of the Reading API, offered to the page as "analyticsService".
 */
public class AnalyticsApi extends JsApiService {

	@Inject
	public AnalyticsApi() {
	}

	@Override
	public String getName() {
		return "analyticsService";
	}
}
