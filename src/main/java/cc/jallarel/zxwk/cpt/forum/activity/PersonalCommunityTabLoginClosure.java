/*
 * Captures a FollowAndFansClickListener, a View and a JoinPoint and on run forwards them to
 * onFansClickAspectBody; run declares Throwable, so anything that method throws reaches the caller
 * unchanged.
 */
package cc.jallarel.zxwk.cpt.forum.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonalCommunityTabLoginClosure extends AroundClosure {

  public PersonalCommunityTabLoginClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) throws java.lang.Throwable {
    Object[] state = this.state;
    FollowAndFansClickListener.onFansClickAspectBody((FollowAndFansClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
