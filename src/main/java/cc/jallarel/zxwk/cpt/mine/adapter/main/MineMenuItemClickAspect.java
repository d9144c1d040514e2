/*
 * Click handling for one menu row, holding the row's adapter and item. onClick packs this
 * listener, the view and a new join point and hands them to SingleClickAspect inside a
 * MineMenuItemClickClosure. checkLoginAndOpen puts openWebPage behind LoginCheckAspect in the same
 * way, using a MenuLoginClosure. openWebPage either shows a toast for a missing link or routes to
 * the web page screen with that link.
 */
package cc.jallarel.zxwk.cpt.mine.adapter.main;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Keep;

import app.user.UserProfile;

import com.alibaba.android.arouter.launcher.ARouter;

import cc.jallarel.zxwk.cpt.common.aop.logincheck.LoginCheck;
import cc.jallarel.zxwk.cpt.common.aop.logincheck.LoginCheckAspect;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;
import cc.jallarel.zxwk.cpt.common.utils.ToastUtils;
import cc.jallarel.zxwk.cpt.mine.R;

import com.blankj.utilcode.util.StringUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MineMenuItemClickAspect implements View.OnClickListener {

    final MineMenuItemAdapter adapter;
    final UserProfile.MenuItem item;


    MineMenuItemClickAspect(MineMenuItemAdapter adapter,
                            UserProfile.MenuItem item) {
        this.adapter = adapter;
        this.item = item;
    }


    static final void openWebPage(MineMenuItemClickAspect aspect,
                                  View view, JoinPoint joinPoint) {
        // A null or empty link stops here with a toast, and nothing is navigated to.
        if(TextUtils.isEmpty(aspect.item.getLinkUrl())){
            ToastUtils.showShort(StringUtils.getString(R.string.mine_please_data_is_null));
            return;
        }

        // Routes to the web page screen with the item's link and the title-bar more button turned
        // off.
        ARouter.getInstance()
                .build("/h5/webpageactivity")
                .withString("url",aspect.item.getLinkUrl())
                .withBoolean("showTitleMore",false)
                .navigation();
    }

    // Runs openWebPage through the login check
    static final void checkLoginAndOpen(MineMenuItemClickAspect aspect,
                                        View view, JoinPoint joinPoint) throws Throwable {
        // Reuses the join point it was given instead of building a new one.
        LoginCheckAspect loginCheckAspect = LoginCheckAspect.aspectOf();

        // Slot order must match the casts in MenuLoginClosure.run.
        Object[] state = new Object[3];
        state[0] = aspect;

        state[1] = view;
        state[2] = joinPoint;

        loginCheckAspect.aroundJoinPoint(new MenuLoginClosure(state).linkClosureAndJoinPoint(69648));
    }
    private static JoinPoint.StaticPart joinPoint = null;
    static {
        // Runs once when the class loads, so joinPoint is ready before any onClick uses it.
        initJoinPoint();
    }
    private static void initJoinPoint() {
        Factory factory = new Factory("MineMenuItemAdapter.java", MineMenuItemClickAspect.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cc.jallarel.zxwk.cpt.mine.adapter.main.MineMenuItemClickAspect", "android.view.View", "view", "", "void"), 60);
    }
    @SingleClick
    @LoginCheck
    @Override
    @Keep
    public void onClick(View view) {
        try {
            // This listener is both the executing object and the target, and the view is the only
            // argument.
            JoinPoint point = Factory.makeJP(joinPoint, this, this, view);

            SingleClickAspect aspect = SingleClickAspect.aspectOf();

            Object[] state = new Object[3];
            state[0] = this;

            state[1] = view;
            state[2] = point;

            // What runs after the single-click check is decided by MineMenuItemClickClosure and
            // the aspect.
            aspect.aroundJoinPoint(new MineMenuItemClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Lets any throwable from the aspects, checked ones included, leave onClick, which
            // cannot declare them.
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The unchecked cast converts nothing. The RuntimeException return type exists only so
        // that callers can write throw rethrow(...).
        throw (T) throwable;
    }

}
