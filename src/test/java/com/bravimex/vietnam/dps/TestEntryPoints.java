package com.bravimex.vietnam.dps;

import com.bravimex.vietnam.dps.content.overlays.OverlayFactory;
import com.bravimex.vietnam.dps.folioview.gesture.FolioViewGestureDetector;

import org.robolectric.RuntimeEnvironment;

import dagger.ObjectGraph;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * The application graph that MainApplication built, with entry points for the types that the app's
 * own controllers would inject and the tests ask for directly. Dagger 1.1.0 serves get() only for
 * the types a module's injects lists, and its plus() needs static injections that this module lists
 * but never uses, so the keys are added to the graph's own table.
 */
public final class TestEntryPoints {

	public static ObjectGraph graph(Class<?>... entryPoints) {
		ObjectGraph graph = ((MainApplication) RuntimeEnvironment.getApplication()).getApplicationGraph();
		try {
			Field field = graph.getClass().getDeclaredField("injectableTypes");
			field.setAccessible(true);
			@SuppressWarnings("unchecked")
			Map<String, Class<?>> injectableTypes = (Map<String, Class<?>>) field.get(graph);
			injectableTypes.put("members/" + OverlayFactory.class.getName(), ApplicationModule.class);
			injectableTypes.put("members/" + FolioViewGestureDetector.class.getName(), ApplicationModule.class);
			for (Class<?> type : entryPoints) {
				injectableTypes.put(type.isInterface() ? type.getName() : "members/" + type.getName(), ApplicationModule.class);
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		return graph;
	}
}
