package com.bravimex.vietnam.dps.foliomodel.parser;

/**
 * Thrown when a folio manifest can't be read.
 */
public class FolioReaderException extends Exception {

	public FolioReaderException(Throwable cause) {
		super(cause);
	}
}
