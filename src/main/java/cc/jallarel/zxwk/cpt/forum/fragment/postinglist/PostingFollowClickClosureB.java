/*
 * Closure handed to SingleClickAspect by PostingFollowClickListener.onClick; running it unpacks
 * the listener, view and join point in that order and moves on to the login-check step, letting
 * any Throwable from that step propagate out of run.
 */
package cc.jallarel.zxwk.cpt.forum.fragment.postinglist;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PostingFollowClickClosureB extends AroundClosure {
    public PostingFollowClickClosureB(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) throws Throwable {
        Object[] state = (Object[]) this.state;
        PostingFollowClickListener.postBlockEventWithLoginCheck((PostingFollowClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
