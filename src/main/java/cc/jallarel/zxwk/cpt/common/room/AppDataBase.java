package cc.jallarel.zxwk.cpt.common.room;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.cache.CacheDao;
import app.cache.SearchHistoryDao;
import entities.CacheEntity;
import entities.SearchHistory;

/**
 * The same 20000 is passed to RoomOpenHelper.Delegate in AppDataBase_Impl; change both together.
 */
@Database(a = {CacheEntity.class, SearchHistory.class}, b = 20000)
public abstract class AppDataBase extends RoomDatabase {

    public abstract CacheDao cacheDao();

    public abstract SearchHistoryDao searchHistoryDao();
}
