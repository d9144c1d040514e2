/*
 * Opens the thread behind the page the stuck-post flipper is currently showing, for clicks on the
 * layout around it. onClick builds an AspectJ join point for its own execution and gives the body,
 * wrapped in a CurrentStickClickClosure, to SingleClickAspect's around advice, which decides
 * whether it runs. The body reads the ThreadBean from the current page's tag instead of indexing
 * stickPosts, so it does not depend on that list.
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

class AllStickFlipperLayoutClickListener implements View.OnClickListener {
    /**
     * Built once in the static initializer and shared by every join point this listener makes.
     */
    private static JoinPoint.StaticPart staticPart = null;
    final AllFragment fragment;

    static {
        initStaticPart();
    }

    private static void initStaticPart() {
        Factory factory = new Factory("AllFragment.java", AllStickFlipperLayoutClickListener.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cc.jallarel.zxwk.cpt.forum.fragment.main.AllStickFlipperLayoutClickListener", "android.view.View", "view1", "", "void"), 336);
    }

    AllStickFlipperLayoutClickListener(AllFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SingleClick
    @Keep
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The array order must match the casts in CurrentStickClickClosure: listener, view,
            // join point.
            Object[] args = {this, view, joinPoint};
            aspect.aroundJoinPoint(new CurrentStickClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows whatever the advice throws, checked throwables included, without wrapping
            // it.
            throw sneakyThrow(throwable);
        }
    }

    static final void onCurrentStickClickAdvised(AllStickFlipperLayoutClickListener this_, View view, JoinPoint joinPoint) {
        View currentView = ((MainAllFragmentBinding) this_.fragment.binding).viewFlipper.getCurrentView();
        // With no current page or a tag that is not a ThreadBean, the click does nothing.
        if (currentView != null) {
            Object tag = currentView.getTag();
            if (tag instanceof ThreadBean) {
                ThreadBean threadBean = (ThreadBean) tag;
                // The thread id falls back to getThreadId when getThreadTid is empty; type is
                // always 2.
                ARouter.getInstance().build("/forum/mainpost/detail").withString("pid", threadBean.getThreadPid()).withString("tid", TextUtils.isEmpty(threadBean.getThreadTid()) ? threadBean.getThreadId() : threadBean.getThreadTid()).withString("fid", threadBean.getForumFid()).withString("authorId", threadBean.getAuthorId()).withInt("type", 2).withString("url", threadBean.getThreadLink()).navigation();
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
