package cc.jallarel.zxwk.cpt.search.adapter.searchresult;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ around-closure that runs the original click body of the loan item listener.
 */
public class SingleClickClosure extends AroundClosure {
    public SingleClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The state holds exactly what onClick packed: listener, view and join point. It returns
        // null because onClick is void.
        Object[] state = this.state;
        SearchResultLoanClickListener.onClickBody((SearchResultLoanClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
