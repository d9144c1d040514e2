/*
 * Reacts to clicks on child views of SettingPushActivity's push-settings list and forwards a
 * switch toggle to the view model. onItemChildClick boxes the position and builds a join point
 * carrying the adapter, view and position. It then hands SingleClickAspect a closure over a
 * five-slot array, unlike the three-slot arrays of the plain click listeners. onPushSwitchClick
 * does the work: for a click on the switch, it takes the item at that position from the activity's
 * adapter and asks the view model to update that item's key with the switch's checked state.
 * SettingPushActivity.onPushItemToggled observes the update result.
 */
package cc.jallarel.zxwk.cpt.mine.activity.setting;

import android.view.View;
import android.widget.Switch;

import androidx.annotation.Keep;

import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;
import cc.jallarel.zxwk.cpt.mine.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import app.settings.AppSettings;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class PushSwitchItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    private static JoinPoint.StaticPart joinPointStaticPart = null;
    final SettingPushActivity activity;

    static {
        initStaticPart();
    }

    private static void initStaticPart() {
        Factory factory;
        joinPointStaticPart = (factory = new Factory("SettingPushActivity.java", PushSwitchItemChildClickListener.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onItemChildClick",
                "cc.jallarel.zxwk.cpt.mine.activity.setting.PushSwitchItemChildClickListener",
                "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "adapter:view:position", "",
                "void"), 60);
    }

    PushSwitchItemChildClickListener(SettingPushActivity activity) {
        this.activity = activity;
    }

    static final void onPushSwitchClick(PushSwitchItemChildClickListener listener, BaseQuickAdapter adapter, View view, int position, JoinPoint joinPoint) {
        // Reads from the activity's adapter field, the one this listener was registered on in
        // SettingPushActivity.initView, not from the adapter argument.
        List<AppSettings.SettingItem> data = listener.activity.adapter.getData();
        // Only a click on the switch acts; a click on any other child view is ignored.
        if (view.getId() == R.id.pushSth) {
            // The clicked view already has the pushSth id, and findViewById on a view returns that
            // view itself when its own id matches, so aSwitch is the clicked switch.
            Switch aSwitch = view.findViewById(R.id.pushSth);
            listener.activity.viewModel.updateItem(data.get(position), data.get(position).getKey(), aSwitch.isChecked());
        }
    }

    @Override
    @SingleClick
    @Keep
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            // The position is boxed once for the join point's arguments and again for the closure
            // state below.
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, new Object[]{adapter, view, Conversions.intObject(position)});
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The order listener, adapter, view, position, join point must match the casts in
            // SettingPushActivity1ItemClickClosure.
            Object[] state = {this, adapter, view, Conversions.intObject(position), joinPoint};
            aspect.aroundJoinPoint(new SettingPushActivity1ItemClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
