package cc.jallarel.zxwk.cpt.h5.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.h5.binding.WechatPayWebPageBinding;
import app.state.LoginEvent;
import app.state.LogoutEvent;
import cc.jallarel.zxwk.component.h5.weight.R;
import cc.jallarel.zxwk.cpt.common.activity.BaseBindingActivity;
import cc.jallarel.zxwk.cpt.h5.fragment.base.BaseWebFragment;
import cc.jallarel.zxwk.cpt.h5.fragment.pay.WeChatPayFragment;

/**
 * WeChat H5 pay screen: hosts WeChatPayFragment. The route's extras (url, hideTitle, showTitleMore, ...) become the
 * fragment's arguments; the title bar's buttons (android:onClick) are answered here.
 */
@Route(path = "/h5/WechatPayActivity")
public class WechatPayWebPageActivity extends BaseBindingActivity<WechatPayWebPageBinding> {
    private BaseWebFragment<?> webFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.h5_activity_wechat_pay_web_page;
    }

    @Override
    protected void initParams() {
    }

    @Override
    protected void initView() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragmentContainerFl);
        if (fragment == null) {
            fragment = new WeChatPayFragment();
            Bundle arguments = getIntent().getExtras();
            fragment.setArguments(arguments != null ? new Bundle(arguments) : new Bundle());
            getSupportFragmentManager().beginTransaction().add(R.id.fragmentContainerFl, fragment).commitNow();
        }
        webFragment = (BaseWebFragment<?>) fragment;
    }

    @Override
    protected void initListener() {
    }

    public void goback(View view) {
        webFragment.goback(view);
    }

    public void titleMore(View view) {
        webFragment.titleMore(view);
    }

    public void finishPage(View view) {
        finish();
    }

    @Override
    public void onBackPressed() {
        webFragment.goback(null);
    }

    @Override
    protected void onLoginIn(@NonNull LoginEvent event) {
    }

    @Override
    protected void onLoginOut(@NonNull LogoutEvent event) {
    }
}
