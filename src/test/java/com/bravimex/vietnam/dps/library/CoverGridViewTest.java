/*
 * Tests LibraryActivity's cover grid against the application's real models and ORMLite database.
 * Stored folios become rows of covers, each showing its title and number, and a filter constraint
 * narrows them. The column count follows the measured width and orientation. The entitlement
 * banner header follows sign-in, and a destroyed screen leaves the models' signal handlers as they
 * were. startScreen builds the activity and waits for the view model to publish the expected
 * number of folios. The Folio table is cleared after each test because the database outlives it.
 */
package com.bravimex.vietnam.dps.library;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.HeaderViewListAdapter;

import com.bravimex.vietnam.dps.LibraryActivity;
import com.bravimex.vietnam.dps.MainApplication;
import com.bravimex.vietnam.dps.R;
import com.bravimex.vietnam.dps.library.model.LibraryModel;
import com.bravimex.vietnam.dps.library.model.LibraryViewModel;
import com.bravimex.vietnam.dps.model.Folio;
import com.bravimex.vietnam.dps.model.vo.FolioDescriptor;
import com.bravimex.vietnam.dps.persistence.ApplicationOpenHelper;
import com.bravimex.vietnam.dps.persistence.PersistenceManager;
import com.bravimex.vietnam.dps.signal.SignalFactory;
import com.j256.ormlite.table.TableUtils;

import dagger.ObjectGraph;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

/**
 * The library screen and its list as LibraryActivity shows them.
 */
@RunWith(RobolectricTestRunner.class)
public class CoverGridViewTest {

	/**
	 * The models fetched from this graph are the same ones the screen observes, so changes made
	 * through them reach the grid.
	 */
	private final ObjectGraph _graph = ((MainApplication) RuntimeEnvironment.getApplication()).getApplicationGraph();

	private ActivityController<LibraryActivity> _screen;

	private CoverGridView _grid;

	/**
	 * ORMLite keeps one open helper, and so one database, for the whole test run.
	 */
	@After
	public void clearStoredFolios() throws Exception {
		TableUtils.clearTable(_graph.get(ApplicationOpenHelper.class).getConnectionSource(), Folio.class);
	}

	@Test
	public void showsStoredFoliosInRowsAndFiltersThem() throws Exception {
		// Each folio's id and title are the same word, its number is "No" plus its index, and it
		// is free.
		String[] titles = {"Spring", "Summer", "Autumn"};
		for (int i = 0; i < titles.length; i++) {
			FolioDescriptor descriptor = new FolioDescriptor();
			descriptor.id = titles[i];
			descriptor.magazineTitle = titles[i];
			descriptor.folioNumber = "No " + i;
			descriptor.isFree = true;
			_graph.get(PersistenceManager.class).createDao(Folio.class).create(new Folio(descriptor));
		}
		// Each cover shows its title, a newline and its number. The second row's unused column
		// shows empty text, which leaves ", " before the closing bracket.
		CoverAdapter adapter = startScreen(3);
		// 320 dp in portrait: two columns.
		assertEquals("[Autumn\nNo 2, Spring\nNo 0][Summer\nNo 1, ]", rows(adapter));

		// The adapter's filter recomputes the list with the view model's constraint.
		_graph.get(LibraryViewModel.class).setFilterConstraint("MER");
		// "MER" matches only Summer even though the title is written in lower case.
		adapter.getFilter().filter("MER");
		awaitFolios(1);
		assertEquals("[Summer\nNo 1, ]", rows(adapter));
	}

	@Test
	public void columnCountFollowsWidthAndOrientation() throws Exception {
		CoverAdapter adapter = startScreen(0);
		// Pixels per dp, taken from xdpi over 160, so each dp width in the tables below becomes a
		// measured pixel width.
		float unit = _grid.getResources().getDisplayMetrics().xdpi / 160;
		// Pairs of dp width and expected column count, each just below and at a step. Portrait:
		// 300 gives 2, 512 gives 3 and 1024 gives 4. Landscape: 400 gives 3, 500 gives 4, 700
		// gives 5 and 1024 gives 6.
		int[][] portrait = {{299, 1}, {300, 2}, {511, 2}, {512, 3}, {1023, 3}, {1024, 4}};
		int[][] landscape = {{399, 2}, {400, 3}, {499, 3}, {500, 4}, {699, 4}, {700, 5}, {1023, 5}, {1024, 6}};
		for (int[][] widths : new int[][][] {portrait, landscape}) {
			// The orientation qualifier is switched before measuring, because the steps differ
			// between portrait and landscape.
			RuntimeEnvironment.setQualifiers(widths == portrait ? "port" : "land");
			for (int[] width : widths) {
				_grid.measure(MeasureSpec.makeMeasureSpec(Math.round(width[0] * unit), MeasureSpec.EXACTLY),
						MeasureSpec.makeMeasureSpec(500, MeasureSpec.EXACTLY));
				// A row made after each measure shows the column count from that measure.
				assertEquals("width " + width[0], width[1], ((CoverGroup) adapter.getView(0, null, _grid)).getNumColumns());
			}
		}
	}

	@Test
	public void bannerShowsWhenSignedOutAndTogglesWithSignIn() throws Exception {
		LibraryModel libraryModel = _graph.get(LibraryModel.class);
		startScreen(0);
		// Position 0 of the header adapter is the banner, in front of the cover rows.
		View banner = ((HeaderViewListAdapter) _grid.getAdapter()).getView(0, null, _grid);
		assertEquals(R.id.entitlement_banner, banner.getId());
		assertEquals(View.VISIBLE, banner.getVisibility());

		// AutoHideEntitlementBanner is set, so signing in hides it and signing out shows it again.
		libraryModel.setSignedIn(true);
		ShadowLooper.idleMainLooper();
		assertEquals(View.GONE, banner.getVisibility());
		libraryModel.setSignedIn(false);
		ShadowLooper.idleMainLooper();
		assertEquals(View.VISIBLE, banner.getVisibility());

		// A screen opened while signed in starts with it hidden. Once destroyed, it no longer
		// follows the long-lived models.
		libraryModel.setSignedIn(true);
		// Counted before the second screen opens, so that after it is destroyed the counts must be
		// back to these.
		int[] handlers = handlers();
		startScreen(0);
		assertEquals(View.GONE, ((HeaderViewListAdapter) _grid.getAdapter()).getView(0, null, _grid).getVisibility());
		_screen.destroy();
		assertArrayEquals(handlers, handlers());
	}

	/**
	 * How many handlers the library model's and view model's change signals hold.
	 */
	private int[] handlers() throws Exception {
		// Reads the private _handlers map of each signal; the map's size is the number of attached
		// handlers.
		Field field = SignalFactory.SignalImpl.class.getDeclaredField("_handlers");
		field.setAccessible(true);
		Object[] signals = {_graph.get(LibraryModel.class).getChangedSignal(), _graph.get(LibraryViewModel.class).getChangedSignal()};
		return new int[] {((Map<?, ?>) field.get(signals[0])).size(), ((Map<?, ?>) field.get(signals[1])).size()};
	}

	private CoverAdapter startScreen(int folioCount) throws Exception {
		_screen = Robolectric.buildActivity(LibraryActivity.class).setup();
		_grid = _screen.get().findViewById(R.id.cover_grid);
		// With a count of 0, this waits until the list exists and is empty.
		awaitFolios(folioCount);
		return (CoverAdapter) ((HeaderViewListAdapter) _grid.getAdapter()).getWrappedAdapter();
	}

	private void awaitFolios(int count) throws Exception {
		LibraryViewModel viewModel = _graph.get(LibraryViewModel.class);
		long deadline = System.currentTimeMillis() + 5000;
		// Polls for up to five seconds and then gives up silently; the assertions that follow
		// report a timeout.
		while ((viewModel.getDisplayableFolios() == null || viewModel.getDisplayableFolios().size() != count)
				&& System.currentTimeMillis() < deadline) {
			Thread.sleep(10);
		}
		ShadowLooper.idleMainLooper();
	}

	/**
	 * The covers of each row as the screen lays them out.
	 */
	private String rows(CoverAdapter adapter) {
		// Measures the grid exactly 320 by 470 and lays it out so that it creates its row
		// children. Only CoverGroup children are read, so the banner header is skipped.
		_grid.measure(MeasureSpec.makeMeasureSpec(320, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(470, MeasureSpec.EXACTLY));
		_grid.layout(0, 0, 320, 470);
		StringBuilder rows = new StringBuilder();
		for (int i = 0; i < _grid.getChildCount(); i++) {
			if (_grid.getChildAt(i) instanceof CoverGroup) {
				CoverGroup group = (CoverGroup) _grid.getChildAt(i);
				rows.append('[');
				for (int column = 0; column < group.getNumColumns(); column++) {
					rows.append(column > 0 ? ", " : "").append(group.getCoverView(column).getText());
				}
				rows.append(']');
			}
		}
		return rows.toString();
	}
}
