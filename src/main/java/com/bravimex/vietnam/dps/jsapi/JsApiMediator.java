package com.bravimex.vietnam.dps.jsapi;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.bravimex.vietnam.dps.MainApplication;
import com.bravimex.vietnam.dps.debug.log.DpsLog;
import com.bravimex.vietnam.dps.debug.log.DpsLogCategory;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Joins the page of a web view and the services registered in {@link #_services} by their names.
 * <p>
 * The page calls the JavaScript interface {@code window.dpsJsApi}:
 * <ul>
 * <li>{@code dpsJsApi.requestApi()} asks for the API. Every service is activated and the page gets
 * {@code document.dispatchEvent(new CustomEvent(<ready type>, {detail: [<init JSON>, ...]}))}, e.g.
 * {@code detail: [{"path":"settingsService","update":{"analytics":{"update":{"isEnabled":true,"isSupported":true}}}}]}.</li>
 * <li>{@code dpsJsApi.sendAction('{"path":"settingsService","data":{"method":"displaySettingsDialog"}}')}
 * hands {@code data} to the service named by {@code path}.</li>
 * </ul>
 * An update of a service reaches the page as a {@code CustomEvent} of the actions type with
 * {@code detail: {"key":"analytics","data":{"path":"settingsService","update":{"isEnabled":false}}}}.
 */
public abstract class JsApiMediator {

	static final String JS_INTERFACE_NAME = "dpsJsApi";

	protected Map<String, JsApiService> _services = new HashMap<String, JsApiService>();

	private final WebView _webView;

	/** The page calls the interface on a thread of the web view; services run on the main thread. */
	private final Handler _mainHandler = new Handler(Looper.getMainLooper());

	public JsApiMediator(WebView webView) {
		// Subclasses read their injected services right after this constructor returns.
		MainApplication.getApplication().getApplicationGraph().inject(this);
		_webView = webView;
		_webView.addJavascriptInterface(this, JS_INTERFACE_NAME);
	}

	protected abstract String getJsApiReadyEventType();

	protected abstract String getJsApiActionsEventType();

	/**
	 * Called by the page: activates every service and sends their init JSON as the ready event.
	 */
	@JavascriptInterface
	public void requestApi() {
		_mainHandler.post(new Runnable() {
			@Override
			public void run() {
				JSONArray initJsons = new JSONArray();
				for (JsApiService service : _services.values()) {
					service._mediator = JsApiMediator.this;
					JSONObject initJson = service.onActivate();
					if (initJson != null) {
						initJsons.put(initJson);
					}
				}
				dispatchEvent(getJsApiReadyEventType(), initJsons.toString());
			}
		});
	}

	/**
	 * Called by the page with an action {"path": service name, "data": {...}}.
	 */
	@JavascriptInterface
	public void sendAction(final String message) {
		_mainHandler.post(new Runnable() {
			@Override
			public void run() {
				try {
					JSONObject action = new JSONObject(message);
					JsApiService service = _services.get(action.getString("path"));
					if (service == null) {
						DpsLog.w(DpsLogCategory.JS_BRIDGE, "No service for the action " + message);
						return;
					}
					service.call(new JsApiAction(action.getJSONObject("data")));
				} catch (JSONException e) {
					DpsLog.w(DpsLogCategory.JS_BRIDGE, e, "Bad action from the page");
				}
			}
		});
	}

	/**
	 * Sends a service's update under its key to the page as the actions event (on the main thread).
	 */
	void sendUpdate(JSONObject json, String key) {
		try {
			JSONObject detail = new JSONObject();
			detail.put("key", key);
			detail.put("data", json);
			dispatchEvent(getJsApiActionsEventType(), detail.toString());
		} catch (JSONException e) {
			DpsLog.e(DpsLogCategory.JS_BRIDGE, e);
		}
	}

	private void dispatchEvent(String type, String detail) {
		_webView.evaluateJavascript("document.dispatchEvent(new CustomEvent('" + type + "', {detail: " + detail + "}));", null);
	}
}
