/*
 * One shared list of running operations: Operation.start adds each one before its work runs and
 * removes it afterwards, and the list's add signal announces every arrival.
 */
package com.bravimex.vietnam.dps.library.operation;

import com.bravimex.vietnam.dps.signal.collection.SignalingArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds the operations that are running.
 */
@Singleton
public class OperationManager {

	private final SignalingArrayList<Operation<?>> _currentOperations = new SignalingArrayList<Operation<?>>();

	@Inject
	public OperationManager() {
	}

	public SignalingArrayList<Operation<?>> getCurrentOperations() {
		return _currentOperations;
	}
}
