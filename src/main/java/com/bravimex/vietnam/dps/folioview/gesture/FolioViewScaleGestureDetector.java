package com.bravimex.vietnam.dps.folioview.gesture;

import android.content.Context;
import android.view.ScaleGestureDetector;

/**
 * The scale detector that {@link FolioViewGestureDetector} feeds with every touch event.
 */
public class FolioViewScaleGestureDetector extends ScaleGestureDetector {

	public FolioViewScaleGestureDetector(Context context, ScaleGestureDetector.OnScaleGestureListener listener) {
		super(context, listener);
	}
}
