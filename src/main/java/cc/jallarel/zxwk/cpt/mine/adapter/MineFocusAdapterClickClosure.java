/*
 * Replays the followed-row click body for around advice, using the state that
 * FocusCommunityClickListener.onClick packs as listener, view and join point.
 */
package cc.jallarel.zxwk.cpt.mine.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MineFocusAdapterClickClosure extends AroundClosure {
    public MineFocusAdapterClickClosure(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // A different state order would throw on the casts; args is ignored and null is returned.
        FocusCommunityClickListener.openFollowerList((FocusCommunityClickListener) state[0],(View)state[1],(JoinPoint)state[2]);
        return null;
    }
}
