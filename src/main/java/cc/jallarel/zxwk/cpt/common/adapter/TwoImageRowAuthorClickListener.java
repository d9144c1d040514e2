/*
 * Opens the community page of a thread's author when the view is clicked, but only after an
 * inlined single-click check passes. onClick pairs the static part built at class load with this
 * listener and the view. It hands that join point to the advice method, which finds the clicked
 * view, reads the @SingleClick interval from onClick and calls the navigation body unless the tap
 * is a fast repeat.
 */
package cc.jallarel.zxwk.cpt.common.adapter;

import android.view.View;

import androidx.annotation.Keep;

import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;
import cc.jallarel.zxwk.cpt.common.bean.ThreadBean;
import cc.jallarel.zxwk.cpt.common.utils.LogUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

class TwoImageRowAuthorClickListener implements View.OnClickListener {
    /**
     * Describes onClick's execution and is shared by every instance; ajc$preClinit sets it once
     * when the class loads, before any click can use it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    final PostingMultipleAdapter this$0;
    final ThreadBean val$thread;

    static {
        ajc$preClinit();
    }

    TwoImageRowAuthorClickListener(PostingMultipleAdapter this$0, ThreadBean threadBean) {
        this.this$0 = this$0;
        this.val$thread = threadBean;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("PostingMultipleAdapter.java", TwoImageRowAuthorClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cc.jallarel.zxwk.cpt.common.adapter.TwoImageRowAuthorClickListener", "android.view.View", "view", "", "void"), 166);
    }

    private static final void openMineCommunity_aroundBody0(TwoImageRowAuthorClickListener listener, android.view.View view, org.aspectj.lang.JoinPoint joinPoint) {
        // The uid is the thread's author id, read when the click goes through rather than when the
        // listener is built.
        ARouter.getInstance().build("/forum/personal/mine_community").withString("uid", listener.val$thread.getAuthorId()).navigation();
    }

    /** Inlined {@link SingleClick} around advice: drops clicks that repeat too fast. */
    private static final void openMineCommunity_aroundBody1$advice(TwoImageRowAuthorClickListener listener, View view, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        LogUtils.debug("aspect-->SingleClick", new Object[0]);
        View clickedView = null;
        // Only the first View among the join point arguments counts; with none, the click is
        // dropped and nothing opens.
        for (Object arg : proceedingJoinPoint.getArgs()) {
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }
        if (clickedView == null) {
            return;
        }
        Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
        // With no reflected method the interval cannot be read, so the page opens without
        // throttling.
        if (method == null) {
            LogUtils.debug("SingleClickAspect", "method is null", new Object[0]);
            openMineCommunity_aroundBody0(listener, view, proceedingJoinPoint);
            return;
        }
        LogUtils.debug("SingleClickAspect", "method:" + method.getName(), new Object[0]);
        // If onClick lost @SingleClick, every click would stop here and navigation would never
        // run.
        if (!method.isAnnotationPresent(SingleClick.class)) {
            return;
        }
        // Navigation runs only when the check for this view, using the annotation's value as the
        // interval, finds no fast repeat, so rapid taps open the page once.
        if (!SingleClickAspect.ajc$inlineAccessMethod$cc_jallarel_zxwk_cpt_common_aop_singleclick_SingleClickAspect$cc_jallarel_zxwk_cpt_common_aop_singleclick_XClickUtil$isFastDoubleClick(clickedView,
                method.getAnnotation(SingleClick.class).value())) {
            openMineCommunity_aroundBody0(listener, view, proceedingJoinPoint);
        }
    }

    @Override
    @SingleClick
    @Keep
    public void onClick(View view) {
        // Each click gets a fresh join point carrying the view, which the advice reads back
        // through getArgs.
        JoinPoint joinPointHolder = Factory.makeJP(ajc$tjp_0, this, this, view);
        openMineCommunity_aroundBody1$advice(this, view, joinPointHolder, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPointHolder);
    }
}
