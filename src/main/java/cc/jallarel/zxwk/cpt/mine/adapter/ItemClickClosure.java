/*
 * Runs SignInClickAspect.onPhotoClicked with the listener, clicked view and join point that
 * SignInClickAspect.onClick packed, once the single-click aspect lets the call proceed.
 */
package cc.jallarel.zxwk.cpt.mine.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ItemClickClosure extends AroundClosure {

    public ItemClickClosure(Object[] args) {
        super(args);
    }
    
    @Override
    public Object run(Object[] args) {
        // The casts assume the order SignInClickAspect.onClick uses: listener at 0, view at 1,
        // join point at 2.
        Object[] state = (Object[]) this.state;
        SignInClickAspect.onPhotoClicked((SignInClickAspect) state[0],(View) state[1],(JoinPoint) state[2]);
        return null;
    }
}
