/*
 * Handles taps on a fan row by sending them through SingleClickAspect before any navigation runs.
 * onClick builds a join point from the static part prepared at class load. It packs this, the view
 * and that join point into a MineFansAdapterClickClosure and passes it to aroundJoinPoint. The
 * closure's run is what calls openFollowerList, which opens the community route for the fan's uid.
 */
package cc.jallarel.zxwk.cpt.mine.adapter;

import android.view.View;

import androidx.annotation.Keep;

import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;

import model.notice.FollowUser;

import org.aspectj.lang.JoinPoint;

import com.alibaba.android.arouter.launcher.ARouter;

class FansCommunityClickListener implements View.OnClickListener {
    final MineFansAdapter adapter;
    final FollowUser followUser;
    /**
     * Describes the onClick execution; the static initializer sets it once, so it exists before
     * any instance can be clicked.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0 = null;

    private static void ajc$preClinit() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("MineFansAdapter.java", FansCommunityClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cc.jallarel.zxwk.cpt.mine.adapter.FansCommunityClickListener", "android.view.View", "view", "", "void"), 77);
    }

    static {
        ajc$preClinit();
    }

    FansCommunityClickListener(MineFansAdapter adapter, FollowUser followUser) {
        this.adapter = adapter;
        this.followUser = followUser;
    }

    @Override
    @SingleClick
    @Keep
    public void onClick(View view) {
        try {
            // The join point records this as both the executing object and the target, with the
            // view as its argument.
            org.aspectj.lang.JoinPoint makeJP = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this, view);
            cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect aspectOf = cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect.aspectOf();
            MineFansAdapterClickClosure closure = new MineFansAdapterClickClosure(new java.lang.Object[]{this, view, makeJP});
            aspectOf.aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Throws any Throwable unchecked: the cast to T is erased, so checked exceptions leave onClick
     * without a throws clause; the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static final void openFollowerList(FansCommunityClickListener ref, View view, JoinPoint joinPoint) {
        ARouter.getInstance().build("/forum/personal/mine_community").withString("uid", ref.followUser.getUid()).withString("type", "follower").navigation();
    }
}
