/*
 * Declares the routed screen for an Alipay H5 page; the generic host base does the fragment setup
 * and button handling, so this subclass only names its layout and fragment.
 */
package cc.jallarel.zxwk.cpt.h5.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.h5.binding.AlipayWebPageBinding;
import cc.jallarel.zxwk.component.h5.weight.R;
import cc.jallarel.zxwk.cpt.h5.fragment.base.BaseWebFragment;
import cc.jallarel.zxwk.cpt.h5.fragment.pay.AlipayFragment;

/**
 * Alipay H5 pay screen: hosts AlipayFragment.
 */
@Route(path = "/h5/alipayActivity")
public class AlipayWebPageActivity extends WebPageHostActivity<AlipayWebPageBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.h5_activity_alipay_web_page;
    }

    @Override
    protected BaseWebFragment<?> createFragment() {
        // Returns a new fragment on each call; the base calls this only while the container holds
        // no fragment.
        return new AlipayFragment();
    }
}
