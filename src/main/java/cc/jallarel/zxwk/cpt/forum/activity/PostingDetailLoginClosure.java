/*
 * Holds an OnClickListener and a View; run calls onClick with that view and keeps the Throwable
 * clause of AroundClosure.run, returning null afterwards.
 */
package cc.jallarel.zxwk.cpt.forum.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PostingDetailLoginClosure extends AroundClosure {

  public PostingDetailLoginClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) throws java.lang.Throwable {
    Object[] state = this.state;
    ((View.OnClickListener) state[0]).onClick((View) state[1]);
    return null;
  }
}
