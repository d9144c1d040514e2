/*
 * Fixed build constants for the message module: application id, build type, flavor, version code
 * and name, and a debug flag set to false.
 */
package binding.message;

/**
 * 消息模块构建信息
 */
public final class BuildInfo {


    public static final String APPLICATION_ID = "example.app.message";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "IpProduct";
    public static final int VERSION_CODE = 20012;
    public static final String VERSION_NAME = "2.0.12";
    public static final boolean DEBUG = false;

}
