package com.bravimex.vietnam.dps.content.overlays;

import android.app.Activity;

import com.bravimex.vietnam.dps.content.LoadPriority;
import com.bravimex.vietnam.dps.content.delegates.ContentLifecycleDelegate;
import com.bravimex.vietnam.dps.content.delegates.IContentLifecycle;
import com.bravimex.vietnam.dps.content.overlays.binding.OverlayBindingActionService;
import com.bravimex.vietnam.dps.debug.log.DpsLog;
import com.bravimex.vietnam.dps.debug.log.DpsLogCategory;
import com.bravimex.vietnam.dps.foliomodel.Overlay;
import com.bravimex.vietnam.dps.folioview.FolioActivity;
import com.bravimex.vietnam.dps.folioview.controller.WindowLocation;
import com.bravimex.vietnam.dps.model.Article;
import com.bravimex.vietnam.dps.signal.Signal;
import com.bravimex.vietnam.dps.signal.SignalFactory;
import com.bravimex.vietnam.dps.utils.ActivityLifecycleService;

import java.util.concurrent.Executor;

/**
 * Manages an overlay's lifecycle state and provides additional functionality specific to overlays,
 * such as auto start and registration with the overlay binding service.
 */
public class OverlayLifecycleDelegate extends ContentLifecycleDelegate {
	private boolean _autoStart;
	private int _autoStartDelay;
	private Executor _executor;
	private DelayedStarter _starter;
	private final ActivityLifecycleService _activityLifecycleService;
	/**
	 * Kept so that onExitFar removes the same handler instance that was added. Null when no
	 * lifecycle service was given.
	 */
	private final Signal.Handler<Activity> _activityPausedHandler;
	private OverlayBindingActionService _bindingService;
	
	/**
	 * Public constructor
	 * @param content
	 * @param bindingService - The overlay binding service to register/unregister with.  May be null.
	 * @param autoStart - true to enable auto-play functionality, false to disable.
	 * @param autoStartDelay - The delay in milliseconds before auto-play starts.
	 * @param executor - The executor to use when waiting to auto-play.  May be null.
	 * @param activityLifecycleService - May be null.
	 */
	public OverlayLifecycleDelegate(IOverlayView content, OverlayBindingActionService bindingService, boolean autoStart, int autoStartDelay, Executor executor, ActivityLifecycleService activityLifecycleService, SignalFactory signalFactory) {
		super(content, LoadPriority.ContentType.OVERLAY, signalFactory);
		_bindingService = bindingService;
		_autoStart = autoStart;
		_autoStartDelay = autoStartDelay;
		_executor = executor;
		
		// Without a lifecycle service, pausing the activity never cancels a pending auto start.
		if(activityLifecycleService != null) {
			_activityLifecycleService = activityLifecycleService;
			//Add a handler for onActivityPaused.  If the activity backgrounds, we want to make sure we cancel autoStart
			_activityPausedHandler = new Signal.Handler<Activity>() {
				@Override
				public void onDispatch(Activity data) {
					// Only a paused FolioActivity cancels the auto start; pauses of other
					// activities are ignored.
					if(data instanceof FolioActivity) {
						cancelAutoStart();
					}
				}
			};
			activityLifecycleService.getActivityPausedSignal().add(_activityPausedHandler);
		} else {
			_activityLifecycleService = null;
			_activityPausedHandler = null;
		}
	}	
	
	/**
	 * Public constructor without a binding service
	 * @param content
	 */
	public OverlayLifecycleDelegate(IOverlayView content, boolean autoStart, int autoStartDelay, Executor executor, ActivityLifecycleService activityLifecycleService, SignalFactory signalFactory) {
		this(content, null, autoStart, autoStartDelay, executor, activityLifecycleService, signalFactory);
	}
	
	/**
	 * Public constructor with auto start disabled
	 * @param content
	 * @param bindingService - The overlay binding service to register/unregister with.  May be null.
	 */
	public OverlayLifecycleDelegate(IOverlayView content, OverlayBindingActionService bindingService, SignalFactory signalFactory) {
		// Auto start is off, with zero delay, no executor and no lifecycle service.
		this(content, bindingService, false, 0, null, null, signalFactory);
	}
	
	/////////////////////////////////////////////////////////////////////////////////////////
	// Public
	/////////////////////////////////////////////////////////////////////////////////////////
	
	/**
	 * If auto starting is enabled for this overlay, this method is called when the start should occur
	 */
	public void onAutoStart() {
		//Subclasses should override to do whatever they need to for auto start
	}
	
	/**
	 * Cancels a pending auto start when the overlay is started manually.
	 */
	public void manuallyStart() {
		// Outside IN_VIEW a manual start only logs an error and leaves any pending auto start in
		// place.
		if (_state != IContentLifecycle.LifecycleState.IN_VIEW) {
			DpsLog.e(DpsLogCategory.OVERLAYS, "OverlayLifecycleDelegate.manuallyStart(%s) _state(%s) != LifecycleState.IN_VIEW", _content.getClass().getSimpleName(), _state);
		} else {
			cancelAutoStart();
		}
	}
	
	
	/////////////////////////////////////////////////////////////////////////////////////////
	// Protected
	/////////////////////////////////////////////////////////////////////////////////////////
	
	/** {@inheritDoc} */
	@Override
	public void onInView() {
		// Registration runs before the state changes and again on every in-view, near and far
		// transition, so the same overlay is registered repeatedly.
		registerWithBindingService();
		super.onInView();
		autoStart();
	}
	
	 /** {@inheritDoc} */
	@Override
	public void onNear(int index, WindowLocation location) {
		registerWithBindingService();
		super.onNear(index, location);
		cancelAutoStart();
	}
	
	/** {@inheritDoc} */
	@Override
	public void onFar(int index, WindowLocation location) {
		registerWithBindingService();
		super.onFar(index, location);
		cancelAutoStart();
	}
	
	 /** {@inheritDoc} */
	@Override
	public void onExitFar() {
		super.onExitFar();
		
		//Cancel any previous auto start
		cancelAutoStart();
		unregisterWithBindingService();
		
		if(_activityLifecycleService != null) {
			// The pause handler is removed only here. A delegate that never reaches exit-far stays
			// subscribed to the pause signal.
			_activityLifecycleService.getActivityPausedSignal().remove(_activityPausedHandler);
		}
	}
	
	/** {@inheritDoc} */
	@Override
	public void onFocus() {
		super.onFocus();
		autoStart();
	 }
	 
	/** {@inheritDoc} */
	@Override
	public void onUnfocus() {
		super.onUnfocus();
		
		//Cancel any previous auto start
		resetAutoStart();
	}
	 
	/** {@inheritDoc} */
	@Override
	public boolean removeVisibilityBlocker(Object blocker) {
		//Remove the provided blocker
		boolean isRemoving = super.removeVisibilityBlocker(blocker);

		//Try automatic start as a result of us changing states
		autoStart();
		
		return isRemoving;
	}
	
	/**
	 * Returns true if autoStart can be executed at the current state of the lifecycle
	 */
	protected boolean canAutoStart() {
		// Auto start needs all three conditions: in view, focused, and no visibility blockers.
		return _state == IContentLifecycle.LifecycleState.IN_VIEW && _isFocused && _visibilityBlockers.isEmpty();
	}
	
	/**
	 * Schedules the auto start if it is enabled, not already scheduled and currently allowed
	 */
	private void autoStart() {
		//Without a delay the starter runs on the executor if there is one, otherwise right away
		if(_autoStart && _starter == null && canAutoStart()) {
			// With zero or negative delay, the starter runs on the executor if there is one,
			// otherwise synchronously on the caller's thread.
			if (_autoStartDelay <= 0) {
				_starter = new DelayedStarter(0);
				if (_executor != null) {
					_executor.execute(_starter);
				} else {
					_starter.run();
				}
			} else {
				_starter = new DelayedStarter(_autoStartDelay);
				// A positive delay never runs on the caller's thread, because the starter blocks
				// its thread while it waits. Without an executor it gets a thread of its own.
				if (_executor != null) {
					_executor.execute(_starter);
				} else {
					new Thread(_starter).start();
				}
			}
		}
	}
	
	/**
	 * Unlike cancelAutoStart, this always drops the starter, even one that has already run, so the
	 * next focus can schedule a new start.
	 */
	protected void resetAutoStart() {
		if (_starter != null) {
			_starter.cancel();
			_starter = null;
		}
	}
	
	private void cancelAutoStart() {
		// A starter that has already started is kept. While it is kept, autoStart schedules
		// nothing new until resetAutoStart clears it.
		if (_starter != null && _starter.cancel()) {
			_starter = null;
		}
	}
	
	private void registerWithBindingService() {
		if (_bindingService != null) {
			//Register the overlay binding service, we should have an IOverlayView
			Article article = ((IOverlayView)_content).getArticle();
			Overlay overlay = ((IOverlayView)_content).getData();
			_bindingService.registerOverlay(article, overlay, _content.getView());
		}
	}
	
	private void unregisterWithBindingService() {
		if (_bindingService != null) {
			//Unregister the overlay binding service, we should have an IOverlayView
			Article article = ((IOverlayView)_content).getArticle();
			Overlay overlay = ((IOverlayView)_content).getData();
			_bindingService.unregisterOverlay(article, overlay);
		}
	}
	
	/**
	 * Each starter runs at most once. Its monitor guards _canceled and _hasStarted between the
	 * thread that runs it and the thread that calls cancel().
	 */
	private class DelayedStarter implements Runnable {
		
		private int _delay;
		private boolean _canceled = false;
		private boolean _hasStarted = false;
		
		public DelayedStarter(int delay) {
			_delay = delay;
		}
		
		@Override
		public synchronized void run() {
			// The wait is skipped for zero because wait(0) would block until notified.
			if (_delay > 0) {
				try {
					// wait releases the monitor, so cancel() can run during the delay and wake
					// this thread early through notifyAll.
					wait(_delay);
				} catch (InterruptedException e) {
					// Do nothing.
				}
			}
			// State, focus and visibility blockers are checked again after the wait.
			if (!_canceled && canAutoStart()) {
				_hasStarted = true;
				onAutoStart();
			}
		}
		
		/**
		 * Returns false once onAutoStart has been called, although the cancel flag is still set.
		 */
		public synchronized boolean cancel() {
			_canceled = true;
			notifyAll();
			//Return true if it hasn't already been started
			return !_hasStarted;
		}
	
	}
	
}
