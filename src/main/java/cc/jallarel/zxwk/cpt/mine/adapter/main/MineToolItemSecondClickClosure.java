/*
 * Wraps state for an around advice; when the advice proceeds, run() passes that state to
 * MineToolItemOpenClickAspect.openUrl and returns null.
 */
package cc.jallarel.zxwk.cpt.mine.adapter.main;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MineToolItemSecondClickClosure extends AroundClosure {
    public MineToolItemSecondClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slots 0 to 2 follow the constructor's array order; the run argument array is never read.
        MineToolItemOpenClickAspect mAdapter = (MineToolItemOpenClickAspect) this.state[0];
        View view = (View) this.state[1];
        JoinPoint joinPoint = (JoinPoint) this.state[2];
        MineToolItemOpenClickAspect.openUrl(mAdapter, view, joinPoint);
        return null;
    }
}
