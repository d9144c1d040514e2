/*
 * Lets the single-click aspect run the password-login click: run unpacks the listener, view and
 * join point from state slots 0 to 2, calls navigateToPwdLogin and returns null.
 */
package cc.app.cpt.account.activity.login;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PwdLoginNavigateClickClosure extends AroundClosure {
    public PwdLoginNavigateClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        SmsLoginPwdLoginClickListener.navigateToPwdLogin((SmsLoginPwdLoginClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
