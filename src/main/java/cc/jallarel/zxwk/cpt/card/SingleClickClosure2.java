package cc.jallarel.zxwk.cpt.card;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Calls CardMainFragment$2.handleClick with the state given at construction; run's own args are
 * unused.
 */
public class SingleClickClosure2 extends AroundClosure {
    public SingleClickClosure2(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CardMainFragment$2.handleClick((CardMainFragment$2)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
