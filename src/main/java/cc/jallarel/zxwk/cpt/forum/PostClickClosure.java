/*
 * Closure handed to SingleClickAspect by PostButtonClickListener.onClick; run ignores its argument
 * and calls navigateToPost with the listener, view and join point stored in state, in that order.
 */
package cc.jallarel.zxwk.cpt.forum;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PostClickClosure extends AroundClosure {

    public PostClickClosure(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        PostButtonClickListener.navigateToPost((PostButtonClickListener) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
