package cc.jallarel.zxwk.cpt.loans;

/**
 * Data-binding variable ids of the loans module (generated style); its layouts bind no variables.
 */
public class BR {
  public static final int _all = 0;
}
