package cc.jallarel.zxwk.cpt.card;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Calls MoreCardClickListener.handleClick with the state given at construction; run's own args are
 * unused.
 */
public class MoreCardClickClosure extends AroundClosure {
    public MoreCardClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MoreCardClickListener.handleClick((MoreCardClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
