/*
 * Lets around advice run the disclaimer click body later by replaying the listener, view and join
 * point captured in its state array.
 */
package cc.jallarel.zxwk.cpt.mine.activity.setting;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SettingActivity6ClickClosure extends AroundClosure {
    public SettingActivity6ClickClosure(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Expects state ordered listener, View, JoinPoint, or a cast throws; args is ignored and
        // null is returned.
        DisclaimerClickListener.navigateToDisclaimer((DisclaimerClickListener) state[0],(View)state[1],(JoinPoint)state[2]);
        return null;
    }
}
