package com.bravimex.vietnam.dps.jsapi;

import org.json.JSONObject;

/**
 * A service that a {@link JsApiMediator} offers to the page of its web view under {@link #getName()}.
 */
public abstract class JsApiService {

	/** The mediator that activated this service; its page receives the updates. */
	JsApiMediator _mediator;

	public abstract String getName();

	/**
	 * The data the page receives when it asks for the API; null when the service has none.
	 */
	protected JSONObject getInitJson() {
		return null;
	}

	/**
	 * Handles an action that the page sent to this service; services without actions ignore it.
	 */
	protected void call(JsApiAction action) {
	}

	/**
	 * Called when the page asks for the API; the result is the service's init JSON.
	 */
	public JSONObject onActivate() {
		return getInitJson();
	}

	/**
	 * Sends an update under the given key to the page.
	 */
	protected void sendUpdate(JSONObject json, String key) {
		_mediator.sendUpdate(json, key);
	}
}
