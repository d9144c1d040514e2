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
import statusbar.StatusBarHelper;
import app.user2.UserViewModel;
import app.mine.model.VipPaidEvent;
import app.widget.TabStateAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.aw_2;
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

    private float headerHeight = -1F;
    private boolean headerOpaque = false;
    private float headerAlpha;
    private MineMenuItemAdapter menuAdapter;
    private List<LabeledCount> localMenuItems;
    private MineLocalMenuItemAdapter localMenuAdapter;
    private MineToolItemAdapter toolAdapter;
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
        setStatusBarDark(false);
        binding.refreshLayout.setOnRefreshListener(this);
        // Each of these adds the status bar height to the existing top padding so content sits
        // below the status bar. Running them twice on the same views would add it twice.
        binding.loginHeader.loginLayout.setPadding(0, ScreenUtils.getStatusBarHeight() + binding.loginHeader.loginLayout.getPaddingTop(), 0, 0);
        binding.userHeader.userInfoLayout.setPadding(0, ScreenUtils.getStatusBarHeight() + binding.userHeader.userInfoLayout.getPaddingTop(), 0, 0);
        binding.titleBar.setPadding(0, ScreenUtils.getStatusBarHeight() + binding.titleBar.getPaddingTop(), 0, 0);
        binding.titleBar.setBackgroundColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.common_white));
        // Starting visibility by login state. onLoginSuccess and onLogout flip the same three
        // views later.
        if (AppHelper.isLoggedIn()){
            binding.userHeader.userInfoLayout.setVisibility(View.VISIBLE);
            binding.loginHeader.loginLayout.setVisibility(View.GONE);
            binding.titleMessageButton.setVisibility(View.VISIBLE);
        } else {
            binding.userHeader.userInfoLayout.setVisibility(View.GONE);
            binding.loginHeader.loginLayout.setVisibility(View.VISIBLE);
            binding.titleMessageButton.setVisibility(View.GONE);
        }
        // hideProgress builds the service grid and showProgress builds the tool grid. Both, and
        // the two menu lists, must exist before bindUserInfo runs, because it dereferences their
        // adapters.
        hideProgress();
        showProgress();
        initMenuList();
        initLocalMenuList();
        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) this::onScrollChanged);
    }

    /**
     * Scroll handler that fades the title bar in over the header and switches the status bar icons
     * once the header is mostly scrolled away.
     */
    private void onScrollChanged(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // -1 means not measured yet. The height is read once, on the first scroll event. A zero
        // result is kept, so the title bar then stays fully transparent.
        if (headerHeight == -1F) {
            headerHeight = binding.headerBackground.getMeasuredHeight();
        }
        if (headerHeight == 0F) {
            headerAlpha = 0F;
        } else {
            // Alpha reaches 1 at half the header height. With a 400 px header, scrollY 100 gives
            // 0.5, 150 gives 0.75 and 300 gives 1.5, which is clamped below.
            headerAlpha = scrollY / headerHeight * 2.0F;

            // The threshold is tested before clamping, so here 0.5 means a quarter of the header
            // height. headerOpaque makes the status bar change only when the threshold is crossed,
            // not on every scroll event.
            if (headerAlpha > 0.5F) {
                if (!headerOpaque) {
                    headerOpaque = true;
                    AppPreferences.setLoggedIn(true);
                    setStatusBarDark(true);
                }
            } else {
                if (headerOpaque) {
                    AppPreferences.setLoggedIn(false);
                    headerOpaque = false;
                    setStatusBarDark(false);
                }
            }

            if (headerAlpha > 1F) {
                headerAlpha = 1F;
            }
        }

        // Runs on every scroll event, including the zero-height case.
        binding.titleBar.setAlpha(headerAlpha);
    }

    private void showProgress() {
        binding.toolList.setLayoutManager(new GridLayoutManager(BaseApplication.getInstance(), 4));
        binding.toolList.a(new TabStateAdapter(BaseApplication.getInstance(), -1));
        // Starts empty. bindUserInfo fills it from the profile's tool list.
        toolAdapter = new MineToolItemAdapter(null);
        binding.toolList.setAdapter(toolAdapter);
    }

    private void hideProgress() {
        binding.serviceList.setLayoutManager(new GridLayoutManager(BaseApplication.getInstance(), 4));
        binding.serviceList.a(new TabStateAdapter(BaseApplication.getInstance(), -1));
        // The switch in the click listener below maps positions to these entries, so their order
        // must match.
        List<MineServiceItem> list = new ArrayList<>();
        list.add(new MineServiceItem(R.string.mine_mycc, R.drawable.mine_cc));
        list.add(new MineServiceItem(R.string.mine_invatefriend, R.drawable.mine_invate));
        list.add(new MineServiceItem(R.string.mine_exchange, R.drawable.mine_integral));
        list.add(new MineServiceItem(R.string.mine_mymission, R.drawable.mine_mission));
        MineServiceItemAdapter mineServiceItemAdapter = new MineServiceItemAdapter(list);
        binding.serviceList.setAdapter(mineServiceItemAdapter);
        mineServiceItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            @LoginCheck
            @SingleClick
            @Keep
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                switch (position) {
                    case 0:
                        ARouter.getInstance().build("/mine/mycc").navigation();
                        break;
                    case 1:
                        // Each URL comes from the last profile bound while logged in. Empty or
                        // null shows a toast instead of navigating.
                        if (TextUtils.isEmpty(promotionUrl)) {
                            ToastUtils.showToast(b(R.string.mine_please_data_is_null));
                            return;
                        }
                        ARouter.getInstance()
                                .build("/h5/webpageactivity")
                                .withString("url", promotionUrl)
                                .withBoolean("showTitleMore", false)
                                .navigation();
                        break;
                    case 2:
                        if (TextUtils.isEmpty(shoppingCityUrl)) {
                            ToastUtils.showToast(b(R.string.mine_please_data_is_null));
                            return;
                        }
                        // This origin must equal the source that payState checks, "shopping_city",
                        // or the follow-up page after payment is never opened.
                        AppPreferences.setPayOrigin("shopping_city");
                        ARouter.getInstance()
                                .build("/h5/alipayActivity")
                                .withString("url", shoppingCityUrl)
                                .navigation();
                        break;
                    case 3:
                        if (TextUtils.isEmpty(mallUrl)) {
                            ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                            ToastUtils.showToast("建设中");
                            return;
                        }
                        ARouter.getInstance()
                                .build("/h5/webpageactivity")
                                .withString("url", mallUrl)
                                .withBoolean("showTitleMore", false)
                                .navigation();
                        break;
                }
            }
        });
    }

    private void setStatusBarDark(boolean dark) {
        StatusBarHelper.with(this)
                .darkFont(dark)
                .apply();
    }

    @Override
    protected void initObservers() {
        viewModel.dataLiveData.a(this, this::bindUserInfo);
    }

    private void bindUserInfo(UserProfile userProfile) {
        // The spinner is stopped even when the profile is null, so a refresh never stays stuck.
        binding.refreshLayout.setRefreshing(false);
        if (userProfile == null) {
            return;
        }
        // Tools are set whether or not the user is logged in.
        toolAdapter.setNewData(userProfile.getTools());

        if (AppHelper.isLoggedIn()) {

            // 设置头像
            if (!TextUtils.isEmpty(userProfile.getAvatar())) {
                Glide.with(binding.userHeader.avatarImage)
                        .load(userProfile.getAvatar())
                        .d(true)
                        .diskCacheStrategy(DiskCacheStrategy.b)
                        .c(R.drawable.common_default_portrait)
                        .into(binding.userHeader.avatarImage);
            }
            // Only the exact string "0" hides the VIP marks. Any other value, including null,
            // shows them.
            if ("0".equals(userProfile.getVipStatus())){
                binding.vipBadge.setVisibility(View.GONE);
                binding.userHeader.vipIcon.setVisibility(View.GONE);
            }else {
                binding.vipBadge.setVisibility(View.VISIBLE);
                binding.userHeader.vipIcon.setVisibility(View.VISIBLE);
            }

            binding.userHeader.idText.setText("ID:" + userProfile.getUserId());

            // 设置徽章
            if (TextUtils.isEmpty(userProfile.getBadgeIcon())) {
                // The container is cleared first so repeated binds never stack badge images.
                binding.userHeader.badgeContainer.removeAllViews();
                binding.userHeader.badgeContainer.setVisibility(View.GONE);
                if (TextUtils.isEmpty(userProfile.getBadgeText())) {
                    binding.userHeader.badgeText.setVisibility(View.GONE);
                } else {
                    binding.userHeader.badgeText.setVisibility(View.VISIBLE);
                    binding.userHeader.badgeText.setText(userProfile.getBadgeText());
                    // The text badge gets a rounded background with a white outline.
                    GradientDrawable drawable = new GradientDrawable();
                    drawable.setCornerRadius(aw_2.a(30F));
                    drawable.setStroke(aw_2.a(1F),
                            ContextCompat.getColor(BaseApplication.getInstance(), R.color.common_white));
                    binding.userHeader.badgeText.setBackground(drawable);
                }
            } else {
                binding.userHeader.badgeContainer.setVisibility(View.VISIBLE);
                binding.userHeader.badgeText.setVisibility(View.GONE);
                // Cleared before a fresh ImageView is added, for the same reason as above.
                binding.userHeader.badgeContainer.removeAllViews();
                ImageView imageView = new ImageView(BaseApplication.getInstance());
                imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, aw_2.a(14F)));
                imageView.setScaleType(ImageView.ScaleType.FIT_START);
                imageView.setAdjustViewBounds(true);
                binding.userHeader.badgeContainer.addView(imageView);

                Glide.with(imageView)
                        .load(userProfile.getBadgeIcon())
                        .d(true)
                        .diskCacheStrategy(DiskCacheStrategy.b)
                        .into(imageView);
            }

            // Name fallback order: nickname, masked profile phone, masked stored phone, stored
            // user name.
            String nickName = userProfile.getNickname();
            if (TextUtils.isEmpty(nickName)) {
                nickName = AppHelper.maskPhone(userProfile.getPhone());
            }
            if (TextUtils.isEmpty(nickName)) {
                nickName = AppHelper.maskPhone(AppPreferences.getPhone());
            }
            if (TextUtils.isEmpty(nickName)) {
                nickName = AppPreferences.getUserName();
            }

            binding.userHeader.nicknameText.setText(nickName);

            // getFollowCount and getFansCount must be decimal integer strings. Integer.valueOf
            // throws NumberFormatException on null or non-numeric text. An empty formatted result
            // is shown as 0.
            String follows = FileUtils.formatCount(Integer.valueOf(userProfile.getFollowCount()));
            String fans = FileUtils.formatCount(Integer.valueOf(userProfile.getFansCount()));
            binding.userHeader.followFansText.setText(a(R.string.forum_follow_and_fan_num,
                    TextUtils.isEmpty(follows) ? 0 : follows, !TextUtils.isEmpty(fans) ? fans : 0));

            // These three URLs are refreshed only while logged in. The prestige, gold and medal
            // URLs below are refreshed in both states.
            promotionUrl = userProfile.getPromotionUrl();
            shoppingCityUrl = userProfile.getShoppingCityUrl();
            mallUrl = userProfile.getMallUrl();
        } else {
            if (!TextUtils.isEmpty(userProfile.getAvatar())) {
                Glide.with(binding.loginHeader.avatarImage)
                        .load(userProfile.getAvatar())
                        .d(true)
                        .diskCacheStrategy(DiskCacheStrategy.b)
                        .c(R.drawable.common_default_portrait)
                        .into(binding.loginHeader.avatarImage);
            }
        }

        prestigeUrl = userProfile.getPrestigeUrl();
        binding.prestigeText.setText(a(R.string.mine_prestige,
                TextUtils.isEmpty(userProfile.getPrestige()) ? b(R.string.common_holder) : userProfile.getPrestige()));

        goldUrl = userProfile.getGoldUrl();
        binding.goldText.setText(a(R.string.mine_gold,
                TextUtils.isEmpty(userProfile.getGold()) ? b(R.string.common_holder) : userProfile.getGold()));

        medalUrl = userProfile.getMedalUrl();
        binding.medalText.setText(a(R.string.mine_medal,
                TextUtils.isEmpty(userProfile.getMedal()) ? b(R.string.common_holder) : userProfile.getMedal()));
        // The customer-service values are overwritten only when the block is present. Otherwise
        // the earlier values are kept.
        if (userProfile.getCustomerService() != null) {
            wechatAccount = userProfile.getCustomerService().getWechatAccount();
            wechatQrCode = userProfile.getCustomerService().getWechatQrCode();
            wechatServiceNumber = userProfile.getCustomerService().getWechatServiceNumber();
        }
        if (userProfile.getMenus() != null) {
            menuAdapter.setNewData(userProfile.getMenus());
        }

        if (localMenuItems != null && userProfile.getCustomerService() != null){
            // Index 2 is the online QQ entry added in initLocalMenuList. Reordering that list
            // changes which row gets this title.
            localMenuItems.get(2).setTitle("客服QQ："+userProfile.getCustomerService().getServiceQq());
        }

        if (userProfile.getCustomerService() != null) {
            onlineServiceUrl = userProfile.getCustomerService().getOnlineServiceUrl();
        }

        // Re-submits the same list so the changed title is redrawn.
        localMenuAdapter.setNewData(localMenuItems);

    }

    private void initMenuList() {
        binding.menuList.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        menuAdapter = new MineMenuItemAdapter(new ArrayList<>());
        binding.menuList.setAdapter(menuAdapter);
    }

    private void initLocalMenuList() {
        binding.localMenuList.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        localMenuItems = new ArrayList<>();
        localMenuItems.add(new LabeledCount(b(R.string.mine_helpcenter), R.drawable.mine_help));
        localMenuItems.add(new LabeledCount(b(R.string.mine_feedback), R.drawable.mine_feedback));
        localMenuItems.add(new LabeledCount(b(R.string.mine_onlineqq), R.drawable.mine_customservice));
        localMenuItems.add(new LabeledCount(b(R.string.mine_wechat_customerservice), R.drawable.wechat_customerservice));
        localMenuItems.add(new LabeledCount(b(R.string.mine_wechatcustomerservice), R.drawable.mine_wechat));
        localMenuItems.add(new LabeledCount(b(R.string.mine_setting), R.drawable.mine_setting));

        localMenuAdapter = new MineLocalMenuItemAdapter(localMenuItems);
        localMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            @SingleClick
            @Keep
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions follow the order in which localMenuItems is filled.
                switch (position) {
                    case 0:
                        ARouter.getInstance().build("/mine/helpcenter").navigation();
                        break;
                    case 1:
                        if (AppHelper.isLoggedIn()) {
                            ARouter.getInstance().build("/mine/mine_feedback").navigation();
                        } else {
                            AppHelper.showNoLoginDialog();
                        }
                        break;
                    case 2:
                        if (AppHelper.isLoggedIn()){
                            if (TextUtils.isEmpty(onlineServiceUrl)) {
                                ToastUtils.showToast(b(R.string.mine_please_data_is_null));
                                return;
                            }
                            ARouter.getInstance()
                                    .build("/h5/webpageactivity")
                                    .withString("url", onlineServiceUrl)
                                    .withBoolean("showTitleMore", false)
                                    .navigation();
                        }else {
                            AppHelper.showNoLoginDialog();
                        }
                        break;
                    case 3:
                        // Cases 3 and 4 need no login. They pass whatever the last profile
                        // supplied, which is null before any profile has been bound.
                        CustomServiceDialog.newInstance(b(R.string.mine_wechat_customerservice), wechatServiceNumber, b(R.string.mine_copy), 2)
                                .a(C(), "MineWeChatCustomServiceDialog");
                        break;
                    case 4:
                        WeChatFocusDialog.newInstance(wechatAccount, wechatQrCode)
                                .a(C(), "MineWeChatFocusDialog");
                        break;
                    case 5:
                        if (AppHelper.isLoggedIn()) {
                            ARouter.getInstance().build("/mine/mine_setting").navigation();
                        } else {
                            AppHelper.showNoLoginDialog();
                        }
                        break;
                }
            }
        });
        binding.localMenuList.setAdapter(localMenuAdapter);
    }

    @Override
    protected void initData() {
        // This and the title-bar button open the same screen. Only one of the two is visible at a
        // time, depending on login state.
        binding.userHeader.messageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @LoginCheck
            @SingleClick
            @Keep
            public void onClick(View view) {
                ARouter.getInstance().build("/message/main").navigation();
            }
        });

        binding.titleMessageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @LoginCheck
            @SingleClick
            @Keep
            public void onClick(View view) {
                ARouter.getInstance().build("/message/main").navigation();
            }
        });

        binding.userHeader.editInfoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @LoginCheck
            @SingleClick
            @Keep
            public void onClick(View view) {
                ARouter.getInstance().build("/mine/myinfo").navigation();
            }
        });

        binding.prestigeText.setOnClickListener(new View.OnClickListener() {
            @Override
            @LoginCheck
            @SingleClick
            @Keep
            public void onClick(View view) {
                if (TextUtils.isEmpty(prestigeUrl)) {
                    ToastUtils.showToast(b(R.string.mine_please_data_is_null));
                    return;
                }
                ARouter.getInstance()
                        .build("/h5/webpageactivity")
                        .withString("url", prestigeUrl)
                        .withBoolean("showTitleMore", false)
                        .navigation();
            }
        });
        binding.goldText.setOnClickListener(new View.OnClickListener() {
            @Override
            @LoginCheck
            @SingleClick
            @Keep
            public void onClick(View view) {
                if (TextUtils.isEmpty(goldUrl)) {
                    ToastUtils.showToast(b(R.string.mine_please_data_is_null));
                    return;
                }
                ARouter.getInstance()
                        .build("/h5/alipayActivity")
                        .withString("url", goldUrl)
                        .navigation();
            }
        });
        binding.medalText.setOnClickListener(new View.OnClickListener() {
            @Override
            @LoginCheck
            @SingleClick
            @Keep
            public void onClick(View view) {
                if (TextUtils.isEmpty(medalUrl)) {
                    ToastUtils.showToast(b(R.string.mine_please_data_is_null));
                    return;
                }
                ARouter.getInstance()
                        .build("/h5/webpageactivity")
                        .withString("url", medalUrl)
                        .withBoolean("showTitleMore", false)
                        .navigation();
            }
        });

        binding.loginHeader.loginLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            @Keep
            public void onClick(View view) {
                // The login header is hidden while logged in, but the check still stops a second
                // login screen from opening.
                if (!AppHelper.isLoggedIn()) {
                    ARouter.getInstance()
                            .build("/account/login/pwd")
                            .navigation();
                }
            }
        });

        binding.userHeader.followFansText.setOnClickListener(new View.OnClickListener() {
            @Override
            @LoginCheck
            @SingleClick
            @Keep
            public void onClick(View view) {
                // The empty userId is passed as given.
                ARouter.getInstance().build("/mine/focusandfans").withString("userId","").navigation();
            }
        });

        binding.userHeader.vipJoinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @LoginCheck
            @SingleClick
            @Keep
            public void onClick(View view) {
                ARouter.getInstance().build("/mine/myvip/join").navigation();
            }
        });
    }

    @Override
    protected void onLoginSuccess(@NonNull LoginEvent event) {
        // Pull-to-refresh is turned on here and off again on logout.
        binding.refreshLayout.setEnabled(true);
        binding.loginHeader.loginLayout.setVisibility(View.GONE);
        binding.userHeader.userInfoLayout.setVisibility(View.VISIBLE);
        binding.titleMessageButton.setVisibility(View.VISIBLE);
        loadData();
    }

    @Override
    protected void onLogout(@NonNull LogoutEvent event) {
        binding.refreshLayout.setEnabled(false);
        binding.loginHeader.loginLayout.setVisibility(View.VISIBLE);
        binding.userHeader.userInfoLayout.setVisibility(View.GONE);
        binding.titleMessageButton.setVisibility(View.GONE);
        // The cached URLs are dropped so the click handlers show the empty-data toast instead of
        // opening pages from the previous account.
        prestigeUrl = null;
        goldUrl = null;
        medalUrl = null;
        promotionUrl = null;
        shoppingCityUrl = null;

        binding.vipBadge.setVisibility(View.GONE);
        binding.userHeader.vipIcon.setVisibility(View.GONE);
        onRefresh();
        prestigeUrl = null;
        // Counters are shown as 0 right away. bindUserInfo sets them again from the next profile
        // it receives.
        binding.prestigeText.setText(a(R.string.mine_prestige, "0"));
        goldUrl = null;
        binding.goldText.setText(a(R.string.mine_gold, "0"));
        medalUrl = null;
        binding.medalText.setText(a(R.string.mine_medal, "0"));
    }

    @Override
    protected void loadData() {
        // setRefreshing(true) only shows the spinner. SwipeRefreshLayout does not call the
        // listener for a programmatic refresh, so onRefresh is called directly.
        binding.refreshLayout.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        viewModel.loadUsers();
    }

    /**
     * Reloads the profile when another screen posts a TitleBean, such as after the user edits
     * their info.
     */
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
        // Handles only a successful payment whose source is "shopping_city", the origin set when
        // the shopping city page was opened. It then opens the shopping city URL in the plain web
        // page.
        if (event != null && event.getSource().equals("shopping_city") && event.isSuccess()) {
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
        // A reload happens only while logged in.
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
        // The binding is checked because this event can arrive when the fragment has no view. It
        // shows the VIP marks at once, without waiting for a refresh.
        if (binding != null){
            binding.vipBadge.setVisibility(View.VISIBLE);
            binding.userHeader.vipIcon.setVisibility(View.VISIBLE);
        }
    }
}
