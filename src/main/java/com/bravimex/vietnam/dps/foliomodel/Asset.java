package com.bravimex.vietnam.dps.foliomodel;

/**
 * A file of the article that an overlay shows.
 */
public abstract class Asset {
}
