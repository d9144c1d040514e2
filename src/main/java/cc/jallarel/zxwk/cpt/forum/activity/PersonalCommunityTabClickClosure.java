/*
 * Captures a FollowAndFansClickListener, a View and a JoinPoint, in that order, and on run hands
 * all three to FollowAndFansClickListener.onFansClickBody, returning null.
 */
package cc.jallarel.zxwk.cpt.forum.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonalCommunityTabClickClosure extends AroundClosure {

  public PersonalCommunityTabClickClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    FollowAndFansClickListener.onFansClickBody((FollowAndFansClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
