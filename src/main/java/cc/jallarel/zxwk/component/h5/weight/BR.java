package cc.jallarel.zxwk.component.h5.weight;

/**
 * Data-binding variable ids of the h5 module (generated style).
 */
public class BR {
  public static final int _all = 0;

  public static final int title = 1;
}
