/*
 * Builds PersistenceManager through its no-argument constructor. It then fills the two fields with
 * the graph's ModelObjectCache and ApplicationOpenHelper.
 */
package com.bravimex.vietnam.dps.persistence;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding that provides and injects {@link PersistenceManager} instances.
 */
public final class PersistenceManager$$InjectAdapter extends Binding<PersistenceManager> implements MembersInjector<PersistenceManager>, Provider<PersistenceManager> {
    private Binding<ModelObjectCache> _modelObjectCache;
    private Binding<ApplicationOpenHelper> _helper;

    public PersistenceManager$$InjectAdapter() {
      super("com.bravimex.vietnam.dps.persistence.PersistenceManager", "members/com.bravimex.vietnam.dps.persistence.PersistenceManager", true, PersistenceManager.class);
    }

    @Override public void attach(Linker linker) {
      _modelObjectCache = (Binding<ModelObjectCache>) linker.requestBinding("com.bravimex.vietnam.dps.persistence.ModelObjectCache", PersistenceManager.class);
      _helper = (Binding<ApplicationOpenHelper>) linker.requestBinding("com.bravimex.vietnam.dps.persistence.ApplicationOpenHelper", PersistenceManager.class);
    }

    /**
     * Both are field dependencies, so only injectMembersBindings is filled and getBindings stays
     * empty.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      injectMembersBindings.add(_modelObjectCache);
      injectMembersBindings.add(_helper);
    }

    @Override public PersistenceManager get() {
      PersistenceManager result = new PersistenceManager();
      // createDao reads both _helper and _modelObjectCache, so they must be injected before the
      // instance is returned.
      injectMembers(result);
      return result;
    }

    /**
     * No supertype binding is requested, so only these two fields are set.
     */
    @Override public void injectMembers(PersistenceManager object) {
      object._modelObjectCache = _modelObjectCache.get();
      object._helper = _helper.get();
    }
  }
