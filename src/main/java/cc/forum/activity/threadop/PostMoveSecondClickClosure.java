/*
 * Resumes the login-checked move for around advice, forwarding the stored listener, view and join
 * point to loginCheckedMove.
 */
package cc.forum.activity.threadop;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PostMoveSecondClickClosure extends AroundClosure {
    public PostMoveSecondClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state=this.state;
        PostMoveSubmitClickListener.loginCheckedMove((PostMoveSubmitClickListener) state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
