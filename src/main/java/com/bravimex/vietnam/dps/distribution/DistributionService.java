package com.bravimex.vietnam.dps.distribution;

import com.bravimex.vietnam.dps.auth.AuthenticationProvider;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The authentication provider when the library is served by the content viewer's distribution
 * service.
 */
@Singleton
public class DistributionService implements AuthenticationProvider {

	@Inject
	public DistributionService() {
	}
}
