/*
 * Carries out the SearchHistoryDao calls on the given Room database. Insert and delete each run
 * one transaction through an adapter built once in the constructor, so several entities go in or
 * out together, and a failure rolls them all back. queryHistory returns LiveData that reruns its
 * query whenever search_history changes while observed, so an insert or delete refreshes the shown
 * list without a new call.
 */
package app.cache;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.SearchHistory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SearchHistoryDaoImpl implements SearchHistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SearchHistory> __insertionAdapterOfSearchHistory;

  private final EntityDeletionOrUpdateAdapter<SearchHistory> __deletionAdapterOfSearchHistory;

  public SearchHistoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchHistory = new EntityInsertionAdapter<SearchHistory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `search_history` (`name`,`times`,`phone`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHistory value) {
        // bindString takes no null, so every entity needs a non-null name; phone alone is
        // null-checked and stored as NULL.
        stmt.bindString(1, value.getName());
        stmt.bindLong(2, value.getTimes());
        if (value.getPhone() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhone());
        }
      }
    };
    this.__deletionAdapterOfSearchHistory = new EntityDeletionOrUpdateAdapter<SearchHistory>(__db) {
      @Override
      public String createQuery() {
        // Matches on the name column alone; only getName() of each passed entity is bound.
        return "DELETE FROM `search_history` WHERE `name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHistory value) {
        stmt.bindString(1, value.getName());
      }
    };
  }

  @Override
  public void insert(final SearchHistory... histories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchHistory.insert(histories);
      // Only reached when every row went in; endTransaction in finally then commits, and otherwise
      // undoes the whole batch.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SearchHistory... histories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per entity inside the one transaction.
      __deletionAdapterOfSearchHistory.handleMultiple(histories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<SearchHistory>> queryHistory(final String phone) {
    final String _sql = "SELECT * FROM search_history WHERE phone = ? ORDER BY rowid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // In SQL, phone = NULL is never true, so queryHistory(null) yields an empty list.
    if (phone == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, phone);
    }
    // The tracker reruns the Callable off the main thread each time search_history changes while
    // the LiveData is active; false means not inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"search_history"}, false, new Callable<List<SearchHistory>>() {
      @Override
      public List<SearchHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "times");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          // getCount sizes the list up front; for 3 matching rows the list starts with room for 3.
          final List<SearchHistory> _result = new ArrayList<SearchHistory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SearchHistory _item = new SearchHistory();
            _item.setName(_cursor.getString(_cursorIndexOfName));
            _item.setTimes(_cursor.getInt(_cursorIndexOfTimes));
            _item.setPhone(_cursor.getString(_cursorIndexOfPhone));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement goes back only when this Callable is collected, since the LiveData
        // may rerun the query at any time.
        _statement.release();
      }
    });
  }
}
