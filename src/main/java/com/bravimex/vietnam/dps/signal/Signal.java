package com.bravimex.vietnam.dps.signal;

/**
 * A typed event that handlers can subscribe to. Signals are created by {@link SignalFactory}.
 */
public interface Signal<T> {

	/**
	 * Receives the data of each dispatch.
	 */
	public interface Handler<T> {
		public void onDispatch(T data);
	}

	public void add(Handler<T> handler);

	/**
	 * Adds a handler that is removed after it has been called once.
	 */
	public void addOnce(Handler<T> handler);

	public void remove(Handler<T> handler);
}
