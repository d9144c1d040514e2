/*
 * Holds the apply listener, the view and the JoinPoint, so the single-click aspect can run
 * LoanApplyClickListener.openLoanWebPage later with those three values.
 */
package cc.app.cpt.homepage.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoanApplyClickClosure
        extends AroundClosure {
    public LoanApplyClickClosure(Object[] args) {
        super(args);
    }

    // Called by the aspect to run the original click body.
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LoanApplyClickListener.openLoanWebPage((LoanApplyClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
