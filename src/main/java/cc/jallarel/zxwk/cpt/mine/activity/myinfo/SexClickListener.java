/*
 * Shows SexSelectDialog on a click, but only when SingleClickAspect lets the click through.
 * onClick builds a join point from the static part made at class load and hands the aspect a
 * SexClickClosure, which calls performClick when the aspect proceeds.
 */
package cc.jallarel.zxwk.cpt.mine.activity.myinfo;

import android.view.View;

import androidx.annotation.Keep;

import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;
import cc.jallarel.zxwk.cpt.mine.dialog.SexSelectDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// 性别
class SexClickListener implements View.OnClickListener {
    /**
     * Built once when the class loads and shared by every click's join point.
     */
    private static JoinPoint.StaticPart joinPointStaticPart = null;
    final MineInfoActivity activity;

    static {
        Factory factory = new Factory("MineInfoActivity.java", SexClickListener.class);
        joinPointStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "cc.jallarel.zxwk.cpt.mine.activity.myinfo.SexClickListener",
                "android.view.View", "view", "", "void"), 264);
    }

    SexClickListener(MineInfoActivity activity) {
        this.activity = activity;
    }

    static final void performClick(SexClickListener listener, View view, JoinPoint joinPoint) {
        MineInfoActivity activity = listener.activity;
        SexSelectDialog.newInstance("请选择").show(activity.getSupportFragmentManager(), "sex");
    }

    @Override
    @SingleClick
    @Keep
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, view);
            // The order listener, view, join point must match the indexes SexClickClosure casts
            // back.
            Object[] state = {this, view, joinPoint};
            SingleClickAspect.aspectOf().aroundJoinPoint(new SexClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // The original throwable leaves unchanged and unwrapped, because onClick cannot
            // declare checked exceptions.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
