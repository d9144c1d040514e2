/*
 * Opens the author's community page when the author area of a thread row is clicked, with a guard
 * against rapid repeat clicks. A static part describing onClick is built once when the class
 * loads. Each click wraps itself and the view into a join point and hands it to handleSingleClick,
 * which decides whether openMineCommunity runs. The adapter and thread are fixed at construction,
 * and the thread supplies the author id.
 */
package cc.jallarel.zxwk.cpt.common.adapter;

import android.view.View;

import androidx.annotation.Keep;

import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;
import cc.jallarel.zxwk.cpt.common.bean.ThreadBean;
import cc.jallarel.zxwk.cpt.common.utils.LogUtils;

import java.lang.reflect.Method;

import com.alibaba.android.arouter.launcher.ARouter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

class ThreeImageRowAuthorClickListener implements View.OnClickListener {
    final /* synthetic */ PostingMultipleAdapter adapter;
    final /* synthetic */ ThreadBean thread;

    //region AOP启用部分
    private static JoinPoint.StaticPart joinPoint = null; //全局方法信息
    static {
        // This has to run before any click, since onClick builds every join point from this static
        // part.
        initJoinPoint();
    }
    private static void initJoinPoint() {
        Factory factory = new Factory("PostingMultipleAdapter.java", ThreeImageRowAuthorClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cc.jallarel.zxwk.cpt.common.adapter.ThreeImageRowAuthorClickListener", "android.view.View", "view", "", "void"), 364);
    }
    //endregion

    ThreeImageRowAuthorClickListener(PostingMultipleAdapter adapter, ThreadBean thread) {
        this.adapter = adapter;
        this.thread = thread;
    }

    //region AOP启用部分
    @SingleClick
    @Keep
    @Override
    public void onClick(View view) {
        // The view is the join point's only argument; handleSingleClick later picks it out as the
        // clicked view.
        JoinPoint joinPoint = Factory.makeJP(ThreeImageRowAuthorClickListener.joinPoint, this, this, view);
        handleSingleClick(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint)joinPoint);
    }

    // Woven single-click advice: only proceeds when the click is not a fast double click
    private static final void handleSingleClick(ThreeImageRowAuthorClickListener listener, View view, JoinPoint joinPoint,
            SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        LogUtils.log("aspect-->SingleClick", new Object[0]);
        View clickedView = null;
        for (Object arg : proceedingJoinPoint.getArgs()) {
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }
        // Without a View argument there is nothing to time repeat clicks against, so the click is
        // dropped.
        if (clickedView == null) {
            return;
        }
        Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
        // If the method cannot be resolved, the click goes through without the repeat check.
        if (method == null) {
            LogUtils.log("SingleClickAspect", "method is null", new Object[0]);
            openMineCommunity(listener, view, proceedingJoinPoint);
            return;
        }
        LogUtils.log("SingleClickAspect", "method:" + method.getName(), new Object[0]);
        // onClick carries @SingleClick, and @Keep stops it from being renamed or stripped, so this
        // check normally passes; an unannotated method would swallow the click.
        if (!method.isAnnotationPresent(SingleClick.class)) {
            return;
        }
        // The annotation's value and the clicked view go to the fast-double-click check, and
        // navigation runs only when that check returns false.
        if (!SingleClickAspect.ajc$inlineAccessMethod$cc_jallarel_zxwk_cpt_common_aop_singleclick_SingleClickAspect$cc_jallarel_zxwk_cpt_common_aop_singleclick_XClickUtil$isFastDoubleClick(clickedView,
                method.getAnnotation(SingleClick.class).value())) {
            openMineCommunity(listener, view, proceedingJoinPoint);
        }
    }

    private static final void openMineCommunity(ThreeImageRowAuthorClickListener listener, View view, JoinPoint joinPoint) {
        // The uid extra is read from the thread at click time, so it reflects that thread's
        // current author id.
        ARouter.getInstance().build("/forum/personal/mine_community")
                .withString("uid", listener.thread.getAuthorId())
                .navigation();
    }
    //endregion
}
