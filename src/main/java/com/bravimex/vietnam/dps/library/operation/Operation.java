package com.bravimex.vietnam.dps.library.operation;

import com.bravimex.vietnam.dps.MainApplication;
import com.bravimex.vietnam.dps.signal.Signal;
import com.bravimex.vietnam.dps.signal.SignalFactory;
import com.bravimex.vietnam.dps.utils.concurrent.BackgroundExecutor;

import java.util.UUID;

import javax.inject.Inject;

/**
 * A unit of asynchronous work. {@link #start()} injects it from the application graph, lists it
 * with the {@link OperationManager}, runs {@link #doWork()} on the {@link BackgroundExecutor} and
 * announces its end.
 */
public abstract class Operation<T> {

	@Inject
	OperationManager _operationManager;

	@Inject
	BackgroundExecutor _executor;

	/**
	 * Identifies this operation.
	 */
	protected final String _key = UUID.randomUUID().toString();

	private final boolean _isStateChanging;

	private Object _owner;

	private volatile Throwable _throwable;

	private final SignalFactory.SignalImpl<Operation<T>> _workDoneSignal = new SignalFactory.SignalImpl<Operation<T>>();

	private final SignalFactory.SignalImpl<Operation<T>> _removedSignal = new SignalFactory.SignalImpl<Operation<T>>();

	/**
	 * @param isStateChanging - true when the operation changes the state of its owner.
	 */
	public Operation(boolean isStateChanging) {
		_isStateChanging = isStateChanging;
	}

	public abstract void doWork() throws Throwable;

	public boolean isStateChanging() {
		return _isStateChanging;
	}

	public void setOwner(Object owner) {
		_owner = owner;
	}

	public Object getOwner() {
		return _owner;
	}

	/**
	 * What doWork threw, or null.
	 */
	public Throwable getThrowable() {
		return _throwable;
	}

	/**
	 * Dispatched when doWork has ended, with or without a throwable.
	 */
	public Signal<Operation<T>> getWorkDoneSignal() {
		return _workDoneSignal;
	}

	/**
	 * Dispatched after work done, once the operation has left the current operations.
	 */
	public Signal<Operation<T>> getRemovedSignal() {
		return _removedSignal;
	}

	public void start() {
		MainApplication.getApplication().getApplicationGraph().inject(this);
		_operationManager.getCurrentOperations().add(this);
		_executor.execute(new Runnable() {
			@Override
			public void run() {
				try {
					doWork();
				} catch (Throwable throwable) {
					_throwable = throwable;
				}
				_workDoneSignal.dispatch(Operation.this);
				_operationManager.getCurrentOperations().remove(Operation.this);
				_removedSignal.dispatch(Operation.this);
			}
		});
	}
}
