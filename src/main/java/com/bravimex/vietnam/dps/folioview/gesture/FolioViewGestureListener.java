package com.bravimex.vietnam.dps.folioview.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import javax.inject.Inject;

/**
 * Listener for the gestures and pinches of {@link FolioViewGestureDetector}. It accepts every
 * scale that begins, so pinches are recognised, and takes every release in {@link #onUp}; the
 * other gestures are left unhandled.
 */
public class FolioViewGestureListener implements GestureDetector.OnGestureListener, ScaleGestureDetector.OnScaleGestureListener {

	@Inject
	public FolioViewGestureListener() {}

	/**
	 * Called by {@link FolioViewGestureDetector} on every release of the last pointer.
	 */
	public boolean onUp(MotionEvent e) {
		return true;
	}

	@Override
	public boolean onDown(MotionEvent e) {
		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		return false;
	}

	@Override
	public void onLongPress(MotionEvent e) {}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		return false;
	}

	@Override
	public boolean onScaleBegin(ScaleGestureDetector detector) {
		return true;
	}

	@Override
	public boolean onScale(ScaleGestureDetector detector) {
		return false;
	}

	@Override
	public void onScaleEnd(ScaleGestureDetector detector) {}
}
