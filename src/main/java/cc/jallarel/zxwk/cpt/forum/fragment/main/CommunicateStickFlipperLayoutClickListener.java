/*
 * Opens the detail page of the pinned thread now on screen when the strip's surrounding layout is
 * tapped. The click goes through SingleClickAspect by the same join-point and closure steps as the
 * flipper listener, here with StickDetailClickClosure.
 */
package cc.jallarel.zxwk.cpt.forum.fragment.main;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Keep;

import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;
import cc.jallarel.zxwk.cpt.common.bean.ThreadBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import com.alibaba.android.arouter.launcher.ARouter;

class CommunicateStickFlipperLayoutClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart staticPart = null;
    final CommunicateFragment fragment;

    static {
        preClinit();
    }

    private static void preClinit() {
        Factory factory;
        staticPart = (factory = new Factory("CommunicateFragment.java", CommunicateStickFlipperLayoutClickListener.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "cc.jallarel.zxwk.cpt.forum.fragment.main.CommunicateStickFlipperLayoutClickListener",
                "android.view.View", "view1", "", "void"), 301);
    }

    CommunicateStickFlipperLayoutClickListener(CommunicateFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Reads the thread from the current view's tag, set in showProgress, instead of indexing
     * stickList, so the thread always matches the row on screen. Nothing happens when the flipper
     * has no current view or the tag isn't a ThreadBean. Sends the same route and extras as
     * handleStickClick, including the tid fallback.
     */
    static final void handleStickDetailClick(CommunicateStickFlipperLayoutClickListener listener, View v, JoinPoint point) {
        View view = listener.fragment.binding.viewFlipper.getCurrentView();
        if(view == null)
            return;
        Object obj = view.getTag();
        if(obj instanceof ThreadBean){
            ThreadBean bean = (ThreadBean)obj;
            String threadTid = TextUtils.isEmpty(bean.getThreadTid()) ? bean.getThreadId() : bean.getThreadTid();
            ARouter.getInstance().build("/forum/mainpost/detail")
                    .withString("pid", bean.getThreadPid())
                    .withString("tid", threadTid)
                    .withString("fid", bean.getForumFid())
                    .withString("authorId", bean.getAuthorId())
                    .withInt("type", 2)
                    .withString("url", bean.getThreadLink())
                    .navigation();
        }
    }

    @Override
    @SingleClick
    @Keep
    public void onClick(View view) {
        try {
            // The join point records this listener as both this and target, with the clicked view
            // as its only argument.
            JoinPoint point = Factory.makeJP(staticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, point};
            aspect.aroundJoinPoint(new StickDetailClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
