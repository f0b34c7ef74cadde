package com.bravimex.vietnam.dps.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.OnSharedPreferenceChangeListener;
import android.preference.PreferenceManager;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The app's default shared preferences, which the settings screen edits.
 */
@Singleton
public class PreferencesService {

	private final SharedPreferences _preferences;

	/** SharedPreferences holds its listeners weakly; these references keep them registered. */
	private final Set<OnSharedPreferenceChangeListener> _listeners = new HashSet<OnSharedPreferenceChangeListener>();

	@Inject
	public PreferencesService(Context context) {
		_preferences = PreferenceManager.getDefaultSharedPreferences(context);
	}

	public void registerOnChangedListener(OnSharedPreferenceChangeListener listener) {
		_listeners.add(listener);
		_preferences.registerOnSharedPreferenceChangeListener(listener);
	}
}
