/*
 * Unpacks the click state that SingleClickAspect's advice receives and forwards it to
 * CommunicateBannerClickListener.handleBannerClick when the advice proceeds.
 */
package cc.jallarel.zxwk.cpt.forum.fragment.main;

import android.widget.ImageView;

import cc.jallarel.zxwk.cpt.common.bean.BannerBean;

import cn.bingoogolapple.bgabanner.BGABanner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Reads the state built in CommunicateBannerClickListener.onBannerItemClick by fixed index and unboxes the
 * position at index 4. Changing the array order there breaks these casts.
 */
public class CommunicateBannerClickClosure extends AroundClosure {
    public CommunicateBannerClickClosure(Object[] state) {
        super(state);
    }

    /**
     * The args parameter is ignored; everything comes from the state given at construction. It
     * returns null because the click handler is void.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CommunicateBannerClickListener bannerClickListener = (CommunicateBannerClickListener) state[0];
        BGABanner banner = (BGABanner) state[1];
        ImageView imageView = (ImageView) state[2];
        BannerBean bannerBean = (BannerBean) state[3];
        // Reverses the Conversions.intObject boxing done in onBannerItemClick.
        int position = Conversions.intValue(state[4]);
        JoinPoint joinPoint = (JoinPoint) state[5];
        CommunicateBannerClickListener.handleBannerClick(bannerClickListener, banner, imageView, bannerBean, position, joinPoint);
        return null;
    }
}
