/*
 * An injectable class with only an empty constructor and no methods.
 */
package com.bravimex.vietnam.dps.utils;

import javax.inject.Inject;

/**
 * Helpers for bitmaps.
 */
public class BitmapUtils {

	@Inject
	public BitmapUtils() {
	}
}
