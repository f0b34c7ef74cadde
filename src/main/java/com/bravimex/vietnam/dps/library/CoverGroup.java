package com.bravimex.vietnam.dps.library;

import android.app.Activity;
import android.widget.LinearLayout;

import com.bravimex.vietnam.dps.library.preview.FolioPreviewProvider;
import com.bravimex.vietnam.dps.library.preview.PreviewLoadPriority;

/**
 * One row of the cover grid: numColumns covers of equal width, horizontalSpacing apart and from
 * the edges, with verticalSpacing below the row.
 */
public class CoverGroup extends LinearLayout {

	private final int _numColumns;

	public CoverGroup(Activity activity, int numColumns, int horizontalSpacing, int verticalSpacing,
			PreviewLoadPriority.PreviewLoadPriorityGenerator loadPriorityGenerator, FolioPreviewProvider previewProvider) {
		super(activity);
		_numColumns = numColumns;
		setOrientation(HORIZONTAL);
		setPadding(0, 0, horizontalSpacing, verticalSpacing);
		for (int i = 0; i < numColumns; i += 1) {
			LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
			params.leftMargin = horizontalSpacing;
			addView(new CoverView(activity), params);
		}
	}

	public int getNumColumns() {
		return _numColumns;
	}

	public CoverView getCoverView(int index) {
		return (CoverView) getChildAt(index);
	}
}
