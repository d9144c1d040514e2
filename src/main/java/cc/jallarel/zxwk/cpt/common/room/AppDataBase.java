/*
 * Declares the Room database over the cache and search-history entity tables at schema version
 * 20000, with one abstract getter for each DAO that the Room implementation supplies.
 */
package cc.jallarel.zxwk.cpt.common.room;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.cache.CacheDao;
import app.cache.SearchHistoryDao;
import app.data.CacheEntity;
import app.data.SearchHistory;

@Database(entities = {CacheEntity.class, SearchHistory.class}, version = 20000, exportSchema = false)
public abstract class AppDataBase extends RoomDatabase {

    public abstract CacheDao cacheDao();

    public abstract SearchHistoryDao searchHistoryDao();
}
