/*
 * Opens the detail page of the pinned thread the flipper is showing when the flipper itself is
 * tapped. onClick packs itself, the view and an AspectJ join point into a FlipClickClosure and
 * passes it to SingleClickAspect's around advice. If the advice proceeds, the closure calls
 * handleStickClick, which does the work. The join point's static part is built once, when the
 * class loads.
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

class CommunicateStickFlipperClickListener implements View.OnClickListener {
    /**
     * Describes onClick's execution for the aspect; the static initializer sets it before any
     * instance can exist.
     */
    private static JoinPoint.StaticPart staticPart = null;
    final CommunicateFragment fragment;

    static {
        preClinit();
    }

    private static void preClinit() {
        Factory factory;
        staticPart = (factory = new Factory("CommunicateFragment.java", CommunicateStickFlipperClickListener.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "cc.jallarel.zxwk.cpt.forum.fragment.main.CommunicateStickFlipperClickListener",
                "android.view.View", "view", "", "void"), 122);
    }

    CommunicateStickFlipperClickListener(CommunicateFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Picks the thread by the flipper's displayed child index, so it relies on stickList and the
     * flipper children keeping the order showProgress gives them. The size check skips the click
     * when the list holds fewer threads than that index. The thread id falls back to getThreadId
     * when getThreadTid is empty.
     */
    static final void handleStickClick(CommunicateStickFlipperClickListener listener, View view, JoinPoint point) {
        if (listener.fragment.stickList != null) {
            int index = listener.fragment.binding.viewFlipper.getDisplayedChild();
            if (listener.fragment.stickList.size() > index) {
                ThreadBean thread = listener.fragment.stickList.get(index);
                String threadTid = TextUtils.isEmpty(thread.getThreadTid()) ? thread.getThreadId() : thread.getThreadTid();
                ARouter.getInstance().build("/forum/mainpost/detail")
                        .withString("tid", threadTid)
                        .withString("pid", thread.getThreadPid())
                        .withString("fid", thread.getForumFid())
                        .withString("authorId", thread.getAuthorId())
                        .withInt("type", 2)
                        .withString("url", thread.getThreadLink())
                        .navigation();
            }
        }
    }

    @Override
    @SingleClick
    @Keep
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(staticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, point};
            aspect.aroundJoinPoint(new FlipClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow never returns; the throw keyword only ends the method for Java's flow
            // analysis.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
