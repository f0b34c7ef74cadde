package com.bravimex.vietnam.dps.library.operation;

/**
 * Downloads a folio; its owner is the folio.
 */
public abstract class BaseFolioDownload<P> extends Operation<P> {

	public BaseFolioDownload() {
		super(true);
	}
}
