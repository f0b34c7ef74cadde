/*
 * Keeps a filtered, sorted list of the library's folios for display and tells listeners when that
 * list changes. The constructor subscribes to the library model's change signal and to the
 * operation manager's add signal. When the model reports a new state-changing operation that is a
 * LibraryUpdate or SignOut, a handler waits for that operation to finish and, if it succeeded,
 * recomputes the list on the background executor. updateDisplayableFolios copies the model's
 * folios, drops those that fail the viewability test or the filter text, sorts them with
 * _folioComparator, and dispatches _changedSignal only when the result differs from the stored
 * list.
 */
package com.bravimex.vietnam.dps.library.model;

import com.bravimex.vietnam.dps.MainApplication;
import com.bravimex.vietnam.dps.configuration.SettingsService;
import com.bravimex.vietnam.dps.library.operation.FolioArchive;
import com.bravimex.vietnam.dps.library.operation.FolioDownload;
import com.bravimex.vietnam.dps.library.operation.FolioDownloadProgress;
import com.bravimex.vietnam.dps.library.operation.LibraryUpdate;
import com.bravimex.vietnam.dps.library.operation.Operation;
import com.bravimex.vietnam.dps.library.operation.OperationManager;
import com.bravimex.vietnam.dps.library.operation.SignOut;
import com.bravimex.vietnam.dps.model.Folio;
import com.bravimex.vietnam.dps.model.PropertyChange;
import com.bravimex.vietnam.dps.signal.Signal;
import com.bravimex.vietnam.dps.signal.SignalFactory;
import com.bravimex.vietnam.dps.utils.RenditionUtils;
import com.bravimex.vietnam.dps.utils.concurrent.BackgroundExecutor;
import com.google.common.base.Strings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * View model for library model
 */
@Singleton
public class LibraryViewModel {
	@Inject
	LibraryModel _libraryModel;
	
	@Inject
	BackgroundExecutor _executor;

	@Inject
	RenditionUtils _renditionUtils;
	
	@Inject
	SettingsService _settingsService;
	
	@Inject
	OperationManager _operationManager;
	
	/**
	 * Last list published by updateDisplayableFolios; it stays null until the first update, so
	 * getDisplayableFolios returns null before then.
	 */
	private List<Folio> _displayableFolios = null;
	
	/**
	 * Filter text matched against title, folio number and product id; null or empty keeps every
	 * folio that passes the viewability test. It is read and written under the object's lock.
	 */
	private String _filterConstraint = null;
	
	private final Signal.Handler<List<PropertyChange<LibraryModel>>> _changeHandler =
			new Signal.Handler<List<PropertyChange<LibraryModel>>>() {

		@Override
		public void onDispatch(List<PropertyChange<LibraryModel>> data) {
			for( PropertyChange<LibraryModel> change : data ) {
				// Only changes to the current state-changing operation matter; other property
				// names in the same batch are skipped.
				if( change.getPropertyName().equals("currentStateChangingOperation") ) {
					Operation newOperation = _libraryModel.getCurrentStateChangingOperation();
					
					// We only want certain operations:
					if( newOperation instanceof LibraryUpdate || newOperation instanceof SignOut ) {
						// Registers the refresh on this operation's work-done signal; operations
						// of other types leave the list alone.
						newOperation.getWorkDoneSignal().addOnce( _updateDoneHandler );
					}
				}
			}
		}
	};
	
	/**
	 * Handler added to currentlyStateChangingOperation's work done signal after operation is applied.
	 */
	private final Signal.Handler<Operation<Void>> _updateDoneHandler = new Signal.Handler<Operation<Void>>() {
		@Override
		public void onDispatch(Operation<Void> data) {
			// A failed operation leaves the displayed list as it is; only a finish with no
			// throwable triggers a background refresh.
			if( data.getThrowable() == null ) {
				updateDisplayableFoliosAsync();
			}
		}
	};
	
	private final Signal.Handler<Operation<FolioDownloadProgress>> _folioDownloadDoneHandler =
			new Signal.Handler<Operation<FolioDownloadProgress>>() {

		@Override
		public void onDispatch(Operation<FolioDownloadProgress> data) {
		}
		
	};
	
	private final Signal.Handler<Operation<Void>> _folioArchiveDoneHandler =
			new Signal.Handler<Operation<Void>>() {
		
		@Override
		public void onDispatch(Operation<Void> data) {
		}
	};
	
	private final Signal.Handler<List<Operation<?>>> _operationAddedHandler =
			new Signal.Handler<List<Operation<?>>>() {
		
		@Override
		public void onDispatch(List<Operation<?>> data) {
			Operation<?> operation = data.get(0);
			
			if( operation != null ) {
				// Download and archive operations get a handler on their removed signal; other
				// operation types are ignored.
				if( operation instanceof FolioDownload ) {
					((FolioDownload)operation).getRemovedSignal().add(_folioDownloadDoneHandler);
				} else if( operation instanceof FolioArchive ) {
					((FolioArchive)operation).getRemovedSignal().add(_folioArchiveDoneHandler);
				}
			}
		}
	};
	
	/**
	 * Orders folios newest first, then by magazine title, then by folio number (both ignoring
	 * case), then stage folios before others; at each level a null value sorts ahead of a non-null
	 * one. Example: two folios with the same date and the titles "Vogue" and "arts" order "arts"
	 * first.
	 */
	public final Comparator<Folio> _folioComparator = new Comparator<Folio>() {
		@Override
		public int compare(Folio lhs, Folio rhs) {
			int comp = 0;

			Date lhsDate = lhs.getDate();
			Date rhsDate = rhs.getDate();

			if( lhsDate == null && rhsDate == null ) {
				comp = 0;
			}
			else if( lhsDate == null ) {
				// A folio without a date sorts before every dated folio.
				comp = -1;
			}
			else if( rhsDate == null ) {
				comp = 1;
			}
			else {
				// Comparing date objects naturally gives you oldest
				// to newest. However we want newest to oldest, so
				// apply negation to the result of the comparison.
				comp = -(lhsDate.compareTo(rhsDate));
			}

			// When dates are equal, look to other fields
			if( comp == 0 ) {
				// Then compare on magazine title
				String lhsTitle = lhs.getMagazineTitle();
				String rhsTitle = rhs.getMagazineTitle();

				if( lhsTitle == null && rhsTitle == null ) {
					comp = 0;
				}
				else if( lhsTitle == null ) {
					comp = -1;
				}
				else if( rhsTitle == null ) {
					comp = 1;
				}
				else {
					comp = lhsTitle.compareToIgnoreCase(rhsTitle);
				}

				// When titles are equal, fall back to comparing folio numbers
				if( comp == 0 ) {
					String lhsFolioNum = lhs.getFolioNumber();
					String rhsFolioNum = rhs.getFolioNumber();

					if( lhsFolioNum == null && rhsFolioNum == null ) {
						comp = 0;
					}
					else if( lhsFolioNum == null ) {
						comp = -1;
					}
					else if( rhsFolioNum == null ) {
						comp = 1;
					}
					else {
						comp = lhsFolioNum.compareToIgnoreCase(rhsFolioNum);
					}
				}
				
				if( comp == 0 ) {
					Boolean lhsStage = lhs.isStage();
					Boolean rhsStage = rhs.isStage();

					// The operands are reversed so that true sorts first: a stage lhs against a
					// non-stage rhs gives false.compareTo(true), which is negative.
					comp = rhsStage.compareTo(lhsStage);
				}
			}

			return comp;
		}
	};
	
	private final SignalFactory.SignalImpl<Void> _changedSignal;
	
	@Inject
	public LibraryViewModel(
			SignalFactory signalFactory,
			LibraryModel libraryModel
			) {
		
		// Field injection has to run here, before _operationManager is used on the next line.
		MainApplication.getApplication().getApplicationGraph().inject(this);
		
		_operationManager.getCurrentOperations().getAddSignal().add(_operationAddedHandler);
		_changedSignal = signalFactory.createSignal();
		
		// Subscribes through the constructor argument; all later reads go through the injected
		// _libraryModel field.
		libraryModel.getChangedSignal().add(_changeHandler);
	}
	
	/**
	 * Signal used to notify listeners that displayable folio list has changed
	 * 
	 * @return the changed signal
	 */
	public SignalFactory.SignalImpl<Void> getChangedSignal() {
		return _changedSignal;
	}
	
	/**
	 * Runs updateDisplayableFolios on the background executor, so the changed signal is dispatched
	 * on whatever thread the executor uses.
	 */
	public void updateDisplayableFoliosAsync() {
		_executor.execute(new Runnable() {
			@Override
			public void run() {
				updateDisplayableFolios();
			}
		});
	}
	
	public void updateDisplayableFolios() {
		String filterConstraint = getFilterConstraint();
		// Works on a copy of the model's folio values, so removing entries below leaves the
		// model's map untouched.
		List<Folio> displayableFolios = new ArrayList<Folio>(_libraryModel.getFolios().values());
		
		ListIterator<Folio> listIter = displayableFolios.listIterator();
		
		while( listIter.hasNext() ) {
			Folio folio = listIter.next();
			
			// different criteria for viewable based on adobeContentViewer enabled
			if( _settingsService.isAdobeContentViewer() ) {
				if( (folio.isFree() || folio.isViewable()) && 
						folioMatchesConstraint(folio,filterConstraint) ) {
					continue;
				}
				
				listIter.remove();
			}
			else{
				// legacy criteria for viewable
				if( (folio.isViewable() || folio.getCurrentStateChangingOperation() != null || folio.isFree() ||
					!Strings.isNullOrEmpty(folio.getEntitlementType()) || !Strings.isNullOrEmpty(folio.getPrice())
					) && 
						folioMatchesConstraint(folio,filterConstraint) ) {
					continue;
				}
				
				listIter.remove();
			}		
		}

		Collections.sort(displayableFolios, _folioComparator);
		
		// Only notify listeners when the list changed
		if( displayableFolios.equals(_displayableFolios) == false ) {
			_displayableFolios = displayableFolios;
			
			_changedSignal.dispatch(null);
		}
	}
	
	public List<Folio> getDisplayableFolios() {
		return _displayableFolios;
	}

	/**
	 * A folio matches when the upper-cased constraint appears in its title, its folio number or
	 * its product id; a null field never matches. Example: the constraint "ab" becomes "AB" and
	 * matches the title "Tab Weekly".
	 */
	private boolean folioMatchesConstraint(Folio folio, CharSequence constraint) {
		boolean matches = true;
		
		if( null != constraint && constraint.length() != 0 ) {
			String upperCaseConstraint = constraint.toString().toUpperCase();
			
			if( (null == folio.getMagazineTitle() || false == folio.getMagazineTitle().toUpperCase().contains(upperCaseConstraint))
					&& (null == folio.getFolioNumber() || false == folio.getFolioNumber().toUpperCase().contains(upperCaseConstraint))
					&& (null == folio.getProductId() || false == folio.getProductId().toUpperCase().contains(upperCaseConstraint)) ) {
				matches = false;
			}
		}
		
		return matches;
	}
	
	/**
	 * Setting the constraint does not refresh the list; it takes effect on the next
	 * updateDisplayableFolios call.
	 */
	synchronized public void setFilterConstraint(String constraint) {
		_filterConstraint = constraint;
	}
	
	synchronized public String getFilterConstraint() {
		return _filterConstraint;
	}
}
