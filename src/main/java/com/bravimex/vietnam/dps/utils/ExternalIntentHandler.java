/*
 * Declares a class with no fields or methods; it handles nothing.
 */
package com.bravimex.vietnam.dps.utils;

public class ExternalIntentHandler {}
