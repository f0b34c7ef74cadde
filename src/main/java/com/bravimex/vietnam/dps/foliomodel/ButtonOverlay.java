package com.bravimex.vietnam.dps.foliomodel;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

/**
 * A button: its bounds and images per orientation, and the bindings run on its events.
 */
public class ButtonOverlay extends Overlay {
	public Rect portraitBounds;
	public Rect landscapeBounds;
	public final List<OnEventOverlayBinding> bindings = new ArrayList<OnEventOverlayBinding>();
	public Asset portraitNormalAsset;
	public Asset landscapeNormalAsset;
	public Asset portraitDownAsset;
	public Asset landscapeDownAsset;

	public ButtonOverlay(String id) {
		this.id = id;
	}
}
