// Stand-in for PictureSelector 2.x (com.luck.picture.lib), which is not served: picks through the system picker / camera.
package com.luck.picture.lib.tools;

import android.content.Context;

import java.io.File;

public final class PictureFileUtils {
    /** Deletes the camera / cache pictures this picker left in the app's picture cache folder. */
    public static void deleteCacheDirFile(Context context) {
        File dir = new File(context.getCacheDir(), "picture");
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
