/*
 * Wraps the completion-button click as an AspectJ around-closure: the state array holds listener,
 * view and join point in that order, and run() ignores its own argument, unpacks that state, calls
 * handleClick and returns null.
 */
package cc.jallarel.zxwk.cpt.account.activity.register;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PerfectInfoClickClosure extends AroundClosure {
    public PerfectInfoClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PerfectInfoCompleteClickListener.handleClick(
                (PerfectInfoCompleteClickListener) state[0],
                (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
