package com.bravimex.vietnam.dps.folioview.model;

import com.bravimex.vietnam.dps.foliomodel.Overlay;
import com.bravimex.vietnam.dps.foliomodel.VideoOverlay;
import com.bravimex.vietnam.dps.model.Article;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps the view models of the folio view, so that they outlive the views that show them.
 */
@Singleton
public class FolioViewModel {
	private final Map<Article, Map<Overlay, Object>> _overlays = new HashMap<Article, Map<Overlay, Object>>();

	@Inject
	public FolioViewModel() {
	}

	/**
	 * Returns the view model of the overlay in the article, the same object each time: a
	 * {@link VideoOverlayViewModel} for a video, null for an overlay that has none.
	 */
	public synchronized Object getOverlay(Overlay overlay, Article article) {
		Map<Overlay, Object> articleOverlays = _overlays.get(article);
		if (articleOverlays == null) {
			articleOverlays = new HashMap<Overlay, Object>();
			_overlays.put(article, articleOverlays);
		}
		Object viewModel = articleOverlays.get(overlay);
		if (viewModel == null && overlay instanceof VideoOverlay) {
			viewModel = new VideoOverlayViewModel((VideoOverlay) overlay, article);
			articleOverlays.put(overlay, viewModel);
		}
		return viewModel;
	}
}
