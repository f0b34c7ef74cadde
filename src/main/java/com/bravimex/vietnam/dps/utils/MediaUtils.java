package com.bravimex.vietnam.dps.utils;

import javax.inject.Inject;

/**
 * Helpers for media files.
 */
public class MediaUtils {

	@Inject
	public MediaUtils() {
	}
}
