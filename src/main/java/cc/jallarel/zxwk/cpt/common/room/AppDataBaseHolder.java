/*
 * Lazily builds the Room database file "zxwk" from the application context and holds it only
 * through a soft reference, so the collector may drop it under memory pressure and a later
 * getDatabase call builds a new one.
 */
package cc.jallarel.zxwk.cpt.common.room;

import androidx.room.Room;

import cc.jallarel.zxwk.cpt.common.BaseApplication;

import java.lang.ref.SoftReference;

public class AppDataBaseHolder {

    private static SoftReference<AppDataBase> databaseRef;

    public static AppDataBase getDatabase() {
        AppDataBase db = databaseRef == null ? null : databaseRef.get();
        if (db == null) {
            synchronized (AppDataBase.class) {
                // Read again inside the lock so a thread that waited here reuses the instance
                // another thread just built.
                db = databaseRef == null ? null : databaseRef.get();
                if (db == null) {
                    db = Room.databaseBuilder(BaseApplication.getInstance(), AppDataBase.class, "zxwk")
                            .build();
                    databaseRef = new SoftReference<>(db);
                }
            }
        }

        return db;
    }
}
