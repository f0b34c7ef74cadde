/*
 * Shows an audio overlay as a placeholder. The constructor hands the article and model to
 * OverlayView, sets a fixed audio placeholder drawable as the background, and creates an
 * OverlayLifecycleDelegate bound to this view, the binding service and the signal factory.
 */
package com.bravimex.vietnam.dps.content.overlays;

import android.content.Context;

import com.bravimex.vietnam.dps.R;
import com.bravimex.vietnam.dps.content.MediaPlaybackManager;
import com.bravimex.vietnam.dps.content.overlays.binding.OverlayBindingActionService;
import com.bravimex.vietnam.dps.foliomodel.AudioOverlay;
import com.bravimex.vietnam.dps.image.BitmapFactory;
import com.bravimex.vietnam.dps.instantviewing.InstantViewingUtils;
import com.bravimex.vietnam.dps.model.Article;
import com.bravimex.vietnam.dps.model.Orientation;
import com.bravimex.vietnam.dps.signal.SignalFactory;
import com.bravimex.vietnam.dps.utils.ActivityLifecycleService;
import com.bravimex.vietnam.dps.utils.BitmapUtils;
import com.bravimex.vietnam.dps.utils.MediaUtils;
import com.bravimex.vietnam.dps.utils.concurrent.BackgroundExecutor;
import com.bravimex.vietnam.dps.utils.concurrent.ThreadUtils;

/**
 * The view of an audio overlay.
 */
public class AudioOverlayView extends OverlayView<AudioOverlay> {
	/**
	 * Package-private, so other classes in the overlays package can reach the delegate; it is
	 * created once, in the constructor, and never replaced.
	 */
	final OverlayLifecycleDelegate _lifecycleDelegate;

	public AudioOverlayView(Context context, Article article, AudioOverlay model, Orientation orientation, OverlayBindingActionService bindingService, BackgroundExecutor executor, ActivityLifecycleService activityLifecycleService, ThreadUtils threadUtils, MediaUtils mediaUtils, MediaPlaybackManager mediaManager, InstantViewingUtils instantViewingUtils, BitmapFactory bitmapFactory, BitmapUtils bitmapUtils, SignalFactory signalFactory) {
		super(context, article, model);
		// The background is one resource for every audio overlay, whatever the orientation or
		// model.
		setBackgroundResource(R.drawable.placeholder_audio);
		_lifecycleDelegate = new OverlayLifecycleDelegate(this, bindingService, signalFactory);
	}
}
