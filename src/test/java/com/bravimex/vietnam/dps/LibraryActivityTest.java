/*
 * Launches LibraryActivity under Robolectric and prints a text picture of its cover grid. It first
 * waits up to five seconds for the application graph's LibraryViewModel to publish its displayable
 * folios. The output opens with a header giving the folio count, row count and column count. Each
 * adapter position is one row of covers, and every TextView found in that row is printed in
 * brackets after the row number.
 */
package com.bravimex.vietnam.dps;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.TextView;

import com.bravimex.vietnam.dps.library.CoverAdapter;
import com.bravimex.vietnam.dps.library.CoverGridView;
import com.bravimex.vietnam.dps.library.CoverGroup;
import com.bravimex.vietnam.dps.library.model.LibraryViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app's launcher activity and prints what the library screen shows (the README's start
 * command runs this test).
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryActivityTest {

	@Test
	public void startsTheLibraryScreen() throws Exception {
		LibraryActivity activity = Robolectric.buildActivity(LibraryActivity.class).setup().get();
		LibraryViewModel viewModel = ((MainApplication) activity.getApplication()).getApplicationGraph().get(LibraryViewModel.class);
		long deadline = System.currentTimeMillis() + 5000;
		// The folio list is filled in off the main thread, so the test polls it. Once the deadline
		// passes the loop simply ends, and the assertNotNull below reports the timeout.
		while (viewModel.getDisplayableFolios() == null && System.currentTimeMillis() < deadline) {
			Thread.sleep(10);
		}
		// Runs the main-thread work posted while the test was waiting, so the grid and adapter
		// reflect the loaded folios.
		ShadowLooper.idleMainLooper();

		CoverGridView grid = activity.findViewById(R.id.cover_grid);
		assertNotNull(viewModel.getDisplayableFolios());
		// The grid holds a HeaderViewListAdapter around the CoverAdapter, so the cover adapter is
		// reached through getWrappedAdapter.
		assertTrue(((HeaderViewListAdapter) grid.getAdapter()).getWrappedAdapter() instanceof CoverAdapter);

		CoverAdapter adapter = (CoverAdapter) ((HeaderViewListAdapter) grid.getAdapter()).getWrappedAdapter();
		StringBuilder screen = new StringBuilder();
		screen.append(String.format("Library: %d folios in %d rows of %d columns%n",
				viewModel.getDisplayableFolios().size(), adapter.getCount(), columns(grid, adapter)));
		// Adapter positions count rows, not folios, and each row is built afresh with no
		// convertView.
		for (int row = 0; row < adapter.getCount(); row++) {
			screen.append("row ").append(row + 1).append(':');
			appendTexts(adapter.getView(row, null, grid), screen);
			screen.append(String.format("%n"));
		}
		System.out.print(screen);
	}

	private static int columns(CoverGridView grid, CoverAdapter adapter) {
		// A row made now has the column count that CoverGridView measured for the screen.
		return ((CoverGroup) adapter.getView(0, null, grid)).getNumColumns();
	}

	/**
	 * Walks the view tree depth first in child order, appending each TextView's text as " [text]".
	 * Views that are neither a TextView nor a ViewGroup add nothing.
	 */
	private static void appendTexts(View view, StringBuilder out) {
		if (view instanceof TextView) {
			out.append(" [").append(((TextView) view).getText()).append(']');
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				appendTexts(((ViewGroup) view).getChildAt(i), out);
			}
		}
	}
}
