/*
 * Runs a recommended-bank tap once the aspect proceeds. It reads the listener, adapter, view,
 * boxed position and join point from its state array by index, unboxes the position, calls
 * handleItemClick and returns null.
 */
package cc.jallarel.zxwk.cpt.card;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RecommendBankItemClickClosure extends AroundClosure {
    public RecommendBankItemClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RecommendBankItemClickListener.handleItemClick((RecommendBankItemClickListener)state[0], (BaseQuickAdapter)state[1], (View)state[2], Conversions.intValue(state[3]), (JoinPoint)state[4]);
        return null;
    }
}
