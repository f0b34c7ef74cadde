package com.bravimex.vietnam.dps.content.overlays;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Draws the content of an overlay view; made by the RendererFactory.
 */
public interface IOverlayContentProxy {

	/**
	 * The drawn content, or a placeholder when it can't be drawn.
	 */
	public Drawable getDrawable(Context context);
}
