package com.bravimex.vietnam.dps.utils;

import android.content.Context;
import android.content.res.Configuration;

import com.bravimex.vietnam.dps.model.Orientation;

import javax.inject.Inject;

/**
 * Facts about the device the app runs on.
 */
public class DeviceUtils {

	private final Context _context;

	@Inject
	public DeviceUtils(Context context) {
		_context = context;
	}

	/**
	 * The orientation of the current configuration; anything but landscape counts as portrait.
	 */
	public Orientation getCurrentOrientation() {
		return _context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
				? Orientation.LANDSCAPE : Orientation.PORTRAIT;
	}
}
