package app.config2;

public final class BuildConfig {
  public static final String buildType = "release";
  public static final String flavor = "IpProduct";
  public static final String umengPackage = "cc.jallarel.zxwk.cpt.umeng";
  public static final int versionCode = 20012;
  public static final String versionName = "2.0.12";
  public static final boolean debug = false;
}
