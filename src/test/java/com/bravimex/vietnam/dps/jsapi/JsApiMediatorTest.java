/*
 * Drives the JavaScript API of a WebView as its page would. LibraryApiMediator registers a
 * JsApiMediator on the WebView, and the test calls requestApi and sendAction on it. It then reads
 * the last script the mediator evaluated, which dispatches a CustomEvent on the document. The
 * tests cover the tracking preference reported with LibraryAPIReady, the update sent when the
 * tracking checkbox changes, the settingsService methods, and the service names of
 * ReadingApiMediator.
 */
package com.bravimex.vietnam.dps.jsapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.util.Log;
import android.webkit.WebView;

import com.bravimex.vietnam.dps.R;
import com.bravimex.vietnam.dps.library.settings.SettingsActivity;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The JavaScript API of a web view, driven the way its page drives it: through the JavaScript
 * interface the mediator adds, answered by JavaScript evaluated in the web view.
 */
@RunWith(RobolectricTestRunner.class)
public class JsApiMediatorTest {

	/**
	 * The %s placeholder receives the analytics isEnabled value. The ready event sends this object
	 * inside a JSON array.
	 */
	private static final String SETTINGS = "{\"path\":\"settingsService\",\"update\":{\"analytics\":{\"update\":{\"isEnabled\":%s,\"isSupported\":true}}}}";

	private final Context _context = RuntimeEnvironment.getApplication();

	private WebView _webView;

	/** The JavaScript interface as the page sees it. */
	private JsApiMediator _page;

	@Before
	public void setUp() {
		_webView = new WebView(_context);
		new LibraryApiMediator(_webView);
		// The mediator object itself is discarded; the page's calls go through the interface
		// registered under JS_INTERFACE_NAME.
		_page = (JsApiMediator) shadowOf(_webView).getJavascriptInterface(JsApiMediator.JS_INTERFACE_NAME);
	}

	@Test
	public void pageGetsTheTrackingSettingOnAndOff() {
		// Each requestApi reads the preference again, so flipping it changes the next ready event
		// from true to false.
		setPreference(_context.getString(R.string.tracker_enabled_preference), true);
		_page.requestApi();
		assertEquals(event("LibraryAPIReady", "[" + String.format(SETTINGS, true) + "]"), lastScript());

		setPreference(_context.getString(R.string.tracker_enabled_preference), false);
		_page.requestApi();
		assertEquals(event("LibraryAPIReady", "[" + String.format(SETTINGS, false) + "]"), lastScript());
	}

	@Test
	public void onlyTheTrackingCheckBoxSendsAnUpdate() {
		_page.requestApi();
		String ready = lastScript();
		// Writing an unrelated key evaluates no new script. Unchecking the tracking box in
		// SettingsActivity sends a LibraryAPIActions event that carries only the new isEnabled
		// value.
		setPreference("other_preference", false);
		assertEquals(ready, lastScript());

		SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		PreferenceFragment fragment = (PreferenceFragment) settings.getFragmentManager().findFragmentById(android.R.id.content);
		((CheckBoxPreference) fragment.findPreference(_context.getString(R.string.tracker_enabled_preference))).setChecked(false);
		assertEquals(event("LibraryAPIActions", "{\"key\":\"analytics\",\"data\":{\"path\":\"settingsService\",\"update\":{\"isEnabled\":false}}}"), lastScript());
	}

	@Test
	public void settingsDialogFromTheCurrentActivityOtherMethodsOnlyWarn() {
		// The settings dialog is started for result from the activity just set up:
		// SettingsActivity with request code 0.
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		_page.sendAction("{\"path\":\"settingsService\",\"data\":{\"method\":\"displaySettingsDialog\"}}");
		ShadowLooper.idleMainLooper();
		IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(SettingsActivity.class.getName(), started.intent.getComponent().getClassName());
		assertEquals(0, started.requestCode);

		// closeSettingsDialog, and a call with no method, each log one WARN under JS_BRIDGE and
		// start nothing.
		_page.sendAction("{\"path\":\"settingsService\",\"data\":{\"method\":\"closeSettingsDialog\"}}");
		_page.sendAction("{\"path\":\"settingsService\",\"data\":{}}");
		ShadowLooper.idleMainLooper();
		assertNull(shadowOf(activity).getNextStartedActivityForResult());
		assertEquals(2, ShadowLog.getLogsForTag("JS_BRIDGE").size());
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("JS_BRIDGE")) {
			assertEquals(Log.WARN, item.type);
		}
	}

	@Test
	public void readingApiMediatorRegistersItsSevenServices() {
		// The registered service names are read straight from the mediator's _services map; there
		// must be exactly these seven.
		ReadingApiMediator mediator = new ReadingApiMediator(new WebView(_context));
		assertEquals(new HashSet<String>(Arrays.asList("readingService", "transactionService", "dialogService", "deviceService",
				"configurationService", "analyticsService", "folioDataService")), mediator._services.keySet());
	}

	private void setPreference(String key, boolean value) {
		// commit writes synchronously, so the next request or listener sees the new value.
		PreferenceManager.getDefaultSharedPreferences(_context).edit().putBoolean(key, value).commit();
	}

	private String lastScript() {
		// Idles the main looper first, so scripts the mediator posted there have run before the
		// last one is read.
		ShadowLooper.idleMainLooper();
		return shadowOf(_webView).getLastEvaluatedJavascript();
	}

	/**
	 * Builds the exact script text the mediator is expected to evaluate for an event type and its
	 * detail.
	 */
	private static String event(String type, String detail) {
		return "document.dispatchEvent(new CustomEvent('" + type + "', {detail: " + detail + "}));";
	}
}
