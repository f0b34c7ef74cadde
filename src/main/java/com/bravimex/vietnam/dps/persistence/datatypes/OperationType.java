package com.bravimex.vietnam.dps.persistence.datatypes;

import com.bravimex.vietnam.dps.library.operation.Operation;
import com.j256.ormlite.field.SqlType;
import com.j256.ormlite.field.types.StringType;

/**
 * ORMLite persister for operations, kept in a string column. Its associated class limits it to
 * fields of that type.
 */
public class OperationType extends StringType {

	private static final OperationType SINGLETON = new OperationType();

	private OperationType() {
		super(SqlType.STRING, new Class<?>[] { Operation.class });
	}

	public static OperationType getSingleton() {
		return SINGLETON;
	}
}
