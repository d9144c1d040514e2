/*
 * Handles taps on the skip button and the notice container. onClick wraps the view and a fresh
 * join point in a closure for SingleClickAspect's around advice. openPostDetail opens the detail
 * page for whichever notice the fragment's flipper is currently showing, reached through the
 * fragment this listener was built with.
 */
package cc.jallarel.zxwk.component.homepage;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Keep;

import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;
import cc.jallarel.zxwk.cpt.common.bean.ThreadBean;

import com.alibaba.android.arouter.launcher.ARouter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SignInClickAspect implements View.OnClickListener{
    /**
     * Built once by the static initializer and shared by the join point of every click.
     */
    private static JoinPoint.StaticPart staticPart = null;
    static {
        initStaticPart();
    }
    private static void initStaticPart() {
        org.aspectj.runtime.reflect.Factory  factory = new org.aspectj.runtime.reflect.Factory("HomepageMainFragment.java", SignInClickAspect.class);
        staticPart = factory.makeSJP("method-execution",factory.makeMethodSig("1", "onClick", "cc.jallarel.zxwk.cpt.homepage.HomepageMainFragment$1", "android.view.View", "v", "", "void"), 196);
    }

    final HomepageMainFragment fragment;

    SignInClickAspect(HomepageMainFragment fragment){
        this.fragment=fragment;
    }

    @SingleClick
    @Override
    @Keep
    public void onClick(View v) {
        try {
            // Each click gets a new join point that carries this listener as both this and target,
            // with the clicked view as its only argument.
            JoinPoint joinPoint= Factory.makeJP(staticPart,this,this,v);
            SingleClickAspect.aspectOf().aroundJoinPoint(new SignInClickClosure(new Object[]{this, v,joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Checked throwables from the advice leave here unwrapped.
            throw rethrow(throwable);
        }
    }

    static final void openPostDetail(SignInClickAspect listener,View v, JoinPoint joinPoint) {
        // Which notice opens depends on the flipper's current child, not on the view that was
        // tapped; no current child means nothing opens.
        final View currentView = listener.fragment.binding.viewFlipper.getCurrentView();
        if(currentView==null)return;
        Object tag = currentView.getTag();
        // Children without a ThreadBean tag are ignored.
        if(tag instanceof ThreadBean){
            ThreadBean item= (ThreadBean) tag;
            ARouter.getInstance().build("/forum/mainpost/detail")
                    .withString("tid", TextUtils.isEmpty(item.getThreadTid())?item.getThreadId():item.getThreadTid())
                    .withString("pid", item.getThreadPid())
                    .withString("fid", item.getForumFid())
                    .withString("url", item.getThreadLink())
                    .withString("authorId", item.getAuthorId())
                    .withInt("type", 2).navigation();
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
