/*
 * Opens a banner's link when a banner item is tapped, with the tap passed through
 * SingleClickAspect first. onBannerItemClick packs its arguments and a join point into a
 * BannerItemClosure and hands it to the aspect's aroundJoinPoint. handleBannerClick takes those
 * same values in the same order and does the actual work. The join point's static part is built
 * once when the class loads, so it is ready before the first tap.
 */
package cc.jallarel.zxwk.cpt.card;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import app.bean.CardBannerBean;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;
import cc.jallarel.zxwk.cpt.common.utils.LinkRouter;

import cn.bingoogolapple.bgabanner.BGABanner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class BannerItemClickListener implements BGABanner.Delegate<ImageView, CardBannerBean> {
    /**
     * Set once by the static initializer and read by every onBannerItemClick call to build its
     * join point.
     */
    private static JoinPoint.StaticPart joinPointStaticPart = null;
    final CardMainFragment fragment;

    BannerItemClickListener(CardMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SingleClick
    @Keep
    public void onBannerItemClick(BGABanner banner, ImageView view, @Nullable CardBannerBean bannerItem, int position) {
        try {
            JoinPoint point = Factory.makeJP(joinPointStaticPart, this, this, new Object[]{banner, view, bannerItem, Conversions.intObject(position)});
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The order here is the order the closure reads by index: listener, banner, view,
            // item, boxed position, join point.
            Object[] args = new Object[]{this, banner, view, bannerItem, Conversions.intObject(position), point};
            aspect.aroundJoinPoint(new BannerItemClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Whatever the aspect throws is passed on unchanged, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    static final void handleBannerClick(BannerItemClickListener listener, BGABanner banner, ImageView view, CardBannerBean bannerItem, int position, JoinPoint point) {
        // A null item, or one whose jump URL is null or empty, makes the tap do nothing.
        if (bannerItem != null && !TextUtils.isEmpty(bannerItem.getJumpUrl())) {
            LinkRouter.routeLink(bannerItem.getJumpUrl());
        }

    }

    static {
        initStaticPart();
    }

    private static void initStaticPart() {
        Factory factory = new Factory("CardMainFragment.java", BannerItemClickListener.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBannerItemClick", "cc.jallarel.zxwk.cpt.card.BannerItemClickListener", "cn.bingoogolapple.bgabanner.BGABanner:android.widget.ImageView:cc.jallarel.zxwk.cpt.card.bean.BannerBean:int", "bgaBanner:view:bean:i", "", "void"), 303);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
