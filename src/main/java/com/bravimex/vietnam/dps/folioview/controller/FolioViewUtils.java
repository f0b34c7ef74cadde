package com.bravimex.vietnam.dps.folioview.controller;

import javax.inject.Inject;

/**
 * Helpers for the folio view.
 */
public class FolioViewUtils {

	@Inject
	public FolioViewUtils() {
	}
}
