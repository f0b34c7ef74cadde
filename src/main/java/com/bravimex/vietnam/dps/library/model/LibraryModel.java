/*
 * Loads every stored folio into a map keyed by folio id when constructed, and listens to the
 * operation manager's add signal. An added operation that is state-changing and owned by this
 * model becomes the current one. A one-shot handler on that operation's removed signal then clears
 * it, but only if it is still current. Both setters dispatch a single property change, and only
 * when the value actually changes.
 */
package com.bravimex.vietnam.dps.library.model;

import com.bravimex.vietnam.dps.library.operation.Operation;
import com.bravimex.vietnam.dps.library.operation.OperationManager;
import com.bravimex.vietnam.dps.model.Folio;
import com.bravimex.vietnam.dps.model.PropertyChange;
import com.bravimex.vietnam.dps.persistence.PersistenceManager;
import com.bravimex.vietnam.dps.signal.Signal;
import com.bravimex.vietnam.dps.signal.SignalFactory;

import java.sql.SQLException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The library: the stored folios, the sign-in state and the running state-changing operation, which
 * it follows as {@link Folio} does its own. A change of the latter two is dispatched on the changed
 * signal.
 */
@Singleton
public class LibraryModel {

	/**
	 * Filled once in the constructor; getFolios hands out this map itself, not a copy.
	 */
	private final Map<String, Folio> _folios = new HashMap<String, Folio>();

	/**
	 * Volatile, so a value set on one thread is seen by readers on other threads.
	 */
	private volatile boolean _isSignedIn = false;

	private volatile Operation<?> _currentStateChangingOperation;

	private final SignalFactory.SignalImpl<List<PropertyChange<LibraryModel>>> _changedSignal;

	private final Signal.Handler<List<Operation<?>>> _operationAddedHandler = new Signal.Handler<List<Operation<?>>>() {
		@Override
		public void onDispatch(List<Operation<?>> operations) {
			for (Operation<?> operation : operations) {
				// Every operation in the batch that passes this test is followed in turn, so with
				// two matches the later one ends up current.
				if (operation.isStateChanging() && operation.getOwner() == LibraryModel.this) {
					followOperation(operation);
				}
			}
		}
	};

	@Inject
	public LibraryModel(SignalFactory signalFactory, PersistenceManager persistenceManager, OperationManager operationManager) {
		_changedSignal = signalFactory.createSignal();
		operationManager.getCurrentOperations().getAddSignal().add(_operationAddedHandler);
		try {
			for (Folio folio : persistenceManager.createDao(Folio.class).queryForAll()) {
				_folios.put(folio.getId(), folio);
			}
		} catch (SQLException e) {
			// A failed load makes construction fail with an unchecked exception that wraps the
			// SQLException.
			throw new RuntimeException(e);
		}
	}

	/**
	 * The folios by folio id.
	 */
	public Map<String, Folio> getFolios() {
		return _folios;
	}

	public boolean isSignedIn() {
		return _isSignedIn;
	}

	public void setSignedIn(boolean isSignedIn) {
		// Setting the same value again dispatches nothing, so listeners only hear about real
		// changes.
		if (_isSignedIn != isSignedIn) {
			_isSignedIn = isSignedIn;
			dispatchChange("isSignedIn");
		}
	}

	public Operation<?> getCurrentStateChangingOperation() {
		return _currentStateChangingOperation;
	}

	public void setCurrentStateChangingOperation(Operation<?> operation) {
		// Compares by reference: the same operation object set twice dispatches once.
		if (_currentStateChangingOperation != operation) {
			_currentStateChangingOperation = operation;
			dispatchChange("currentStateChangingOperation");
		}
	}

	private <T> void followOperation(Operation<T> operation) {
		setCurrentStateChangingOperation(operation);
		// addOnce means the handler runs at most once, on this operation's first removal.
		operation.getRemovedSignal().addOnce(new Signal.Handler<Operation<T>>() {
			@Override
			public void onDispatch(Operation<T> removed) {
				// If a later operation has replaced this one, its removal leaves the newer current
				// operation in place.
				if (_currentStateChangingOperation == removed) {
					setCurrentStateChangingOperation(null);
				}
			}
		});
	}

	/**
	 * Dispatched with the changed properties, on the thread of the setter.
	 */
	public Signal<List<PropertyChange<LibraryModel>>> getChangedSignal() {
		return _changedSignal;
	}

	private void dispatchChange(String propertyName) {
		// Each change is sent as a one-element list naming the property, e.g. "isSignedIn".
		_changedSignal.dispatch(Collections.singletonList(new PropertyChange<LibraryModel>(propertyName)));
	}
}
