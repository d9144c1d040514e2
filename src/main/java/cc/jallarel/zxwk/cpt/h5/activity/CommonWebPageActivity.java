/*
 * Declares the routed general web screen, which picks its fragment from the launching intent and
 * leaves setup, arguments and title-bar handling to the host base.
 */
package cc.jallarel.zxwk.cpt.h5.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.h5.binding.CommonWebPageBinding;
import cc.jallarel.zxwk.component.h5.weight.R;
import cc.jallarel.zxwk.cpt.h5.fragment.base.BaseWebFragment;
import cc.jallarel.zxwk.cpt.h5.fragment.H5WebViewFragment;
import cc.jallarel.zxwk.cpt.h5.fragment.LoansWebViewFragment;

/**
 * Web page screen: hosts H5WebViewFragment, or LoansWebViewFragment for a loans product (isLoans).
 */
@Route(path = "/h5/webpageactivity")
public class CommonWebPageActivity extends WebPageHostActivity<CommonWebPageBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.h5_activity_common_web_page;
    }

    @Override
    protected BaseWebFragment<?> createFragment() {
        // A missing isLoans extra reads as false and gives H5WebViewFragment; the flag is also
        // copied into the fragment's arguments by the base along with the other extras.
        return getIntent().getBooleanExtra("isLoans", false) ? new LoansWebViewFragment() : new H5WebViewFragment();
    }
}
