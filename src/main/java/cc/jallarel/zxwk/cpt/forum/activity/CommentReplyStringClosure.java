/*
 * Holds a CommentReplyActivity and a String captured at construction; run passes the string to the
 * activity's report method and returns null.
 */
package cc.jallarel.zxwk.cpt.forum.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommentReplyStringClosure extends AroundClosure {

  public CommentReplyStringClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ((CommentReplyActivity) state[0]).report((String) state[1]);
    return null;
  }
}
