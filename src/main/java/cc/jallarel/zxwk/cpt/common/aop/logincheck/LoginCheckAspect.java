package cc.jallarel.zxwk.cpt.common.aop.logincheck;

import cc.jallarel.zxwk.cpt.common.utils.AppHelper;

import org.aspectj.lang.ProceedingJoinPoint;

/**
 * Around advice of @LoginCheck, already woven into the handlers: a logged-in user goes on, anyone
 * else gets the login prompt.
 */
public class LoginCheckAspect {
    private static final LoginCheckAspect INSTANCE = new LoginCheckAspect();

    public static LoginCheckAspect aspectOf() {
        return INSTANCE;
    }

    public Object aroundJoinPoint(ProceedingJoinPoint joinPoint) throws Throwable {
        if (AppHelper.isLoggedIn()) {
            return joinPoint.proceed();
        }
        AppHelper.showNoLoginDialog();
        return null;
    }
}
