/*
 * Builds the user's "mine" screen: a header for logged-in or logged-out users, counters, a tool
 * grid, a fixed service grid, a server-driven menu and a fixed local menu. Setup in initView
 * creates the adapters. A user load through the view model (loadData, pull-to-refresh, or several
 * EventBus events) delivers a UserProfile to bindUserInfo. That method fills the views and stores
 * the link fields and customer-service fields. Scrolling fades in a white title bar and flips the
 * status-bar font colour, and login and logout events swap the two header layouts and reload.
 */
package cc.jallarel.zxwk.cpt.mine;

import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cc.jallarel.zxwk.cpt.common.BaseApplication;
import cc.jallarel.zxwk.cpt.common.aop.logincheck.LoginCheck;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.bean.JumpBean;
import cc.jallarel.zxwk.cpt.common.utils.AppHelper;
import cc.jallarel.zxwk.cpt.common.utils.AppPreferences;
import cc.jallarel.zxwk.cpt.common.utils.FileUtils;
import cc.jallarel.zxwk.cpt.common.utils.LogUtils;
import cc.jallarel.zxwk.cpt.common.utils.ScreenUtils;
import cc.jallarel.zxwk.cpt.common.utils.ToastUtils;
import cc.jallarel.zxwk.cpt.mine.adapter.main.MineLocalMenuItemAdapter;
import cc.jallarel.zxwk.cpt.mine.adapter.main.MineMenuItemAdapter;
import cc.jallarel.zxwk.cpt.mine.adapter.main.MineServiceItemAdapter;
import cc.jallarel.zxwk.cpt.mine.adapter.main.MineToolItemAdapter;
import cc.jallarel.zxwk.cpt.mine.dialog.CustomServiceDialog;
import cc.jallarel.zxwk.cpt.mine.dialog.WeChatFocusDialog;
import app.mine.binding.MineMainBinding;
import app.state.ConfigBean;
import app.state.LoginEvent;
import app.state.LogoutEvent;
import app.state.TitleBean;
import fragment.BaseViewModelFragment;
import app.user.LabeledCount;
import app.user.MineServiceItem;
import app.user.UserProfile;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import app.user2.UserViewModel;
import app.mine.model.VipPaidEvent;
import app.widget.TabStateAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的
 */
@Route(path = "/mine/minemainfragment")
public class MineMainFragment extends BaseViewModelFragment<UserViewModel, MineMainBinding>
        implements SwipeRefreshLayout.OnRefreshListener, WeChatFocusDialog.OnCopyListener {

    /**
     * Height of the header frame used as the fade distance; -1 means not yet measured, and it is
     * measured and cached on the first scroll event.
     */
    private float headerHeight = -1F;
    /**
     * Whether the status bar currently uses dark font, so the preference and ImmersionBar are only
     * touched when the state flips, not on every scroll event.
     */
    private boolean headerOpaque = false;
    private float headerAlpha;
    private MineMenuItemAdapter menuAdapter;
    /**
     * Local menu rows in a fixed order; bindUserInfo rewrites the title of index 2 in place, so
     * reordering these rows changes which row gets the QQ number.
     */
    private List<LabeledCount> localMenuItems;
    private MineLocalMenuItemAdapter localMenuAdapter;
    private MineToolItemAdapter toolAdapter;
    /**
     * Package-private fields filled from the profile; payState reads shoppingCityUrl, and onLogout
     * clears most of the link fields.
     */
    String wechatAccount;
    String wechatQrCode;
    String wechatServiceNumber;
    String prestigeUrl;
    String goldUrl;
    String medalUrl;
    String promotionUrl;
    String shoppingCityUrl;
    String mallUrl;
    String onlineServiceUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_fragment_mine_main;
    }

    @NonNull
    @Override
    protected Class<UserViewModel> getViewModelClass() {
        return UserViewModel.class;
    }

    @Override
    protected void initParams() {
    }

    @Override
    protected void initView() {
        // The header starts transparent, so the status bar begins with light font.
        setStatusBarDark(false);
        binding.refreshLayout.setOnRefreshListener(this);
        // The status-bar height is added to the existing top padding of the three top-edge views,
        // so their content sits below the status bar.
        binding.logoutLayoutTop.rootLayout.setPadding(0, ScreenUtils.getStatusBarHeight() + binding.logoutLayoutTop.rootLayout.getPaddingTop(), 0, 0);
        binding.loginLayoutTop.vipFrame.setPadding(0, ScreenUtils.getStatusBarHeight() + binding.loginLayoutTop.vipFrame.getPaddingTop(), 0, 0);
        binding.barLayout.setPadding(0, ScreenUtils.getStatusBarHeight() + binding.barLayout.getPaddingTop(), 0, 0);
        binding.barLayout.setBackgroundColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.common_white));
        // Only one of the two header layouts is visible at a time, and the title-bar message icon
        // only appears when logged in; onLogin and onLogout keep the same pairing later.
        if (AppHelper.isLoggedIn()){
            binding.loginLayoutTop.vipFrame.setVisibility(View.VISIBLE);
            binding.logoutLayoutTop.rootLayout.setVisibility(View.GONE);
            binding.rightImage.setVisibility(View.VISIBLE);
        } else {
            binding.loginLayoutTop.vipFrame.setVisibility(View.GONE);
            binding.logoutLayoutTop.rootLayout.setVisibility(View.VISIBLE);
            binding.rightImage.setVisibility(View.GONE);
        }
        // Despite their names, these two calls build the fixed service grid and the profile-driven
        // tool grid; bindUserInfo uses toolAdapter, so showProgress must run before any profile
        // arrives.
        hideProgress();
        showProgress();
        initMenuList();
        initLocalMenuList();
        binding.mineScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) this::onScrollChanged);
    }

    /**
     * Maps scroll offset to bar alpha at twice the scroll/height ratio. Example with a 400px
     * header: scrollY 100 gives 0.5 and stays light, 150 gives 0.75 and turns the status bar dark,
     * and 300 gives 1.5, clamped to 1.
     */
    private void onScrollChanged(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (headerHeight == -1F) {
            headerHeight = binding.headerFrame.getMeasuredHeight();
        }
        // A measured height of 0 keeps the bar fully transparent and avoids dividing by zero.
        if (headerHeight == 0F) {
            headerAlpha = 0F;
        } else {
            headerAlpha = scrollY / headerHeight * 2.0F;

            // The threshold is tested before clamping, so the font switches at half-faded, while
            // the bar keeps fading up to full opacity.
            if (headerAlpha > 0.5F) {
                if (!headerOpaque) {
                    headerOpaque = true;
                    AppPreferences.setMineHeaderOpaque(true);
                    setStatusBarDark(true);
                }
            } else {
                if (headerOpaque) {
                    AppPreferences.setMineHeaderOpaque(false);
                    headerOpaque = false;
                    setStatusBarDark(false);
                }
            }

            if (headerAlpha > 1F) {
                headerAlpha = 1F;
            }
        }

        binding.barLayout.setAlpha(headerAlpha);
    }

    private void showProgress() {
        // Four-column grid whose adapter starts with no data; bindUserInfo supplies the tools from
        // each profile.
        binding.toolList.setLayoutManager(new GridLayoutManager(BaseApplication.getInstance(), 4));
        binding.toolList.addItemDecoration(new TabStateAdapter(BaseApplication.getInstance(), -1));
        toolAdapter = new MineToolItemAdapter(null);
        binding.toolList.setAdapter(toolAdapter);
    }

    private void hideProgress() {
        binding.myServiceList.setLayoutManager(new GridLayoutManager(BaseApplication.getInstance(), 4));
        binding.myServiceList.addItemDecoration(new TabStateAdapter(BaseApplication.getInstance(), -1));
        // Four fixed entries; their order is what the item click listener receives as positions.
        List<MineServiceItem> list = new ArrayList<>();
        list.add(new MineServiceItem(R.string.mine_mycc, R.drawable.mine_cc));
        list.add(new MineServiceItem(R.string.mine_invatefriend, R.drawable.mine_invate));
        list.add(new MineServiceItem(R.string.mine_exchange, R.drawable.mine_integral));
        list.add(new MineServiceItem(R.string.mine_mymission, R.drawable.mine_mission));
        MineServiceItemAdapter mineServiceItemAdapter = new MineServiceItemAdapter(list);
        binding.myServiceList.setAdapter(mineServiceItemAdapter);
        mineServiceItemAdapter.setOnItemClickListener(new MineServiceItemClickListener(this));
    }

    private void setStatusBarDark(boolean dark) {
        // Re-applies the ImmersionBar settings for this fragment with the requested status-bar
        // font colour.
        ImmersionBar.with(this)
                .statusBarDarkFont(dark)
                .init();
    }

    @Override
    protected void initObservers() {
        viewModel.dataLiveData.observe(this, this::bindUserInfo);
    }

    private void bindUserInfo(UserProfile userProfile) {
        // Stops the spinner before the null check, so a null result still ends the refresh.
        binding.refreshLayout.setRefreshing(false);
        if (userProfile == null) {
            return;
        }
        // Tools are replaced on every bind, logged in or not.
        toolAdapter.setNewData(userProfile.getTools());

        if (AppHelper.isLoggedIn()) {

            // 设置头像
            if (!TextUtils.isEmpty(userProfile.getAvatar())) {
                // Both caches are skipped, so the avatar is fetched again on every bind and a
                // changed picture shows without stale copies.
                Glide.with(binding.loginLayoutTop.avatarImage)
                        .load(userProfile.getAvatar())
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .error(R.mipmap.common_default_portrait)
                        .into(binding.loginLayoutTop.avatarImage);
            }
            // "0".equals is null-tolerant: only the exact value "0" hides the red dot and second
            // avatar, and any other value, including null, shows them.
            if ("0".equals(userProfile.getVipStatus())){
                binding.redDotImage.setVisibility(View.GONE);
                binding.loginLayoutTop.secondAvatar.setVisibility(View.GONE);
            }else {
                binding.redDotImage.setVisibility(View.VISIBLE);
                binding.loginLayoutTop.secondAvatar.setVisibility(View.VISIBLE);
            }

            binding.loginLayoutTop.countText.setText("ID:" + userProfile.getUserId());

            // 设置徽章
            if (TextUtils.isEmpty(userProfile.getBadgeIcon())) {
                // With no badge icon, the frame is emptied, and the text pill shows only when
                // badge text exists.
                binding.loginLayoutTop.avatarFrame.removeAllViews();
                binding.loginLayoutTop.avatarFrame.setVisibility(View.GONE);
                if (TextUtils.isEmpty(userProfile.getBadgeText())) {
                    binding.loginLayoutTop.loginText.setVisibility(View.GONE);
                } else {
                    binding.loginLayoutTop.loginText.setVisibility(View.VISIBLE);
                    binding.loginLayoutTop.loginText.setText(userProfile.getBadgeText());
                    // Rounded outline pill: radius 30dp, 1dp white stroke, no fill set.
                    GradientDrawable drawable = new GradientDrawable();
                    drawable.setCornerRadius(SizeUtils.dp2px(30F));
                    drawable.setStroke(SizeUtils.dp2px(1F),
                            ContextCompat.getColor(BaseApplication.getInstance(), R.color.common_white));
                    binding.loginLayoutTop.loginText.setBackground(drawable);
                }
            } else {
                binding.loginLayoutTop.avatarFrame.setVisibility(View.VISIBLE);
                binding.loginLayoutTop.loginText.setVisibility(View.GONE);
                // Cleared before adding, so repeated binds leave exactly one badge image in the
                // frame.
                binding.loginLayoutTop.avatarFrame.removeAllViews();
                ImageView imageView = new ImageView(BaseApplication.getInstance());
                // Fixed 14dp height with wrap width; adjustViewBounds lets the width follow the
                // image's aspect ratio.
                imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, SizeUtils.dp2px(14F)));
                imageView.setScaleType(ImageView.ScaleType.FIT_START);
                imageView.setAdjustViewBounds(true);
                binding.loginLayoutTop.avatarFrame.addView(imageView);

                Glide.with(imageView)
                        .load(userProfile.getBadgeIcon())
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(imageView);
            }

            // Display name falls back in order: nickname, masked profile phone, masked stored
            // phone, stored user name.
            String nickName = userProfile.getNickname();
            if (TextUtils.isEmpty(nickName)) {
                nickName = AppHelper.maskPhone(userProfile.getPhone());
            }
            if (TextUtils.isEmpty(nickName)) {
                nickName = AppHelper.maskPhone(AppPreferences.getPhoneNum());
            }
            if (TextUtils.isEmpty(nickName)) {
                nickName = AppPreferences.getUserName();
            }

            binding.loginLayoutTop.labelText.setText(nickName);

            // The counts are parsed with Integer.valueOf before formatting; an empty formatted
            // string falls back to 0 in the label.
            String follows = FileUtils.formatCount(Integer.valueOf(userProfile.getFollowCount()));
            String fans = FileUtils.formatCount(Integer.valueOf(userProfile.getFansCount()));
            binding.loginLayoutTop.nameText.setText(getString(R.string.forum_follow_and_fan_num,
                    TextUtils.isEmpty(follows) ? 0 : follows, !TextUtils.isEmpty(fans) ? fans : 0));

            // These three links are only refreshed while logged in; onLogout nulls promotionUrl
            // and shoppingCityUrl.
            promotionUrl = userProfile.getPromotionUrl();
            shoppingCityUrl = userProfile.getShoppingCityUrl();
            mallUrl = userProfile.getMallUrl();
        } else {
            if (!TextUtils.isEmpty(userProfile.getAvatar())) {
                Glide.with(binding.logoutLayoutTop.mineCivhead)
                        .load(userProfile.getAvatar())
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .error(R.mipmap.common_default_portrait)
                        .into(binding.logoutLayoutTop.mineCivhead);
            }
        }

        // Each counter keeps its link and shows the placeholder string when the value is empty.
        prestigeUrl = userProfile.getPrestigeUrl();
        binding.prestigeText.setText(getString(R.string.mine_prestige,
                TextUtils.isEmpty(userProfile.getPrestige()) ? getString(R.string.common_holder) : userProfile.getPrestige()));

        goldUrl = userProfile.getGoldUrl();
        binding.goldText.setText(getString(R.string.mine_gold,
                TextUtils.isEmpty(userProfile.getGold()) ? getString(R.string.common_holder) : userProfile.getGold()));

        medalUrl = userProfile.getMedalUrl();
        binding.medalText.setText(getString(R.string.mine_medal,
                TextUtils.isEmpty(userProfile.getMedal()) ? getString(R.string.common_holder) : userProfile.getMedal()));
        // Without a customer-service block, the previous WeChat values stay as they were.
        if (userProfile.getCustomerService() != null) {
            wechatAccount = userProfile.getCustomerService().getWechatAccount();
            wechatQrCode = userProfile.getCustomerService().getWechatQrCode();
            wechatServiceNumber = userProfile.getCustomerService().getWechatServiceNumber();
        }
        // A null menu list keeps the previous menu rather than clearing it.
        if (userProfile.getMenus() != null) {
            menuAdapter.setNewData(userProfile.getMenus());
        }

        if (localMenuItems != null && userProfile.getCustomerService() != null){
            // Index 2 is the third local row, the online QQ entry; its title is rewritten with the
            // service QQ number on each bind.
            localMenuItems.get(2).setTitle("客服QQ："+userProfile.getCustomerService().getServiceQq());
        }

        if (userProfile.getCustomerService() != null) {
            onlineServiceUrl = userProfile.getCustomerService().getOnlineServiceUrl();
        }

        // Passing the same list back makes the adapter redraw with the title change above.
        localMenuAdapter.setNewData(localMenuItems);

    }

    /**
     * Menu adapter starts empty and is filled from each profile's menus.
     */
    private void initMenuList() {
        binding.menuList.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        menuAdapter = new MineMenuItemAdapter(new ArrayList<>());
        binding.menuList.setAdapter(menuAdapter);
    }

    private void initLocalMenuList() {
        binding.localMenuList.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        localMenuItems = new ArrayList<>();
        localMenuItems.add(new LabeledCount(getString(R.string.mine_helpcenter), R.drawable.mine_help));
        localMenuItems.add(new LabeledCount(getString(R.string.mine_feedback), R.drawable.mine_feedback));
        localMenuItems.add(new LabeledCount(getString(R.string.mine_onlineqq), R.drawable.mine_customservice));
        localMenuItems.add(new LabeledCount(getString(R.string.mine_wechat_customerservice), R.drawable.wechat_customerservice));
        localMenuItems.add(new LabeledCount(getString(R.string.mine_wechatcustomerservice), R.drawable.mine_wechat));
        localMenuItems.add(new LabeledCount(getString(R.string.mine_setting), R.drawable.mine_setting));

        localMenuAdapter = new MineLocalMenuItemAdapter(localMenuItems);
        // Click listeners receive this fragment and the row position in the order built above.
        localMenuAdapter.setOnItemClickListener(new MineLocalMenuItemClickListener(this));
        binding.localMenuList.setAdapter(localMenuAdapter);
    }

    @Override
    protected void initData() {
        // The first load shows the spinner through loadData.
        loadData();
    }

    @Override
    protected void initListeners() {
        // Each listener is given this fragment.
        binding.loginLayoutTop.badgeImage.setOnClickListener(new MessageBadgeClickListener(this));

        binding.rightImage.setOnClickListener(new TitleBarMessageClickListener(this));

        binding.loginLayoutTop.levelFrame.setOnClickListener(new EditProfileClickListener(this));

        binding.prestigeText.setOnClickListener(new PrestigeClickListener(this));
        binding.goldText.setOnClickListener(new GoldClickListener(this));
        binding.medalText.setOnClickListener(new MedalClickListener(this));

        binding.logoutLayoutTop.rootLayout.setOnClickListener(new LoginHeaderClickListener(this));

        binding.loginLayoutTop.nameText.setOnClickListener(new FocusAndFansClickListener(this));

        binding.loginLayoutTop.subtitleText.setOnClickListener(new JoinVipClickListener(this));
    }

    @Override
    protected void onLogin(@NonNull LoginEvent event) {
        // Pull-to-refresh is enabled only while logged in; onLogout disables it.
        binding.refreshLayout.setEnabled(true);
        binding.logoutLayoutTop.rootLayout.setVisibility(View.GONE);
        binding.loginLayoutTop.vipFrame.setVisibility(View.VISIBLE);
        binding.rightImage.setVisibility(View.VISIBLE);
        loadData();
    }

    @Override
    protected void onLogout(@NonNull LogoutEvent event) {
        binding.refreshLayout.setEnabled(false);
        binding.logoutLayoutTop.rootLayout.setVisibility(View.VISIBLE);
        binding.loginLayoutTop.vipFrame.setVisibility(View.GONE);
        binding.rightImage.setVisibility(View.GONE);
        // Link fields are cleared so later taps cannot open the previous user's pages.
        prestigeUrl = null;
        goldUrl = null;
        medalUrl = null;
        promotionUrl = null;
        shoppingCityUrl = null;

        binding.redDotImage.setVisibility(View.GONE);
        binding.loginLayoutTop.secondAvatar.setVisibility(View.GONE);
        // Reload for the logged-out state. The "0" texts set below show until bindUserInfo
        // replaces them with the new result.
        onRefresh();
        prestigeUrl = null;
        binding.prestigeText.setText(getString(R.string.mine_prestige, "0"));
        goldUrl = null;
        binding.goldText.setText(getString(R.string.mine_gold, "0"));
        medalUrl = null;
        binding.medalText.setText(getString(R.string.mine_medal, "0"));
    }

    private void loadData() {
        // A programmatic load does not show the SwipeRefreshLayout spinner by itself, so it is
        // turned on here; pull-to-refresh calls onRefresh directly with the spinner already shown.
        binding.refreshLayout.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Results arrive through dataLiveData into bindUserInfo.
        viewModel.loadUsers();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    public void infoEditEvent(TitleBean titleBean) {
        onRefresh();
    }

    @Override
    protected void onLoadFailed(Throwable throwable) {
        super.onLoadFailed(throwable);
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    protected void onSubmitFailed(Throwable throwable) {
        super.onSubmitFailed(throwable);
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    protected void onRefreshFailed(Throwable throwable) {
        super.onRefreshFailed(throwable);
        binding.refreshLayout.setRefreshing(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    public void payState(ConfigBean event) {
        // Acts only on an enabled "shopping_city" config: it records the pay origin and opens the
        // stored shopping-city page, whose URL may be null if no logged-in profile set it.
        if (event != null && "shopping_city".equals(event.getName()) && event.getEnabled()) {
            AppPreferences.setPayOrigin("shopping_city");
            ARouter.getInstance()
                    .build("/h5/webpageactivity")
                    .withString("url", shoppingCityUrl)
                    .withBoolean("showTitleMore", false)
                    .navigation();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    public void vippaied(VipPaidEvent event){
        onRefresh();
    }

    @Override
    public void onCopySuccess() {
        if (AppHelper.isLoggedIn()) {
            viewModel.loadDetail();
        }
    }

    @Override
    protected boolean isSharedViewModel() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    public void vippaied(JumpBean event){
        LogUtils.logInfo("============来消息了", new Object[0]);
        // The event can arrive when no view binding exists, so it is checked first; it shows the
        // red dot and second avatar, and the next VIP status of "0" hides them again.
        if (binding != null){
            binding.redDotImage.setVisibility(View.VISIBLE);
            binding.loginLayoutTop.secondAvatar.setVisibility(View.VISIBLE);
        }
    }
}
