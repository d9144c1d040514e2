/*
 * Lets around advice run the login-checked logout click later by replaying the listener, view and
 * join point held in its state array.
 */
package cc.jallarel.zxwk.cpt.mine.activity.setting;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SettingActivity4SecondClickClosure extends AroundClosure{
    public SettingActivity4SecondClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        // Expects state ordered listener, View, JoinPoint, or a cast throws; args is ignored and
        // null is returned.
        LogoutClickListener.onClickWithLoginCheck((LogoutClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
