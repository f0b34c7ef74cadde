/*
 * Holds the parameters of one PDF page rendering request as mutable public fields that callers
 * fill in.
 */
package com.bravimex.vietnam.dps.pdf;

import android.graphics.Rect;

import com.bravimex.vietnam.dps.foliomodel.Dimension;
import com.bravimex.vietnam.dps.foliomodel.HorizontalJustification;
import com.bravimex.vietnam.dps.foliomodel.ScalingBehavior;
import com.bravimex.vietnam.dps.foliomodel.VerticalJustification;

public class PdfPageBitmapRequest {
	public String filePath = null;
	/**
	 * -1 marks that no page has been chosen yet.
	 */
	public int pageNum = -1;
	/**
	 * Both zoom fields start at a scale factor of 1.0.
	 */
	public double zoomLevel = 1.0;
	public double anchorZoomLevel = 1.0;
	public Rect srcRect = null;
	public Dimension declaredSize = null;
	public Dimension windowSize = null;
	public Rect viewportRect = null;
	public boolean isOverlay = false;
	public ScalingBehavior scalingBehavior = null;
	/**
	 * Justification defaults to top-left, while the other object fields start as null.
	 */
	public HorizontalJustification horizontalJustification = HorizontalJustification.LEFT;
	public VerticalJustification verticalJustification = VerticalJustification.TOP;
}
