/*
 * Inner closure of the pay click. When the login-check aspect proceeds, run casts listener, view
 * and join point back from state and calls PayVipClickListener.submit.
 */
package cc.jallarel.zxwk.cpt.mine.activity.joinvip;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PayVipClickClosure extends AroundClosure {
    public PayVipClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PayVipClickListener.submit(
                (PayVipClickListener) state[0], (View) state[1], (JoinPoint) state[2]
        );
        return null;
    }
}
