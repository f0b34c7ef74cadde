package com.bravimex.vietnam.dps.persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Upgrades the database of an older version of the app.
 */
public class UpgradeHelper {

	@Inject
	public UpgradeHelper() {
	}

	/**
	 * Drops the tables that the older version made; {@link PersistenceManager#createDao} makes
	 * them anew on demand.
	 */
	public void upgradeDatabase(SQLiteDatabase database, int oldVersion, int newVersion) {
		// The platform's own tables (android_metadata, sqlite_*) stay.
		List<String> tables = new ArrayList<String>();
		Cursor cursor = database.rawQuery(
				"SELECT name FROM sqlite_master WHERE type = ? AND name <> ? AND substr(name, 1, 7) <> ?",
				new String[] { "table", "android_metadata", "sqlite_" });
		try {
			while (cursor.moveToNext()) {
				tables.add(cursor.getString(0));
			}
		} finally {
			cursor.close();
		}
		for (String table : tables) {
			database.execSQL("DROP TABLE IF EXISTS \"" + table.replace("\"", "\"\"") + "\"");
		}
	}
}
