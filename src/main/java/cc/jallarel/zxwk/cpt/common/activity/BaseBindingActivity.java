package cc.jallarel.zxwk.cpt.common.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.state.LoginEvent;
import app.state.LogoutEvent;

/**
 * Base of the pages: binds the layout, injects the router's extras, sets up the status bar and
 * hands the login and logout events on. Hooks run in the order initParams, initView,
 * initListener.
 */
public abstract class BaseBindingActivity<B extends ViewDataBinding> extends AppCompatActivity {
    public B binding;
    /** Dark status bar text; set before super.onCreate to change it. */
    protected boolean statusBarDarkFont = true;
    /** Paints the page's own window background; pages shown as dialogs turn it off. */
    protected boolean useWindowBackground = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        if (useWindowBackground) {
            getWindow().setBackgroundDrawableResource(android.R.color.white);
        }
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.setLifecycleOwner(this);
        ImmersionBar.with(this).statusBarDarkFont(statusBarDarkFont).init();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        onBindingCreated();
    }

    /** Runs the hooks once the layout is bound. */
    void onBindingCreated() {
        initParams();
        initView();
        initListener();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        onLoginIn(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LogoutEvent event) {
        onLoginOut(event);
    }

    protected abstract int getLayoutId();

    protected abstract void initParams();

    protected abstract void initView();

    protected abstract void initListener();

    protected abstract void onLoginIn(@NonNull LoginEvent event);

    protected abstract void onLoginOut(@NonNull LogoutEvent event);
}
