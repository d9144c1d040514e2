/*
 * Holds an OnClickListener and the clicked View; run replays the click by calling onClick on that
 * listener with the view, then returns null.
 */
package cc.jallarel.zxwk.cpt.forum.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PostingDetailClickClosure extends AroundClosure {

  public PostingDetailClickClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ((View.OnClickListener) state[0]).onClick((View) state[1]);
    return null;
  }
}
