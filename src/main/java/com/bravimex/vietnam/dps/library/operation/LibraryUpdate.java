package com.bravimex.vietnam.dps.library.operation;

public class LibraryUpdate extends Operation<Void> {

	public LibraryUpdate() {
		super(true);
	}

	@Override
	public void doWork() {
	}
}
