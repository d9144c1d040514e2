/*
 * Holds an OnClickListener in its first slot and a View in its second; run calls onClick on the
 * listener with that view and returns null.
 */
package cc.jallarel.zxwk.cpt.forum.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PostTabClickClosure extends AroundClosure {

  public PostTabClickClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ((View.OnClickListener) state[0]).onClick((View) state[1]);
    return null;
  }
}
