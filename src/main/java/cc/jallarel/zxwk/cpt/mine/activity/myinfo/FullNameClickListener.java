/*
 * Opens the real-name verification page from the info activity when its row is tapped. It passes
 * whether verification is done, the ID card number and the real name. onClick builds the join
 * point and hands FullNameClickClosure a state array for SingleClickAspect. Once the closure runs,
 * it calls performClick with the listener, view and join point cast back from that array.
 */
package cc.jallarel.zxwk.cpt.mine.activity.myinfo;

import android.view.View;

import androidx.annotation.Keep;

import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;
import com.alibaba.android.arouter.launcher.ARouter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// 实名认证
class FullNameClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPointStaticPart = null;
    final MineInfoActivity activity;

    static {
        Factory factory = new Factory("MineInfoActivity.java", FullNameClickListener.class);
        joinPointStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "cc.jallarel.zxwk.cpt.mine.activity.myinfo.FullNameClickListener",
                "android.view.View", "view", "", "void"), 253);
    }

    FullNameClickListener(MineInfoActivity activity) {
        this.activity = activity;
    }

    static final void performClick(FullNameClickListener listener, View view, JoinPoint joinPoint) {
        // The three extras are read from the activity at tap time, so they carry whatever values
        // the activity holds then.
        MineInfoActivity activity = listener.activity;
        // isCheck is true only when the real-name status is "1".
        ARouter.getInstance().build("/mine/myinfo/fullname").withBoolean("isCheck", !activity.notApproved).withString("idCardNum", activity.idCardNum).withString("realName", activity.realName).navigation();
    }

    @Override
    @SingleClick
    @Keep
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, view);
            Object[] state = {this, view, joinPoint};
            SingleClickAspect.aspectOf().aroundJoinPoint(new FullNameClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Throwing the erased T lets any throwable leave onClick unchanged.
        throw (T) thrown;
    }
}
