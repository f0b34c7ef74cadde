/*
 * Wraps an OrmLite reference cache so that an object newly stored by put is injected and its
 * PostConstruct hook runs; silentPut skips both.
 */
package com.bravimex.vietnam.dps.persistence;

import com.j256.ormlite.dao.ReferenceObjectCache;

import dagger.ObjectGraph;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ModelObjectCache extends ReferenceObjectCache {

	@Inject
	ObjectGraph applicationGraph;

	@Inject
	public ModelObjectCache() {
		super(true);
	}

	@Override
	public <T, ID> void put(Class<T> clazz, ID id, T data) {
		// Storing the same instance again skips re-injection.
		if (get(clazz, id) != data) {
			super.put(clazz, id, data);

			if (data instanceof PostConstruct && ((PostConstruct) data).shouldPostConstruct()) {
				applicationGraph.inject(data);
				((PostConstruct) data).postConstruct();
			}
		}
	}

	public <T,ID> void silentPut(Class<T> clazz, ID id, T data) {
		super.put(clazz, id, data);
	}
}
