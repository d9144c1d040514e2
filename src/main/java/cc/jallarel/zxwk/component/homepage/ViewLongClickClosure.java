/*
 * Around-closure passing the captured aspect, view and join point to ViewClickAspect.checkLogin;
 * run declares Throwable, so anything that call throws reaches the caller.
 */
package cc.jallarel.zxwk.component.homepage;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ViewLongClickClosure extends AroundClosure {
    public ViewLongClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        ViewClickAspect.checkLogin((ViewClickAspect) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
