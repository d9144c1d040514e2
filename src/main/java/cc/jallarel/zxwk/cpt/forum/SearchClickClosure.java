/*
 * Closure handed to SingleClickAspect by SearchIconClickListener.onClick; run ignores its argument
 * and passes the stored listener, view and join point, in that order, to navigateToSearch.
 */
package cc.jallarel.zxwk.cpt.forum;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchClickClosure extends AroundClosure {

    public SearchClickClosure(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        SearchIconClickListener.navigateToSearch((SearchIconClickListener) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
