package com.bravimex.vietnam.dps.folioview.model;

import com.bravimex.vietnam.dps.foliomodel.VideoOverlay;
import com.bravimex.vietnam.dps.model.Article;

/**
 * The view model of a video overlay in an article.
 */
public class VideoOverlayViewModel {
	private final VideoOverlay _overlay;
	private final Article _article;

	public VideoOverlayViewModel(VideoOverlay overlay, Article article) {
		_overlay = overlay;
		_article = article;
	}

	public VideoOverlay getOverlay() {
		return _overlay;
	}
}
