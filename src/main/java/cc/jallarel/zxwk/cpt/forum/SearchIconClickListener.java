/*
 * Handles taps on the search icon the same way. SingleClickAspect receives a SearchClickClosure
 * holding this listener, the view and a new join point. The search route opens only when the
 * closure's run calls navigateToSearch.
 */
package cc.jallarel.zxwk.cpt.forum;

import android.view.View;

import androidx.annotation.Keep;

import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;

import com.alibaba.android.arouter.launcher.ARouter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SearchIconClickListener implements View.OnClickListener {

    final ForumMainFragment fragment;
    /**
     * Created once when the class loads and shared across instances; onClick combines it with the
     * current listener and view into a new JoinPoint per tap.
     */
    private static JoinPoint.StaticPart staticPart = null;

    static {
        initJoinPoints();
    }
    private static void initJoinPoints() {
        Factory factory = new Factory("ForumMainFragment.java", SearchIconClickListener.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cc.jallarel.zxwk.cpt.forum.SearchIconClickListener", "android.view.View", "view", "", "void"), 115);
    }

    SearchIconClickListener(ForumMainFragment fragment) {
        this.fragment = fragment;
    }

    static final void navigateToSearch(SearchIconClickListener listener, View view, org.aspectj.lang.JoinPoint joinPoint) {
        // 跳转到搜索页
        ARouter.getInstance().build("/search/main").navigation();
    }

    @Override
    @SingleClick
    @Keep
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.aroundJoinPoint(new SearchClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // 不声明受检异常地重新抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure makes this cast a no-op, so the caught throwable is rethrown as is;
        // declaring a RuntimeException return lets onClick place the call after throw.
        throw (T) thrown;
    }
}
