package com.bravimex.vietnam.dps.jsapi;

import org.json.JSONObject;

/**
 * An action that the page sends to a service: the "data" of its message.
 */
public class JsApiAction {

	public JSONObject data;

	public JsApiAction(JSONObject data) {
		this.data = data;
	}
}
