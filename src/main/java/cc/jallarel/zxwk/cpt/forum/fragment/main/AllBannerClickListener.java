/*
 * Handles taps on AllFragment's banner. onBannerItemClick builds a join point from the shared
 * static part, packs it with the arguments into a BannerClickClosure, and hands that to
 * SingleClickAspect's around advice. The actual work, routing the bean's link, sits in
 * onBannerClickAdvised. Throwables from the advice leave onBannerItemClick unchanged.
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
 * Banner click delegate. It follows the banner link through LinkRouter, and the body runs only
 * through SingleClickAspect's around advice.
 */
class AllBannerClickListener implements BGABanner.Delegate<ImageView, BannerBean> {
    /**
     * Set once by the static block, so it is already built before any click uses it, and shared by
     * every instance.
     */
    private static JoinPoint.StaticPart staticPart = null;
    final AllFragment fragment;

    static {
        initStaticPart();
    }

    /**
     * Describes onBannerItemClick with its four parameter types and names, so the aspect sees a
     * method-execution join point for it.
     */
    private static void initStaticPart() {
        Factory factory = new Factory("AllFragment.java", AllBannerClickListener.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBannerItemClick", "cc.jallarel.zxwk.cpt.forum.fragment.main.AllBannerClickListener", "cn.bingoogolapple.bgabanner.BGABanner:android.widget.ImageView:cc.jallarel.zxwk.cpt.common.bean.BannerBean:int", "bgaBanner:imageView:bannerBean:i", "", "void"), 253);
    }

    /**
     * Kept as this listener's state; onBannerClickAdvised does not read it.
     */
    AllBannerClickListener(AllFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SingleClick
    @Keep
    public void onBannerItemClick(BGABanner bgaBanner, ImageView imageView, @Nullable BannerBean bannerBean, int i) {
        try {
            // Both this and target of the join point are this listener; its arguments are the four
            // click values, with i boxed.
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, new Object[]{bgaBanner, imageView, bannerBean, Conversions.intObject(i)});
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The order this, banner, imageView, bean, boxed index, joinPoint must match the casts
            // in BannerClickClosure.run.
            Object[] args = {this, bgaBanner, imageView, bannerBean, Conversions.intObject(i), joinPoint};
            aspect.aroundJoinPoint(new BannerClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The banner, image view, index and join point are unused; only the bean's link decides
     * whether anything happens.
     */
    static final void onBannerClickAdvised(AllBannerClickListener this_, BGABanner bgaBanner, ImageView imageView, BannerBean bannerBean, int i, JoinPoint joinPoint) {
        // A null bean or an empty link makes the click do nothing.
        if (bannerBean != null && !TextUtils.isEmpty(bannerBean.getBannerLink())) {
            LinkRouter.routeLink(bannerBean.getBannerLink());
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable is thrown as is; the return type only lets
        // the caller write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
