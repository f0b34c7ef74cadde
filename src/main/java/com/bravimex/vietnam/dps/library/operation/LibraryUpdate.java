package com.bravimex.vietnam.dps.library.operation;

/**
 * Updates the library from the distribution server; its owner is the LibraryModel. The work is a
 * subclass's.
 */
public abstract class LibraryUpdate extends Operation<Void> {

	public LibraryUpdate() {
		super(true);
	}
}
