package cc.jallarel.zxwk.cpt.card;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Reads state as listener, adapter, view, position and join point. The position arrives boxed and
 * is unboxed; run's args are unused.
 */
public class SingleClickClosure3 extends AroundClosure {
    public SingleClickClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CardMainFragment$3.handleItemClick((CardMainFragment$3)state[0], (BaseQuickAdapter)state[1], (View)state[2], Conversions.intValue(state[3]), (JoinPoint)state[4]);
        return null;
    }
}
