/*
 * Lets around advice run the logout click body later by replaying the listener, view and join
 * point captured in its state array.
 */
package cc.jallarel.zxwk.cpt.mine.activity.setting;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SettingActivity4ClickClosure extends AroundClosure {
    public SettingActivity4ClickClosure(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Expects state ordered listener, View, JoinPoint, or a cast throws; args is ignored and
        // null is returned.
        LogoutClickListener.showLogoutDialog((LogoutClickListener) state[0],(View)state[1],(JoinPoint)state[2]);
        return null;
    }
}
