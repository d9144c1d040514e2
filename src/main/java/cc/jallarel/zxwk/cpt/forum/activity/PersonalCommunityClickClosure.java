/*
 * Captures a FollowUserClickListener, a View and a JoinPoint, in that order, and on run hands all
 * three to FollowUserClickListener.onClickBody, returning null.
 */
package cc.jallarel.zxwk.cpt.forum.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonalCommunityClickClosure extends AroundClosure {

  public PersonalCommunityClickClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    FollowUserClickListener.onClickBody((FollowUserClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
