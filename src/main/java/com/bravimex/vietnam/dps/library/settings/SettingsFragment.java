package com.bravimex.vietnam.dps.library.settings;

import android.os.Bundle;
import android.preference.PreferenceFragment;

import com.bravimex.vietnam.dps.R;

/**
 * The app's preferences: the tracking check box, stored in the default shared preferences.
 */
public class SettingsFragment extends PreferenceFragment {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.settings);
	}
}
