package cc.jallarel.zxwk.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DisagreeClickClosure extends AroundClosure {
    public DisagreeClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The run argument is ignored. The constructor's array must hold the $2 listener, the view
        // and the join point, in that order.
        Object[] state = this.state;
        PrivacyEnsureClickListener.onClickAdvice((PrivacyEnsureClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
