package cc.jallarel.zxwk.cpt.common.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import app.cache.CacheDao;
import app.cache.CacheDaoImpl;
import app.cache.SearchHistoryDao;
import app.cache.SearchHistoryDaoImpl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Every DAO getter hands out one shared instance per database object, and the tables created below
 * must agree with the checks in e().
 */
public final class AppDataBase_Impl extends AppDataBase {
    private volatile CacheDao cacheDao;
    private volatile SearchHistoryDao searchHistoryDao;

    @Override
    protected bx.d_2 b(DatabaseConfiguration config) {
        // The hash written into room_master_table below is the same string passed as the first
        // hash after this delegate; keep them identical.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(20000) {
            @Override
            public void b(bx.c_2 _db) {
                // These table definitions must match the column maps built in e(), or opening
                // throws IllegalStateException.
                _db.c("CREATE TABLE IF NOT EXISTS `app_cache_entity` (`name` TEXT NOT NULL, `json_data` TEXT, PRIMARY KEY(`name`))");
                _db.c("CREATE TABLE IF NOT EXISTS `search_history` (`name` TEXT NOT NULL, `phone` TEXT, `times` INTEGER NOT NULL, PRIMARY KEY(`name`))");
                _db.c("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.c("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"3f3045c727098007217102f47d7ea211\")");
            }

            @Override
            public void a(bx.c_2 _db) {
                // Drops only the two entity tables; room_master_table is left in place.
                _db.c("DROP TABLE IF EXISTS `app_cache_entity`");
                _db.c("DROP TABLE IF EXISTS `search_history`");
            }

            @Override
            protected void d(bx.c_2 _db) {
                // A null listener list is allowed and is skipped.
                if (AppDataBase_Impl.this.d != null) {
                    for (int _i = 0, _size = AppDataBase_Impl.this.d.size(); _i < _size; _i++) {
                        AppDataBase_Impl.this.d.get(_i).a(_db);
                    }
                }
            }

            @Override
            public void c(bx.c_2 _db) {
                // b is assigned before a(_db) and the listener loop run, so both see it already
                // set.
                AppDataBase_Impl.this.b = _db;
                AppDataBase_Impl.this.a(_db);
                if (AppDataBase_Impl.this.d != null) {
                    for (int _i = 0, _size = AppDataBase_Impl.this.d.size(); _i < _size; _i++) {
                        AppDataBase_Impl.this.d.get(_i).b(_db);
                    }
                }
            }

            @Override
            protected void e(bx.c_2 _db) {
                // Expected shape: name is TEXT NOT NULL at primary-key position 1, json_data is
                // nullable TEXT at 0, with no foreign keys or indices. Any difference from the
                // table on disk throws with both descriptions in the message.
                final HashMap<String, bv.b_2.a_2> _columnsAppCacheEntity = new HashMap<String, bv.b_2.a_2>(2);
                _columnsAppCacheEntity.put("name", new bv.b_2.a_2("name", "TEXT", true, 1));
                _columnsAppCacheEntity.put("json_data", new bv.b_2.a_2("json_data", "TEXT", false, 0));
                final HashSet<bv.b_2.b_3> _foreignKeysAppCacheEntity = new HashSet<bv.b_2.b_3>(0);
                final HashSet<bv.b_2.d_2> _indicesAppCacheEntity = new HashSet<bv.b_2.d_2>(0);
                final bv.b_2 _infoAppCacheEntity = new bv.b_2("app_cache_entity", _columnsAppCacheEntity, _foreignKeysAppCacheEntity, _indicesAppCacheEntity);
                final bv.b_2 _existingAppCacheEntity = bv.b_2.a(_db, "app_cache_entity");
                if (!_infoAppCacheEntity.equals(_existingAppCacheEntity)) {
                    throw new IllegalStateException("Migration didn't properly handle app_cache_entity(cc.jallarel.zxwk.cpt.common.room.entities.CacheEntity).\n"
                            + " Expected:\n" + _infoAppCacheEntity + "\n"
                            + " Found:\n" + _existingAppCacheEntity);
                }
                // Same check for search_history; times must be a non-null INTEGER.
                final HashMap<String, bv.b_2.a_2> _columnsSearchHistory = new HashMap<String, bv.b_2.a_2>(3);
                _columnsSearchHistory.put("name", new bv.b_2.a_2("name", "TEXT", true, 1));
                _columnsSearchHistory.put("phone", new bv.b_2.a_2("phone", "TEXT", false, 0));
                _columnsSearchHistory.put("times", new bv.b_2.a_2("times", "INTEGER", true, 0));
                final HashSet<bv.b_2.b_3> _foreignKeysSearchHistory = new HashSet<bv.b_2.b_3>(0);
                final HashSet<bv.b_2.d_2> _indicesSearchHistory = new HashSet<bv.b_2.d_2>(0);
                final bv.b_2 _infoSearchHistory = new bv.b_2("search_history", _columnsSearchHistory, _foreignKeysSearchHistory, _indicesSearchHistory);
                final bv.b_2 _existingSearchHistory = bv.b_2.a(_db, "search_history");
                if (!_infoSearchHistory.equals(_existingSearchHistory)) {
                    throw new IllegalStateException("Migration didn't properly handle search_history(cc.jallarel.zxwk.cpt.common.room.entities.SearchHistoryEntity).\n"
                            + " Expected:\n" + _infoSearchHistory + "\n"
                            + " Found:\n" + _existingSearchHistory);
                }
            }
        }, "3f3045c727098007217102f47d7ea211", "f86ca1f858675c56b390b58db9f4214f");
        final bx.d_2.b_2 _sqliteConfig = bx.d_2.b_2
                .a(config.b)
                .a(config.c)
                .a(_openCallback)
                .a();
        final bx.d_2 _helper = config.a.a(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker c() {
        // Only these two tables are tracked; a new table must be listed here as well.
        return new InvalidationTracker(this, "app_cache_entity","search_history");
    }

    @Override
    public void d() {
        super.g();
        // Both DELETEs run between super.h() and super.k(). If one throws, k() is skipped, while
        // the finally block still runs i(), the checkpoint and the guarded VACUUM.
        final bx.c_2 _db = super.b().b();
        try {
            super.h();
            _db.c("DELETE FROM `app_cache_entity`");
            _db.c("DELETE FROM `search_history`");
            super.k();
        } finally {
            super.i();
            // The cursor returned by the FULL checkpoint is closed at once; only its side effect
            // is used.
            _db.b("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside an open transaction.
            if (!_db.e()) {
                _db.c("VACUUM");
            }
        }
    }

    @Override
    public CacheDao cacheDao() {
        // Double-checked locking on a volatile field builds at most one CacheDaoImpl per database,
        // locking on this object.
        if (cacheDao != null) {
            return cacheDao;
        } else {
            synchronized(this) {
                if(cacheDao == null) {
                    cacheDao = new CacheDaoImpl(this);
                }
                return cacheDao;
            }
        }
    }

    @Override
    public SearchHistoryDao searchHistoryDao() {
        // Same pattern as cacheDao(), sharing the same lock.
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
