package com.bravimex.vietnam.dps;

import com.bravimex.vietnam.dps.content.overlays.OverlayFactory;
import com.bravimex.vietnam.dps.folioview.gesture.FolioViewGestureDetector;

import org.robolectric.RuntimeEnvironment;

import dagger.ObjectGraph;

/**
 * Adds, for the tests, the entry points that the app's own controllers would inject: the tests
 * take these objects from the application graph that MainApplication built.
 */
@dagger.Module(injects = {OverlayFactory.class, FolioViewGestureDetector.class}, addsTo = ApplicationModule.class, library = true)
public class TestEntryPoints {

	public static ObjectGraph graph() {
		return ((MainApplication) RuntimeEnvironment.getApplication()).getApplicationGraph().plus(new TestEntryPoints());
	}
}
