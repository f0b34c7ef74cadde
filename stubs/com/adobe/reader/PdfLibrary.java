// Plain stand-in for the outside PDF engine's library handle, which can't be had here. It only
// lets PdfManager create and hand out its one instance; it renders nothing.
package com.adobe.reader;

import android.content.Context;

public class PdfLibrary {

	public PdfLibrary(Context context) {
	}
}
