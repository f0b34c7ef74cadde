package com.bravimex.vietnam.dps.utils;

import android.content.Context;

import javax.inject.Inject;

/**
 * Tells which optional art the app ships.
 */
public class AssetUtils {

	private final Context _context;

	@Inject
	public AssetUtils(Context context) {
		_context = context;
	}

	/**
	 * Whether the app ships the entitlement banner, the drawable named entitlement_banner.
	 */
	public boolean evaluateBannerAvailability() {
		return _context.getResources().getIdentifier("entitlement_banner", "drawable", _context.getPackageName()) != 0;
	}
}
