/*
 * Receives activity lifecycle callbacks, keeps the activity last resumed until that same activity
 * pauses, and dispatches each paused activity to subscribers synchronously on the callback's
 * thread. Callbacks other than resume and pause are ignored.
 */
package com.bravimex.vietnam.dps.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.bravimex.vietnam.dps.signal.Signal;
import com.bravimex.vietnam.dps.signal.SignalFactory;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Follows the activities' lifecycles: knows the resumed activity and announces every pause.
 */
@Singleton
public class ActivityLifecycleService implements Application.ActivityLifecycleCallbacks {

	private final SignalFactory.SignalImpl<Activity> _activityPausedSignal;

	private Activity _currentActivity;

	@Inject
	public ActivityLifecycleService(SignalFactory signalFactory) {
		_activityPausedSignal = signalFactory.createSignal();
	}

	public Activity getCurrentActivity() {
		return _currentActivity;
	}

	/**
	 * Dispatches every activity that pauses.
	 */
	public Signal<Activity> getActivityPausedSignal() {
		return _activityPausedSignal;
	}

	@Override
	public void onActivityResumed(Activity activity) {
		_currentActivity = activity;
	}

	@Override
	public void onActivityPaused(Activity activity) {
		// Clears only when the pausing activity is the current one, so a late pause of an older
		// activity does not wipe a newer resumed one.
		if (_currentActivity == activity) {
			_currentActivity = null;
		}
		// Dispatches after clearing, so handlers already see the paused activity gone from
		// getCurrentActivity.
		_activityPausedSignal.dispatch(activity);
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
	}

	@Override
	public void onActivityStarted(Activity activity) {
	}

	@Override
	public void onActivityStopped(Activity activity) {
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
	}
}
