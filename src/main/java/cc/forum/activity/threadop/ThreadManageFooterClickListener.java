/*
 * Click handler for the thread-management footer. onClick builds an AspectJ join point and closure
 * and passes them to SingleClickAspect, which runs around the click. doClick takes the same
 * listener, view and join point, and opens the user-management route with the activity's threadId,
 * postId and authorId.
 */
package cc.forum.activity.threadop;

import android.view.View;

import androidx.annotation.Keep;

import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;

import com.alibaba.android.arouter.launcher.ARouter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ThreadManageFooterClickListener
        implements View.OnClickListener
{

    // Fields
    final ThreadManageActivity activity;

    // Constructors
    ThreadManageFooterClickListener(ThreadManageActivity activity)
    {
        this.activity = activity;
    }

    @Override
    @SingleClick
    @Keep
    public void onClick(View view)
    {
        // Any throwable from the aspect is rethrown unchanged by rethrow.
        try {
            ThreadManageFooterClickListener listener = this;
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, listener, listener, view);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            // The args order listener, view, join point matches doClick's parameter list.
            Object[] args = new Object[] { listener, view, joinPoint };
            ThreadManageItemClickClosure closure = new ThreadManageItemClickClosure(args);
            aspectOf.aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void doClick(ThreadManageFooterClickListener listener, View view, JoinPoint joinPoint)
    {
        // The activity's values are read at click time; any that were missing from the launching
        // intent are passed on as null.
        ARouter.getInstance().build("/forum/mainpost/detail/usermanage").withString("tid", listener.activity.threadId).withString("pid", listener.activity.postId).withString("authorId", listener.activity.authorId).navigation();
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast is erased, so the caught throwable itself is thrown.
        throw (T) thrown;
    }

    private static JoinPoint.StaticPart ajc$tjp_0;

    private static void initJoinPoints()
    {
        Factory factory = new Factory("ThreadManageActivity.java", ThreadManageFooterClickListener.class);
        // Describes a public void onClick(View) method; it is set once by the static initializer
        // before any click.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cc.jallarel.zxwk.cpt.forum.activity.threadop.ThreadManageActivity$1", "android.view.View", "v", "", "void"), 195);
    }

    static
    {
        initJoinPoints();
    }
}
