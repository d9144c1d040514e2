package cc.jallarel.zxwk.cpt.forum.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Holds listener, view and join point in state[0..2]. run ignores its arguments and calls
 * the listener's onClick.
 */
public class CommentReplyClickClosure extends AroundClosure {
    public CommentReplyClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ((View.OnClickListener) state[0]).onClick((View) state[1]);
        return null;
    }
}
