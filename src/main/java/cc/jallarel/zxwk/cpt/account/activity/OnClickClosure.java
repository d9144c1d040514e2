/*
 * Holds a click's listener, view and join point; run passes them to
 * ForgetPwdPictureCodeClickListener.performClick.
 */
package cc.jallarel.zxwk.cpt.account.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnClickClosure extends AroundClosure {
    public OnClickClosure (Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts fail unless state holds the listener, the view and the join point in that
        // order.
        ForgetPwdPictureCodeClickListener.performClick((ForgetPwdPictureCodeClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
