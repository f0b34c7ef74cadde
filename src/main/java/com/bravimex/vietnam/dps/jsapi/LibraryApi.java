/*
 * Declares an empty public class with no fields or methods.
 */
package com.bravimex.vietnam.dps.jsapi;

public class LibraryApi {}
