package com.bravimex.vietnam.dps.analytics;

import android.content.Context;
import android.preference.PreferenceManager;

import com.bravimex.vietnam.dps.R;

import javax.inject.Inject;

/**
 * Knows whether the user allows tracking.
 */
public class TrackerService {

	private final Context _context;

	@Inject
	public TrackerService(Context context) {
		_context = context;
	}

	/**
	 * The tracking preference (the check box of the settings screen); on until the user turns it off.
	 */
	public boolean getTrackerEnabled() {
		return PreferenceManager.getDefaultSharedPreferences(_context)
				.getBoolean(_context.getString(R.string.tracker_enabled_preference), true);
	}
}
