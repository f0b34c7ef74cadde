/*
 * Supplies FolioViewGestureDetector instances to Dagger's runtime graph: attach resolves bindings
 * for the Context and the FolioViewGestureListener by key, getDependencies reports both, and get
 * builds a detector from their current values. attach must run before get, because both binding
 * fields stay null until it does.
 */
package com.bravimex.vietnam.dps.folioview.gesture;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding adapter for {@link FolioViewGestureDetector}.
 *
 * */
public final class FolioViewGestureDetector$$InjectAdapter extends Binding<FolioViewGestureDetector> implements Provider<FolioViewGestureDetector> {
	private Binding<Context> context;
	private Binding<FolioViewGestureListener> listener;

	public FolioViewGestureDetector$$InjectAdapter() {
		// The third argument, true, marks the binding as a singleton, matching the @Singleton
		// annotation on the detector class.
		super("com.bravimex.vietnam.dps.folioview.gesture.FolioViewGestureDetector", "members/com.bravimex.vietnam.dps.folioview.gesture.FolioViewGestureDetector", true, FolioViewGestureDetector.class);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	@SuppressWarnings("unchecked")
	public void attach(Linker linker) {
		// The key strings must match the fully qualified type names exactly, or the linker cannot
		// resolve these dependencies.
		context = (Binding<Context>) linker.requestBinding("android.content.Context", FolioViewGestureDetector.class);
		listener = (Binding<FolioViewGestureListener>) linker.requestBinding("com.bravimex.vietnam.dps.folioview.gesture.FolioViewGestureListener", FolioViewGestureDetector.class);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		getBindings.add(context);
		getBindings.add(listener);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public FolioViewGestureDetector get() {
		// Arguments follow the constructor's parameter order: the context first, then the
		// listener.
		return new FolioViewGestureDetector(context.get(), listener.get());
	}


}
