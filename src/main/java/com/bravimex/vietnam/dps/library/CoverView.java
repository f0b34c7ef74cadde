package com.bravimex.vietnam.dps.library;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.bravimex.vietnam.dps.model.Folio;
import com.google.common.base.Strings;

/**
 * One cover: the magazine title and folio number of its folio.
 */
public class CoverView extends TextView {

	public CoverView(Context context) {
		super(context);
		setGravity(Gravity.CENTER_HORIZONTAL);
	}

	/**
	 * Shows the folio; null leaves the cover empty.
	 */
	public void setFolio(Folio folio) {
		if (folio == null) {
			setText("");
		} else {
			setText(Strings.nullToEmpty(folio.getMagazineTitle()) + "\n" + Strings.nullToEmpty(folio.getFolioNumber()));
		}
	}
}
