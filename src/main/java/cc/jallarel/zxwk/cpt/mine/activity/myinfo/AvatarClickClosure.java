/*
 * Wraps a deferred avatar click as an AspectJ around-closure: the constructor keeps a state array,
 * and run unpacks it to call the listener's static click body.
 */
package cc.jallarel.zxwk.cpt.mine.activity.myinfo;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs AvatarClickListener.performClick when the aspect proceeds. It ignores run's arguments.
 */
public class AvatarClickClosure extends AroundClosure {

    public AvatarClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts need the state order to be listener, view, then join point; run always returns
        // null.
        AvatarClickListener.performClick((AvatarClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }

}
