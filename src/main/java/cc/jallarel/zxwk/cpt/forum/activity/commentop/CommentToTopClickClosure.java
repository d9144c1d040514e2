/*
 * Closure whose run calls CommentToTopSubmitClickListener.performToTop with the stored listener,
 * view and join point; the login-check aspect receives it, and the pin request goes out only if
 * that aspect runs the closure.
 */
package cc.jallarel.zxwk.cpt.forum.activity.commentop;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommentToTopClickClosure extends AroundClosure {
    public CommentToTopClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CommentToTopSubmitClickListener.performToTop((CommentToTopSubmitClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
