/*
 * Numbers the data-binding variables of the mine module, with _all at 0 and the others counting up
 * from 1.
 */
package cc.jallarel.zxwk.cpt.mine;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;

  public static final int title = 2;

  public static final int postReplyViewModel = 3;
}
