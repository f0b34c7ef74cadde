/*
 * Opens the application's SQLite database through OrmLite, with only one live instance allowed per
 * process. Schema upgrades are handed to the injected UpgradeHelper.
 */
package com.bravimex.vietnam.dps.persistence;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.bravimex.vietnam.dps.R;
import com.bravimex.vietnam.dps.persistence.datatypes.FolioPartType;
import com.bravimex.vietnam.dps.persistence.datatypes.OperationType;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.field.DataPersisterManager;
import com.j256.ormlite.support.ConnectionSource;

import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Class to create/access database object.
 */
@Singleton
public class ApplicationOpenHelper extends OrmLiteSqliteOpenHelper {

	private static final String DATABASE_NAME = "com.bravimex.vietnam.dps.db";
	/**
	 * Raising this number makes the helper call onUpgrade with the stored version and the new
	 * version on the next open.
	 */
	private static final int DATABASE_VERSION = 5;
	private static final AtomicInteger _instanceCount = new AtomicInteger(0);

	@Inject
	UpgradeHelper _upgradeHelper;

	@Inject
	public ApplicationOpenHelper(Context context) {
		super(context,
				DATABASE_NAME,
				null,
				DATABASE_VERSION,
				R.raw.ormlite_config);

		// The counter is incremented before the check. A second construction therefore sees 2,
		// undoes its increment and throws, while the first sees 1 and registers the custom
		// persisters exactly once.
		if (_instanceCount.incrementAndGet() != 1) {
			_instanceCount.decrementAndGet();
			throw new IllegalStateException(
					"Only one instance of ApplicationOpenHelper should exist. Use Dagger Injection!");
		} else {
			DataPersisterManager.registerDataPersisters(FolioPartType.getSingleton());
			DataPersisterManager.registerDataPersisters(OperationType.getSingleton());
		}
	}

	/**
	 * Left empty because tables are created on demand by PersistenceManager.createDao.
	 */
	@Override
	public void onCreate(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase sqLiteDatabase,
						  ConnectionSource connectionSource,
						  int oldVersion,
						  int newVersion) {
		// Relies on _upgradeHelper having been field-injected, since the constructor alone leaves
		// it null.
		_upgradeHelper.upgradeDatabase(sqLiteDatabase, oldVersion, newVersion);
	}
}
