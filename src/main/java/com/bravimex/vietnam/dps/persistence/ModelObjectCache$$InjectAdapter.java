/*
 * Builds ModelObjectCache through its no-argument constructor. It then sets the ObjectGraph field
 * and runs member injection for the ReferenceObjectCache supertype.
 */
package com.bravimex.vietnam.dps.persistence;

import com.j256.ormlite.dao.ReferenceObjectCache;

import dagger.MembersInjector;
import dagger.ObjectGraph;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding that provides and injects {@link ModelObjectCache} instances.
 */
public final class ModelObjectCache$$InjectAdapter extends Binding<ModelObjectCache> implements MembersInjector<ModelObjectCache>, Provider<ModelObjectCache> {
    /**
     * This is the application graph that ModelObjectCache.put later uses to inject cached
     * PostConstruct objects.
     */
    private Binding<ObjectGraph> applicationGraph;
    private Binding<ReferenceObjectCache> supertype;

    public ModelObjectCache$$InjectAdapter() {
      super("com.bravimex.vietnam.dps.persistence.ModelObjectCache", "members/com.bravimex.vietnam.dps.persistence.ModelObjectCache", true, ModelObjectCache.class);
    }

    @Override public void attach(Linker linker) {
      applicationGraph = (Binding<ObjectGraph>) linker.requestBinding("dagger.ObjectGraph", ModelObjectCache.class);
      supertype = (Binding<ReferenceObjectCache>) linker.requestBinding("members/com.j256.ormlite.dao.ReferenceObjectCache", ModelObjectCache.class, false, true);
    }

    /**
     * Both dependencies are field-level and the constructor takes nothing, so getBindings stays
     * empty.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      injectMembersBindings.add(applicationGraph);
      injectMembersBindings.add(supertype);
    }

    @Override public ModelObjectCache get() {
      ModelObjectCache result = new ModelObjectCache();
      // Injection has to follow construction, or put would call inject on a null graph when a
      // PostConstruct object arrives.
      injectMembers(result);
      return result;
    }

    @Override public void injectMembers(ModelObjectCache object) {
      object.applicationGraph = applicationGraph.get();
      supertype.injectMembers(object);
    }
  }
