/*
 * Carries the result of a page bitmap request, where -1 marks an unset status or page number.
 */
package com.bravimex.vietnam.dps.pdf;

import android.graphics.Rect;

import com.bravimex.vietnam.dps.image.RefCountedPdfBitmap;

public class PdfPageBitmapResponse {
	public int status = -1;
	public int pageNum = -1;
	public RefCountedPdfBitmap refPdfBitmap = null;
	public Rect cropBox = null;
}
