/*
 * Closure passed to the single-click aspect by the confirm button; its run calls
 * performToTopWithLoginCheck with the stored listener, view and join point, which adds the
 * login-check layer around the request.
 */
package cc.jallarel.zxwk.cpt.forum.activity.commentop;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommentToTopLoginClosure extends AroundClosure {
    public CommentToTopLoginClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        CommentToTopSubmitClickListener.performToTopWithLoginCheck((CommentToTopSubmitClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
