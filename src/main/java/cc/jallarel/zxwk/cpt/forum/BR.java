/*
 * Holds the ids of the forum layouts' binding variables; BrIdNameMap in ForumDataBinderMapper maps
 * the same numbers back to these names.
 */
package cc.jallarel.zxwk.cpt.forum;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;

  public static final int model = 2;

  public static final int reply = 3;

  public static final int digestViewModel = 4;

  public static final int moveViewModel = 5;

  public static final int noSpeakViewModel = 6;

  public static final int noSpeak2ViewModel = 7;

  public static final int presenter = 8;
}
