package com.bravimex.vietnam.dps;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.bravimex.vietnam.dps.utils.ActivityLifecycleService;

import dagger.ObjectGraph;

/**
 * The application: builds the Dagger graph from {@link ApplicationModule} and keeps track of the
 * resumed activity.
 */
public class MainApplication extends Application {

	private static MainApplication _instance;

	private ObjectGraph _applicationGraph;

	private ActivityLifecycleService _activityLifecycleService;

	@Override
	public void onCreate() {
		super.onCreate();
		_instance = this;
		_applicationGraph = ObjectGraph.create(new ApplicationModule(this));
		_activityLifecycleService = _applicationGraph.get(ActivityLifecycleService.class);
		registerActivityLifecycleCallbacks(_activityLifecycleService);
	}

	public ObjectGraph getApplicationGraph() {
		return _applicationGraph;
	}

	public static MainApplication getApplication() {
		return _instance;
	}

	public static Context getAppContext() {
		return _instance.getApplicationContext();
	}

	/**
	 * The activity that was resumed last and has not paused since, or null.
	 */
	public static Activity getCurrentActivity() {
		return _instance._activityLifecycleService.getCurrentActivity();
	}
}
