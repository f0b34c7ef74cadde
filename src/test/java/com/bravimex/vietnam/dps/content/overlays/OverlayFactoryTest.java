/*
 * Exercises OverlayFactory.contentForOverlay, which turns an overlay model into its view for one
 * article and orientation. The tests check which view class each overlay type gets and how image
 * overlays stack raster, PDF and thumbnail layers. They also check how orientation picks assets
 * and bounds, that unreadable images fall back to a 64 by 64 placeholder, and that a hyperlink
 * becomes an untracked button that opens its URI. Images are real PNG files written under the
 * article's root, so a decoded size shows which file was loaded.
 */
package com.bravimex.vietnam.dps.content.overlays;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.bravimex.vietnam.dps.TestEntryPoints;
import com.bravimex.vietnam.dps.content.LoadPriority.ContentType;
import com.bravimex.vietnam.dps.content.RendererFactory.AssetRenderer;
import com.bravimex.vietnam.dps.content.overlays.web.WebOverlayView;
import com.bravimex.vietnam.dps.foliomodel.*;
import com.bravimex.vietnam.dps.folioview.FolioActivity;
import com.bravimex.vietnam.dps.model.Article;
import com.bravimex.vietnam.dps.model.Orientation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Native graphics, so that images are decoded from their files as on a device.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OverlayFactoryTest {
	/**
	 * TestEntryPoints.graph registers OverlayFactory's key, so the application graph can serve it
	 * through get().
	 */
	private final OverlayFactory _factory = TestEntryPoints.graph().get(OverlayFactory.class);
	/**
	 * The article's root is the files directory, and writePng writes there, so asset URIs such as
	 * "a.png" resolve to those files.
	 */
	private final Article _article = new Article(RuntimeEnvironment.getApplication().getFilesDir());

	/**
	 * Every test builds its views through this helper, with the application context and the shared
	 * article.
	 */
	private IOverlayView content(Overlay overlay, Orientation orientation) {
		return _factory.contentForOverlay(RuntimeEnvironment.getApplication(), _article, overlay, null, orientation);
	}

	/**
	 * Reads the index-th child of a layered view as an ImageOverlayView and checks its content
	 * type and asset. It returns that child's renderer, so callers can check which asset it
	 * renders and its overlay and viewport flags.
	 */
	private static AssetRenderer layer(IOverlayView view, int index, ContentType type, Asset asset) {
		ImageOverlayView layer = (ImageOverlayView) ((ViewGroup) view.getView()).getChildAt(index);
		assertEquals(type, layer._contentType);
		assertSame(asset, layer._asset);
		return (AssetRenderer) layer._renderer;
	}

	@Test
	public void buildsTheViewOfEachOverlay() {
		ImageOverlay image = new ImageOverlay();
		image.portraitAsset = new RasterAsset("a.png", null);
		// A raster asset without a thumbnail yields a bare ImageOverlayView that keeps the overlay
		// as its data, not a layered group.
		assertSame(image, ((ImageOverlayView) content(image, Orientation.PORTRAIT)).getData());

		MultiStateOverlay multiState = new MultiStateOverlay();
		for (int i = 0; i < 2; i++) {
			multiState.states.add(new MultiStateOverlay.State());
			multiState.states.get(i).overlays.add(new ButtonOverlay("b" + i));
		}
		// A plain Overlay gets no view (it maps to null below), so state 0 ends up with only its
		// button and a child count of 1.
		multiState.states.get(0).overlays.add(new Overlay());
		// Each state becomes one child view; only the first starts visible and the rest are GONE.
		ViewGroup states = (ViewGroup) content(multiState, Orientation.PORTRAIT);
		assertEquals(2, states.getChildCount());
		StateView first = (StateView) states.getChildAt(0);
		assertEquals(View.VISIBLE, first.getVisibility());
		assertEquals(View.GONE, states.getChildAt(1).getVisibility());
		assertEquals(1, first.getChildCount());
		assertSame(multiState.states.get(0).overlays.get(0), ((ButtonOverlayView) first.getChildAt(0)).getData());

		WebviewOverlay web = new WebviewOverlay();
		web.url = "http://127.0.0.1/page.html";
		// The web overlay view holds its WebView as child 0. The WebView has loaded the overlay's
		// URL and exposes a "dpsJsApi" JavaScript interface.
		WebView webView = (WebView) ((WebOverlayView) content(web, Orientation.PORTRAIT)).getChildAt(0);
		assertEquals(web.url, shadowOf(webView).getLastLoadedUrl());
		assertNotNull(shadowOf(webView).getJavascriptInterface("dpsJsApi"));

		// Each pair is an overlay and the exact view class expected for it. The view must keep
		// both that overlay and the shared article.
		Object[][] others = { { new ButtonOverlay("b"), ButtonOverlayView.class }, { new VideoOverlay(), VideoOverlayView.class },
				{ new ScrollableFrameOverlay(), ScrollableFrameOverlayView.class }, { new ImageSequenceOverlay(), ImageSequenceOverlayView.class },
				{ new ImagePanOverlay(), ImagePanOverlayView.class }, { new AudioOverlay(), AudioOverlayView.class } };
		for (Object[] other : others) {
			IOverlayView view = content((Overlay) other[0], Orientation.LANDSCAPE);
			assertEquals(other[1], view.getClass());
			assertSame(other[0], view.getData());
			assertSame(_article, view.getArticle());
		}
		// Both a base Overlay and null input produce no view.
		assertNull(content(new Overlay(), Orientation.PORTRAIT));
		assertNull(content(null, Orientation.PORTRAIT));
	}

	/**
	 * The width and height of the image a drawable shows; the placeholder is 64 by 64.
	 */
	private static String size(Drawable drawable) {
		Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
		return bitmap.getWidth() + "x" + bitmap.getHeight();
	}

	/**
	 * Writes a blank ARGB PNG of the given size into the article's root, so the size alone
	 * identifies the file in later checks.
	 */
	private void writePng(String name, int width, int height) throws Exception {
		try (FileOutputStream out = new FileOutputStream(new File(_article.getRoot(), name))) {
			Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	@Test
	public void viewsShowTheirAssetsOrPlaceholders() throws Exception {
		writePng("a.png", 30, 20);
		writePng("up.png", 7, 5);
		writePng("down.png", 9, 5);
		ImageOverlay raster = new ImageOverlay();
		raster.portraitAsset = new RasterAsset("a.png", null);
		raster.landscapeAsset = new RasterAsset("missing.png", null);
		// Portrait loads a.png at 30 by 20. Landscape points at missing.png, which has no file, so
		// it shows the 64 by 64 placeholder.
		assertEquals("30x20", size(content(raster, Orientation.PORTRAIT).getView().getBackground()));
		assertEquals("64x64", size(content(raster, Orientation.LANDSCAPE).getView().getBackground()));

		ImageOverlay pdf = new ImageOverlay();
		// A PdfAsset with nothing to render leaves both of its layers showing the placeholder.
		pdf.portraitAsset = new PdfAsset();
		ViewGroup layers = (ViewGroup) content(pdf, Orientation.PORTRAIT);
		assertEquals("64x64", size(layers.getChildAt(0).getBackground()));
		assertEquals("64x64", size(layers.getChildAt(1).getBackground()));

		HyperlinkOverlay link = new HyperlinkOverlay();
		link.contentDescriptionForAutomation = "link";
		link.portraitBounds = new Rect(0, 0, 200, 50);
		link.upStateAssetUri = "up.png";
		link.downStateAssetUri = "down.png";
		View button = content(link, Orientation.PORTRAIT).getView();
		assertEquals("link", button.getContentDescription());
		// The background is a state list: unpressed it shows up.png (7 by 5), and pressed it shows
		// down.png (9 by 5).
		assertEquals("7x5", size(button.getBackground().getCurrent()));
		button.setPressed(true);
		assertEquals("9x5", size(button.getBackground().getCurrent()));
		link.upStateAssetUri = link.downStateAssetUri = null;
		// With both state URIs null, the state list has no drawable for the current state, so
		// getCurrent returns null.
		assertNull(content(link, Orientation.PORTRAIT).getView().getBackground().getCurrent());
	}

	@Test
	public void orientationChoosesAssetsAndBounds() {
		ImageOverlay image = new ImageOverlay();
		image.portraitAsset = new RasterAsset("p.png", null);
		image.landscapeAsset = new RasterAsset("l.png", null);
		image.landscapePdfThumbnail = new RasterAsset("t.png", null);
		// Portrait has no thumbnail, so it gets a plain view of the portrait asset. Landscape has
		// one, so it gets layers with the thumbnail as the background layer 0.
		assertSame(image.portraitAsset, ((ImageOverlayView) content(image, Orientation.PORTRAIT))._asset);
		layer(content(image, Orientation.LANDSCAPE), 0, ContentType.OVERLAY_BACKGROUND, image.landscapePdfThumbnail);

		HyperlinkOverlay link = new HyperlinkOverlay();
		link.landscapeBounds = new Rect(10, 10, 310, 50);
		link.upStateAssetUri = "up.png";
		// Only landscape bounds are set, so a portrait view is not built.
		assertNull(content(link, Orientation.PORTRAIT));
		ButtonOverlay button = (ButtonOverlay) content(link, Orientation.LANDSCAPE).getData();
		assertNull(button.portraitBounds);
		assertSame(link.landscapeBounds, button.landscapeBounds);
		// The converted button uses the same up asset in both orientations. The asset is sized
		// from the landscape bounds: Rect(10, 10, 310, 50) is 300 wide and 40 high.
		RasterAsset up = (RasterAsset) button.landscapeNormalAsset;
		assertSame(up, button.portraitNormalAsset);
		assertEquals("up.png", up.uri);
		assertEquals(300, up.size.width);
		assertEquals(40, up.size.height);
		// No down-state URI means no down asset.
		assertNull(button.portraitDownAsset);
	}

	@Test
	public void rasterAndPdfLayers() {
		ImageOverlay raster = new ImageOverlay();
		raster.portraitAsset = new RasterAsset("a.png", null);
		raster.portraitPdfThumbnail = new RasterAsset("t.png", null);
		raster.contentDescriptionForAutomation = "raster";
		IOverlayView view = content(raster, Orientation.PORTRAIT);
		// A raster with a thumbnail gives two layers: the thumbnail as background, then the raster
		// as overlay. Both renderers draw the raster asset, even though layer 0's own asset is the
		// thumbnail.
		assertEquals(2, ((ViewGroup) view).getChildCount());
		assertEquals("raster", view.getView().getContentDescription());
		assertSame(raster.portraitAsset, layer(view, 0, ContentType.OVERLAY_BACKGROUND, raster.portraitPdfThumbnail).asset);
		assertSame(raster.portraitAsset, layer(view, 1, ContentType.OVERLAY, raster.portraitAsset).asset);

		ImageOverlay pdf = new ImageOverlay();
		pdf.portraitAsset = new PdfAsset();
		view = content(pdf, Orientation.PORTRAIT);
		assertEquals(2, ((ViewGroup) view).getChildCount());
		// A PDF without a thumbnail gives an overlay layer and then a viewport layer. Both
		// renderers are flagged as overlay, and only the second as viewport.
		AssetRenderer overlay = layer(view, 0, ContentType.OVERLAY, pdf.portraitAsset);
		AssetRenderer viewport = layer(view, 1, ContentType.OVERLAY_VIEWPORT, pdf.portraitAsset);
		assertTrue(overlay.isOverlay && !overlay.isViewport && viewport.isOverlay && viewport.isViewport);
		assertSame(pdf.portraitAsset, viewport.asset);

		// Adding a thumbnail puts a background layer in front, making three children. Here the
		// background renderer draws the thumbnail itself, unlike in the raster case above.
		pdf.portraitPdfThumbnail = new RasterAsset("t.png", null);
		view = content(pdf, Orientation.PORTRAIT);
		assertEquals(3, ((ViewGroup) view).getChildCount());
		assertSame(pdf.portraitPdfThumbnail, layer(view, 0, ContentType.OVERLAY_BACKGROUND, pdf.portraitPdfThumbnail).asset);
		assertNull(view.getView().getContentDescription());
	}

	@Test
	public void hyperlinkIsAnUntrackedButtonThatOpensItsLink() {
		// The converted button keeps the link's id and description and has one CLICK binding. Its
		// landscape down asset is sized from the only bounds given, the portrait ones, so it is
		// 200 wide. Its tracker has its own tracking off, whereas a plain ButtonOverlay's tracker
		// has it on.
		HyperlinkOverlay link = new HyperlinkOverlay();
		link.id = "link";
		link.contentDescriptionForAutomation = "link";
		link.portraitBounds = new Rect(0, 0, 200, 50);
		link.uri = "http://127.0.0.1/linked.html";
		link.downStateAssetUri = "down.png";
		ButtonOverlayView view = (ButtonOverlayView) content(link, Orientation.PORTRAIT);
		ButtonOverlay button = (ButtonOverlay) view.getData();
		assertEquals("link", button.id);
		assertEquals("link", button.contentDescriptionForAutomation);
		assertEquals(1, button.bindings.size());
		assertEquals(OnEventOverlayBinding.Type.CLICK, button.bindings.get(0).type);
		assertEquals(200, ((RasterAsset) button.landscapeDownAsset).size.width);
		assertFalse(view.getTracker().isOwnTrackingEnabled());
		assertTrue(((ButtonOverlayView) content(new ButtonOverlay("b"), Orientation.PORTRAIT)).getTracker().isOwnTrackingEnabled());

		// A FolioActivity is set up so that the click's VIEW intent is recorded as started from
		// it, carrying the link's URI as its data.
		FolioActivity activity = Robolectric.buildActivity(FolioActivity.class).setup().get();
		view.performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(link.uri, intent.getDataString());

		// With confirmation requested, a click first shows a dialog and starts nothing. The intent
		// is started only after the positive button is clicked and the main looper runs.
		link.requestNavigationConfirmation = true;
		content(link, Orientation.PORTRAIT).getView().performClick();
		assertNull(shadowOf(activity).getNextStartedActivity());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals(link.uri, shadowOf(activity).getNextStartedActivity().getDataString());
	}
}
