/*
 * Outer closure of the pay click. When the single-click aspect proceeds, run casts listener, view
 * and join point back from state and calls checkLoginAndSubmit, letting any Throwable pass up.
 */
package cc.jallarel.zxwk.cpt.mine.activity.joinvip;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PayVipLoginClosure extends AroundClosure {
    public PayVipLoginClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        PayVipClickListener.checkLoginAndSubmit(
                (PayVipClickListener) state[0], (View) state[1], (JoinPoint) state[2]
        );
        return null;
    }
}
