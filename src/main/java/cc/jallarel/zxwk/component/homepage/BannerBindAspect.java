/*
 * Handles taps on homepage banner slides: onBannerItemClick packs the banner, view, bean and
 * position into a join point and a closure, then hands them to SingleClickAspect's around advice
 * instead of acting directly. openBannerLink holds the effect of a tap, routing the bean's link
 * through LinkRouter. The static signature descriptor is built once when the class loads and is
 * reused for every join point.
 */
package cc.jallarel.zxwk.component.homepage;

import android.widget.ImageView;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;
import cc.jallarel.zxwk.cpt.common.utils.LinkRouter;
import cc.jallarel.zxwk.cpt.homepage.bean.BannerBean;

import cn.bingoogolapple.bgabanner.BGABanner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class BannerBindAspect implements BGABanner.Delegate<ImageView, BannerBean>{
    /**
     * Filled by the static initializer before any instance exists, so onBannerItemClick never sees
     * it null.
     */
    private static JoinPoint.StaticPart staticPart = null;
    static {
        initStaticPart();
    }
    private static void initStaticPart() {
        org.aspectj.runtime.reflect.Factory  factory = new org.aspectj.runtime.reflect.Factory("HomepageMainFragment.java", BannerBindAspect.class);
        staticPart = factory.makeSJP("method-execution",factory.makeMethodSig("1", "onBannerItemClick", "cc.jallarel.zxwk.cpt.homepage.HomepageMainFragment$5", "cn.bingoogolapple.bgabanner.BGABanner:android.widget.ImageView:cc.jallarel.zxwk.cpt.homepage.bean.BannerBean:int", "bgaBanner:view:bean:i", "", "void"), 313);
    }

    final HomepageMainFragment fragment;

    BannerBindAspect(HomepageMainFragment fragment){
        this.fragment=fragment;
    }

    @SingleClick
    @Override
    @Keep
    public void onBannerItemClick(BGABanner bgaBanner, ImageView view, @Nullable BannerBean bean, int i) {
        try {
            // The int position is boxed so it fits the Object[] argument list of the join point
            // and the closure.
            JoinPoint joinPoint= Factory.makeJP(staticPart,this,this,new Object[]{bgaBanner,view,bean,Conversions.intObject(i)});
            SingleClickAspect.aspectOf().aroundJoinPoint(new BannerBindClosure(new Object[]{this,bgaBanner,view,bean,Conversions.intObject(i),joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow's RuntimeException return type lets this be written as a throw, so checked
            // throwables from the advice leave unwrapped.
            throw rethrow(throwable);
        }
    }

    static final void openBannerLink(BannerBindAspect listener, BGABanner bgaBanner, ImageView view, BannerBean bean, int i, JoinPoint joinPoint) {
        // The bean is nullable; a tap on a slide without data does nothing.
        if (bean != null) {
            LinkRouter.routeLink(bean.getLinkUrl());
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
