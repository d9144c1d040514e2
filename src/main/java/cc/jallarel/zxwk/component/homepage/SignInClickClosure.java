package cc.jallarel.zxwk.component.homepage;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Replays the woven call with the captured target, view and join point
public class SignInClickClosure extends AroundClosure {
    public SignInClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State order is fixed: 0 is the aspect, 1 the clicked view, 2 the join point; a different
        // order fails the casts.
        SignInClickAspect.openPostDetail((SignInClickAspect) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
