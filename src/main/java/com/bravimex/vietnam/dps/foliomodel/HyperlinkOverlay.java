package com.bravimex.vietnam.dps.foliomodel;

import android.graphics.Rect;

/**
 * A link over an area of the page, with optional images for its up and down states.
 */
public class HyperlinkOverlay extends Overlay {
	public Rect portraitBounds;
	public Rect landscapeBounds;
	public String uri;
	/** True when the reader is asked before the link is opened. */
	public boolean requestNavigationConfirmation;
	public String upStateAssetUri;
	public String downStateAssetUri;
}
