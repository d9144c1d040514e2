/*
 * Carries a product click's captured arguments into SingleClickAspect. When run, it calls
 * ProductItemClickListener.navigateToProductWeb as the click body.
 */
package cc.jallarel.zxwk.cpt.loans;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ProductItemClickClosure extends AroundClosure {
    public ProductItemClickClosure(Object[] arguments) {
        super(arguments);
    }

    @Override
    public Object run(Object[] args) {
        // The indices follow the order onItemClick packs them in: listener, adapter, view, boxed
        // position, join point.
        Object[] state = this.state;
        ProductItemClickListener.navigateToProductWeb(
                (ProductItemClickListener) state[0],
                (BaseQuickAdapter) state[1],
                (View) state[2],
                Conversions.intValue(state[3]),
                (JoinPoint) state[4]
        );
        return null;
    }
}
