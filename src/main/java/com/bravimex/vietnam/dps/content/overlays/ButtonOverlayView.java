/*
 * Builds the whole button in its constructor. It picks the orientation's normal and down assets,
 * turns each into a drawable through the renderer factory, and layers them in a StateListDrawable
 * that becomes the background. It then sets a click listener that walks the model's bindings and
 * sends each CLICK action to the binding service. The view also owns a tracker and a lifecycle
 * delegate.
 */
package com.bravimex.vietnam.dps.content.overlays;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

import com.bravimex.vietnam.dps.analytics.overlays.OverlayTracker;
import com.bravimex.vietnam.dps.content.RendererFactory;
import com.bravimex.vietnam.dps.content.overlays.binding.OverlayBindingActionService;
import com.bravimex.vietnam.dps.foliomodel.Asset;
import com.bravimex.vietnam.dps.foliomodel.ButtonOverlay;
import com.bravimex.vietnam.dps.foliomodel.OnEventOverlayBinding;
import com.bravimex.vietnam.dps.model.Article;
import com.bravimex.vietnam.dps.model.Orientation;
import com.bravimex.vietnam.dps.signal.SignalFactory;
import com.bravimex.vietnam.dps.utils.BitmapUtils;
import com.bravimex.vietnam.dps.utils.concurrent.ThreadUtils;

/**
 * A button overlay: a click runs the button's click bindings through the binding service. It shows
 * its normal asset for the orientation, and its down asset while pressed; without assets it is a
 * see-through hotspot.
 */
public class ButtonOverlayView extends OverlayView<ButtonOverlay> {
	private final OverlayBindingActionService _bindingService;
	private final OverlayTracker _tracker = new OverlayTracker();
	final OverlayLifecycleDelegate _lifecycleDelegate;

	public ButtonOverlayView(Article article, ButtonOverlay model, IOverlayDataStore dataStore, Context context, Orientation orientation, OverlayBindingActionService bindingService, RendererFactory rendererFactory, SignalFactory signalFactory, ThreadUtils threadUtils, BitmapUtils bitmapUtils) {
		super(context, article, model);
		_bindingService = bindingService;
		_lifecycleDelegate = new OverlayLifecycleDelegate(this, bindingService, signalFactory);
		// Any orientation other than PORTRAIT takes the landscape assets.
		Asset normalAsset = (orientation == Orientation.PORTRAIT) ? model.portraitNormalAsset : model.landscapeNormalAsset;
		Asset downAsset = (orientation == Orientation.PORTRAIT) ? model.portraitDownAsset : model.landscapeDownAsset;
		StateListDrawable states = new StateListDrawable();
		// The pressed state must be added before the empty one, because a StateListDrawable uses
		// the first state set that matches and an empty set matches every state; added first, it
		// would hide the down asset.
		if (downAsset != null) {
			states.addState(new int[] { android.R.attr.state_pressed }, rendererFactory.rendererForAsset(article, downAsset).getDrawable(context));
		}
		// With neither asset, the drawable holds no states and draws nothing, so the button stays
		// see-through.
		if (normalAsset != null) {
			states.addState(new int[0], rendererFactory.rendererForAsset(article, normalAsset).getDrawable(context));
		}
		setBackground(states);
		setContentDescription(model.contentDescriptionForAutomation);
		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Bindings run in list order; other types are skipped, and two CLICK bindings both
				// run.
				for (OnEventOverlayBinding binding : _model.bindings) {
					if (binding.type == OnEventOverlayBinding.Type.CLICK) {
						_bindingService.runAction(binding.action);
					}
				}
			}
		});
	}

	public OverlayTracker getTracker() {
		return _tracker;
	}
}
