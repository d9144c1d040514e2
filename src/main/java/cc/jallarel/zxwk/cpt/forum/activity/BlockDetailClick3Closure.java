/*
 * AspectJ around closure whose run ignores its arguments and calls
 * FollowBlockClickListener.followBlock with the listener, view and join point from state slots 0
 * to 2, returning null.
 */
package cc.jallarel.zxwk.cpt.forum.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BlockDetailClick3Closure extends AroundClosure {
    public BlockDetailClick3Closure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        FollowBlockClickListener.followBlock((FollowBlockClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
