/*
 * Handles taps on CommunicateFragment's banner. onBannerItemClick builds a join point from the
 * shared static part, packs the listener, arguments and join point into a
 * CommunicateBannerClickClosure, and gives it to SingleClickAspect's around advice. When the
 * advice proceeds, the closure unpacks the state and calls handleBannerClick, which routes the
 * bean's link through LinkRouter. Throwables from the advice leave onBannerItemClick unchanged.
 */
package cc.jallarel.zxwk.cpt.forum.fragment.main;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;
import cc.jallarel.zxwk.cpt.common.bean.BannerBean;
import cc.jallarel.zxwk.cpt.common.utils.LinkRouter;

import cn.bingoogolapple.bgabanner.BGABanner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Banner click delegate that opens the clicked banner's link.
 */
class CommunicateBannerClickListener implements BGABanner.Delegate<ImageView, BannerBean> {
    /**
     * Built once in the static block and reused for every click, so it is non-null whenever
     * onBannerItemClick runs.
     */
    private static JoinPoint.StaticPart staticPart = null;
    final CommunicateFragment fragment;

    static {
        preClinit();
    }

    /**
     * The factory is assigned inside the expression so the same instance builds both the method
     * signature and the static part.
     */
    private static void preClinit() {
        Factory factory;
        staticPart = (factory = new Factory("CommunicateFragment.java", CommunicateBannerClickListener.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onBannerItemClick",
                "cc.jallarel.zxwk.cpt.forum.fragment.main.CommunicateBannerClickListener",
                "cn.bingoogolapple.bgabanner.BGABanner:android.widget.ImageView:cc.jallarel.zxwk.cpt.common.bean.BannerBean:int",
                "bgaBanner:imageView:bannerBean:i", "", "void"), 219);
    }

    /**
     * Fills the listener slot the closure passes on; handleBannerClick never reads the fragment.
     */
    CommunicateBannerClickListener(CommunicateFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A null model or an empty link is ignored; banner, view and position are not used.
     */
    static final void handleBannerClick(CommunicateBannerClickListener listener, BGABanner banner, ImageView itemView, BannerBean model, int position, JoinPoint point) {
        // For example, a bean whose link is an empty string skips routing, while any non-empty
        // link goes to LinkRouter unchanged.
        if (model != null && !TextUtils.isEmpty(model.getBannerLink())) {
            LinkRouter.routeLink(model.getBannerLink());
        }
    }

    @Override
    @SingleClick
    @Keep
    public void onBannerItemClick(BGABanner banner, ImageView itemView, @Nullable BannerBean model, int position) {
        try {
            // Position is boxed for the join-point arguments.
            JoinPoint point = Factory.makeJP(staticPart, this, this, new Object[]{banner, itemView, model, Conversions.intObject(position)});
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // This order must match the indices CommunicateBannerClickClosure reads: listener, banner, view,
            // model, boxed position, join point.
            Object[] state = {this, banner, itemView, model, Conversions.intObject(position), point};
            aspect.aroundJoinPoint(new CommunicateBannerClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable is thrown; the RuntimeException return
        // type lets onBannerItemClick write throw rethrow(...).
        throw (T) thrown;
    }
}
