package cc.jallarel.zxwk.cpt.forum.activity.commentop;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Calls CommentUnshieldOptionClickListener.onClick_aroundBody0 with state in the order listener, view, join point.
 * args is ignored.
 */
public class CommentShieldClickClosure extends AroundClosure {
    public CommentShieldClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CommentUnshieldOptionClickListener.onClick_aroundBody0((CommentUnshieldOptionClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
