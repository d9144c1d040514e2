/*
 * Handles taps on a product in the loans grid. onItemClick builds an AspectJ join point from the
 * static part prepared at class load, packs its arguments into a ProductItemClickClosure and
 * passes it to SingleClickAspect.aroundJoinPoint. Running the closure reaches
 * navigateToProductWeb, which opens the product's view URL through ARouter.
 */
package cc.jallarel.zxwk.cpt.loans;

import android.view.View;

import androidx.annotation.Keep;

import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;
import cc.jallarel.zxwk.cpt.loans.adapter.LoansMainAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.model2.Product;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class ProductItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Set by the static initializer, before any instance exists.
     */
    private static JoinPoint.StaticPart itemClickPart = null;

    final LoansMainFragment fragment;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory;
        itemClickPart = (factory = new Factory("LoansMainFragment2.java", ProductItemClickListener.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onItemClick", "cc.jallarel.zxwk.cpt.loans.LoansMainFragment2$1",
                "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "adapter:view:position", "",
                "void"), 328);
    }

    ProductItemClickListener(LoansMainFragment fragment) {
        this.fragment = fragment;
    }

    static final void navigateToProductWeb(ProductItemClickListener listener, BaseQuickAdapter adapter, View view,
            int position, JoinPoint point) {
        // Only a LoansMainAdapter is handled; with any other adapter the tap does nothing. The
        // position indexes the data list directly, so an out-of-range position makes get throw.
        if (adapter instanceof LoansMainAdapter) {
            List<Product> data = ((LoansMainAdapter) adapter).getData();
            // The web page route receives the product's view URL, with showTitleMore and isLoans
            // both set to true.
            ARouter.getInstance()
                    .build("/h5/webpageactivity")
                    .withString("url", data.get(position).getViewUrl())
                    .withBoolean("showTitleMore", true)
                    .withBoolean("isLoans", true)
                    .navigation();
        }
    }

    @SingleClick
    @Keep
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The click body runs inside SingleClickAspect through ProductItemClickClosure
        try {
            JoinPoint point = Factory.makeJP(itemClickPart, this, this,
                    new Object[]{adapter, view, Conversions.intObject(position)});
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // This order must match the indices ProductItemClickClosure.run reads.
            Object[] args = {this, adapter, view, Conversions.intObject(position), point};
            aspect.aroundJoinPoint(new ProductItemClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, letting checked exceptions escape
     * undeclared and unwrapped; the return type exists only so callers can write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
