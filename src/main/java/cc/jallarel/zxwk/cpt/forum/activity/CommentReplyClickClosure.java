package cc.jallarel.zxwk.cpt.forum.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Holds listener, view and join point in state[0..2]. run ignores its arguments and calls
 * openReply.
 */
public class CommentReplyClickClosure extends AroundClosure {
    public CommentReplyClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CommentReplyActivity$2.openReply((CommentReplyActivity$2)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
