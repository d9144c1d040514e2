package app.cache;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import app.data.SearchHistory;

import java.util.List;

/** The search history of one user (by phone, or SearchHistory.NO_LOGIN), oldest first: the reversed list shows the latest on top. */
@Dao
public interface SearchHistoryDao {
    @Query("SELECT * FROM search_history WHERE phone = :phone ORDER BY rowid")
    LiveData<List<SearchHistory>> queryHistory(String phone);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(SearchHistory... histories);

    @Delete
    void delete(SearchHistory... histories);
}
