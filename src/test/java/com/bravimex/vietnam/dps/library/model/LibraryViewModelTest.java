/*
 * Checks which folios LibraryViewModel shows, and in what order. Each test puts folios straight
 * into the graph's LibraryModel, calls updateDisplayableFolios, and reads the result back as ids
 * through shown(). The refresh test instead starts the Update and Out operations through run(),
 * which waits on a latch. Their work, store(), writes rows to the shared database as well as to
 * the model, and the @After method empties that table between tests.
 */
package com.bravimex.vietnam.dps.library.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bravimex.vietnam.dps.MainApplication;
import com.bravimex.vietnam.dps.TestEntryPoints;
import com.bravimex.vietnam.dps.configuration.SettingsService;
import com.bravimex.vietnam.dps.library.operation.LibraryUpdate;
import com.bravimex.vietnam.dps.library.operation.Operation;
import com.bravimex.vietnam.dps.library.operation.OperationManager;
import com.bravimex.vietnam.dps.library.operation.SignOut;
import com.bravimex.vietnam.dps.model.DistributionState;
import com.bravimex.vietnam.dps.model.Folio;
import com.bravimex.vietnam.dps.model.vo.FolioDescriptor;
import com.bravimex.vietnam.dps.model.vo.FolioInstallationDescriptor;
import com.bravimex.vietnam.dps.persistence.ApplicationOpenHelper;
import com.bravimex.vietnam.dps.persistence.PersistenceManager;
import com.bravimex.vietnam.dps.signal.Signal;
import com.j256.ormlite.table.TableUtils;

import dagger.ObjectGraph;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The rules by which LibraryViewModel chooses, filters and sorts the library's folios.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryViewModelTest {

	/**
	 * The test fills _model's folio map and expects _viewModel to reflect it, so all three are
	 * taken from the one application graph.
	 */
	private final ObjectGraph _graph = ((MainApplication) RuntimeEnvironment.getApplication()).getApplicationGraph();
	private final LibraryModel _model = _graph.get(LibraryModel.class);
	private final LibraryViewModel _viewModel = _graph.get(LibraryViewModel.class);

	/**
	 * ORMLite keeps one open helper, and so one database, for the whole test run.
	 */
	@After
	public void clearStoredFolios() throws Exception {
		// Rows that store() creates would otherwise still be present when a later test in the run
		// uses the same table.
		TableUtils.clearTable(_graph.get(ApplicationOpenHelper.class).getConnectionSource(), Folio.class);
	}

	@Test
	public void viewabilityFollowsTheContentViewerSetting() {
		FolioInstallationDescriptor viewable = new FolioInstallationDescriptor();
		viewable.id = "viewable";
		viewable.isInstalled = true;
		put(viewable);
		// This operation is never started; it only marks busy as having work in progress. Busy is
		// not free, installed, priced or entitled, so it is shown only because the
		// OperationManager lists an operation it owns.
		Operation<Void> running = new Update("running", false);
		running.setOwner(put(folio("busy", null, null, 0, false)));
		_graph.get(OperationManager.class).getCurrentOperations().add(running);
		put(folio("free", null, null, 0, true));
		FolioDescriptor entitled = folio("entitled", null, null, 0, false);
		entitled.entitlementType = "subscription";
		put(entitled);
		FolioDescriptor priced = folio("priced", null, null, 0, false);
		priced.price = "$1";
		put(priced);
		// Empty strings for price and entitlement count as neither, so none is the one folio left
		// out below.
		FolioDescriptor none = folio("none", null, null, 0, false);
		none.price = "";
		none.entitlementType = "";
		put(none);

		_viewModel.updateDisplayableFolios();
		assertEquals("[busy, entitled, free, priced, viewable]", new TreeSet<String>(shown()).toString());
		// Swaps the view model's settings service for one whose content-viewer check returns true.
		// After that only the free and installed folios remain, and busy, entitled and priced drop
		// out.
		_viewModel._settingsService = new SettingsService(RuntimeEnvironment.getApplication()) {
			@Override
			public boolean isAdobeContentViewer() {
				return true;
			}
		};
		_viewModel.updateDisplayableFolios();
		assertEquals("[free, viewable]", new TreeSet<String>(shown()).toString());
	}

	@Test
	public void constraintMatchesTitleNumberOrProductIdIgnoringCase() {
		put(folio("title", "Spring", null, 0, true));
		put(folio("number", null, "No sPr 2", 0, true));
		FolioDescriptor product = folio("product", null, null, 0, true);
		product.productId = "com.spr";
		put(product);
		put(folio("other", "Summer", "1", 0, true));

		// SPR matches Spring by title, No sPr 2 by number and com.spr by product id, each ignoring
		// case; Summer, 1 and a null product id match nothing.
		_viewModel.setFilterConstraint("SPR");
		_viewModel.updateDisplayableFolios();
		assertEquals("[number, product, title]", new TreeSet<String>(shown()).toString());
		// An empty constraint filters nothing, so all four folios come back.
		_viewModel.setFilterConstraint("");
		_viewModel.updateDisplayableFolios();
		assertEquals(4, shown().size());
	}

	@Test
	public void sortsByNewestDateThenTitleThenNumberThenStage() {
		// Ids run against the expected order, so the map's own order cannot pass for the sort.
		put(folio("7", "z", "1", 0, true));
		put(folio("6", "z", "1", 2000, true));
		put(folio("5", null, "1", 1000, true));
		put(folio("4", "b", null, 1000, true));
		put(folio("3", "B", "2", 1000, true));
		FolioDescriptor stage = folio("2", "b", "3", 1000, true);
		stage.distributionState = DistributionState.STAGE;
		put(stage);
		put(folio("1", "b", "3", 1000, true));

		_viewModel.updateDisplayableFolios();
		// Folio 7 has no date yet comes first, then 6 dated 2000. Among those dated 1000, 5 with
		// no title leads, then the b titles, where 4 with no number precedes 3, so B and b tie and
		// the number decides. Folios 2 and 1 tie on title and number, and the stage one comes
		// first.
		assertEquals("[7, 6, 5, 4, 3, 2, 1]", shown().toString());
	}

	@Test
	public void dispatchesOnlyWhenTheListChanged() {
		final List<Void> dispatches = new ArrayList<Void>();
		_viewModel.getChangedSignal().add(new Signal.Handler<Void>() {
			@Override
			public void onDispatch(Void data) {
				dispatches.add(data);
			}
		});
		put(folio("a", "A", "1", 0, true));
		_viewModel.updateDisplayableFolios();
		// The second call finds the same list, so there is no further dispatch; adding b changes
		// the list and the count rises to two.
		_viewModel.updateDisplayableFolios();
		assertEquals(1, dispatches.size());
		put(folio("b", "B", "1", 0, true));
		_viewModel.updateDisplayableFolios();
		assertEquals(2, dispatches.size());
	}

	@Test
	public void refreshesAfterLibraryUpdateOrSignOutThatSucceeded() throws Exception {
		// start() injects the operation: the app's graph takes these subclasses as entry points.
		TestEntryPoints.graph(Update.class, Out.class);
		put(folio("a", "a", "1", 0, true));
		_viewModel.updateDisplayableFolios();

		// store() puts b into the model before throwing, yet the failed update must not refresh
		// the list. So only a is shown, and afterwards the model holds no state-changing
		// operation.
		run(new Update("b", true), false);
		// A refresh would have been queued before the removed signal; give it time to show.
		Thread.sleep(300);
		assertEquals("[a]", shown().toString());
		assertNull(_model.getCurrentStateChangingOperation());

		// A successful update refreshes the list, and b, left in the model by the failed run, now
		// appears alongside c; the sign-outs follow the same rule with d and e.
		run(new Update("c", false), true);
		assertEquals("[a, b, c]", shown().toString());
		run(new Out("d", true), false);
		Thread.sleep(300);
		assertEquals("[a, b, c]", shown().toString());
		run(new Out("e", false), true);
		assertEquals("[a, b, c, d, e]", shown().toString());
	}

	/**
	 * Starts the operation, owned by the library; waits for the list to change, or else for the
	 * operation to end.
	 */
	private void run(Operation<Void> operation, boolean awaitRefresh) throws InterruptedException {
		// The listener is added before start() so that a dispatch made while the operation runs is
		// not missed; a signal that never arrives fails the assertion after five seconds.
		final CountDownLatch done = new CountDownLatch(1);
		if (awaitRefresh) {
			_viewModel.getChangedSignal().addOnce(new Signal.Handler<Void>() {
				@Override
				public void onDispatch(Void data) {
					done.countDown();
				}
			});
		} else {
			operation.getRemovedSignal().add(new Signal.Handler<Operation<Void>>() {
				@Override
				public void onDispatch(Operation<Void> data) {
					done.countDown();
				}
			});
		}
		operation.setOwner(_model);
		operation.start();
		assertTrue(done.await(5, TimeUnit.SECONDS));
	}

	/**
	 * The work of the test's updates and sign-outs: stores a folio in the database and the library,
	 * then throws when it fails.
	 */
	private static void store(String id, boolean fails) throws Exception {
		ObjectGraph graph = MainApplication.getApplication().getApplicationGraph();
		Folio folio = new Folio(folio(id, id, "1", 0, true));
		// The row is written first and the map entry second, both before the failure, so a failed
		// operation still leaves its folio behind.
		graph.get(PersistenceManager.class).createDao(Folio.class).create(folio);
		graph.get(LibraryModel.class).getFolios().put(id, folio);
		if (fails) {
			throw new IOException("offline");
		}
	}

	/**
	 * A LibraryUpdate whose work is store(); the fails flag makes it throw after storing.
	 */
	static class Update extends LibraryUpdate {
		private final String _id;
		private final boolean _fails;

		Update(String id, boolean fails) {
			_id = id;
			_fails = fails;
		}

		@Override
		public void doWork() throws Exception {
			store(_id, _fails);
		}
	}

	/**
	 * The same work under SignOut, so the refresh rule is checked for both operation types.
	 */
	static class Out extends SignOut {
		private final String _id;
		private final boolean _fails;

		Out(String id, boolean fails) {
			_id = id;
			_fails = fails;
		}

		@Override
		public void doWork() throws Exception {
			store(_id, _fails);
		}
	}

	private static FolioDescriptor folio(String id, String title, String number, long date, boolean free) {
		FolioDescriptor descriptor = new FolioDescriptor();
		descriptor.id = id;
		descriptor.magazineTitle = title;
		descriptor.folioNumber = number;
		// A date of 0 means no date, so a folio built here cannot be given the epoch itself.
		descriptor.date = date == 0 ? null : new Date(date);
		descriptor.isFree = free;
		return descriptor;
	}

	private Folio put(FolioDescriptor descriptor) {
		Folio folio = new Folio(descriptor);
		// The map is keyed by id, so putting a second descriptor with the same id replaces the
		// first folio.
		_model.getFolios().put(descriptor.id, folio);
		return folio;
	}

	private List<String> shown() {
		List<String> ids = new ArrayList<String>();
		// Ids come back in the view model's order: the sort test compares them directly, and other
		// tests pass them through a TreeSet to ignore order.
		for (Folio folio : _viewModel.getDisplayableFolios()) {
			ids.add(folio.getId());
		}
		return ids;
	}
}
