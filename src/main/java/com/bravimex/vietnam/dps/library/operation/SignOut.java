package com.bravimex.vietnam.dps.library.operation;

/**
 * Signs the reader out; its owner is the LibraryModel. The work is a subclass's.
 */
public abstract class SignOut extends Operation<Void> {

	public SignOut() {
		super(true);
	}
}
