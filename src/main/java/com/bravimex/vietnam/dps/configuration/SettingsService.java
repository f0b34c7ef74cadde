package com.bravimex.vietnam.dps.configuration;

import android.content.Context;
import android.content.res.Resources;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Reads the app's settings, the bool resources in res/values/settings.xml, by name.
 */
@Singleton
public class SettingsService {

	private final Context _context;

	@Inject
	public SettingsService(Context context) {
		_context = context;
	}

	/**
	 * Whether the library is served by the content viewer's distribution service.
	 */
	public boolean isAdobeContentViewer() {
		return Boolean.TRUE.equals(getBoolean("AdobeContentViewer"));
	}

	/**
	 * The named setting, or null when the app's settings don't name it.
	 */
	public Boolean getBoolean(String name) {
		Resources resources = _context.getResources();
		int id = resources.getIdentifier(name, "bool", _context.getPackageName());
		return id == 0 ? null : resources.getBoolean(id);
	}
}
