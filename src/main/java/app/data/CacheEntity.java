/*
 * Room entity for table app_cache_entity that stores one JSON string per unique name. Room uses
 * the no-argument constructor and the setters; the two-argument constructor is marked @Ignore, so
 * Room skips it.
 */
package app.data;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "app_cache_entity")
public class CacheEntity {
    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "name")
    private String name;
    @ColumnInfo(name = "json_data")
    private String jsonData;
    public CacheEntity() {

    }

    @Ignore
    public CacheEntity(@NonNull String url, String jsonData) {
        // The url argument becomes the primary key, name.
        this.name = url;
        this.jsonData = jsonData;
    }

    @NonNull
    public String getName() {
        return name;
    }

    public void setName(@NonNull String name) {
        this.name = name;
    }

    public String getJsonData() {
        return jsonData;
    }

    public void setJsonData(String jsonData) {
        this.jsonData = jsonData;
    }
}
