/*
 * Bridges the analytics tracking preference and the settings screen to the web layer. getInitJson
 * reports the current tracker state, and onActivate registers this object as a preference listener
 * so that later changes are pushed through sendUpdate. call handles the one supported request,
 * which opens the settings activity. The tracker and preference services come in through the
 * constructor, and the inherited JsApiService supplies sendUpdate and the base activation result.
 */
package com.bravimex.vietnam.dps.jsapi;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.OnSharedPreferenceChangeListener;

import com.bravimex.vietnam.dps.MainApplication;
import com.bravimex.vietnam.dps.R;
import com.bravimex.vietnam.dps.analytics.TrackerService;
import com.bravimex.vietnam.dps.debug.log.DpsLog;
import com.bravimex.vietnam.dps.debug.log.DpsLogCategory;
import com.bravimex.vietnam.dps.library.settings.SettingsActivity;
import com.bravimex.vietnam.dps.utils.PreferencesService;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Exposes the analytics tracking setting to the JS View layer and opens the settings dialog on request.
 * Changes of the tracking preference are sent to the JS layer as updates.
 */
public class SettingsApi extends JsApiService implements OnSharedPreferenceChangeListener {

    private TrackerService _trackerService;
    
    private PreferencesService _preferenceService;

    @Inject
    public SettingsApi(PreferencesService preferenceService, TrackerService trackerService) {
        this._preferenceService = preferenceService;
        this._trackerService = trackerService;
    }

    @Override
    public String getName() {
        return "settingsService";
    }

    @Override
    protected JSONObject getInitJson()
    {
        // Builds {path: settingsService, update: {analytics: {update: {isEnabled, isSupported:
        // true}}}}; a JSON error is logged and null is returned instead of a partial object.
        try {
            JSONObject initJson = new JSONObject();
            JSONObject dataJson = new JSONObject();

            initJson.put("path", getName());

            JSONObject analyticsJson = new JSONObject();
            analyticsJson.put("isEnabled", _trackerService.getTrackerEnabled());
            analyticsJson.put("isSupported", true);
            
            JSONObject updateJson = new JSONObject();
            updateJson.put("update", analyticsJson);

            dataJson.put("analytics", updateJson);
            initJson.put("update", dataJson);

            return initJson;
        }
        catch (JSONException e) {
            DpsLog.e(DpsLogCategory.JS_BRIDGE, e);
            return null;
        }
    }

    @Override
    protected void call(JsApiAction action) {
    	try{
    		// A missing "method" key throws JSONException and reaches the warning below; any other
    		// method name only logs a warning.
    		String method = action.data.getString("method");
    		if (method.equals("displaySettingsDialog")){
    			Activity currentActivity = MainApplication.getCurrentActivity();
    			Intent settingsActivity = new Intent(currentActivity, SettingsActivity.class);
            
    			// REORDER_TO_FRONT brings an existing settings activity in the task forward
    			// instead of stacking a second one.
    			settingsActivity.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            
    			currentActivity.startActivityForResult(settingsActivity, 0);
    		} else {
    			DpsLog.w(DpsLogCategory.JS_BRIDGE, "Warning: the method received from javascript is not supported by native viewer");
    		}
    	} catch (JSONException e){
    		DpsLog.w(DpsLogCategory.JS_BRIDGE, e, "Method not found on call action");
    	}
    }

    @Override
    public JSONObject onActivate() {
        // Until this runs, preference changes are not forwarded to the web layer.
        _preferenceService.registerOnChangedListener(this);

        return super.onActivate();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, final String key) {

        // Matches any key that contains the tracker preference key; all other preference changes
        // are ignored.
        if (key.contains(MainApplication.getAppContext().getString(R.string.tracker_enabled_preference))){
        	JSONObject initJson = new JSONObject();
            JSONObject dataJson = new JSONObject();

            try {
                // The change message is flatter than the init one: {path, update: {isEnabled}},
                // with "analytics" passed to sendUpdate separately.
                initJson.put("path", getName());

                dataJson.put("isEnabled", _trackerService.getTrackerEnabled());

                initJson.put("update", dataJson);
                sendUpdate(initJson, "analytics");
            }
            catch (JSONException e) {
                DpsLog.e(DpsLogCategory.JS_BRIDGE, e);
            }
        }
    }
}
