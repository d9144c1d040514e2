/*
 * Room entity for table search_history, with one row per unique name holding an int count in times
 * and an optional phone string.
 */
package app.data;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "search_history")
public class SearchHistory {
    public static final String NO_LOGIN = "NO_LOGIN";
    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "name")
    private String name = "";

    @ColumnInfo(name = "times")
    private int times;

    @ColumnInfo(name = "phone")
    private String phone;

    @NonNull
    public String getName() {
        return name;
    }

    public void setName(@NonNull String name) {
        this.name = name;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
