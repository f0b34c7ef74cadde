package com.bravimex.vietnam.dps.library.operation;

/**
 * Archives a folio's files; its owner is the folio. The work is a subclass's.
 */
public abstract class FolioArchive extends Operation<Void> {

	public FolioArchive() {
		super(true);
	}
}
