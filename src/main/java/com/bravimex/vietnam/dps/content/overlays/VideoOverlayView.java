package com.bravimex.vietnam.dps.content.overlays;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.bravimex.vietnam.dps.content.overlays.binding.OverlayBindingActionService;
import com.bravimex.vietnam.dps.foliomodel.Overlay;
import com.bravimex.vietnam.dps.folioview.model.VideoOverlayViewModel;
import com.bravimex.vietnam.dps.model.Article;
import com.bravimex.vietnam.dps.model.Orientation;
import com.bravimex.vietnam.dps.signal.SignalFactory;
import com.bravimex.vietnam.dps.utils.ActivityLifecycleService;

/**
 * The view of a video overlay, made from the overlay's view model.
 */
public class VideoOverlayView extends FrameLayout implements IOverlayView {
	private final Article _article;
	private final VideoOverlayViewModel _viewModel;
	final OverlayLifecycleDelegate _lifecycleDelegate;

	public VideoOverlayView(Context context, Article article, VideoOverlayViewModel viewModel, Orientation orientation, OverlayBindingActionService bindingService, ActivityLifecycleService activityLifecycleService, SignalFactory signalFactory) {
		super(context);
		_article = article;
		_viewModel = viewModel;
		_lifecycleDelegate = new OverlayLifecycleDelegate(this, bindingService, signalFactory);
	}

	@Override
	public View getView() {
		return this;
	}

	@Override
	public Article getArticle() {
		return _article;
	}

	@Override
	public Overlay getData() {
		return _viewModel.getOverlay();
	}
}
