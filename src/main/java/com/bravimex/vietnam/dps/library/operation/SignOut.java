package com.bravimex.vietnam.dps.library.operation;

public class SignOut extends Operation<Void> {

	public SignOut() {
		super(true);
	}

	@Override
	public void doWork() {
	}
}
