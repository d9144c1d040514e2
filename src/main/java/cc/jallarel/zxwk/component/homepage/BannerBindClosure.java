/*
 * Holds the arguments captured for an AspectJ around advice. run ignores its own parameter, passes
 * state[0] to state[5] to BannerBindAspect.openBannerLink, unboxing state[4] with
 * Conversions.intValue, and returns null.
 */
package cc.jallarel.zxwk.component.homepage;

import android.widget.ImageView;

import cc.jallarel.zxwk.cpt.homepage.bean.BannerBean;
import cn.bingoogolapple.bgabanner.BGABanner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BannerBindClosure extends AroundClosure {
    public BannerBindClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BannerBindAspect.openBannerLink((BannerBindAspect) state[0], (BGABanner) state[1], (ImageView) state[2],
                (BannerBean) state[3], Conversions.intValue(state[4]), (JoinPoint) state[5]);
        return null;
    }
}
