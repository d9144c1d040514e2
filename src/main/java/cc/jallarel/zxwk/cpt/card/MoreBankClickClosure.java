package cc.jallarel.zxwk.cpt.card;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Calls MoreBankClickListener.handleClick with the state given at construction; run's own args are
 * unused.
 */
public class MoreBankClickClosure extends AroundClosure {
    public MoreBankClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MoreBankClickListener.handleClick((MoreBankClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
