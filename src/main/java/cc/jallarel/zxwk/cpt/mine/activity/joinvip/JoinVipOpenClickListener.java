/*
 * Handles taps on the join-VIP open button. onClick wraps each tap in a join point and passes it
 * to the single-click aspect, which may proceed through JoinVipClickClosure into handleClick.
 * handleClick reads the activity's vipList and selectedIndex and routes to the pay screen with the
 * chosen product's key and price. If no list has loaded, it shows a toast and the no-internet view
 * instead.
 */
package cc.jallarel.zxwk.cpt.mine.activity.joinvip;

import android.view.View;

import androidx.annotation.Keep;

import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;

import com.blankj.utilcode.util.ToastUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class JoinVipOpenClickListener implements View.OnClickListener {
    // Join point of onClick, handed to the click aspect
    private static JoinPoint.StaticPart staticPart = null;

    final MineJoinVipActivity activity;

    static {
        initStaticPart();
    }

    /**
     * This runs once in the static block, before any click, so every onClick reuses the same
     * static part.
     */
    private static void initStaticPart() {
        Factory factory = new Factory("MineJoinVipActivity.java", JoinVipOpenClickListener.class);
        staticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "cc.jallarel.zxwk.cpt.mine.activity.joinvip.JoinVipOpenClickListener",
                        "android.view.View", "view", "", "void"), 145);
    }

    JoinVipOpenClickListener(MineJoinVipActivity activity) {
        this.activity = activity;
    }

    @Override
    @SingleClick
    @Keep
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(staticPart, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The slot order matters, because JoinVipClickClosure.run casts index 0, 1 and 2 back
            // to listener, view and join point.
            Object[] state = {this, v, point};
            aspect.aroundJoinPoint(new JoinVipClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final void handleClick(JoinVipOpenClickListener m, View v, JoinPoint point) {
        // vipList stays null until a non-empty list arrives, so a tap before loading takes the
        // else branch. For example, with two products and selectedIndex 1, the second product's
        // key goes under "vip_type" and its price under "pirce".
        if (m.activity.vipList != null){
            m.activity.binding.noInternet.setVisibility(View.GONE);
            ARouter.getInstance().build("/mine/myvip/payvip").withString("vip_type", m.activity.vipList.get(m.activity.selectedIndex).getKey())
                  .withString("pirce", m.activity.vipList.get(m.activity.selectedIndex).getPrice()).navigation();
        }else {
            ToastUtils.showShort("数据异常");
            m.activity.binding.noInternet.setVisibility(View.VISIBLE);
        }
    }

    // Rethrows the aspect's throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
