package cc.jallarel.zxwk.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EnsureClickClosure extends AroundClosure {
    public EnsureClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The run argument is ignored. The constructor's array must hold the PrivacyEnsureClickListener, the view
        // and the join point, in that order.
        Object[] state = this.state;
        PrivacyEnsureClickListener.onClickAdvice((PrivacyEnsureClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
