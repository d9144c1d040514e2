/*
 * Handles taps on the join-VIP screen's title-bar right image. onClick builds a join point and
 * runs it through the single-click aspect. If the aspect proceeds, JoinVipQuestionClosure calls
 * handleClick, which opens the /mine/myvip/question route.
 */
package cc.jallarel.zxwk.cpt.mine.activity.joinvip;

import android.view.View;

import androidx.annotation.Keep;

import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;

import com.alibaba.android.arouter.launcher.ARouter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class JoinVipQuestionClickListener implements View.OnClickListener {
    // Join point of onClick, handed to the click aspect
    private static JoinPoint.StaticPart staticPart = null;

    final MineJoinVipActivity activity;

    static {
        initStaticPart();
    }

    private static void initStaticPart() {
        Factory factory = new Factory("MineJoinVipActivity.java", JoinVipQuestionClickListener.class);
        staticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "cc.jallarel.zxwk.cpt.mine.activity.joinvip.JoinVipQuestionClickListener",
                        "android.view.View", "view", "", "void"), 163);
    }

    JoinVipQuestionClickListener(MineJoinVipActivity activity) {
        this.activity = activity;
    }

    @Override
    @SingleClick
    @Keep
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(staticPart, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The slot order must match the casts in JoinVipQuestionClosure.run: listener, view,
            // then join point.
            Object[] state = {this, v, point};
            aspect.aroundJoinPoint(new JoinVipQuestionClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // onClick cannot declare Throwable, so any failure from the advice passes through
            // unchanged rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    static final void handleClick(JoinVipQuestionClickListener m, View v, JoinPoint point) {
        ARouter.getInstance().build("/mine/myvip/question").navigation();
    }

    // Rethrows the aspect's throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
