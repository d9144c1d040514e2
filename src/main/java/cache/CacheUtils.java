/*
 * Measures and empties the app's cache. It always walks the internal cache directory, and the
 * external one only when storage is mounted. Both operations recurse through the tree. The size is
 * turned into one readable string at the end.
 */
package cache;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and clearing of the app's cache: the internal cache directory and, when mounted, the
 * external one.
 */
public class CacheUtils {

    /** Total size of both cache directories, formatted as B, KB, MB or GB. */
    public static String getCacheSize(Context context) throws Exception {
        long size = folderSize(context.getCacheDir());
        // Unmounted external storage is skipped, so its cache counts as zero.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += folderSize(context.getExternalCacheDir());
        }
        return formatSize(size);
    }

    public static void clearCache(Context context) {
        deleteContents(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    /**
     * Returns 0 for null or missing paths and a file's length for files. For a directory it adds
     * up the sizes of all its children.
     */
    private static long folderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null on an I/O error, and such a directory counts as zero.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }

    /**
     * Empties a directory but keeps the directory itself. Null or plain-file arguments do nothing.
     */
    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteContents(child);
                // A subdirectory is deleted only after its contents, since File.delete fails on a
                // non-empty directory. Failed deletes are ignored.
                child.delete();
            }
        }
    }

    /**
     * Picks the largest unit that is at least 1 and rounds half up to 2 decimals. For example, 500
     * gives "500B", 1536 gives kb = 1.5, so "1.50KB", and 1048576 gives mb = 1.0, so "1.00MB".
     */
    private static String formatSize(long size) {
        double kb = size / 1024.0;
        if (kb < 1) {
            return size + "B";
        }
        double mb = kb / 1024.0;
        if (mb < 1) {
            return new BigDecimal(kb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gb = mb / 1024.0;
        if (gb < 1) {
            return new BigDecimal(mb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(gb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
