package com.bravimex.vietnam.dps.auth;

/**
 * The service that authenticates the reader; ApplicationModule picks the implementation.
 */
public interface AuthenticationProvider {
}
