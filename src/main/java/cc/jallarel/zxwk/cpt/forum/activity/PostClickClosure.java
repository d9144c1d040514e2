/*
 * Holds an OnClickListener and a View; run invokes that listener's onClick with the view and
 * returns null, since onClick returns nothing.
 */
package cc.jallarel.zxwk.cpt.forum.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PostClickClosure extends AroundClosure {

  public PostClickClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ((View.OnClickListener) state[0]).onClick((View) state[1]);
    return null;
  }
}
