/*
 * Handles a tap on a loan logo through SingleClickAspect. onClick wraps itself, the view and a
 * JoinPoint in a LoanImageClickClosure and passes it to the aspect's aroundJoinPoint. When the
 * click is allowed, previewImage opens the common preview-image route with a list of images and a
 * starting position. The JoinPoint.StaticPart is built once by the static block and reused for
 * every click.
 */
package cc.app.cpt.homepage.adapter;

import android.view.View;

import androidx.annotation.Keep;

import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;
import cc.jallarel.zxwk.cpt.homepage.bean.ProductSummaryBean;

import java.util.ArrayList;

import com.alibaba.android.arouter.launcher.ARouter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class LoanLogoPreviewClickListener implements View.OnClickListener {
    /**
     * Assigned only by makeClickPoint in the static block, before any onClick call can read it.
     */
    private static JoinPoint.StaticPart clickPoint = null;

    static {
        LoanLogoPreviewClickListener.makeClickPoint();
    }

    final /* synthetic */ LoanAdapter adapter;
    final /* synthetic */ ProductSummaryBean item;

    LoanLogoPreviewClickListener(LoanAdapter adapter, ProductSummaryBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    private static void makeClickPoint() {

        Factory factory = new Factory("LoanAdapter.java", LoanLogoPreviewClickListener.class);
        clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cc.jallarel.zxwk.cpt.homepage.adapter.LoanAdapter$1", "android.view.View", "view", "", "void"), 55);
    }

    static final void previewImage(LoanLogoPreviewClickListener listener, View view, JoinPoint joinPoint) {
        // The list always holds exactly one entry, the product's logo string, which may be empty
        // because the adapter attaches this listener even without a logo. Position 0 selects that
        // single entry.
        ArrayList<String> images = new ArrayList();
        images.add(listener.item.getLogo());
        ARouter.getInstance()
                .build("/common/previewimage")
                .withStringArrayList("images", images)
                .withInt("position", 0)
                .navigation();
    }

    // The click body runs through SingleClickAspect, which filters repeated taps.
    @Override
    @Keep
    @SingleClick
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = view;
            args[2] = joinPoint;
            aspect.aroundJoinPoint(new LoanImageClickClosure(args).linkClosureAndJoinPoint(69648));
            return;
        } catch (Throwable throwable) {
            // Rethrows the original throwable through rethrow$, so errors from the aspect or the
            // preview navigation propagate as they are, without wrapping.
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
