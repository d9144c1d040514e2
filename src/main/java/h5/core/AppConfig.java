package h5.core;

/**
 * 应用程序的编译参数
 */
public final class AppConfig
{
    /**
     * 是否启动了调试
     */
    public static final boolean DEBUG = false;

    /**
     * 系统识别码，目前是应用包名
     */
    public static final String APPLICATION_ID = "cc.jallarel.zxwk.cpt.h5";

    /**
     * 编译风格
     */
    public static final String BUILD_TYPE = "release";

    /**
     * 类型
     */
    public static final String FLAVOR = "IpProduct";

    /**
     * 系统版本代码
     */
    public static final int VERSION_CODE = 20012;

    /**
     * 系统版本名
     */
    public static final String VERSION_NAME = "2.0.12";
}
