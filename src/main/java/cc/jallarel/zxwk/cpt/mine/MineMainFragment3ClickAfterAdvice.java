/*
 * AspectJ closure that, when run, calls MessageBadgeClickListener.onClickLoginCheck with the
 * listener, the clicked View and the JoinPoint held in its state array.
 */
package cc.jallarel.zxwk.cpt.mine;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MineMainFragment3ClickAfterAdvice extends AroundClosure {
    public MineMainFragment3ClickAfterAdvice(Object[] state) {
        super(state);
    }

    // Replays the intercepted handler with the state captured by AspectJ.
    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        // Only this.state is used, never args. Because run declares Throwable, exceptions from the
        // handler pass straight through.
        MessageBadgeClickListener.onClickLoginCheck((MessageBadgeClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
