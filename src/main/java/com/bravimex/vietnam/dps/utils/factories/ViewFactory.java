/*
 * Declares an empty class with no methods and no state.
 */
package com.bravimex.vietnam.dps.utils.factories;

public class ViewFactory {}
