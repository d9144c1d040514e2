package cc.jallarel.zxwk.cpt.card;

/**
 * Data-binding variable ids of the card module (generated style); its layouts bind no variables.
 */
public class BR {
  public static final int _all = 0;
}
