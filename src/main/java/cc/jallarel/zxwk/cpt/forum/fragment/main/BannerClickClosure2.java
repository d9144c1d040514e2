package cc.jallarel.zxwk.cpt.forum.fragment.main;

import android.widget.ImageView;

import cc.jallarel.zxwk.cpt.common.bean.BannerBean;

import cn.bingoogolapple.bgabanner.BGABanner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Reads the state built in CommunicateFragment$2.onBannerItemClick by fixed index and unboxes the
 * position at index 4. Changing the array order there breaks these casts.
 */
public class BannerClickClosure2 extends AroundClosure {
    public BannerClickClosure2(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CommunicateFragment$2 bannerClickListener = (CommunicateFragment$2) state[0];
        BGABanner banner = (BGABanner) state[1];
        ImageView imageView = (ImageView) state[2];
        BannerBean bannerBean = (BannerBean) state[3];
        int position = Conversions.intValue(state[4]);
        JoinPoint joinPoint = (JoinPoint) state[5];
        CommunicateFragment$2.handleBannerClick(bannerClickListener, banner, imageView, bannerBean, position, joinPoint);
        return null;
    }
}
