/*
 * Captures a FollowUserClickListener, a View and a JoinPoint and on run forwards them to
 * onClickAspectBody; run declares Throwable, so anything that method throws passes through
 * unchanged.
 */
package cc.jallarel.zxwk.cpt.forum.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonalCommunityLoginClosure extends AroundClosure {

  public PersonalCommunityLoginClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) throws java.lang.Throwable {
    Object[] state = this.state;
    FollowUserClickListener.onClickAspectBody((FollowUserClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
