package com.bravimex.vietnam.dps.entitlement;

import com.bravimex.vietnam.dps.auth.AuthenticationProvider;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The authentication provider when the library is not served by the content viewer.
 */
@Singleton
public class EntitlementService implements AuthenticationProvider {

	@Inject
	public EntitlementService() {
	}
}
