/*
 * Resumes a captured submit-button click for AspectJ around advice: run unpacks the listener,
 * clicked view and join point stored in state and passes them to handleClick.
 */
package cc.forum.activity.threadop;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Wraps the delete-reason list item click so around advice can proceed with it.
 */
public class PostDeleteFirstClickClosure extends AroundClosure {
    public PostDeleteFirstClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state=this.state;
        PostDeleteSubmitClickListener.handleClick((PostDeleteSubmitClickListener) state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
