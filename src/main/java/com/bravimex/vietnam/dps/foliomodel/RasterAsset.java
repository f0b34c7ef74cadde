package com.bravimex.vietnam.dps.foliomodel;

/**
 * A bitmap image asset and its size.
 */
public class RasterAsset extends Asset {
	public final String uri;
	public final Dimension size;

	public RasterAsset(String uri, Dimension size) {
		this.uri = uri;
		this.size = size;
	}
}
