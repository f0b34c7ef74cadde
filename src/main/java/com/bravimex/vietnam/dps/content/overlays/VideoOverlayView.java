/*
 * Shows a video overlay as a placeholder. The constructor takes the overlay model from the view
 * model, passes it with the article to OverlayView, sets the video placeholder background, and
 * creates a lifecycle delegate bound to this view, the binding service and the signal factory.
 */
package com.bravimex.vietnam.dps.content.overlays;

import android.content.Context;

import com.bravimex.vietnam.dps.R;
import com.bravimex.vietnam.dps.content.overlays.binding.OverlayBindingActionService;
import com.bravimex.vietnam.dps.foliomodel.VideoOverlay;
import com.bravimex.vietnam.dps.folioview.model.VideoOverlayViewModel;
import com.bravimex.vietnam.dps.model.Article;
import com.bravimex.vietnam.dps.model.Orientation;
import com.bravimex.vietnam.dps.signal.SignalFactory;
import com.bravimex.vietnam.dps.utils.ActivityLifecycleService;

/**
 * The view of a video overlay, made from the overlay's view model.
 */
public class VideoOverlayView extends OverlayView<VideoOverlay> {
	final OverlayLifecycleDelegate _lifecycleDelegate;

	public VideoOverlayView(Context context, Article article, VideoOverlayViewModel viewModel, Orientation orientation, OverlayBindingActionService bindingService, ActivityLifecycleService activityLifecycleService, SignalFactory signalFactory) {
		// getOverlay is called inside the super call, so a null view model throws before any field
		// is set.
		super(context, article, viewModel.getOverlay());
		setBackgroundResource(R.drawable.placeholder_video);
		_lifecycleDelegate = new OverlayLifecycleDelegate(this, bindingService, signalFactory);
	}
}
