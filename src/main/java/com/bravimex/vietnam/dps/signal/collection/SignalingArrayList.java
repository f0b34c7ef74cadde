/*
 * An ArrayList whose add, insert and addAll dispatch the added items, as a list, to its add signal
 * right after the list changes.
 */
package com.bravimex.vietnam.dps.signal.collection;

import com.bravimex.vietnam.dps.signal.Signal;
import com.bravimex.vietnam.dps.signal.SignalFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * An ArrayList that announces the items added to it.
 */
public class SignalingArrayList<E> extends ArrayList<E> {

	private final SignalFactory.SignalImpl<List<E>> _addSignal = new SignalFactory().createSignal();

	/**
	 * Dispatches the items just added, as a list.
	 */
	public Signal<List<E>> getAddSignal() {
		return _addSignal;
	}

	@Override
	public boolean add(E item) {
		boolean added = super.add(item);
		// Handlers run synchronously on the adding thread and already find the item in the list.
		_addSignal.dispatch(Collections.singletonList(item));
		return added;
	}

	@Override
	public void add(int index, E item) {
		super.add(index, item);
		_addSignal.dispatch(Collections.singletonList(item));
	}

	@Override
	public boolean addAll(Collection<? extends E> items) {
		boolean added = super.addAll(items);
		// An empty collection changes nothing and is not announced.
		if (added) {
			_addSignal.dispatch(new ArrayList<E>(items));
		}
		return added;
	}
}
