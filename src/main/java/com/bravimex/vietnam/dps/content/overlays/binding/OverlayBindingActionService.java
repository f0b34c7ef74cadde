package com.bravimex.vietnam.dps.content.overlays.binding;

import android.view.View;

import com.bravimex.vietnam.dps.foliomodel.OpenLinkAction;
import com.bravimex.vietnam.dps.foliomodel.Overlay;
import com.bravimex.vietnam.dps.model.Article;
import com.bravimex.vietnam.dps.utils.ActivityLifecycleService;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Knows the views of the overlays being shown and runs the actions of overlay bindings.
 */
@Singleton
public class OverlayBindingActionService {
	private final ActivityLifecycleService _activityLifecycleService;
	private final Map<Article, Map<Overlay, View>> _overlayViews = new HashMap<Article, Map<Overlay, View>>();

	@Inject
	public OverlayBindingActionService(ActivityLifecycleService activityLifecycleService) {
		_activityLifecycleService = activityLifecycleService;
	}

	/**
	 * Records the view that shows the overlay of the article, replacing any earlier one.
	 */
	public void registerOverlay(Article article, Overlay overlay, View view) {
		Map<Overlay, View> views = _overlayViews.get(article);
		if (views == null) {
			views = new HashMap<Overlay, View>();
			_overlayViews.put(article, views);
		}
		views.put(overlay, view);
	}

	public void unregisterOverlay(Article article, Overlay overlay) {
		Map<Overlay, View> views = _overlayViews.get(article);
		if (views != null) {
			views.remove(overlay);
			if (views.isEmpty()) {
				_overlayViews.remove(article);
			}
		}
	}

	/**
	 * Returns the registered view of the overlay of the article, or null.
	 */
	public View getOverlayView(Article article, Overlay overlay) {
		Map<Overlay, View> views = _overlayViews.get(article);
		return views == null ? null : views.get(overlay);
	}

	/**
	 * Runs the action of a binding from the current activity.
	 */
	public void runAction(Object action) {
		if (action instanceof OpenLinkAction) {
			new OverlayActionTasks.OpenLinkActionTask((OpenLinkAction) action, _activityLifecycleService.getCurrentActivity()).run();
		}
	}
}
