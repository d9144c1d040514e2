/*
 * Carries a banner click's captured arguments into SingleClickAspect. When run, it hands them back
 * to BannerClickListener.openBannerLink, which is the actual click body.
 */
package cc.jallarel.zxwk.cpt.loans;

import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import app.model2.Banner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BannerClickClosure extends AroundClosure {
    public BannerClickClosure(Object[] arguments) {
        super(arguments);
    }

    @Override
    public Object run(Object[] args) {
        // The indices must match the order onBannerClick packs them in: listener, banner, view,
        // model, boxed position, join point.
        Object[] state = this.state;
        BannerClickListener.openBannerLink(
                (BannerClickListener) state[0],
                (BGABanner) state[1],
                (ImageView) state[2],
                (Banner) state[3],
                Conversions.intValue(state[4]),
                (JoinPoint) state[5]
        );
        return null;
    }
}
