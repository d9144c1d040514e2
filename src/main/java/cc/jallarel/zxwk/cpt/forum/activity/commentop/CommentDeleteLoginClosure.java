/*
 * Closure used under a login-check step: run passes the stored listener, view and join point, in
 * that order, to CommentDeleteSubmitClickListener.performDeleteWithLoginCheck and declares
 * Throwable so whatever it throws reaches the caller.
 */
package cc.jallarel.zxwk.cpt.forum.activity.commentop;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommentDeleteLoginClosure extends AroundClosure {
    public CommentDeleteLoginClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        CommentDeleteSubmitClickListener.performDeleteWithLoginCheck((CommentDeleteSubmitClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
