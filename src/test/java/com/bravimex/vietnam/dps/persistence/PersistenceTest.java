/*
 * Checks the database layer: ApplicationOpenHelper's single-instance rule and its upgrade, DAO
 * creation through PersistenceManager, and reading a Folio back. It also checks how
 * ModelObjectCache hands out instances and marks them for post-construction. tables() lists what
 * sqlite_master holds, so the tests can see which tables exist.
 */
package com.bravimex.vietnam.dps.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.bravimex.vietnam.dps.MainApplication;
import com.bravimex.vietnam.dps.library.operation.FolioArchive;
import com.bravimex.vietnam.dps.library.operation.OperationManager;
import com.bravimex.vietnam.dps.model.DistributionState;
import com.bravimex.vietnam.dps.model.Folio;
import com.bravimex.vietnam.dps.model.vo.FolioDescriptor;
import com.j256.ormlite.dao.Dao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dagger.ObjectGraph;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PersistenceTest {

	private final ObjectGraph _graph = ((MainApplication) RuntimeEnvironment.getApplication()).getApplicationGraph();

	@Test
	public void upgradeDropsTablesThatCreateDaoMakesAnewForFoliosReadThroughTheCache() throws Exception {
		ApplicationOpenHelper helper = _graph.get(ApplicationOpenHelper.class);
		try {
			// The graph already holds a helper, so a second one must be refused with
			// IllegalStateException.
			new ApplicationOpenHelper(RuntimeEnvironment.getApplication());
			fail();
		} catch (IllegalStateException expected) {
		}
		SQLiteDatabase db = helper.getWritableDatabase();
		// The table is named old "part", written with doubled quotes, and it checks that the
		// upgrade's drop quotes names with spaces and quotes properly.
		db.execSQL("CREATE TABLE IF NOT EXISTS \"old \"\"part\"\"\" (id TEXT)");
		helper.onUpgrade(db, 4, 5);
		assertFalse(tables(db).contains("old \"part\""));
		// The upgrade drops the folio table too, and createDao makes it again.
		assertFalse(tables(db).contains("folio"));

		Dao<Folio, String> dao = _graph.get(PersistenceManager.class).createDao(Folio.class);
		assertTrue(tables(db).contains("folio"));
		FolioDescriptor descriptor = new FolioDescriptor();
		descriptor.id = "f1";
		descriptor.magazineTitle = "Saigon";
		descriptor.date = new Date(1000);
		descriptor.distributionState = DistributionState.STAGE;
		dao.create(new Folio(descriptor));
		// Emptying the cache forces queryForId to build the folio from the stored row.
		_graph.get(ModelObjectCache.class).clearAll();

		Folio read = dao.queryForId("f1");
		assertEquals("Saigon", read.getMagazineTitle());
		assertEquals(new Date(1000), read.getDate());
		assertTrue(read.isStage());
		assertFalse(read.shouldPostConstruct());
		// A second read returns the instance that the first one cached.
		assertSame(read, dao.queryForId("f1"));
		FolioArchive archive = new FolioArchive() {
			@Override
			public void doWork() {
			}
		};
		archive.setOwner(read);
		_graph.get(OperationManager.class).getCurrentOperations().add(archive);
		// Adding the archive to the manager's current operations makes it the folio's
		// state-changing operation.
		assertSame(archive, read.getCurrentStateChangingOperation());
	}

	@Test
	public void cachePostConstructsOnlyNewInstancesThatAsk() throws Exception {
		ModelObjectCache cache = _graph.get(ModelObjectCache.class);
		cache.registerClass(Folio.class);
		Constructor<Folio> constructor = Folio.class.getDeclaredConstructor();
		constructor.setAccessible(true);

		Folio silent = constructor.newInstance();
		// silentPut stores the instance without clearing the post-construct flag, and a later put
		// of the same instance leaves the flag set too.
		cache.silentPut(Folio.class, "f", silent);
		assertSame(silent, cache.get(Folio.class, "f"));
		assertTrue(silent.shouldPostConstruct());
		cache.put(Folio.class, "f", silent);
		assertTrue(silent.shouldPostConstruct());

		Folio loaded = constructor.newInstance();
		// A put of a different instance replaces the entry and clears that instance's flag.
		cache.put(Folio.class, "f", loaded);
		assertSame(loaded, cache.get(Folio.class, "f"));
		assertFalse(loaded.shouldPostConstruct());
	}

	private static List<String> tables(SQLiteDatabase db) {
		List<String> tables = new ArrayList<String>();
		// Selects tables only, by name, with the type bound as a parameter.
		Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type = ?", new String[] { "table" });
		while (cursor.moveToNext()) {
			tables.add(cursor.getString(0));
		}
		cursor.close();
		return tables;
	}
}
