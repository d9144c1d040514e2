/*
 * Opens the thread behind the stuck post the flipper is showing. onClick builds an AspectJ join
 * point for its own execution and gives the body, wrapped in a StickPostClickClosure, to
 * SingleClickAspect's around advice; the body runs only if that advice proceeds. The body takes
 * the flipper's displayed child index, finds the thread at that index in the fragment's
 * stickPosts, and opens the detail route through ARouter.
 */
package cc.jallarel.zxwk.cpt.forum.fragment.main;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Keep;

import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;
import cc.jallarel.zxwk.cpt.common.bean.ThreadBean;

import app.forum.binding.MainAllFragmentBinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import com.alibaba.android.arouter.launcher.ARouter;

class AllStickFlipperClickListener implements View.OnClickListener {
    /**
     * Built once in the static initializer and shared by every join point this listener makes.
     */
    private static JoinPoint.StaticPart staticPart = null;
    final AllFragment fragment;

    static {
        initStaticPart();
    }

    private static void initStaticPart() {
        Factory factory = new Factory("AllFragment.java", AllStickFlipperClickListener.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cc.jallarel.zxwk.cpt.forum.fragment.main.AllStickFlipperClickListener", "android.view.View", "view", "", "void"), 128);
    }

    AllStickFlipperClickListener(AllFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SingleClick
    @Keep
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The array order must match the casts in StickPostClickClosure: listener, view, join
            // point.
            Object[] args = {this, view, joinPoint};
            aspect.aroundJoinPoint(new StickPostClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows whatever the advice throws, checked throwables included, without wrapping
            // it.
            throw sneakyThrow(throwable);
        }
    }

    static final void onStickPostClickAdvised(AllStickFlipperClickListener this_, View view, JoinPoint joinPoint) {
        // Nothing happens when stickPosts is null or the index is past its end; with 3 posts and
        // displayed child 3, the click is ignored.
        if (this_.fragment.stickPosts != null) {
            int currentIndex = ((MainAllFragmentBinding) this_.fragment.binding).viewFlipper.getDisplayedChild();
            if (this_.fragment.stickPosts.size() > currentIndex) {
                ThreadBean threadBean = (ThreadBean) this_.fragment.stickPosts.get(currentIndex);
                // The thread id falls back to getThreadId when getThreadTid is empty; type is
                // always 2, and pid, fid, authorId and url are passed along.
                ARouter.getInstance().build("/forum/mainpost/detail").withString("tid", TextUtils.isEmpty(threadBean.getThreadTid()) ? threadBean.getThreadId() : threadBean.getThreadTid()).withString("pid", threadBean.getThreadPid()).withString("fid", threadBean.getForumFid()).withString("authorId", threadBean.getAuthorId()).withInt("type", 2).withString("url", threadBean.getThreadLink()).navigation();
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
