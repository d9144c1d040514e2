/*
 * Handles a tap on a loan's apply button or type label through SingleClickAspect. onClick wraps
 * itself, the view and a JoinPoint in a LoanApplyClickClosure and passes it to the aspect. When
 * the aspect lets the click through, openLoanWebPage uses ARouter to open the web page route with
 * the product's view URL and isLoans set to true. The StaticPart is built once in the static block
 * and shared by all instances.
 */
package cc.app.cpt.homepage.adapter;

import android.view.View;

import androidx.annotation.Keep;

import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;
import cc.jallarel.zxwk.cpt.homepage.bean.ProductSummaryBean;

import com.alibaba.android.arouter.launcher.ARouter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class LoanApplyClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart clickPoint = null;

    static {
        LoanApplyClickListener.makeClickPoint();
    }

    final /* synthetic */ LoanAdapter adapter;
    /**
     * This is the product whose view URL is opened. It is fixed when LoanAdapter binds the row,
     * and both views that share this listener open the same URL.
     */
    final /* synthetic */ ProductSummaryBean item;

    LoanApplyClickListener(LoanAdapter adapter, ProductSummaryBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    private static void makeClickPoint() {

        Factory factory = new Factory("LoanAdapter.java", LoanApplyClickListener.class);
        clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cc.jallarel.zxwk.cpt.homepage.adapter.LoanAdapter$2", "android.view.View", "view", "", "void"), 117);
    }

    static final void openLoanWebPage(LoanApplyClickListener listener, View view, JoinPoint joinPoint) {
        ARouter.getInstance()
                .build("/h5/webpageactivity")
                .withString("url", listener.item.getViewUrl())
                .withBoolean("showTitleMore", false)
                .withBoolean("isLoans", true)
                .navigation();
    }

    // The click body runs through SingleClickAspect, which filters repeated taps.
    @Override
    @Keep
    @SingleClick
    public void onClick(View view) {
        try {
            // A new JoinPoint is built for each click from the shared static part. It passes this
            // listener as both this and target, and the tapped view as the argument.
            JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = view;
            args[2] = joinPoint;
            aspect.aroundJoinPoint(new LoanApplyClickClosure(args).linkClosureAndJoinPoint(69648));
            return;
        } catch (Throwable throwable) {
            // rethrow$ throws the caught throwable itself, so an exception raised inside the
            // aspect or the closure reaches the caller unchanged and unwrapped, and the loop body
            // never finishes.
            for (; ; ) {
                throw rethrow$(throwable);
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
