/*
 * Opens the tapped reply author's community page and routes each click through an AspectJ around
 * advice. onClick builds a join point from a static part that the class's static initializer
 * creates. It then hands SingleClickAspect a ReplyClickClosure that carries the listener, the view
 * and the join point. Running that closure calls openPersonalCenter, which navigates with the
 * author id.
 */
package cc.jallarel.zxwk.cpt.forum.adapter;

import android.view.View;

import androidx.annotation.Keep;

import app.model.remote.ThreadDetail;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;

import com.alibaba.android.arouter.launcher.ARouter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ReplyAvatarClickListener implements View.OnClickListener {


        /**
         * The reply whose author id is sent; it is set once per bind by the adapter.
         */
        final ThreadDetail.ThreadPost post;
        final ReplyAdapter adapter;

        ReplyAvatarClickListener(ReplyAdapter adapter, ThreadDetail.ThreadPost post) {
            this.adapter = adapter;
            this.post = post;
        }

        /**
         * Builds an ARouter route to the personal page with the post author's id as "uid"; the
         * view and join point arguments are not read.
         */
        static final void openPersonalCenter(ReplyAvatarClickListener listener, View view, JoinPoint joinPoint) {
            ARouter.getInstance().build("/forum/personal/mine_community")
                    .withString("uid", listener.post.getAuthorId())
                    .navigation();
        }

    @Override
    @SingleClick
    @Keep
    public void onClick(final View view) {
        try {
            // clickJoinPoint must already be set by the static initializer, since the join point
            // is built from it.
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);

            SingleClickAspect.aspectOf().aroundJoinPoint(new ReplyClickClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            // Whatever the advice throws, checked or not, leaves onClick unchanged through
            // rethrow.
            throw rethrow(t);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Filled once by the static block below, so it is set before any instance can receive a click.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    private static void initJoinPoint() {
        Factory factory = new Factory("ReplyAdapter.java", ReplyAvatarClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cc.jallarel.zxwk.cpt.forum.adapter.ReplyAvatarClickListener", "android.view.View", "view", "", "void"), 78);
    }

    static {
        initJoinPoint();
    }

}
