/*
 * Declares an empty class; it builds nothing and has no methods.
 */
package com.bravimex.vietnam.dps.purchasing;

public class PurchasingServiceFactory {}
