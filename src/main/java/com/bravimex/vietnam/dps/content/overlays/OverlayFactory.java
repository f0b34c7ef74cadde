package com.bravimex.vietnam.dps.content.overlays;

import android.content.Context;
import android.graphics.Rect;

import com.bravimex.vietnam.dps.analytics.overlays.OverlayTracker;
import com.bravimex.vietnam.dps.content.LoadPriority;
import com.bravimex.vietnam.dps.content.MediaPlaybackManager;
import com.bravimex.vietnam.dps.content.RendererFactory;
import com.bravimex.vietnam.dps.content.overlays.binding.OverlayBindingActionService;
import com.bravimex.vietnam.dps.content.overlays.web.WebOverlayView;
import com.bravimex.vietnam.dps.foliomodel.Asset;
import com.bravimex.vietnam.dps.foliomodel.AudioOverlay;
import com.bravimex.vietnam.dps.foliomodel.ButtonOverlay;
import com.bravimex.vietnam.dps.foliomodel.Dimension;
import com.bravimex.vietnam.dps.foliomodel.HyperlinkOverlay;
import com.bravimex.vietnam.dps.foliomodel.ImageOverlay;
import com.bravimex.vietnam.dps.foliomodel.ImagePanOverlay;
import com.bravimex.vietnam.dps.foliomodel.ImageSequenceOverlay;
import com.bravimex.vietnam.dps.foliomodel.MultiStateOverlay;
import com.bravimex.vietnam.dps.foliomodel.OnEventOverlayBinding;
import com.bravimex.vietnam.dps.foliomodel.OpenLinkAction;
import com.bravimex.vietnam.dps.foliomodel.Overlay;
import com.bravimex.vietnam.dps.foliomodel.PdfAsset;
import com.bravimex.vietnam.dps.foliomodel.RasterAsset;
import com.bravimex.vietnam.dps.foliomodel.ScrollableFrameOverlay;
import com.bravimex.vietnam.dps.foliomodel.VideoOverlay;
import com.bravimex.vietnam.dps.foliomodel.WebviewOverlay;
import com.bravimex.vietnam.dps.folioview.controller.FolioViewUtils;
import com.bravimex.vietnam.dps.folioview.model.FolioViewModel;
import com.bravimex.vietnam.dps.folioview.model.VideoOverlayViewModel;
import com.bravimex.vietnam.dps.image.BitmapFactory;
import com.bravimex.vietnam.dps.instantviewing.InstantViewingUtils;
import com.bravimex.vietnam.dps.model.Article;
import com.bravimex.vietnam.dps.model.Orientation;
import com.bravimex.vietnam.dps.pdf.PdfManager;
import com.bravimex.vietnam.dps.signal.SignalFactory;
import com.bravimex.vietnam.dps.utils.ActivityLifecycleService;
import com.bravimex.vietnam.dps.utils.BitmapUtils;
import com.bravimex.vietnam.dps.utils.MediaUtils;
import com.bravimex.vietnam.dps.utils.concurrent.BackgroundExecutor;
import com.bravimex.vietnam.dps.utils.concurrent.ThreadUtils;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * One shared instance per object graph. Every field is set by member injection, so none is usable
 * until injection has finished.
 */
@Singleton
public class OverlayFactory {
	@Inject RendererFactory _rendererFactory;
	@Inject FolioViewUtils _folioViewUtils;
	@Inject BitmapFactory _bitmapFactory;
	@Inject PdfManager _pdfManager;
	@Inject FolioViewModel _folioViewModel;
	@Inject ThreadUtils _threadUtils;
	@Inject SignalFactory _signalFactory;
	@Inject ActivityLifecycleService _activityLifecycleService;
	@Inject OverlayBindingActionService _bindingService;
	@Inject BitmapUtils _bitmapUtils;
	@Inject BackgroundExecutor _executor;
	@Inject MediaPlaybackManager _mediaManager;
	@Inject MediaUtils _mediaUtils;
	@Inject InstantViewingUtils _instantViewingUtils;

	/////////////////////////////////////////////////////////////////////////////////////////
	// Public
	/////////////////////////////////////////////////////////////////////////////////////////

	/**
	 * Returns the appropriate view component for the given overlay model, or null if the overlay type is not supported
	 */
	public IOverlayView contentForOverlay(Context context, Article article, Overlay overlay, IOverlayDataStore dataStore, Orientation orientation) {
		// The first matching branch wins, so a model subtype must be tested before its supertype.
		if (overlay instanceof ImageOverlay) {
			return contentForImageOverlay(context, article, (ImageOverlay)overlay, orientation);
		} else if (overlay instanceof HyperlinkOverlay) {
			// Hyperlinks are rendered as buttons. This returns null when the hyperlink has no
			// bounds for the given orientation.
			return contentForHyperlinkOverlay(context, article, (HyperlinkOverlay)overlay, dataStore, orientation);
		} else if (overlay instanceof MultiStateOverlay) {
			return contentForContainerOverlay(context, article, (MultiStateOverlay)overlay, dataStore, orientation);
		} else if (overlay instanceof ButtonOverlay) {
			return contentForButtonOverlay(context, article, (ButtonOverlay)overlay, dataStore, orientation);
		} else if (overlay instanceof WebviewOverlay) {
			return new WebOverlayView(context, article, (WebviewOverlay)overlay, dataStore, _activityLifecycleService, _signalFactory);
		} else if (overlay instanceof VideoOverlay) {
			// The video view is built from the view model that FolioViewModel holds for this
			// overlay and article, not from the overlay itself. If a different type comes back,
			// the cast throws ClassCastException.
			return new VideoOverlayView(context, article, (VideoOverlayViewModel)_folioViewModel.getOverlay(overlay, article), orientation, _bindingService, _activityLifecycleService, _signalFactory);
		} else if (overlay instanceof ScrollableFrameOverlay) {
			return new ScrollableFrameOverlayView(context, article, (ScrollableFrameOverlay)overlay, orientation, _signalFactory);
		} else if (overlay instanceof ImageSequenceOverlay) {
			return new ImageSequenceOverlayView(article, (ImageSequenceOverlay)overlay, context, orientation, _bitmapUtils, _activityLifecycleService);
		} else if (overlay instanceof ImagePanOverlay) {
			return new ImagePanOverlayView(context, article, (ImagePanOverlay)overlay, orientation, _signalFactory);
		} else if (overlay instanceof AudioOverlay) {
			return new AudioOverlayView(context, article, (AudioOverlay)overlay, orientation, _bindingService, _executor, _activityLifecycleService, _threadUtils, _mediaUtils, _mediaManager, _instantViewingUtils, _bitmapFactory, _bitmapUtils, _signalFactory);
		}
		
		// Unsupported types and a null overlay both end here, because instanceof is false for
		// null. Callers must handle a null result.
		return null;
	}
	
	/////////////////////////////////////////////////////////////////////////////////////////
	// Private
	/////////////////////////////////////////////////////////////////////////////////////////
	
	/**
	 * Returns an {@link ImageOverlayView} for the given model asset based on its file type
	 */
	private IOverlayView contentForImageOverlay(Context context, Article article, ImageOverlay imageOverlay, Orientation orientation) {
		//Determine which asset and thumbnail to use based on the given orientation
		Asset asset;
		// Any orientation other than PORTRAIT, null included, selects the landscape asset and
		// thumbnail.
		Asset thumbnail;
		if(orientation == Orientation.PORTRAIT) {
			asset = imageOverlay.portraitAsset;
			thumbnail = imageOverlay.portraitPdfThumbnail;
		} else {
			asset = imageOverlay.landscapeAsset;
			thumbnail = imageOverlay.landscapePdfThumbnail;
		}
		// A PDF asset gets the PDF renderers and an extra viewport layer. Every other asset type
		// uses the plain renderer for its layers.
		boolean isPdf = asset instanceof PdfAsset;

		//Create the thumbnail view, if applicable
		ImageOverlayView thumbnailView = null;
		if(thumbnail != null) {
			// For a PDF the thumbnail asset itself is rendered. Otherwise the thumbnail layer
			// renders the primary asset, and the thumbnail only decides whether this layer exists.
			IOverlayContentProxy thumbnailRenderer = (isPdf)? _rendererFactory.rendererForAsset(article, thumbnail) : _rendererFactory.rendererForAsset(article, asset);
			thumbnailView = new ImageOverlayView(context, article, imageOverlay, thumbnail, orientation, thumbnailRenderer, LoadPriority.ContentType.OVERLAY_BACKGROUND, _signalFactory, !isPdf);
		}

		//Create the primary view
		IOverlayContentProxy overlayRenderer = (isPdf)? _rendererFactory.rendererForPdfAsset(article, (PdfAsset)asset, true, false) : _rendererFactory.rendererForAsset(article, asset);
		// In every view built here, the last argument is the inverse of isPdf.
		ImageOverlayView overlayView = new ImageOverlayView(context, article, imageOverlay, asset, orientation, overlayRenderer, LoadPriority.ContentType.OVERLAY, _signalFactory, !isPdf);

		//Create a viewport view if it's a PDF, otherwise no viewport view is created
		ImageOverlayView viewportView = null;
		if(isPdf) {
			// This is the same PDF renderer call as for the primary view, except that the last
			// flag is true for the viewport layer.
			IOverlayContentProxy viewportRenderer = _rendererFactory.rendererForPdfAsset(article, (PdfAsset)asset, true, true);
			viewportView = new ImageOverlayView(context, article, imageOverlay, asset, orientation, viewportRenderer, LoadPriority.ContentType.OVERLAY_VIEWPORT, _signalFactory, !isPdf);
		}

		//Return the cross fading overlay if using a viewport view and/or a thumbnail view, otherwise return the primary view
		IOverlayView contentView = overlayView;
		// A raster image without a thumbnail returns the bare ImageOverlayView. A PDF always gets
		// a crossfade, even without a thumbnail, because it always has a viewport view.
		if(viewportView != null || thumbnailView != null) {
			// thumbnailView or viewportView may be null here, but never both.
			contentView = new CrossfadeOverlayView(context, LoadPriority.ContentType.OVERLAY, thumbnailView, overlayView, viewportView, _signalFactory, article, imageOverlay, -1);
		}

		//For automated testing, we assign a content description to overlays.  We'll use it if it exists
		if(imageOverlay.contentDescriptionForAutomation != null) {
			// The description is set on the outermost view. With a crossfade it is on the wrapper,
			// not on the inner image views.
			contentView.getView().setContentDescription(imageOverlay.contentDescriptionForAutomation);
		}
		
		return contentView;
	}

	/**
	 * Returns a {@link ButtonOverlayView} that opens the hyperlink, or null if there are no bounds for the given orientation
	 */
	private ButtonOverlayView contentForHyperlinkOverlay(Context context, Article article, HyperlinkOverlay hyperlinkOverlay, IOverlayDataStore dataStore, Orientation orientation) {
		ButtonOverlayView overlayView = null;
		// Only the bounds for the current orientation decide whether a button is made. The bounds
		// for both orientations are still copied below.
		Rect bounds = (orientation == Orientation.PORTRAIT)? hyperlinkOverlay.portraitBounds : hyperlinkOverlay.landscapeBounds;
		if(bounds != null) {
			//Make a button overlay with a simple open-link action
			ButtonOverlay buttonOverlay = new ButtonOverlay(hyperlinkOverlay.id);
			buttonOverlay.portraitBounds = hyperlinkOverlay.portraitBounds;
			buttonOverlay.landscapeBounds = hyperlinkOverlay.landscapeBounds;
			//For automated testing, we assign a content description to overlays.  We'll use it if it exists
			buttonOverlay.contentDescriptionForAutomation = hyperlinkOverlay.contentDescriptionForAutomation;
			OnEventOverlayBinding binding = new OnEventOverlayBinding(OnEventOverlayBinding.Type.CLICK);
			binding.action = new OpenLinkAction(hyperlinkOverlay.uri, hyperlinkOverlay.requestNavigationConfirmation);
			buttonOverlay.bindings.add(binding);
			
			//If button images were specified in the hyperlink overlay, generate raster assets for them and set
			//them on the button overlay.  These assets are used for both landscape and portrait.
			if(hyperlinkOverlay.upStateAssetUri != null){
				// Both orientation slots share one asset sized to the current orientation's
				// bounds. For example, bounds of 200x50 give Dimension(200, 50) for portrait and
				// landscape alike.
				buttonOverlay.portraitNormalAsset = buttonOverlay.landscapeNormalAsset = new RasterAsset(hyperlinkOverlay.upStateAssetUri, new Dimension(bounds.width(), bounds.height()));
			}
			if(hyperlinkOverlay.downStateAssetUri != null) {
				buttonOverlay.portraitDownAsset = buttonOverlay.landscapeDownAsset = new RasterAsset(hyperlinkOverlay.downStateAssetUri, new Dimension(bounds.width(), bounds.height()));
			}
			
			//Create a new button from the new overlay and disable its tracker
			overlayView = contentForButtonOverlay(context, article, buttonOverlay, dataStore, orientation);
			// contentForButtonOverlay always returns a new view, so this call never sees null.
			overlayView.getTracker().setOwnTrackingEnabled(false);
		}
		
		// Null when the current orientation has no bounds.
		return overlayView;
	}

	/**
	 * Returns a {@link ButtonOverlayView} for the given button overlay model
	 */
	private ButtonOverlayView contentForButtonOverlay(Context context, Article article, ButtonOverlay buttonOverlay, IOverlayDataStore dataStore, Orientation orientation) {
		return new ButtonOverlayView(article, buttonOverlay, dataStore, context, orientation, _bindingService, _rendererFactory, _signalFactory, _threadUtils, _bitmapUtils);
	}

	/**
	 * Returns a {@link MultiStateOverlayView} for the given multi-state overlay model
	 */
	private MultiStateOverlayView contentForContainerOverlay(Context context, Article article, MultiStateOverlay containerOverlay, IOverlayDataStore dataStore, Orientation orientation) {
		// The factory passes itself so the multi-state view can build its states through
		// createStateView.
		return new MultiStateOverlayView(article, containerOverlay, dataStore, context, orientation, this, _activityLifecycleService, new MultiStateOverlayView.PlaySlideshowTaskFactory(), _signalFactory, _threadUtils, _bindingService);
	}
	
	/**
	 * Creates a new {@link StateView} with the given parameters
	 */
	StateView createStateView(Context context, Article article, MultiStateOverlay.State model, IOverlayDataStore dataStore, Orientation orientation, OverlayTracker tracker) {
		// Package-private, so only classes in this package can create state views. The tracker is
		// passed through unchanged.
		return new StateView(context, article, model, dataStore, orientation, this, _folioViewUtils, _threadUtils, tracker, _signalFactory);
	}
}
