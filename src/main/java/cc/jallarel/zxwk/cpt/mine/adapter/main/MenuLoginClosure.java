/*
 * Runs MineMenuItemClickAspect.openWebPage with the listener, view and join point that
 * MineMenuItemClickAspect.checkLoginAndOpen packed, once the login-check aspect lets the call
 * proceed.
 */
package cc.jallarel.zxwk.cpt.mine.adapter.main;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MenuLoginClosure extends AroundClosure {

    public MenuLoginClosure(Object[] args) {
        super(args);
    }
    
    @Override
    public Object run(Object[] args) {
        // The casts assume the order checkLoginAndOpen uses: listener at 0, view at 1, join point
        // at 2.
        Object[] state = (Object[]) this.state;
        MineMenuItemClickAspect.openWebPage((MineMenuItemClickAspect) state[0],(View) state[1],(JoinPoint) state[2]);
        return null;
    }
}
