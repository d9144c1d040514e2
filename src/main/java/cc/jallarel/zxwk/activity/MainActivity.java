/*
 * Hosts five tabs chosen through a RadioGroup: each checked button sets pageIndex and calls
 * switchPage, which reuses or creates the tab's fragment by tag, shows it, hides the others and
 * sets the status bar font. An intent extra or a CountBean event only checks a radio button, and
 * the change listener then performs the switch. The view model's live data opens an ad dialog and
 * an update dialog. After a download, onDownloaded, onRequestPermissionsResult and
 * onActivityResult pass control along the install-permission steps until installApk launches the
 * package installer with the saved file path. A compulsory update sets installPending so the
 * install status is checked again on every resume.
 */
package cc.jallarel.zxwk.activity;

import android.Manifest.permission;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.RadioGroup;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.binding2.Main4ActivityBinding;
import app.state.CountBean;
import app.state.LoginEvent;
import app.state.LogoutEvent;
import app.update.UpdateInfo;
import cc.jallarel.zxwk.cpt.common.activity.BaseMvvmActivity;
import cc.jallarel.zxwk.cpt.common.bean.BannerListBean;
import cc.jallarel.zxwk.cpt.common.dialog.AdDialog;
import cc.jallarel.zxwk.cpt.common.utils.AppPreferences;
import cc.jallarel.zxwk.cpt.common.utils.LogUtils;
import cc.jallarel.zxwk.cpt.common.utils.ToastUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.appbyme.app239109.R;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;

import dialog2.InstallPermissionDialog;
import dialog2.UpdateDialog;

import downloadconfig.DownloadConfig;
import downloadconfig.HttpConfig;
import downloadconfig.ThreadConfig;
import downloader.DownloadManager;

import fragment.BaseFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import viewmodel.MainViewModel;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

@Route(path = "/app/mainpage")
public class MainActivity extends BaseMvvmActivity<MainViewModel, Main4ActivityBinding> implements RadioGroup.OnCheckedChangeListener, UpdateDialog.UpdateListener,
        EasyPermissions.PermissionCallbacks {
    /**
     * Shared by the double-press back check in onKeyDown; 0 means the first press only shows the
     * hint.
     */
    private long lastBackTime = 0;

    /**
     * Used both for the startup EasyPermissions request and to route its result in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_PERMISSIONS = 123;

    /**
     * EasyPermission 权限申请成功的回调
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    }

    /**
     * 权限被拒绝后回调方法
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only the startup storage request gets the read/write rationale; other request codes skip
        // this dialog.
        if (REQUEST_PERMISSIONS == requestCode) {
            new AppSettingsDialog.Builder(this)
                    .setTitle("权限已经被您拒绝").setRationale(getString(R.string.common_base_writeread_permission))
                    .setRequestCode(requestCode)
                    .build()
                    .show();
        }

        // Checked apart from the request code, so a permanent denial opens the settings dialog for
        // any request.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle("权限已经被您拒绝").setRationale(getString(R.string.common_base_permission))
                    .setRequestCode(requestCode)
                    .build()
                    .show();
        }
    }

    /**
     * Tab1 首页 Fragment tag
     */
    private static final String HOMEPAGE_TAG = "homepageFragment";

    /**
     * Tab2 论坛 Fragment tag
     */
    private static final String FORUM_TAG = "forumMainFragment";

    /**
     * Tab3 贷款 Fragment tag
     */
    private static final String LOANS_TAG = "loansMainFragment";

    /**
     * Tab4 信用卡 Fragment tag
     */
    private static final String CARD_TAG = "cardMainFragment";

    /**
     * Tab5 我的 Fragment tag
     */
    private static final String MINE_TAG = "mineMainFragment";

    /**
     * 当前显示的Fragment
     */
    private Fragment currentFragment;

    /**
     * 当前APP提供的功能页面，Tab对应的页码
     */
    private int pageIndex = 0;

    /**
     * androidO 动态安装应用的权限处理 请求码
     */

    private static final int REQUEST_UNKNOWN_SOURCE = 86;
    /**
     * Result code of the system screen opened when the runtime install request is denied; handled
     * in onActivityResult.
     */
    private static final int REQUEST_MANAGE_UNKNOWN_SOURCES = 13;
    /**
     * True once a compulsory update has been offered; onResume then rechecks install status.
     */
    private boolean installPending;

    /**
     * Kept as a field because installApk may run later, after a permission result or the settings
     * screen returns.
     */
    private String savePath;

    @Override
    protected int getLayoutId() {
        return R.layout.app_activity_main_4;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Without extras the current tab stays as it is.
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }
        // The current index is the fallback, so an intent without the key re-checks the current
        // tab; values outside 0–4 are stored but check no button.
        pageIndex = bundle.getInt("pageindex", pageIndex);
        switch (pageIndex) {
            case 0:
                binding.rgTab.check(R.id.rb_homepage);
                break;
            case 1:
                binding.rgTab.check(R.id.rb_forum);
                break;
            case 2:
                binding.rgTab.check(R.id.rb_loans);
                break;
            case 3:
                binding.rgTab.check(R.id.rb_card);
                break;
            case 4:
                binding.rgTab.check(R.id.rb_mine);
                break;
            default:
                break;
        }
    }

    @Override
    protected void initParams() {
    }

    @Override
    protected void initView() {
        // The listener is attached before the first check so that check fires onCheckedChanged and
        // adds the home fragment.
        binding.rgTab.setOnCheckedChangeListener(this);
        binding.rgTab.check(R.id.rb_homepage);
        // Posted so the permission request runs after the view is attached rather than during
        // setup.
        binding.fragmentContainer.post(this::checkPermissions);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void onLoginIn(@NonNull LoginEvent loginEvent) {

    }

    @Override
    protected void onLoginOut(@NonNull LogoutEvent logoutEvent) {

    }

    @Override
    protected void initData() {
        viewModel.bannerLiveData.observe(this, this::showAdDialog);
        viewModel.updateLiveData.observe(this, this::handleUpdate);
    }

    private void showAdDialog(final BannerListBean result) {

        AdDialog adDialog = AdDialog.newInstance(result);

        adDialog.show(getSupportFragmentManager(), "AdDialog");

    }

    private void handleUpdate(UpdateInfo updateInfo) {
        // A null update means nothing to install: any running download is cancelled and the stored
        // APK file is deleted.
        if (updateInfo != null) {
            // The download manager is set up only when an update arrives, with the timeout and
            // pool values passed exactly as written.
            DownloadConfig downloadParent = DownloadConfig.create()
                    .setSavePath(Environment.getExternalStorageDirectory().getAbsolutePath() + "/download")
                    .setHttpConfig(HttpConfig.create().setConnectTimeout(10000).setReadTimeout(20000))
                    .setThreadConfig(ThreadConfig.create().setCorePoolSize(4).setMaxPoolSize(100).setKeepAliveTime(60));
            DownloadManager.getInstance().init(downloadParent);
            // The compulsory flag arrives as the string "1"; any other value, including null,
            // counts as optional.
            installPending = "1".equals(updateInfo.getCompulsory());
            UpdateDialog.newInstance(
                    updateInfo.getUpdateUrl(),
                    updateInfo.getContent(),
                    "",
                    "",
                    updateInfo.getVersion(),
                    "1".equals(updateInfo.getCompulsory())
            ).show(getSupportFragmentManager(), "DownloadFragmentDialog");
        } else {
            viewModel.cancelDownload();
            clearDownloadedFile();
        }
    }

    @Override
    protected void initRequest() {
        viewModel.requestData();
        // Also rerun on every resume while installPending is set.
        viewModel.checkInstallStatus();
    }

    @NonNull
    @Override
    protected Class<MainViewModel> getViewModelClass() {
        return MainViewModel.class;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
        // An unknown id leaves pageIndex unchanged, so switchPage shows the current tab again.
        switch (checkId) {
            case R.id.rb_homepage:
                pageIndex = 0;
                break;
            case R.id.rb_forum:
                pageIndex = 1;
                break;
            case R.id.rb_loans:
                pageIndex = 2;
                break;
            case R.id.rb_card:
                pageIndex = 3;
                break;
            case R.id.rb_mine:
                pageIndex = 4;
                break;
            default:
                break;
        }
        LogUtils.debug("main--->onCheckedChanged");
        switchPage(pageIndex);
    }

    /**
     * Fragments are looked up by tag first, so one already held by the fragment manager is shown
     * again instead of being created twice. All steps go into one transaction; after the show or
     * add, every other fragment is hidden and BaseFragment instances get their initialized flag
     * set to match.
     */
    public void switchPage(int pageIndex) {
        LogUtils.debug("main--->pageIndex->" + pageIndex);
        FragmentManager fragmentManager = getSupportFragmentManager();

        FragmentTransaction ft = fragmentManager.beginTransaction();

        switch (pageIndex) {
            // 首页
            case 0:
                currentFragment = fragmentManager.findFragmentByTag(HOMEPAGE_TAG);
                if (currentFragment == null) {
                    // navigation() returns an Object, so the route result is cast to Fragment
                    // before it is added under its tag.
                    currentFragment = (Fragment) ARouter.getInstance().build("/homepage/Hhomepagemainfragment").navigation();
                    ft.add(R.id.fragmentContainer, currentFragment, HOMEPAGE_TAG);
                } else {
                    ft.show(currentFragment);
                }
                applyStatusBar(true);
                break;
            // 论坛
            case 1:
                currentFragment = fragmentManager.findFragmentByTag(FORUM_TAG);
                if (currentFragment == null) {
                    currentFragment = (Fragment) ARouter.getInstance().build("/forum/forummainfragment").navigation();
                    ft.add(R.id.fragmentContainer, currentFragment, FORUM_TAG);
                } else {
                    ft.show(currentFragment);
                }
                applyStatusBar(true);
                break;
            // 贷款
            case 2:
                currentFragment = fragmentManager.findFragmentByTag(LOANS_TAG);
                if (currentFragment == null) {
                    currentFragment = (Fragment) ARouter.getInstance().build("/loans/loansmainfragment").navigation();
                    ft.add(R.id.fragmentContainer, currentFragment, LOANS_TAG);
                } else {
                    ft.show(currentFragment);
                }
                applyStatusBar(true);
                break;
            // 信用卡
            case 3:
                currentFragment = fragmentManager.findFragmentByTag(CARD_TAG);
                if (currentFragment == null) {
                    currentFragment = (Fragment) ARouter.getInstance().build("/card/cardmainfragment").navigation();
                    ft.add(R.id.fragmentContainer, currentFragment, CARD_TAG);
                } else {
                    ft.show(currentFragment);
                }
                applyStatusBar(true);
                break;
            // 我的
            case 4:
                currentFragment = fragmentManager.findFragmentByTag(MINE_TAG);
                if (currentFragment == null) {
                    currentFragment = (Fragment) ARouter.getInstance().build("/mine/minemainfragment").navigation();
                    ft.add(R.id.fragmentContainer, currentFragment, MINE_TAG);
                } else {
                    ft.show(currentFragment);
                }
                // Unlike the other tabs, the font colour here follows a stored preference.
                applyStatusBar(AppPreferences.isMineHeaderOpaque());
                break;
            default:
                break;
        }
        // For an index outside 0–4 currentFragment keeps the previous tab, so that tab stays
        // visible and the others are hidden.
        if (currentFragment != null) {
            // 设置可见状态
            if (currentFragment instanceof BaseFragment) {
                ((BaseFragment) currentFragment).setInitialized(true);
            }
            // 将当前显示的Fragment外的 其他Fragment隐藏
            for (Fragment fragment : fragmentManager.getFragments()) {
                if (currentFragment != fragment) {
                    ft.hide(fragment);
                    // 设置不可见状态
                    if (fragment instanceof BaseFragment) {
                        ((BaseFragment) fragment).setInitialized(false);
                    }
                }
            }
        }
        // Allowing state loss avoids an exception when a tab switch arrives after the activity
        // state was saved.
        ft.commitAllowingStateLoss();
        // Runs the transaction now so the next findFragmentByTag sees the fragments it added.
        fragmentManager.executePendingTransactions();
    }

    private void applyStatusBar(boolean darkFont) {

        ImmersionBar.with(this)
                .statusBarDarkFont(darkFont)
                .fitsSystemWindows(true)
                .keyboardMode(16)
                .init();

    }

    @Override
    public void onDownloaded(String savePath) {
        // An empty path is ignored; a non-empty one is stored before any check so later install
        // attempts can use it.
        if (!TextUtils.isEmpty(savePath)) {
            LogUtils.debug("savePath--->" + savePath);
            this.savePath = savePath;
            if (savePath.endsWith("apk")) {
                // From Android O the app must be allowed to install packages; otherwise it asks
                // with REQUEST_UNKNOWN_SOURCE and continues in onRequestPermissionsResult.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    boolean isAndroidO = getPackageManager().canRequestPackageInstalls();
                    if (isAndroidO) {
                        LogUtils.debug("isAndroidO: true");
                        installApk();
                    } else {
                        LogUtils.debug("isAndroidO: false");
                        ActivityCompat.requestPermissions(this, new String[]{permission.REQUEST_INSTALL_PACKAGES},
                                REQUEST_UNKNOWN_SOURCE);
                    }
                } else {
                    installApk();
                }

            } else {
                ToastUtils.show("下载的不是apk文件，请到download文件目录下确认");
            }
        }
    }

    @Override
    public void onCancel2() {
        // Cancel from the update dialog stops the download and removes any APK path stored
        // earlier.
        viewModel.cancelDownload();
        clearDownloadedFile();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - lastBackTime) > 2000) {
                ToastUtils.show(R.string.app_logout_hint);
                lastBackTime = System.currentTimeMillis();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reached after the unknown-sources settings screen closes; if install is still not
        // allowed, the dialog's listener finishes the activity.
        if (requestCode == REQUEST_MANAGE_UNKNOWN_SOURCES) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                boolean isAndroidO = getPackageManager().canRequestPackageInstalls();
                if (isAndroidO) {
                    installApk();
                } else {
                    InstallPermissionDialog dialog = InstallPermissionDialog.newInstance();
                    dialog.show(getSupportFragmentManager(), "AutoInstallFailDialog");
                    dialog.setListener(this::exitApp);
                }

            } else {
                installApk();
            }
        }
    }

    private void exitApp() {
        finish();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_UNKNOWN_SOURCE:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        installApk();
                    } else {
                        // On denial the unknown-sources settings page for this package opens, and
                        // its result comes back as REQUEST_MANAGE_UNKNOWN_SOURCES.
                        Uri packageUri = Uri.parse("package:" + getPackageName());
                        Intent intent = new Intent
                                (android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                                        packageUri);
                        startActivityForResult(intent, REQUEST_MANAGE_UNKNOWN_SOURCES);
                    }
                }
                break;
            case REQUEST_PERMISSIONS:
                // Handing the result to EasyPermissions leads to onPermissionsGranted or
                // onPermissionsDenied.
                EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
                break;
            default:
                break;
        }
    }

    private void installApk() {
        LogUtils.debug("installApk: 安装");
        // The same toast covers a missing path and a missing file.
        if (TextUtils.isEmpty(savePath)) {
            ToastUtils.show("读取安装文件失败");
            return;
        }
        if (savePath.endsWith("apk")) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            File file = new File(savePath);
            if (!file.exists()) {
                ToastUtils.show("读取安装文件失败");
                return;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {// 安卓7.0以上
                String packageName = AppUtils.getAppPackageName();
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The authority must match a FileProvider declared for the app, or getUriForFile
                // throws.
                Uri contentUri = FileProvider.getUriForFile(this, packageName + ".download.provider", file);
                intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
            } else {
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            }
            startActivity(intent);
            // Remembering the path lets clearDownloadedFile delete this file later.
            AppPreferences.setApkPath(savePath);
        } else {
            ToastUtils.show("下载的不是apk文件，请到download文件目录下确认");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only while a compulsory update is pending.
        if (installPending) {
            viewModel.checkInstallStatus();
        }
    }

    private void checkPermissions() {
        // Asked once after startup; granted permissions skip the request.
        String[] perms = {permission.READ_PHONE_STATE, permission.WRITE_EXTERNAL_STORAGE, permission.READ_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this,
                    getString(R.string.common_base_permission),
                    REQUEST_PERMISSIONS,
                    perms);
        }
    }

    private void clearDownloadedFile() {
        final String apkPath = AppPreferences.getApkPath();
        if (!TextUtils.isEmpty(apkPath)) {
            // The stored path is cleared before deletion, so it is gone even when the file no
            // longer exists.
            AppPreferences.setApkPath("");
            File file = new File(apkPath);
            if (file.exists()) {
                FileUtils.delete(apkPath);
            }
        }
    }

    /**
     * 跳转到当前APP功能页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    public void mainPageIndex(CountBean countBean) {
        // Arrives from EventBus on the main thread; like onNewIntent it only checks a button and
        // lets onCheckedChanged switch the page.
        if (countBean != null) {
            pageIndex = countBean.getCount();
            switch (pageIndex) {
                case 0:
                    binding.rgTab.check(R.id.rb_homepage);
                    break;
                case 1:
                    binding.rgTab.check(R.id.rb_forum);
                    break;
                case 2:
                    binding.rgTab.check(R.id.rb_loans);
                    break;
                case 3:
                    binding.rgTab.check(R.id.rb_card);
                    break;
                case 4:
                    binding.rgTab.check(R.id.rb_mine);
                    break;
                default:
                    break;
            }
        }
    }
}
