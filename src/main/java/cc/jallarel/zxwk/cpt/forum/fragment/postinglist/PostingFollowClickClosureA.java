/*
 * Last step of the follow-button click chain: LoginCheckAspect runs this closure, which unpacks
 * the listener, view and join point from its state array in that order and posts a BlockEvent
 * through postBlockEvent.
 */
package cc.jallarel.zxwk.cpt.forum.fragment.postinglist;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PostingFollowClickClosureA extends AroundClosure {
    public PostingFollowClickClosureA(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = (Object[]) this.state;
        PostingFollowClickListener.postBlockEvent((PostingFollowClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
