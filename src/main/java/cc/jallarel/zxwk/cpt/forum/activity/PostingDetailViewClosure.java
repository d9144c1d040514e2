/*
 * Holds a PostingDetailActivity and a View; run calls the activity's own onClick with that view
 * and returns null, since onClick returns nothing.
 */
package cc.jallarel.zxwk.cpt.forum.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PostingDetailViewClosure extends AroundClosure {

  public PostingDetailViewClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ((PostingDetailActivity) state[0]).onClick((View) state[1]);
    return null;
  }
}
