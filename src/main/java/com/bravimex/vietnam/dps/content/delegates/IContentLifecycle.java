package com.bravimex.vietnam.dps.content.delegates;

import android.view.View;

/**
 * Content of the folio view whose lifecycle a {@link ContentLifecycleDelegate} follows.
 */
public interface IContentLifecycle {

	/**
	 * Where the content is relative to the window, nearest last.
	 */
	public enum LifecycleState {
		/** Not near the window, or no longer. */
		UNLOADED,
		FAR,
		NEAR,
		IN_VIEW
	}

	public View getView();
}
