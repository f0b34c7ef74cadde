package com.bravimex.vietnam.dps.instantviewing;

import javax.inject.Inject;

/**
 * Helpers for reading a folio while it downloads.
 */
public class InstantViewingUtils {

	@Inject
	public InstantViewingUtils() {
	}
}
