/*
 * Opens the password login page when the login header on the fragment is tapped, but only if no
 * user is logged in. onClick does not run the handler itself. It builds a join point from the
 * static part that is prepared once per class, packs the listener, view and join point into a
 * state array, and hands a closure over that array to SingleClickAspect, which decides whether
 * onClickBody runs. Any throwable from that chain leaves onClick unchanged.
 */
package cc.jallarel.zxwk.cpt.mine;

import android.view.View;
import androidx.annotation.Keep;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;
import cc.jallarel.zxwk.cpt.common.utils.AppHelper;
import com.alibaba.android.arouter.launcher.ARouter;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// 点击登录
class LoginHeaderClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPointStaticPart = null;
    final MineMainFragment fragment;

    static {
        Factory factory = new Factory("MineMainFragment.java", LoginHeaderClickListener.class);
        joinPointStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "cc.jallarel.zxwk.cpt.mine.LoginHeaderClickListener",
                "android.view.View", "view", "", "void"), 557);
    }

    LoginHeaderClickListener(MineMainFragment fragment) {
        this.fragment = fragment;
    }

    static final void onClickBody(LoginHeaderClickListener thiz, View view, JoinPoint joinPoint) {
        MineMainFragment fragment = thiz.fragment;
        // The login header is hidden while logged in, but the check still stops a second
        // login screen from opening.
        if (!AppHelper.isLoggedIn()) {
            ARouter.getInstance()
                    .build("/account/login/pwd")
                    .navigation();
        }
    }


    @Override
    @SingleClick
    @Keep
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, view);
            Object[] state = {this, view, joinPoint};
            SingleClickAspect.aspectOf().aroundJoinPoint(new MineMainFragmentClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable leaves as it is, checked or
        // not. At the call site T is inferred as RuntimeException, which lets onClick throw it
        // without a throws clause.
        throw (T) thrown;
    }
}
