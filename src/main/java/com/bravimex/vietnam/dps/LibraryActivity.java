/*
 * Sets up the launcher screen in onCreate: it inflates the layout, takes the library view model
 * and preview provider from the application's Dagger graph, binds the cover grid to an adapter
 * over the view model's current displayable folios, and then asks the view model to refresh that
 * list asynchronously.
 */
package com.bravimex.vietnam.dps;

import android.app.Activity;
import android.os.Bundle;

import com.bravimex.vietnam.dps.library.CoverAdapter;
import com.bravimex.vietnam.dps.library.CoverGridView;
import com.bravimex.vietnam.dps.library.model.LibraryViewModel;
import com.bravimex.vietnam.dps.library.preview.FolioPreviewProvider;

import dagger.ObjectGraph;

/**
 * The launcher activity: the library's covers in a {@link CoverGridView}.
 */
public class LibraryActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.library_activity);

		// The graph exists here because Application.onCreate, which builds it, runs before any
		// activity is created.
		ObjectGraph graph = ((MainApplication) getApplication()).getApplicationGraph();
		LibraryViewModel libraryViewModel = graph.get(LibraryViewModel.class);
		FolioPreviewProvider previewProvider = graph.get(FolioPreviewProvider.class);

		CoverGridView coverGrid = findViewById(R.id.cover_grid);
		coverGrid.setAdapter(new CoverAdapter(this, libraryViewModel, previewProvider, libraryViewModel.getDisplayableFolios()));
		libraryViewModel.updateDisplayableFoliosAsync();
	}
}
