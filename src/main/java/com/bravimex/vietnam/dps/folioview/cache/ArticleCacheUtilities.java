/*
 * An empty public class that declares no fields, constructors or methods.
 */
package com.bravimex.vietnam.dps.folioview.cache;

public class ArticleCacheUtilities {}
