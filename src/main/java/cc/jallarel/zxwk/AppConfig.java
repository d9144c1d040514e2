package cc.jallarel.zxwk;

/**
 * This class provides compile time constants.
 */
public final class AppConfig {

    /**
     * This field is true, if app is built in debug mode.
     */
    public static final boolean DEBUG = false;

    /**
     * Application ID/package name.
     */
    public static final String APPLICATION_ID = "com.appbyme.app239109";

    /**
     * Type of build, which created the binary.
     */
    public static final String BUILD_TYPE = "release";

    /**
     * Build flavor.
     */
    public static final String FLAVOR = "IpProduct";
    /**
     * Versioncode.
     */
    public static final int VERSION_CODE = 20012;

    /**
     * Versionname.
     */
    public static final String VERSION_NAME = "2.0.12";
}
