package cc.jallarel.zxwk.cpt.forum.fragment.main;

import android.widget.ImageView;

import cc.jallarel.zxwk.cpt.common.bean.BannerBean;

import cn.bingoogolapple.bgabanner.BGABanner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Runs the banner click body when the around advice proceeds.
public class BannerClickClosure extends AroundClosure {
    public BannerClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The state array is [AllBannerClickListener, banner, imageView, bean, boxed index, JoinPoint]. The
        // index is unboxed from slot 4, and run's args are not used.
        Object[] state = this.state;
        AllBannerClickListener.onBannerClickAdvised((AllBannerClickListener) state[0], (BGABanner) state[1], (ImageView) state[2], (BannerBean) state[3], Conversions.intValue(state[4]), (JoinPoint) state[5]);
        return null;
    }
}
