/*
 * AspectJ closure for a local menu item click. Running it calls
 * MineLocalMenuItemClickListener.onItemClickBody with the listener, adapter, item View, position
 * and JoinPoint stored in its state.
 */
package cc.jallarel.zxwk.cpt.mine;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MineMainFragment2ItemClickBeforeAdvice extends AroundClosure {
    public MineMainFragment2ItemClickBeforeAdvice(Object[] state) {
        super(state);
    }

    // Replays the intercepted handler with the state captured by AspectJ.
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The position arrives boxed in state[3] and is unboxed by Conversions.intValue. Casting
        // any slot to the wrong type throws ClassCastException.
        MineLocalMenuItemClickListener.onItemClickBody((MineLocalMenuItemClickListener) state[0], (BaseQuickAdapter) state[1], (View) state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}
