/*
 * Builds a multi-state overlay. For each state of the model, in order, the overlay factory makes a
 * StateView that shares this view's tracker, and that view is added as a child; only the first
 * child is visible. A lifecycle delegate ties the view to the binding service and signal factory.
 */
package com.bravimex.vietnam.dps.content.overlays;

import android.content.Context;

import com.bravimex.vietnam.dps.analytics.overlays.OverlayTracker;
import com.bravimex.vietnam.dps.content.overlays.binding.OverlayBindingActionService;
import com.bravimex.vietnam.dps.foliomodel.MultiStateOverlay;
import com.bravimex.vietnam.dps.model.Article;
import com.bravimex.vietnam.dps.model.Orientation;
import com.bravimex.vietnam.dps.signal.SignalFactory;
import com.bravimex.vietnam.dps.utils.ActivityLifecycleService;
import com.bravimex.vietnam.dps.utils.concurrent.ThreadUtils;

/**
 * A multi-state overlay: a view per state, of which the first is shown.
 */
public class MultiStateOverlayView extends OverlayView<MultiStateOverlay> {
	private final OverlayTracker _tracker = new OverlayTracker();
	final OverlayLifecycleDelegate _lifecycleDelegate;

	public MultiStateOverlayView(Article article, MultiStateOverlay model, IOverlayDataStore dataStore, Context context, Orientation orientation, OverlayFactory overlayFactory, ActivityLifecycleService activityLifecycleService, PlaySlideshowTaskFactory slideshowTaskFactory, SignalFactory signalFactory, ThreadUtils threadUtils, OverlayBindingActionService bindingService) {
		super(context, article, model);
		_lifecycleDelegate = new OverlayLifecycleDelegate(this, bindingService, signalFactory);
		for (MultiStateOverlay.State state : model.states) {
			StateView stateView = overlayFactory.createStateView(context, article, state, dataStore, orientation, _tracker);
			// getChildCount is read before addView, so it is 0 only for the first state; three
			// states give VISIBLE, GONE, GONE. GONE also keeps the hidden states out of layout.
			stateView.setVisibility(getChildCount() == 0 ? VISIBLE : GONE);
			addView(stateView);
		}
	}

	/**
	 * Makes the tasks that play the states as a slideshow.
	 */
	public static class PlaySlideshowTaskFactory {
		public PlaySlideshowTaskFactory() {
		}
	}
}
