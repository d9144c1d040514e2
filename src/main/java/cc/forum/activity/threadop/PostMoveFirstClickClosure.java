/*
 * Resumes a captured move submit click for around advice: run unpacks the listener, view and join
 * point from state and calls doMove.
 */
package cc.forum.activity.threadop;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PostMoveFirstClickClosure extends AroundClosure {
    public PostMoveFirstClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state=this.state;
        PostMoveSubmitClickListener.doMove((PostMoveSubmitClickListener) state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
