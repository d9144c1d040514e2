/*
 * Click handler for the follow button on the empty follow feed. onClick wraps the click in a join
 * point and passes it to SingleClickAspect inside PostingFollowClickClosureB. When that closure
 * runs, postBlockEventWithLoginCheck wraps the same arguments in PostingFollowClickClosureA and
 * passes them to LoginCheckAspect, and running that closure posts a BlockEvent on the default
 * EventBus. The single-click check therefore wraps the login check, and the event is posted only
 * if both aspects run their closures.
 */
package cc.jallarel.zxwk.cpt.forum.fragment.postinglist;

import android.view.View;

import androidx.annotation.Keep;

import cc.jallarel.zxwk.cpt.common.aop.logincheck.LoginCheck;
import cc.jallarel.zxwk.cpt.common.aop.logincheck.LoginCheckAspect;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;

import app.prefs.BlockEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

/**
 * 空布局关注按钮的点击监听，点击时经单击和登录检查切面后发送 BlockEvent
 */
class PostingFollowClickListener implements View.OnClickListener {
    /**
     * Built once in the static initializer and shared by every click; it describes the onClick
     * execution that each join point reports.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final PostingFollowListFragment fragment;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory;
        onClickStaticPart = (factory = new Factory("PostingFollowListFragment.java", PostingFollowClickListener.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "cc.jallarel.zxwk.cpt.forum.fragment.postinglist.PostingFollowListFragment$1", "android.view.View", "view",
                "", "void"), 66);
    }

    PostingFollowClickListener(PostingFollowListFragment fragment) {
        this.fragment = fragment;
    }

    static final void postBlockEvent(PostingFollowClickListener listener, View v, JoinPoint point) {
        EventBus.getDefault().post(new BlockEvent());
    }

    static final void postBlockEventWithLoginCheck(PostingFollowClickListener listener, View v, JoinPoint point) throws Throwable {
        LoginCheckAspect aspect = LoginCheckAspect.aspectOf();
        // The array order must match the casts in PostingFollowClickClosureA: listener, view, join
        // point.
        Object[] args = {listener, v, point};
        aspect.aroundJoinPoint(new PostingFollowClickClosureA(args).linkClosureAndJoinPoint(69648));
    }

    @Override
    @LoginCheck
    @SingleClick
    @Keep
    public void onClick(View v) {
        try {
            // A join point is created for each click, with this listener as both this and target
            // and the clicked view as the only argument.
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, v, point};
            aspect.aroundJoinPoint(new PostingFollowClickClosureB(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Checked throwables from the aspects leave onClick unwrapped, even though onClick
            // cannot declare them.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged; the
        // declared return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
