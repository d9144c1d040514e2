/*
 * Formats counts into short display strings and writes byte arrays to files. Neither method keeps
 * any state.
 */
package cc.jallarel.zxwk.cpt.common.utils;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;

/**
 * 文件保存工具
 */
public class FileUtils {

    public static String formatCount(int count) {
        String str = "";
        // Zero or negative counts give "" and counts under 10000 give plain digits. Larger counts
        // become ten-thousands rounded half-up to one decimal: 12345 gives "1.2w", 10000 gives
        // "1.0w", and 99999 gives "10.0w".
        if (count <= 0) {
            return str;
        } else if (count < 10000) {
            str = str + count;
        } else {
            str = str + new BigDecimal(count / 10000d).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue() + "w";
        }
        return str;
    }

    public static void saveFile(String baseFilePath, String fileName, byte[] bytes) {
        // When external storage is not mounted, nothing is written and no error is reported.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            FileOutputStream fileOutputStream = null;
            try {
                File baseFile = new File(baseFilePath);
                if (!baseFile.exists()) {
                    // mkdirs also creates missing parents. Its result is not checked, so a failure
                    // surfaces as the IOException from opening the stream.
                    baseFile.mkdirs();
                }
                String filePath = baseFilePath + "/" + fileName;
                // Opening the stream replaces any existing file with the same name.
                fileOutputStream = new FileOutputStream(filePath);
                fileOutputStream.write(bytes);
            } catch (IOException e) {
                // IO errors are only printed, so callers cannot tell whether the write succeeded.
                e.printStackTrace();
            } finally {
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

}
