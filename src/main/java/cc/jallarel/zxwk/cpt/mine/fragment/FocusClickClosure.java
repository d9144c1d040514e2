/*
 * Closure that SingleClickAspect's around advice runs to carry out a followed-list child click by
 * calling FocusItemClickListener.onChildClick.
 */
package cc.jallarel.zxwk.cpt.mine.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FocusClickClosure extends AroundClosure {

    public FocusClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots follow the array built in onItemChildClick: listener, adapter, view, boxed
        // position, join point.
        FocusItemClickListener.onChildClick((FocusItemClickListener) state[0], (BaseQuickAdapter) state[1], (View) state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}
