/*
 * Around-closure for the register-button click. run() ignores its parameter, unpacks the saved
 * listener, view and join point, calls submitRegister and returns null.
 */
package cc.jallarel.zxwk.cpt.account.activity.register;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StorageNextClosure extends AroundClosure {
    public StorageNextClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RegisterSubmitClickListener.submitRegister(
                (RegisterSubmitClickListener) state[0],
                (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
