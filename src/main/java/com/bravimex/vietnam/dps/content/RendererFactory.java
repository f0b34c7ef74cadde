package com.bravimex.vietnam.dps.content;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bravimex.vietnam.dps.R;
import com.bravimex.vietnam.dps.content.overlays.IOverlayContentProxy;
import com.bravimex.vietnam.dps.foliomodel.Asset;
import com.bravimex.vietnam.dps.foliomodel.PdfAsset;
import com.bravimex.vietnam.dps.foliomodel.RasterAsset;
import com.bravimex.vietnam.dps.model.Article;

import java.io.File;

import javax.inject.Inject;

/**
 * Makes the renderers that overlay views draw their assets with.
 */
public class RendererFactory {

	@Inject
	public RendererFactory() {
	}

	/**
	 * Returns the renderer of an asset of the article, drawn as it is.
	 */
	public IOverlayContentProxy rendererForAsset(Article article, Asset asset) {
		return new AssetRenderer(article, asset, false, false);
	}

	/**
	 * Returns the renderer of a PDF asset of the article.
	 * @param isOverlay - true when the PDF is drawn as an overlay rather than as a page.
	 * @param isViewport - true to draw only the part of the PDF that is in the window.
	 */
	public IOverlayContentProxy rendererForPdfAsset(Article article, PdfAsset asset, boolean isOverlay, boolean isViewport) {
		return new AssetRenderer(article, asset, isOverlay, isViewport);
	}

	/**
	 * The renderer of one asset of an article.
	 */
	public static class AssetRenderer implements IOverlayContentProxy {
		public final Article article;
		public final Asset asset;
		public final boolean isOverlay;
		public final boolean isViewport;

		AssetRenderer(Article article, Asset asset, boolean isOverlay, boolean isViewport) {
			this.article = article;
			this.asset = asset;
			this.isOverlay = isOverlay;
			this.isViewport = isViewport;
		}

		/**
		 * A raster asset is the image file at its uri in the article's folder. A PDF goes to the PDF
		 * engine, whose stand-in renders nothing: it, and a raster file that is missing or can't be
		 * decoded, give the placeholder.
		 */
		@Override
		public Drawable getDrawable(Context context) {
			if (asset instanceof RasterAsset) {
				Bitmap bitmap = BitmapFactory.decodeFile(new File(article.getRoot(), ((RasterAsset) asset).uri).getPath());
				if (bitmap != null) {
					return new BitmapDrawable(context.getResources(), bitmap);
				}
			}
			return context.getResources().getDrawable(R.drawable.placeholder_image, null);
		}
	}
}
