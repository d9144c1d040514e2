package app.cache;

import androidx.room.Dao;

/** Access to the app_cache_entity table; the app reads and writes it nowhere yet. */
@Dao
public interface CacheDao {
}
