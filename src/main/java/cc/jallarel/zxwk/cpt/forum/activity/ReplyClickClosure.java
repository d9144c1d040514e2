/*
 * Captures a SendReplyClickListener, a View and a JoinPoint, in that order, and on run passes all
 * three to SendReplyClickListener.publishReply, returning null.
 */
package cc.jallarel.zxwk.cpt.forum.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReplyClickClosure extends AroundClosure {

  public ReplyClickClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    SendReplyClickListener.publishReply((SendReplyClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
