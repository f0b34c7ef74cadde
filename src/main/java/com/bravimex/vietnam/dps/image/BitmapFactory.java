package com.bravimex.vietnam.dps.image;

import javax.inject.Inject;

/**
 * Makes the bitmaps of the app's images.
 */
public class BitmapFactory {

	@Inject
	public BitmapFactory() {
	}
}
