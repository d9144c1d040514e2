/*
 * AspectJ closure for an adapter item click. Running it calls
 * MineServiceItemClickListener.onItemClickLoginCheck with the listener, adapter, item View,
 * position and JoinPoint taken from its state.
 */
package cc.jallarel.zxwk.cpt.mine;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MineMainFragment1ItemClickAfterAdvice extends AroundClosure {
    public MineMainFragment1ItemClickAfterAdvice(Object[] state) {
        super(state);
    }

    // Replays the intercepted handler with the state captured by AspectJ.
    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        // state[3] holds the position boxed as an Object, and Conversions.intValue unboxes it to
        // the int the handler takes. The args parameter is ignored.
        MineServiceItemClickListener.onItemClickLoginCheck((MineServiceItemClickListener) state[0], (BaseQuickAdapter) state[1],
                (View) state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}
