package cc.jallarel.zxwk.cpt.common.room;

import androidx.room.Room;

import cc.jallarel.zxwk.cpt.common.BaseApplication;

import java.lang.ref.SoftReference;

public class AppDataBaseHolder {

    /**
     * Held softly, so the collector may clear it under memory pressure. The next call then builds
     * a new instance with the same "zxwk" name.
     */
    private static SoftReference<AppDataBase> databaseRef;

    public static AppDataBase getDatabase() {
        if (databaseRef == null || databaseRef.get() == null) {
            // Locks on AppDataBase.class, so only one thread builds a replacement.
            synchronized (AppDataBase.class) {
                if (databaseRef == null || databaseRef.get() == null) {
                    databaseRef = new SoftReference<>(Room.databaseBuilder(BaseApplication.getInstance(), AppDataBase.class, "zxwk")
                            .build());
                }
            }
        }

        return databaseRef.get();
    }
}
