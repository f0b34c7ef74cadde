package com.bravimex.vietnam.dps.jsapi;

import javax.inject.Inject;

/**
 * A service of the Reading API, offered to the page as "deviceService".
 */
public class DeviceApi extends JsApiService {

	@Inject
	public DeviceApi() {
	}

	@Override
	public String getName() {
		return "deviceService";
	}
}
