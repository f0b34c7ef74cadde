/*
 * Static helpers forward to android.util.Log, using the category's enum name as the tag; the
 * formatted overloads build the message with String.format.
 */
package com.bravimex.vietnam.dps.debug.log;

import android.util.Log;

/**
 * Writes to the Android log, with the category as the tag.
 */
public final class DpsLog {

	private DpsLog() {
	}

	public static void e(DpsLogCategory category, Throwable throwable) {
		// String.valueOf turns a null exception message into the text "null", so Log.e always gets
		// a message.
		Log.e(category.name(), String.valueOf(throwable.getMessage()), throwable);
	}

	public static void e(DpsLogCategory category, String format, Object... args) {
		Log.e(category.name(), String.format(format, args));
	}

	public static void e(DpsLogCategory category, Throwable throwable, String format, Object... args) {
		Log.e(category.name(), String.format(format, args), throwable);
	}

	public static void w(DpsLogCategory category, String message) {
		Log.w(category.name(), message);
	}

	public static void w(DpsLogCategory category, Throwable throwable, String message) {
		Log.w(category.name(), message, throwable);
	}
}
