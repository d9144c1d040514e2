/*
 * Resumes a captured digest submit click for around advice: run unpacks the listener, view and
 * join point from state and hands them to requestDigest.
 */
package cc.forum.activity.threadop;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PostDigestFirstClickClosure extends AroundClosure {
    public PostDigestFirstClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state=this.state;
        PostDigestSubmitClickListener.requestDigest((PostDigestSubmitClickListener) state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
