/*
 * AspectJ closure whose run calls MessageBadgeClickListener.onClickBody with the listener, the
 * View and the JoinPoint stored in its state array.
 */
package cc.jallarel.zxwk.cpt.mine;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MineMainFragment3ClickBeforeAdvice extends AroundClosure {
    public MineMainFragment3ClickBeforeAdvice(Object[] state) {
        super(state);
    }

    // Replays the intercepted handler with the state captured by AspectJ.
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // run declares no checked exception, so onClickBody throws none. The closure always
        // returns null.
        MessageBadgeClickListener.onClickBody((MessageBadgeClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
