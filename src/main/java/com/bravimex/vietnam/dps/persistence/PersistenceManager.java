package com.bravimex.vietnam.dps.persistence;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Factory for creating database access instances.
 */
@Singleton
public class PersistenceManager {

	@Inject
	ApplicationOpenHelper _helper;

	@Inject
	ModelObjectCache _modelObjectCache;

	@Inject
	public PersistenceManager() {

	}

	/**
	 * Instantiates a Dao class for accessing the database.
	 * Table corresponding to the persistable object is automatically created if it does not exist.
	 *
	 * @param target Class for which the Dao object is obtained.
	 * @param idType The id of the target class.
	 * @param <T> Type of the class for which the Dao object is to be created.
	 * @param <ID> Type of the id of the target class.
	 *
	 * @return Dao instance to a class' table.
	 *
	 * @throws SQLException
	 */
	public <T, ID> Dao<T, ID> createDao(Class<T> target, Class<ID> idType)
			throws SQLException {

		// The table is created before the DAO, so the DAO's first query finds it.
		ConnectionSource connectionSource = _helper.getConnectionSource();

		// Create target table.
		TableUtils.createTableIfNotExists(connectionSource, target);

		// Create DAO for target class.
		Dao<T, ID> targetDao = DaoManager.createDao(connectionSource, target);
		// Every DAO shares the single cache, so loaded objects pass through ModelObjectCache.put
		// and are injected.
		targetDao.setObjectCache(_modelObjectCache);
		return targetDao;
	}

	public <T> Dao<T, String> createDao(Class<T> target)
		throws SQLException {
		// Shorthand for models keyed by String ids.
		return createDao(target, String.class);
	}
}
