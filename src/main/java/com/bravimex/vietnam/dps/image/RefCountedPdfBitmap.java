/*
 * Declares an empty public class with only the implicit no-argument constructor.
 */
package com.bravimex.vietnam.dps.image;

public class RefCountedPdfBitmap {}
