/*
 * Builds one state of a multi-state overlay. For each overlay of the state, in order, the overlay
 * factory makes its view, and each non-null view is added as a child, so a later overlay draws
 * over an earlier one. The view is itself the content view of its lifecycle.
 */
package com.bravimex.vietnam.dps.content.overlays;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.bravimex.vietnam.dps.analytics.overlays.OverlayTracker;
import com.bravimex.vietnam.dps.content.delegates.IContentLifecycle;
import com.bravimex.vietnam.dps.foliomodel.MultiStateOverlay;
import com.bravimex.vietnam.dps.foliomodel.Overlay;
import com.bravimex.vietnam.dps.folioview.controller.FolioViewUtils;
import com.bravimex.vietnam.dps.model.Article;
import com.bravimex.vietnam.dps.model.Orientation;
import com.bravimex.vietnam.dps.signal.SignalFactory;
import com.bravimex.vietnam.dps.utils.concurrent.ThreadUtils;

/**
 * One state of a multi-state overlay: the views of the state's overlays.
 */
public class StateView extends FrameLayout implements IContentLifecycle {
	/**
	 * Overlays that the factory does not support are left out.
	 */
	public StateView(Context context, Article article, MultiStateOverlay.State model, IOverlayDataStore dataStore, Orientation orientation, OverlayFactory overlayFactory, FolioViewUtils folioViewUtils, ThreadUtils threadUtils, OverlayTracker tracker, SignalFactory signalFactory) {
		super(context);
		for (Overlay overlay : model.overlays) {
			// Every child gets the same data store and orientation, so all overlays of the state
			// share one store.
			IOverlayView overlayView = overlayFactory.contentForOverlay(context, article, overlay, dataStore, orientation);
			if (overlayView != null) {
				addView(overlayView.getView());
			}
		}
	}

	@Override
	public View getView() {
		return this;
	}
}
