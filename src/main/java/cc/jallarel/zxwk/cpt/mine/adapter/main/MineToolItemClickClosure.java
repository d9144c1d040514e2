/*
 * Wraps state for an around advice; when the advice proceeds, run() hands that state to
 * MineToolItemClickAspect.openUrl and returns null.
 */
package cc.jallarel.zxwk.cpt.mine.adapter.main;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MineToolItemClickClosure extends AroundClosure {
    public MineToolItemClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slot order 0 to 2 must match the array the closure was built with; run's own arguments
        // are unused.
        MineToolItemClickAspect mAdapter = (MineToolItemClickAspect) this.state[0];
        View view = (View) this.state[1];
        JoinPoint joinPoint = (JoinPoint) this.state[2];
        MineToolItemClickAspect.openUrl(mAdapter, view, joinPoint);
        return null;
    }
}
