/*
 * Handles clicks on the clear-cache row of SettingActivity and passes each click through
 * SingleClickAspect, using a join point built from the class's static part and a closure over the
 * listener, view and join point. showClearCacheDialog stores a new hint dialog in the activity's
 * dialog field and shows it under the tag clear_cache. SettingActivity.onCancel2 reads that tag
 * back to decide whether to clear the cache, so the tag string must stay in step with that
 * method's constant.
 */
package cc.jallarel.zxwk.cpt.mine.activity.setting;

import android.view.View;

import androidx.annotation.Keep;

import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;
import cc.jallarel.zxwk.cpt.mine.R;
import cc.jallarel.zxwk.cpt.mine.dialog.MineSettingHintDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// 清除缓存
class ClearCacheClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPointStaticPart = null;
    final SettingActivity activity;

    static {
        initStaticPart();
    }

    private static void initStaticPart() {
        Factory factory;
        // Built once when the class loads; each click's makeJP call adds only the target and the
        // clicked view to it.
        joinPointStaticPart = (factory = new Factory("SettingActivity.java", ClearCacheClickListener.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "cc.jallarel.zxwk.cpt.mine.activity.setting.ClearCacheClickListener",
                "android.view.View", "view", "", "void"), 172);
    }

    ClearCacheClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    static final void showClearCacheDialog(ClearCacheClickListener listener, View view, JoinPoint joinPoint) {
        SettingActivity activity = listener.activity;
        // The dialog has to be stored on the activity before show, because onCancel2 reads
        // activity.dialog and its tag. Any earlier reference in that field is simply replaced.
        activity.dialog = MineSettingHintDialog.newInstance(activity.getString(R.string.mine_hint),
                activity.getString(R.string.mine_setting_clear_cache_hint), 2);
        activity.dialog.show(activity.getSupportFragmentManager(), "clear_cache");
    }

    @Override
    @SingleClick
    @Keep
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            // The state order this, view, join point must match the casts in
            // SettingActivity5ClickClosure.
            aspect.aroundJoinPoint(new SettingActivity5ClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
