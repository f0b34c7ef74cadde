package com.bravimex.vietnam.dps.library.operation;

public class FolioArchive extends Operation<Void> {

	public FolioArchive() {
		super(true);
	}

	@Override
	public void doWork() {
	}
}
