package cc.jallarel.zxwk.cpt.card;

import android.widget.ImageView;

import app.bean.CardBannerBean;
import cn.bingoogolapple.bgabanner.BGABanner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Replays a woven banner tap; state holds the listener, banner, image view, bean, boxed position
 * and join point, in that order.
 */
public class BannerItemClosure extends AroundClosure {
    public BannerItemClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BannerItemClickListener.handleBannerClick((BannerItemClickListener) state[0], (BGABanner) state[1], (ImageView) state[2],
                (CardBannerBean) state[3], Conversions.intValue(state[4]), (JoinPoint) state[5]);
        return null;
    }
}
