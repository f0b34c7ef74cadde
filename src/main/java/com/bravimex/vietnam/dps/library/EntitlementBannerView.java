package com.bravimex.vietnam.dps.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The entitlement banner above the covers; its art is set by library_entitlement_banner.
 */
public class EntitlementBannerView extends ImageView {

	public EntitlementBannerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
