package com.bravimex.vietnam.dps.content.overlays;

import com.bravimex.vietnam.dps.content.delegates.IContentLifecycle;
import com.bravimex.vietnam.dps.foliomodel.Overlay;
import com.bravimex.vietnam.dps.model.Article;

/**
 * The view of an overlay of an article.
 */
public interface IOverlayView extends IContentLifecycle {

	public Article getArticle();

	/**
	 * The overlay model shown.
	 */
	public Overlay getData();
}
