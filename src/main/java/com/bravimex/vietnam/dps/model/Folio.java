/*
 * Holds one folio's stored fields and tracks the running operation that is changing its state. A
 * folio built from a descriptor injects itself and subscribes at once; one read by the database
 * subscribes when postConstruct is called. Once subscribed, every operation added to the
 * OperationManager that is state-changing and owned by this exact instance becomes the current
 * one, and that operation's removed signal clears it again unless a newer one has replaced it.
 */
package com.bravimex.vietnam.dps.model;

import com.bravimex.vietnam.dps.MainApplication;
import com.bravimex.vietnam.dps.library.operation.Operation;
import com.bravimex.vietnam.dps.library.operation.OperationManager;
import com.bravimex.vietnam.dps.model.vo.FolioDescriptor;
import com.bravimex.vietnam.dps.model.vo.FolioInstallationDescriptor;
import com.bravimex.vietnam.dps.persistence.Persistable;
import com.bravimex.vietnam.dps.persistence.PostConstruct;
import com.bravimex.vietnam.dps.signal.Signal;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * A folio of the library, stored in the database (its table is configured in ormlite_config).
 * It follows the operations that change its state.
 */
public class Folio implements Persistable, PostConstruct {

	@Inject
	OperationManager _operationManager;

	String id;
	Date date;
	String magazineTitle;
	String folioNumber;
	String productId;
	String entitlementType;
	String price;
	boolean isFree;
	boolean isInstalled;
	DistributionState distributionState;

	private boolean _isConstructed = false;

	/**
	 * Written on the thread that starts an operation and cleared on the executor thread that
	 * finishes it, hence volatile.
	 */
	private volatile Operation<?> _currentStateChangingOperation;

	private final Signal.Handler<List<Operation<?>>> _operationAddedHandler = new Signal.Handler<List<Operation<?>>>() {
		@Override
		public void onDispatch(List<Operation<?>> operations) {
			for (Operation<?> operation : operations) {
				// Ownership is by identity: another Folio object with the same id does not pick up
				// the operation.
				if (operation.isStateChanging() && operation.getOwner() == Folio.this) {
					followOperation(operation);
				}
			}
		}
	};

	/**
	 * Used by the database when it reads a folio; {@link #postConstruct()} completes it.
	 */
	Folio() {
	}

	public Folio(FolioDescriptor descriptor) {
		id = descriptor.id;
		date = descriptor.date;
		magazineTitle = descriptor.magazineTitle;
		folioNumber = descriptor.folioNumber;
		productId = descriptor.productId;
		entitlementType = descriptor.entitlementType;
		price = descriptor.price;
		// A null isFree in the descriptor counts as false.
		isFree = Boolean.TRUE.equals(descriptor.isFree);
		// Only an installation descriptor can mark the folio installed; any other descriptor
		// leaves it false.
		isInstalled = descriptor instanceof FolioInstallationDescriptor
				&& Boolean.TRUE.equals(((FolioInstallationDescriptor) descriptor).isInstalled);
		distributionState = descriptor.distributionState;

		// Injection must come first, since postConstruct reads _operationManager.
		MainApplication.getApplication().getApplicationGraph().inject(this);
		postConstruct();
	}

	@Override
	public boolean shouldPostConstruct() {
		return !_isConstructed;
	}

	@Override
	public void postConstruct() {
		_isConstructed = true;
		_operationManager.getCurrentOperations().getAddSignal().add(_operationAddedHandler);
	}

	private <T> void followOperation(Operation<T> operation) {
		_currentStateChangingOperation = operation;
		operation.getRemovedSignal().addOnce(new Signal.Handler<Operation<T>>() {
			@Override
			public void onDispatch(Operation<T> removed) {
				// Keeps an older operation from clearing a newer one: if A starts, then B, A's
				// removal leaves B current.
				if (_currentStateChangingOperation == removed) {
					_currentStateChangingOperation = null;
				}
			}
		});
	}

	public String getId() {
		return id;
	}

	public Date getDate() {
		return date;
	}

	public String getMagazineTitle() {
		return magazineTitle;
	}

	public String getFolioNumber() {
		return folioNumber;
	}

	public String getProductId() {
		return productId;
	}

	public String getEntitlementType() {
		return entitlementType;
	}

	public String getPrice() {
		return price;
	}

	public boolean isFree() {
		return isFree;
	}

	/**
	 * True when the folio is installed on the device and can be opened.
	 */
	public boolean isViewable() {
		return isInstalled;
	}

	public boolean isStage() {
		return distributionState == DistributionState.STAGE;
	}

	/**
	 * The running operation that changes this folio's state, or null.
	 */
	public Operation<?> getCurrentStateChangingOperation() {
		return _currentStateChangingOperation;
	}
}
