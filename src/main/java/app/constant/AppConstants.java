package app.constant;

public class AppConstants {
    /** Turns the SDKs' debug output on. */
    public static boolean debugEnabled = false;
}
