/*
 * Opens the post detail route for a thread when the bound view is tapped, and ignores taps the
 * throttle treats as too fast. onClick packs the tap into an AspectJ join point, built from a
 * static part prepared at class load, and passes it to aroundSingleClick. That method pulls the
 * View from the arguments, reads the SingleClick interval from onClick, and calls gotoPostDetail
 * only when the throttle allows it. The route's extras come from thread, plus the adapter's type.
 */
package cc.jallarel.zxwk.cpt.common.adapter;

import android.text.TextUtils;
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

class RightImageRowClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart pointcut = null;
    /**
     * In this listener only its type field is read, and it becomes the type extra.
     */
    final PostingMultipleAdapter adapter;
    final ThreadBean thread;

    static {
        initPointcut();
    }

    private static void initPointcut() {
        Factory factory = new Factory("PostingMultipleAdapter.java", RightImageRowClickListener.class);
        // Describes execution of onClick(View) returning void on this class, so the advice's
        // signature resolves to the annotated method below.
        pointcut = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "cc.jallarel.zxwk.cpt.common.adapter.RightImageRowClickListener", "android.view.View", "view", "", "void"), 500);
    }

    RightImageRowClickListener(PostingMultipleAdapter adapter, ThreadBean threadBean) {
        this.adapter = adapter;
        this.thread = threadBean;
    }

    @Override
    @SingleClick
    @Keep
    public void onClick(View view) {
        JoinPoint makeJP = Factory.makeJP(pointcut, this, this, view);
        RightImageRowClickListener aroundSingleClick = this;
        JoinPoint joinPoint = makeJP;
        aroundSingleClick(aroundSingleClick, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) makeJP);
    }

    // Woven SingleClick advice: runs the click body unless it follows the previous click too quickly.
    private static final void aroundSingleClick(final RightImageRowClickListener listener, View view, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint jp) {
        Object[] objArr = new Object[0];
        LogUtils.log("aspect-->SingleClick", objArr);
        View view2 = null;
        Object[] args = jp.getArgs();
        for (Object obj : args) {
            if (obj instanceof View) {
                view2 = (View) obj;
                break;
            }
        }
        // A tap with no View argument, for instance a null view, is dropped without navigating.
        if (view2 != null) {
            Method method = ((MethodSignature) jp.getSignature()).getMethod();
            // If no method resolves, the interval can't be read and the tap navigates unthrottled.
            if (method == null) {
                Object[] objArr2 = new Object[0];
                LogUtils.log("SingleClickAspect", "method is null", objArr2);
                gotoPostDetail(listener, view, jp);
            } else {
                Object[] objArr3 = new Object[0];
                LogUtils.log("SingleClickAspect", "method:" + method.getName(), objArr3);
                // A method lacking SingleClick would fall through and do nothing; onClick has it,
                // so its value() feeds the interval check.
                if (method.isAnnotationPresent(SingleClick.class)) {
                    if (!SingleClickAspect.ajc$inlineAccessMethod$cc_jallarel_zxwk_cpt_common_aop_singleclick_SingleClickAspect$cc_jallarel_zxwk_cpt_common_aop_singleclick_XClickUtil$isFastDoubleClick(view2, method.getAnnotation(SingleClick.class).value())) {
                        gotoPostDetail(listener, view, jp);
                    }
                }
            }
        }
    }

    private static final void gotoPostDetail(RightImageRowClickListener listener, View view, JoinPoint joinPoint) {
        // tid falls back to the thread id when the tid string is null or empty: with tid "" and id
        // "42", the extra is "42". fid, pid, authorId and url come straight from thread.
        ARouter.getInstance().build("/forum/mainpost/detail").withString("tid", TextUtils.isEmpty(listener.thread.getThreadTid()) ? listener.thread.getThreadId() : listener.thread.getThreadTid()).withString("fid", listener.thread.getForumFid()).withString("pid", listener.thread.getThreadPid()).withString("authorId", listener.thread.getAuthorId()).withInt("type", listener.adapter.type).withString("url", listener.thread.getThreadLink()).navigation();
    }
}
