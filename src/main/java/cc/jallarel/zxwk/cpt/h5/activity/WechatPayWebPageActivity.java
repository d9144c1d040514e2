/*
 * Declares the routed screen for a WeChat H5 payment page; the host base handles fragment setup
 * and buttons, and this subclass only chooses its layout and fragment.
 */
package cc.jallarel.zxwk.cpt.h5.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.h5.binding.WechatPayWebPageBinding;
import cc.jallarel.zxwk.component.h5.weight.R;
import cc.jallarel.zxwk.cpt.h5.fragment.base.BaseWebFragment;
import cc.jallarel.zxwk.cpt.h5.fragment.pay.WeChatPayFragment;

/**
 * WeChat H5 pay screen: hosts WeChatPayFragment.
 */
@Route(path = "/h5/WechatPayActivity")
public class WechatPayWebPageActivity extends WebPageHostActivity<WechatPayWebPageBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.h5_activity_wechat_pay_web_page;
    }

    @Override
    protected BaseWebFragment<?> createFragment() {
        // Returns a new fragment on each call; the base asks for one only when the container is
        // empty.
        return new WeChatPayFragment();
    }
}
