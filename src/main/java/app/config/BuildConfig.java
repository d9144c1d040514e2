package app.config;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String PUSH_PACKAGE = "cc.jallarel.zxwk.cpt.push";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "IpProduct";
  public static final int VERSION_CODE = 20012;
  public static final String VERSION_NAME = "2.0.12";
}
