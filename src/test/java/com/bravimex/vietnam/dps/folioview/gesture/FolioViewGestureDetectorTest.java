/*
 * Feeds synthetic touch events to the graph's FolioViewGestureDetector and checks when it claims
 * the pointer and when it reports scaling. event builds one finger per x coordinate, all at y 300.
 * spread adds a second finger and moves the two apart, and lift releases them. Scaling must stay
 * true for 100 ms of main-looper time after a pinch ends. A new touch clears it at once, and a
 * pinch started inside that window must not be ended by the earlier pinch's reset.
 */
package com.bravimex.vietnam.dps.folioview.gesture;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;

import com.bravimex.vietnam.dps.TestEntryPoints;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class FolioViewGestureDetectorTest {

	/**
	 * Pointer ids equal their index. Callers put the acting pointer's index into the bits above
	 * ACTION_POINTER_INDEX_SHIFT.
	 */
	private static MotionEvent event(int action, float... xs) {
		MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[xs.length];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
		for (int i = 0; i < xs.length; i++) {
			props[i] = new MotionEvent.PointerProperties();
			props[i].id = i;
			props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xs[i];
			coords[i].y = 300;
		}
		long now = SystemClock.uptimeMillis();
		return MotionEvent.obtain(now, now, action, xs.length, props, coords, 0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0);
	}

	private static void spread(FolioViewGestureDetector detector) {
		// The second finger lands at 700 while the first is at 300, 400 apart. The move takes them
		// to 100 and 900, 800 apart, which the detector treats as a pinch.
		detector.onTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 300, 700));
		detector.onTouchEvent(event(MotionEvent.ACTION_MOVE, 100, 900));
	}

	private static void lift(FolioViewGestureDetector detector) {
		// Pointer 1 goes up first, then the last finger with ACTION_UP.
		detector.onTouchEvent(event(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 900));
		detector.onTouchEvent(event(MotionEvent.ACTION_UP, 100));
	}

	@Test
	public void tapPinchResetAndCancel() {
		FolioViewGestureDetector detector = TestEntryPoints.graph().get(FolioViewGestureDetector.class);

		detector.onTouchEvent(event(MotionEvent.ACTION_DOWN, 300));
		assertTrue(detector.isDpsHandlingPointer());
		assertTrue("the release reaches the listener's onUp", detector.onTouchEvent(event(MotionEvent.ACTION_UP, 300)));
		assertFalse(detector.isDpsHandlingPointer());
		assertFalse(detector.isScaling());

		detector.onTouchEvent(event(MotionEvent.ACTION_DOWN, 300));
		spread(detector);
		assertTrue(detector.isScaling());
		lift(detector);
		// Scaling is still reported after 99 ms and clears at 100 ms.
		ShadowLooper.idleMainLooper(99, MILLISECONDS);
		assertTrue(detector.isScaling());
		ShadowLooper.idleMainLooper(1, MILLISECONDS);
		assertFalse(detector.isScaling());

		// A pinch that starts within 100 ms of the last release is not cut short by its reset.
		detector.onTouchEvent(event(MotionEvent.ACTION_DOWN, 300));
		spread(detector);
		lift(detector);
		ShadowLooper.idleMainLooper(50, MILLISECONDS);
		// A new touch 50 ms after the release clears scaling immediately. The following pinch is
		// still scaling after 60 more ms, which is 110 ms after the earlier release and past its
		// reset.
		detector.onTouchEvent(event(MotionEvent.ACTION_DOWN, 300));
		assertFalse(detector.isScaling());
		spread(detector);
		ShadowLooper.idleMainLooper(60, MILLISECONDS);
		assertTrue(detector.isScaling());

		// A cancel with two pointers down releases the pointer.
		detector.onTouchEvent(event(MotionEvent.ACTION_CANCEL, 100, 900));
		assertFalse(detector.isDpsHandlingPointer());
	}
}
