/*
 * Resumes a captured no-speak submit click for around advice: run unpacks the listener, view and
 * join point from state and calls onClickBody.
 */
package cc.forum.activity.threadop;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PostNoSpeakFirstClickClosure extends AroundClosure {
    public PostNoSpeakFirstClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state=this.state;
        PostNoSpeakSubmitClickListener.onClickBody((PostNoSpeakSubmitClickListener) state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
