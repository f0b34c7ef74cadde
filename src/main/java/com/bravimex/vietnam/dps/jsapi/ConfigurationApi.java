package com.bravimex.vietnam.dps.jsapi;

import javax.inject.Inject;

/**
 * A service of the Reading API, offered to the page as "configurationService".
 */
public class ConfigurationApi extends JsApiService {

	@Inject
	public ConfigurationApi() {
	}

	@Override
	public String getName() {
		return "configurationService";
	}
}
