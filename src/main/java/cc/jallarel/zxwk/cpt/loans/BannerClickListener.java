/*
 * Handles taps on the loans page's banner carousel. A tap arrives at onBannerItemClick, which
 * casts the view and model and calls onBannerClick. That method builds an AspectJ join point from
 * the static part prepared at class load, wraps every argument in a BannerClickClosure and passes
 * it to SingleClickAspect.aroundJoinPoint. Running the closure reaches openBannerLink, which
 * routes the banner's jump URL through LinkRouter.
 */
package cc.jallarel.zxwk.cpt.loans;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;
import cc.jallarel.zxwk.cpt.common.utils.LinkRouter;

import cn.bingoogolapple.bgabanner.BGABanner;

import app.model2.Banner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class BannerClickListener implements BGABanner.Delegate {
    /**
     * Set once by the static initializer, so it exists before any instance can receive a click.
     */
    private static JoinPoint.StaticPart bannerClickPart = null;

    final LoansMainFragment fragment;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory;
        bannerClickPart = (factory = new Factory("LoansMainFragment2.java", BannerClickListener.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onBannerItemClick", "cc.jallarel.zxwk.cpt.loans.LoansMainFragment2$2",
                "cn.bingoogolapple.bgabanner.BGABanner:android.widget.ImageView:cc.jallarel.zxwk.cpt.loans.bean.BannerBean:int",
                "bgaBanner:view:bean:i", "", "void"), 364);
    }

    BannerClickListener(LoansMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SingleClick
    public void onBannerItemClick(BGABanner bgaBanner, View view, @Nullable Object model, int i) {
        // The casts throw ClassCastException for a view that is not an ImageView or a model that
        // is not a Banner; a null model passes through.
        onBannerClick(bgaBanner, (ImageView) view, (Banner) model, i);
    }

    @SingleClick
    public void onBannerClick(BGABanner bgaBanner, ImageView view, @Nullable Banner model, int i) {
        // The click body runs inside SingleClickAspect through BannerClickClosure
        try {
            JoinPoint point = Factory.makeJP(bannerClickPart, this, this,
                    new Object[]{bgaBanner, view, model, Conversions.intObject(i)});
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // BannerClickClosure.run reads this array back by index, so reordering either side
            // breaks its casts.
            Object[] args = {this, bgaBanner, view, model, Conversions.intObject(i), point};
            aspect.aroundJoinPoint(new BannerClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any Throwable from the aspect or the click body is rethrown unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    static final void openBannerLink(BannerClickListener listener, BGABanner bgaBanner, ImageView view,
            Banner model, int i, JoinPoint point) {
        // A tap on a slot with no model does nothing.
        if (model != null) {
            LinkRouter.routeLink(model.getJumpUrl());
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so checked exceptions escape without a
     * throws clause; the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
