/*
 * Feeds each touch event to a scale detector first, and passes it to the standard gesture
 * detection only when a two-finger pinch is not in progress. It keeps two flags for callers:
 * whether a pointer is down, and whether a scale happened. The scale flag is cleared on each new
 * down and again 100 ms after an up, through a callback on the main thread.
 */
package com.bravimex.vietnam.dps.folioview.gesture;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.MotionEvent;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FolioViewGestureDetector extends GestureDetector
{
  private boolean _dpsHandlingPointer = false;
  private boolean _isScaling = false;
  private FolioViewScaleGestureDetector _scaleGestureDetector;
  private FolioViewGestureListener _gestureListener;
  private final Handler _mainHandler = new Handler(Looper.getMainLooper());

  @Inject
  public FolioViewGestureDetector(Context context, FolioViewGestureListener listener)
  {
    super(context, listener);

    // This check can only follow super, because the superclass call must be the first statement.
    if (listener == null) {
      throw new IllegalArgumentException("Listener must not be null.");
    }
    // With long press off, a finger held still does not lead to onLongPress.
    setIsLongpressEnabled(false);
    _gestureListener = listener;
    _scaleGestureDetector = new FolioViewScaleGestureDetector(context, _gestureListener);
  }

  public boolean onTouchEvent(MotionEvent event)
  {
    boolean handled = false;
    _scaleGestureDetector.onTouchEvent(event);
    // The pointer count must be exactly two. With three fingers down, the event goes to super even
    // while a scale is in progress.
    if (_scaleGestureDetector.isInProgress() && event.getPointerCount() == 2) {
      _isScaling = true;
      handled = true;
    }
    else {
      handled |= super.onTouchEvent(event);
    }

    int action = event.getActionMasked();
    if (action == MotionEvent.ACTION_DOWN) {
      _dpsHandlingPointer = true;
      _isScaling = false;
      // Dropping a pending reset stops the previous gesture's delayed callback from clearing a
      // flag that this new gesture may set.
      _mainHandler.removeCallbacks(_resetIsScaling);
    } else if (action == MotionEvent.ACTION_UP) {
      // The listener's onUp runs on every up, whether or not a scale was in progress.
      handled |= _gestureListener.onUp(event);
      _dpsHandlingPointer = false;
      // keep reporting scaling for a short moment after the gesture ends
      _mainHandler.postDelayed(_resetIsScaling, 100);
    } else if (action == MotionEvent.ACTION_CANCEL) {
      _dpsHandlingPointer = false;
    }
    return handled;
  }

  public boolean isDpsHandlingPointer()
  {
    return _dpsHandlingPointer;
  }

  /**
   * Any value set here lasts only until the next DOWN, UP or CANCEL event overwrites it.
   */
  public void setDpsHandlingPointer(boolean dpsHandlingPointer)
  {
    _dpsHandlingPointer = dpsHandlingPointer;
  }

  public boolean isScaling()
  {
    return _isScaling;
  }

  /**
   * Posting and removing always use this single instance, so removeCallbacks in onTouchEvent
   * matches the pending post.
   */
  private Runnable _resetIsScaling = new Runnable()
  {
    @Override
    public void run() {
      _isScaling = false;
    }
  };
}
