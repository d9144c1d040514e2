package cc.jallarel.zxwk.cpt.forum.activity.commentop;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Calls CommentShieldSubmitClickListener.onClick_aroundBody0 with state in the order listener, view, join point. args
 * is ignored.
 */
public class CommentShieldThirdClickClosure extends AroundClosure {
    public CommentShieldThirdClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CommentShieldSubmitClickListener.onClick_aroundBody0((CommentShieldSubmitClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
