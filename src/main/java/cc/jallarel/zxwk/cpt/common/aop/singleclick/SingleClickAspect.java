/*
 * Holds the single-click advice as one shared instance, plus a static pass-through to XClickUtil
 * that the listeners call directly. aroundJoinPoint returns the handler's result when it proceeds
 * and null when it drops the click.
 */
package cc.jallarel.zxwk.cpt.common.aop.singleclick;

import android.view.View;

import cc.jallarel.zxwk.cpt.common.utils.LogUtils;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;

import java.lang.reflect.Method;

/**
 * Around advice of @SingleClick, already woven into the click listeners: a click goes on only when
 * its handler carries @SingleClick and the view was not tapped within the annotation's interval.
 */
public class SingleClickAspect {
    private static final SingleClickAspect INSTANCE = new SingleClickAspect();

    public static SingleClickAspect aspectOf() {
        return INSTANCE;
    }

    public Object aroundJoinPoint(ProceedingJoinPoint joinPoint) throws Throwable {
        LogUtils.log("aspect-->SingleClick");
        View view = null;
        for (Object arg : joinPoint.getArgs()) {
            if (arg instanceof View) {
                view = (View) arg;
                break;
            }
        }
        // A handler with no View argument never runs.
        if (view == null) {
            return null;
        }
        Method method = ((MethodSignature) joinPoint.getSignature()).getMethod();
        // Without a reflective Method the interval can't be read, so the click proceeds
        // unthrottled.
        if (method == null) {
            LogUtils.log("SingleClickAspect", "method is null");
            return joinPoint.proceed();
        }
        SingleClick singleClick = method.getAnnotation(SingleClick.class);
        // A missing annotation, or a tap on the same view id within value() ms, yields null. Only
        // a tap that passes is recorded as the new last tap.
        if (singleClick != null && !XClickUtil.isFastDoubleClick(view, singleClick.value())) {
            return joinPoint.proceed();
        }
        return null;
    }

    /**
     * The listeners call this instead of XClickUtil. It adds nothing to the check.
     */
    public static boolean ajc$inlineAccessMethod$cc_jallarel_zxwk_cpt_common_aop_singleclick_SingleClickAspect$cc_jallarel_zxwk_cpt_common_aop_singleclick_XClickUtil$isFastDoubleClick(View view, long intervalMillis) {
        return XClickUtil.isFastDoubleClick(view, intervalMillis);
    }
}
