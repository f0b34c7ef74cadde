/*
 * An empty public class; it has no members of its own.
 */
package com.bravimex.vietnam.dps.entitlement;

public class EntitlementXmlParser {}
