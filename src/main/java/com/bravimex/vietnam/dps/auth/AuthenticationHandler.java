/*
 * Declares an empty public class, with no fields, constructors or methods.
 */
package com.bravimex.vietnam.dps.auth;

public class AuthenticationHandler {}
