/*
 * Compile-time build constants for this module: a release, non-debug build with its application
 * id, flavor and version values.
 */
package cc.jallarel.zxwk.cpt.loans;

public final class LoansBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "cc.jallarel.zxwk.cpt.loans";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "IpProduct";
  public static final int VERSION_CODE = 20012;
  public static final String VERSION_NAME = "2.0.12";
}
