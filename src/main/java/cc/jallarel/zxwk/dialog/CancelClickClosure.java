package cc.jallarel.zxwk.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CancelClickClosure extends AroundClosure {
    public CancelClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The run argument is ignored. The constructor's array must hold the PrivacyCancelClickListener, the view
        // and the join point, in that order.
        Object[] state = this.state;
        PrivacyCancelClickListener.onClickAdvice((PrivacyCancelClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
