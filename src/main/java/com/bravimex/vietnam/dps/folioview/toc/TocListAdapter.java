/*
 * Declares an empty public class with no fields or methods.
 */
package com.bravimex.vietnam.dps.folioview.toc;

public class TocListAdapter {}
