package cc.jallarel.zxwk.cpt.forum.activity.commentop;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Calls CommentShieldOptionClickListener.onClick_aroundBody2 with state in the order listener, view, join point.
 * args is ignored.
 */
public class CommentShieldSecondLoginClosure extends AroundClosure {
    public CommentShieldSecondLoginClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        CommentShieldOptionClickListener.onClick_aroundBody2((CommentShieldOptionClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
