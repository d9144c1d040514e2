package cc.jallarel.zxwk.cpt.search;

/**
 * Data-binding variable ids of the search module (generated style).
 */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;

  public static final int searchKeyword = 2;
}
