/*
 * Stores the close listener, the clicked View and its JoinPoint; when the around advice proceeds,
 * run() calls MineCustomServiceCloseListener.dismissDialog and returns null.
 */
package cc.jallarel.zxwk.cpt.mine.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MineCustomServiceCloseClosure extends AroundClosure {
    public MineCustomServiceCloseClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slots 0 to 2 follow the array built in the listener's onClick; run's arguments are
        // unused.
        MineCustomServiceCloseListener mAdapter = (MineCustomServiceCloseListener) this.state[0];
        View view = (View) this.state[1];
        JoinPoint joinPoint = (JoinPoint) this.state[2];
        MineCustomServiceCloseListener.dismissDialog(mAdapter, view, joinPoint);
        return null;
    }
}
