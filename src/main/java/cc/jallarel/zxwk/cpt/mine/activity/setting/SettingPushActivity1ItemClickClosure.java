/*
 * Replays a push-switch child click for around advice from a five-slot state: listener, adapter,
 * view, boxed position and join point.
 */
package cc.jallarel.zxwk.cpt.mine.activity.setting;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SettingPushActivity1ItemClickClosure extends AroundClosure {
    public SettingPushActivity1ItemClickClosure(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.intValue unboxes the position that state[3] holds as an Object; args is
        // ignored and null is returned.
        PushSwitchItemChildClickListener.onPushSwitchClick((PushSwitchItemChildClickListener) state[0],(BaseQuickAdapter)state[1],(View)state[2],Conversions.intValue(state[3]),(JoinPoint)state[4]);
        return null;
    }
}
