/*
 * Click handling for a tool tile whose item is flagged as not needing login, holding the tile's
 * adapter and item. onClick passes the click through SingleClickAspect only, packing this
 * listener, the view and a new join point into a MineToolItemSecondClickClosure. openUrl routes to
 * the web page screen with the item's link.
 */
package cc.jallarel.zxwk.cpt.mine.adapter.main;

import android.view.View;

import androidx.annotation.Keep;

import app.user.UserProfile;

import com.alibaba.android.arouter.launcher.ARouter;

import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MineToolItemOpenClickAspect implements View.OnClickListener {

    final MineToolItemAdapter adapter;
    final UserProfile.ToolItem item;


    MineToolItemOpenClickAspect(MineToolItemAdapter adapter,
                                UserProfile.ToolItem item) {
        this.adapter = adapter;
        this.item = item;
    }


    static final void openUrl(MineToolItemOpenClickAspect aspect,
                              View view, JoinPoint joinPoint) {

        // The link is not checked here, and the title-bar option used by the menu rows is not set.
        ARouter.getInstance().build("/h5/webpageactivity").withString("url",aspect.item.getLinkUrl()).navigation();
    }
    private static JoinPoint.StaticPart joinPoint = null;
    static {
        // Runs once when the class loads, so joinPoint is ready before any onClick uses it.
        initJoinPoint();
    }
    private static void initJoinPoint() {
        Factory factory = new Factory("MineToolItemAdapter.java", MineToolItemOpenClickAspect.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cc.jallarel.zxwk.cpt.mine.adapter.main.MineToolItemOpenClickAspect", "android.view.View", "view", "", "void"), 62);
    }
    @SingleClick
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

            // What runs after the single-click check is decided by MineToolItemSecondClickClosure
            // and the aspect.
            aspect.aroundJoinPoint(new MineToolItemSecondClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Lets any throwable from the aspect, checked ones included, leave onClick, which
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
