package com.bravimex.vietnam.dps.model;

/**
 * Where a folio is distributed from: the production or the staging channel.
 */
public enum DistributionState {
	PRODUCTION,
	STAGE
}
