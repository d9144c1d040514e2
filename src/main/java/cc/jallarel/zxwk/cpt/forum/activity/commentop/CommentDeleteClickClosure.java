package cc.jallarel.zxwk.cpt.forum.activity.commentop;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Calls CommentDeleteSubmitClickListener.performDelete with state in the order listener, view, join point.
 * args is ignored.
 */
public class CommentDeleteClickClosure extends AroundClosure {
    public CommentDeleteClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CommentDeleteSubmitClickListener.performDelete((CommentDeleteSubmitClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
