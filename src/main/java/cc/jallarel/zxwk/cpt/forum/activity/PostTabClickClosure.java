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
    // The slot order is target, view, join point. Reordering the packed array makes these casts
    // fail at runtime.
    Object[] state = this.state;
    PostActivity$3.handleLoginClick((PostActivity$3) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
