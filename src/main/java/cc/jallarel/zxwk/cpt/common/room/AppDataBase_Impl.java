/*
 * Room's concrete database: its open helper creates the two entity tables and the
 * room_master_table hash row, and on later opens checks the live schema against expected TableInfo
 * descriptions. The invalidation tracker watches both entity tables, clearAllTables empties them
 * in one transaction, and each DAO getter creates its implementation once with double-checked
 * locking on a volatile field. onOpen stores the opened database before notifying listeners, so
 * anything they call sees it set.
 */
package cc.jallarel.zxwk.cpt.common.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.cache.CacheDao;
import app.cache.CacheDaoImpl;
import app.cache.SearchHistoryDao;
import app.cache.SearchHistoryDaoImpl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Every DAO getter hands out one shared instance per database object, and the tables created below
 * must agree with the checks in validateMigration().
 */
public final class AppDataBase_Impl extends AppDataBase {
    /**
     * Volatile so the unlocked first read in the getter sees a fully built DAO that another thread
     * published under the lock.
     */
    private volatile CacheDao cacheDao;
    private volatile SearchHistoryDao searchHistoryDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The delegate's version 20000 matches the @Database version; the two strings passed after
        // the delegate are the identity hash and legacy hash that RoomOpenHelper compares with the
        // row stored in room_master_table.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(20000) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // These table definitions must match the column maps built in validateMigration(), or opening
                // throws IllegalStateException.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `app_cache_entity` (`name` TEXT NOT NULL, `json_data` TEXT, PRIMARY KEY(`name`))");
                // The primary key on name means a second row with the same name conflicts instead
                // of being added; times must never be null.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `search_history` (`name` TEXT NOT NULL, `phone` TEXT, `times` INTEGER NOT NULL, PRIMARY KEY(`name`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row id 42 stores the identity hash, which must equal the first hash string given
                // to RoomOpenHelper, or opening reports a schema mismatch.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"3f3045c727098007217102f47d7ea211\")");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Only the two entity tables are dropped; room_master_table stays and is rewritten
                // when createAllTables runs again.
                _db.execSQL("DROP TABLE IF EXISTS `app_cache_entity`");
                _db.execSQL("DROP TABLE IF EXISTS `search_history`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                // mCallbacks is null when the builder registered no callbacks; otherwise each one
                // runs in list order.
                if (AppDataBase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = AppDataBase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        AppDataBase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is assigned before the tracker set-up and the listener loop run, so both see it already
                // set.
                AppDataBase_Impl.this.mDatabase = _db;
                AppDataBase_Impl.this.internalInitInvalidationTracker(_db);
                if (AppDataBase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = AppDataBase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        AppDataBase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            protected void validateMigration(SupportSQLiteDatabase _db) {
                // Each Column gives name, type affinity, not-null flag and primary-key position (1
                // for the key, 0 otherwise). The map capacity equals the column count.
                final HashMap<String, TableInfo.Column> _columnsAppCacheEntity = new HashMap<String, TableInfo.Column>(2);
                _columnsAppCacheEntity.put("name", new TableInfo.Column("name", "TEXT", true, 1));
                _columnsAppCacheEntity.put("json_data", new TableInfo.Column("json_data", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAppCacheEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAppCacheEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAppCacheEntity = new TableInfo("app_cache_entity", _columnsAppCacheEntity, _foreignKeysAppCacheEntity, _indicesAppCacheEntity);
                // Reads the table's actual schema from the opened database so it can be compared
                // with the expected description.
                final TableInfo _existingAppCacheEntity = TableInfo.read(_db, "app_cache_entity");
                // Any difference in columns, types, nullability or key position fails the open,
                // and the message prints both descriptions.
                if (!_infoAppCacheEntity.equals(_existingAppCacheEntity)) {
                    throw new IllegalStateException("Migration didn't properly handle app_cache_entity(cc.jallarel.zxwk.cpt.common.room.entities.CacheEntity).\n"
                            + " Expected:\n" + _infoAppCacheEntity + "\n"
                            + " Found:\n" + _existingAppCacheEntity);
                }
                // Same check for search_history with three columns; times is declared INTEGER and
                // not null, matching the CREATE statement.
                final HashMap<String, TableInfo.Column> _columnsSearchHistory = new HashMap<String, TableInfo.Column>(3);
                _columnsSearchHistory.put("name", new TableInfo.Column("name", "TEXT", true, 1));
                _columnsSearchHistory.put("phone", new TableInfo.Column("phone", "TEXT", false, 0));
                _columnsSearchHistory.put("times", new TableInfo.Column("times", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSearchHistory = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSearchHistory = new TableInfo("search_history", _columnsSearchHistory, _foreignKeysSearchHistory, _indicesSearchHistory);
                final TableInfo _existingSearchHistory = TableInfo.read(_db, "search_history");
                if (!_infoSearchHistory.equals(_existingSearchHistory)) {
                    throw new IllegalStateException("Migration didn't properly handle search_history(cc.jallarel.zxwk.cpt.common.room.entities.SearchHistoryEntity).\n"
                            + " Expected:\n" + _infoSearchHistory + "\n"
                            + " Found:\n" + _existingSearchHistory);
                }
            }
        }, "3f3045c727098007217102f47d7ea211", "f86ca1f858675c56b390b58db9f4214f");
        // Carries the Room configuration's context and file name into the SQLite helper and wires
        // in the Room callback; the factory chosen on the builder creates the helper.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration
                .builder(config.context)
                .name(config.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Writes to either named table notify observers of queries on that table.
        return new InvalidationTracker(this, "app_cache_entity","search_history");
    }

    @Override
    public void clearAllTables() {
        // Rejects calls on the main thread unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        // Both DELETEs run between beginTransaction() and setTransactionSuccessful(). If one throws,
        // that is skipped, while the finally block still runs endTransaction(), the checkpoint and the guarded VACUUM.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `app_cache_entity`");
            _db.execSQL("DELETE FROM `search_history`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The FULL checkpoint folds the write-ahead log into the main file first. VACUUM
            // cannot run inside a transaction, so it is skipped when an outer transaction is still
            // open after endTransaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public CacheDao cacheDao() {
        // Fast path without locking once the DAO exists.
        if (cacheDao != null) {
            return cacheDao;
        } else {
            synchronized(this) {
                // Checked again under the lock so two threads that both saw null build only one
                // instance.
                if(cacheDao == null) {
                    cacheDao = new CacheDaoImpl(this);
                }
                return cacheDao;
            }
        }
    }

    @Override
    public SearchHistoryDao searchHistoryDao() {
        if (searchHistoryDao != null) {
            return searchHistoryDao;
        } else {
            synchronized(this) {
                if(searchHistoryDao == null) {
                    searchHistoryDao = new SearchHistoryDaoImpl(this);
                }
                return searchHistoryDao;
            }
        }
    }
}
