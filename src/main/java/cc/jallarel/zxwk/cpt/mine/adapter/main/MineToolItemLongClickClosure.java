package cc.jallarel.zxwk.cpt.mine.adapter.main;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-closure for the tool item's checkLoginAndOpen path. It reads state by index, so the order
 * must be adapter, view, join point.
 */
public class MineToolItemLongClickClosure extends AroundClosure {
    public MineToolItemLongClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        MineToolItemAdapter$1 mAdapter = (MineToolItemAdapter$1) this.state[0];
        View view = (View) this.state[1];
        JoinPoint joinPoint = (JoinPoint) this.state[2];
        MineToolItemAdapter$1.checkLoginAndOpen(mAdapter, view, joinPoint);
        return null;
    }
}
