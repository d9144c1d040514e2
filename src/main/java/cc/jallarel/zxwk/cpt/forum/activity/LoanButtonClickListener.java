/*
 * Click handler for the board's loan button that, like the post button's listener, passes each
 * click to SingleClickAspect's around advice instead of handling it directly. A static AspectJ
 * join point for onClick is created once at class load. Each click builds a join point from it,
 * this listener and the view, and links it to a BlockDetailClick2Closure made from those three
 * values. navigateToMain opens the "/app/mainpage" route and then posts a CountBean(2) on the
 * default EventBus.
 */
package cc.jallarel.zxwk.cpt.forum.activity;

import android.view.View;

import androidx.annotation.Keep;

import app.state.CountBean;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;

import com.alibaba.android.arouter.launcher.ARouter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

class LoanButtonClickListener implements View.OnClickListener {
    /**
     * Shared by every instance and built in the static block before any click can happen.
     */
    private static JoinPoint.StaticPart staticPart = null;

    final BlockDetailActivity activity;

    LoanButtonClickListener(BlockDetailActivity activity) {
        this.activity = activity;
    }

    static {
        initStaticPart();
    }

    private static void initStaticPart() {
        Factory factory = new Factory("BlockDetailActivity.java", LoanButtonClickListener.class);

        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cc.jallarel.zxwk.cpt.forum.activity.LoanButtonClickListener", "android.view.View", "view", "", "void"), 314);
    }

    static final void navigateToMain(LoanButtonClickListener listener, View view, JoinPoint joinPoint) {
        // 跳转到主页
        ARouter.getInstance().build("/app/mainpage").navigation();
        // Posted after navigation starts; any subscriber receives a CountBean built with 2.
        EventBus.getDefault().post(new CountBean(2));
    }

    @SingleClick
    @Keep
    @Override
    public void onClick(View view) {
        try {
            JoinPoint eventHandlerJoinPoint = Factory.makeJP(staticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = new Object[]{this, view, eventHandlerJoinPoint};
            // The args order of listener, view and join point matches the parameters of
            // navigateToMain.
            ProceedingJoinPoint closureJoinPoint = (new BlockDetailClick2Closure(args)).linkClosureAndJoinPoint(69648);
            aspect.aroundJoinPoint(closureJoinPoint);
        } catch (Throwable annotationHandlerJoinPoint) {
            // Throws whatever the aspect threw, checked exceptions included, without wrapping; the
            // return type only lets this be written as a throw.
            throw rethrow$(annotationHandlerJoinPoint);
        }
    }

    /**
     * The unchecked cast to T lets Java treat any Throwable as unchecked, while at runtime the
     * original object is thrown unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable annotationHandlerJoinPoint) throws T {
        throw (T) annotationHandlerJoinPoint;
    }
}
