/*
 * Opens the forum for a tapped tile in the fragment's top-block grid. onItemClick builds an
 * AspectJ join point whose arguments are the adapter, view and boxed position, then gives the
 * body, wrapped in a TopBlockClickClosure, to SingleClickAspect's around advice; the body runs
 * only if that advice proceeds. The body looks up the tapped ForumSummary by position in the
 * fragment's topBlockAdapter.
 */
package cc.jallarel.zxwk.cpt.forum.fragment.main;

import android.view.View;

import androidx.annotation.Keep;

import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.guide.ForumSummary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import com.alibaba.android.arouter.launcher.ARouter;

class TopBlockItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Built once in the static initializer and shared by every join point this listener makes.
     */
    private static JoinPoint.StaticPart staticPart = null;
    final AllFragment fragment;

    static {
        initStaticPart();
    }

    private static void initStaticPart() {
        Factory factory = new Factory("AllFragment.java", TopBlockItemClickListener.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemClick", "cc.jallarel.zxwk.cpt.forum.fragment.main.TopBlockItemClickListener", "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "adapter:view:position", "", "void"), 210);
    }

    TopBlockItemClickListener(AllFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SingleClick
    @Keep
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        try {
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, new Object[]{baseQuickAdapter, view, Conversions.intObject(i)});
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The position is boxed here and unboxed from slot 3 by TopBlockClickClosure, so this
            // order must match its casts.
            Object[] args = {this, baseQuickAdapter, view, Conversions.intObject(i), joinPoint};
            aspect.aroundJoinPoint(new TopBlockClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows whatever the advice throws, checked throwables included, without wrapping
            // it.
            throw sneakyThrow(throwable);
        }
    }

    static final void onTopBlockClickAdvised(TopBlockItemClickListener this_, BaseQuickAdapter baseQuickAdapter, View view, int i, JoinPoint joinPoint) {
        // The position indexes the adapter's data; tapping the third tile gives i = 2, and that
        // item's forum id is passed as fid.
        ARouter.getInstance().build("/forum/mainpost").withString("fid", ((ForumSummary) this_.fragment.topBlockAdapter.getData().get(i)).getForumId()).navigation();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
