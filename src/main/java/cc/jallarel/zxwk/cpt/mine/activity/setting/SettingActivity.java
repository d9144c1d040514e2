/*
 * A settings screen that attaches the click listeners in this package to its rows and completes
 * the actions they start. initData observes the view model's logout and user-info results,
 * initRequest loads user info, and initView sets the title, the back button, the logout button's
 * visibility and the cache size. The listeners share state through package-private fields.
 * setAboutInfo fills pageUrl, aboutInfo and hasAboutInfo for the about and disclaimer rows. The
 * dialog field holds whichever confirmation dialog is open, and onCancel2 uses its tag to either
 * log out or clear the cache.
 */
package cc.jallarel.zxwk.cpt.mine.activity.setting;

import android.view.View;

import androidx.annotation.NonNull;

import cc.jallarel.zxwk.cpt.common.BaseApplication;
import cc.jallarel.zxwk.cpt.common.activity.BaseMvvmActivity;
import cc.jallarel.zxwk.cpt.common.utils.AppHelper;
import cc.jallarel.zxwk.cpt.common.utils.AppPreferences;
import cc.jallarel.zxwk.cpt.common.utils.ToastUtils;
import cc.jallarel.zxwk.cpt.mine.R;
import cc.jallarel.zxwk.cpt.mine.dialog.MineSettingHintDialog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;

import app.mine.binding.SettingBinding;

import cache.CacheUtils;

import app.state.LoginEvent;
import app.state.LogoutEvent;

import app.settings.AppSettings;

import app.viewmodel5.AccountViewModel;

/**
 * 系统设置
 */
@Route(path = "/mine/mine_setting")
public class SettingActivity extends BaseMvvmActivity<AccountViewModel, SettingBinding> implements MineSettingHintDialog.OnSettingHintListener {
    /**
     * Must stay equal to the tag LogoutClickListener passes to show. onCancel2 compares
     * against it to choose the confirm action.
     */
    private static final String TAG_LOGOUT = "logout";
    /**
     * Must stay equal to the tag ClearCacheClickListener passes to show.
     */
    private static final String TAG_CLEAR_CACHE = "clear_cache";

    /**
     * Set by LogoutClickListener and ClearCacheClickListener before they show a dialog; dismissed
     * and cleared after a logout result or a finished cache clear.
     */
    MineSettingHintDialog dialog;
    String pageUrl;

    AppSettings.AboutUs aboutInfo;
    /**
     * Guards reads of aboutInfo in AboutUsClickListener. A null user-info result resets it to
     * false, but pageUrl and aboutInfo keep their earlier values.
     */
    boolean hasAboutInfo = false;

    @Override
    @NonNull
    protected Class<AccountViewModel> getViewModelClass() {
        return AccountViewModel.class;
    }

    @Override
    protected void initData() {
        viewModel.logoutResult.observe(this, this::logout);
        viewModel.userInfo.observe(this, this::setAboutInfo);
    }


    /**
     * Runs on every logoutResult value and ignores what it holds: it closes any open dialog,
     * clears stored user info, posts the logout event, removes the web view cookies and finishes
     * the screen.
     */
    private void logout(Object o) {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        AppPreferences.clearUserInfo();
        AppHelper.postLogoutEvent();
        // 清除cookies
        CookieSyncManager.createInstance(BaseApplication.getInstance());
        CookieManager.getInstance().removeAllCookie();
        CookieSyncManager.getInstance().sync();
        finish();
    }

    private void setAboutInfo(AppSettings userInfo) {
        if (userInfo != null) {
            hasAboutInfo = true;
            pageUrl = userInfo.getDisclaimerUrl();
            aboutInfo = userInfo.getAboutUs();
        } else {
            hasAboutInfo = false;
        }
    }

    @Override
    protected void initRequest() {
        viewModel.loadUserInfo();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mine_activity_setting;
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initView() {
        binding.titleLayout.titleText.setText(getString(R.string.mine_setting));
        binding.titleLayout.backImage.setOnClickListener(v -> finish());
        // Reads the login state only once, when the view is set up; the button's click also goes
        // through LoginCheckAspect.
        binding.logoutButton.setVisibility(AppHelper.isLoggedIn() ? View.VISIBLE : View.GONE);
        showCacheSize();
    }

    @Override
    protected void initListener() {
        binding.editPasswordLayout.setOnClickListener(new EditPasswordClickListener(this));
        binding.aboutusLayout.setOnClickListener(new AboutUsClickListener(this));
        binding.pushSwitchLayout.setOnClickListener(new PushSettingClickListener(this));
        binding.logoutButton.setOnClickListener(new LogoutClickListener(this));
        binding.clearCacheLayout.setOnClickListener(new ClearCacheClickListener(this));
        binding.disclaimerLayout.setOnClickListener(new DisclaimerClickListener(this));
    }

    @Override
    public void onCancel2() {
        // A null dialog means none is open, so the callback does nothing; a tag that matches
        // neither constant is also ignored.
        if (dialog != null) {
            String tag = dialog.getTag();
            if (TAG_LOGOUT.equals(tag)) {
                // The dialog stays open here; logout dismisses it once logoutResult emits.
                viewModel.logout();
            } else if (TAG_CLEAR_CACHE.equals(tag)) {
                CacheUtils.clearCache(getApplicationContext());
                if (dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                }
                ToastUtils.show(getString(R.string.mine_setting_clear_cache_success));
                showCacheSize();
            }
        }
    }

    private void showCacheSize() {
        try {
            // Any exception while measuring the cache is printed, and the label keeps its previous
            // text.
            String cacheSize = CacheUtils.getCacheSize(this);
            binding.clearCacheText.setText(cacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onLoginIn(@NonNull LoginEvent event) {
    }

    @Override
    protected void onLoginOut(@NonNull LogoutEvent event) {
    }

    @Override
    protected void onLoadError(Throwable throwable) {
    }
}
