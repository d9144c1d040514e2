/*
 * Click handler for the board's post button that sends each click through SingleClickAspect's
 * around advice rather than acting directly. A static AspectJ join point describing onClick is
 * made once, when the class loads. Each click wraps it, with this listener and the view, into a
 * join point and links it to a BlockDetailClickClosure built from those three values.
 * navigateToPost opens the "/forum/mainpost/post" route and takes the same three values packed
 * into args.
 */
package cc.jallarel.zxwk.cpt.forum.activity;

import android.view.View;

import androidx.annotation.Keep;

import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;

import com.alibaba.android.arouter.launcher.ARouter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class BlockPostButtonClickListener implements View.OnClickListener {
    /**
     * Shared by every instance and built in the static block before any click can happen.
     */
    private static JoinPoint.StaticPart staticPart = null;

    final BlockDetailActivity activity;

    BlockPostButtonClickListener(BlockDetailActivity activity) {
        this.activity = activity;
    }

    static {
        initStaticPart();
    }

    private static void initStaticPart() {
        Factory factory = new Factory("BlockDetailActivity.java", BlockPostButtonClickListener.class);

        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cc.jallarel.zxwk.cpt.forum.activity.BlockPostButtonClickListener", "android.view.View", "view", "", "void"), 296);
    }

    static final void navigateToPost(BlockPostButtonClickListener listener, View view, JoinPoint joinPoint) {
        ARouter.getInstance().build("/forum/mainpost/post").navigation();
    }

    @SingleClick
    @Keep
    @Override
    public void onClick(View view) {
        try {
            JoinPoint eventHandlerJoinPoint = Factory.makeJP(staticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = new Object[]{this, view, eventHandlerJoinPoint};
            // The args order of listener, view and join point matches the parameters of
            // navigateToPost.
            ProceedingJoinPoint closureJoinPoint = (new BlockDetailClickClosure(args)).linkClosureAndJoinPoint(69648);
            aspect.aroundJoinPoint(closureJoinPoint);
        } catch (Throwable annotationHandlerJoinPoint) {
            // Throws whatever the aspect threw, checked exceptions included, without wrapping; the
            // return type only lets this be written as a throw.
            throw rethrow$(annotationHandlerJoinPoint);
        }
    }

    /**
     * The unchecked cast to T lets Java treat any Throwable as unchecked, while at runtime the
     * original object is thrown unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable annotationHandlerJoinPoint) throws T {
        throw (T) annotationHandlerJoinPoint;
    }
}
