/*
 * Writes app log lines to the Android log under the tag zxwk. Each alias forwards to d, info or e,
 * which alone set the level, so a change there reaches all of their callers; only the
 * three-argument log takes its own tag.
 */
package cc.jallarel.zxwk.cpt.common.utils;

import android.util.Log;

/**
 * The app's log. The modules call it under several names; each writes one line to the Android
 * log, formatting the message with its arguments when there are any.
 */
public class LogUtils {
    private static final String TAG = "zxwk";

    /**
     * With no arguments the message is logged as is, so a lone % is kept and a null message prints
     * as null. With arguments, d("page %d", 3) logs page 3, and a bad pattern throws from
     * String.format.
     */
    private static String format(String message, Object... args) {
        return args == null || args.length == 0 ? String.valueOf(message) : String.format(message, args);
    }

    public static void d(String message, Object... args) {
        Log.d(TAG, format(message, args));
    }

    public static void debug(String message, Object... args) {
        d(message, args);
    }

    public static void logDebug(String message, Object... args) {
        d(message, args);
    }

    public static void b(String message, Object... args) {
        d(message, args);
    }

    public static void info(String message, Object... args) {
        Log.i(TAG, format(message, args));
    }

    public static void logInfo(String message, Object... args) {
        info(message, args);
    }

    public static void c(String message, Object... args) {
        info(message, args);
    }

    public static void log(String message, Object... args) {
        d(message, args);
    }

    /**
     * A call such as log("a", "b") picks this overload over log(String, Object...), so a becomes
     * the tag and b the message.
     */
    public static void log(String tag, String message, Object... args) {
        Log.d(tag, format(message, args));
    }

    public static void e(Throwable t, String message, Object... args) {
        Log.e(TAG, format(message, args), t);
    }

    public static void error(Throwable t, String message, Object... args) {
        e(t, message, args);
    }
}
