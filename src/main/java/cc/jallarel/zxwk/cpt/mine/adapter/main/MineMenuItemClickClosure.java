/*
 * Wraps state for an around advice; when the advice proceeds, run() hands that state to
 * MineMenuItemClickAspect.checkLoginAndOpen and returns null.
 */
package cc.jallarel.zxwk.cpt.mine.adapter.main;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MineMenuItemClickClosure extends AroundClosure {
    public MineMenuItemClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        // Slots follow the order of the constructor's array; the run argument array is ignored.
        MineMenuItemClickAspect mAdapter = (MineMenuItemClickAspect) this.state[0];
        View view = (View) this.state[1];
        JoinPoint joinPoint = (JoinPoint) this.state[2];
        MineMenuItemClickAspect.checkLoginAndOpen(mAdapter, view, joinPoint);
        return null;
    }
}
