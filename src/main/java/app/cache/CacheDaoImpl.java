/*
 * Keeps the given Room database and defines no query on it.
 */
package app.cache;

import androidx.room.RoomDatabase;

public final class CacheDaoImpl implements CacheDao {
  private final RoomDatabase __db;

  public CacheDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }
}
