package com.bravimex.vietnam.dps.signal;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Creates signals.
 */
@Singleton
public class SignalFactory {

	@Inject
	public SignalFactory() {
	}

	public <T> SignalImpl<T> createSignal() {
		return new SignalImpl<T>();
	}

	/**
	 * A signal that its owner can dispatch. Handlers are called at once, on the dispatching thread.
	 */
	public static class SignalImpl<T> implements Signal<T> {
		// Handler to whether it is removed after its first call.
		private final Map<Handler<T>, Boolean> _handlers = new LinkedHashMap<Handler<T>, Boolean>();

		@Override
		public synchronized void add(Handler<T> handler) {
			_handlers.put(handler, false);
		}

		@Override
		public synchronized void addOnce(Handler<T> handler) {
			_handlers.put(handler, true);
		}

		@Override
		public synchronized void remove(Handler<T> handler) {
			_handlers.remove(handler);
		}

		public void dispatch(T data) {
			List<Handler<T>> handlers;
			synchronized (this) {
				handlers = new ArrayList<Handler<T>>(_handlers.keySet());
				for (Handler<T> handler : handlers) {
					if (_handlers.get(handler)) {
						_handlers.remove(handler);
					}
				}
			}
			for (Handler<T> handler : handlers) {
				handler.onDispatch(data);
			}
		}
	}
}
