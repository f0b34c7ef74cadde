/*
 * Shows the settings fragment as the activity's whole content.
 */
package com.bravimex.vietnam.dps.library.settings;

import android.app.Activity;
import android.os.Bundle;

/**
 * The settings screen: shows a {@link SettingsFragment}.
 */
public class SettingsActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// After a restore the fragment manager re-adds the fragment itself, so a second one is not
		// created.
		if (savedInstanceState == null) {
			getFragmentManager().beginTransaction().replace(android.R.id.content, new SettingsFragment()).commit();
		}
	}
}
