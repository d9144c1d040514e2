/*
 * Wraps state for an around advice; when the advice proceeds, run() passes that state to
 * MineToolItemClickAspect.checkLoginAndOpen and returns null.
 */
package cc.jallarel.zxwk.cpt.mine.adapter.main;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MineToolItemLongClickClosure extends AroundClosure {
    public MineToolItemLongClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        // Reads the state captured at construction, not the run argument array, so slot order must
        // match that array.
        MineToolItemClickAspect mAdapter = (MineToolItemClickAspect) this.state[0];
        View view = (View) this.state[1];
        JoinPoint joinPoint = (JoinPoint) this.state[2];
        MineToolItemClickAspect.checkLoginAndOpen(mAdapter, view, joinPoint);
        return null;
    }
}
