/*
 * Drives the home screen: a banner carousel, a four-column grid of menu entries, a flipping notice
 * strip and a stack of recommendation sections, all filled from the HomeBean that HomeViewModel
 * publishes. initObservers starts the first refresh, and pull-to-refresh repeats it. showHomeData
 * then fans the result out to each area, and the product lists go back through
 * viewModel.buildItems before buildSections draws them. Scrolling fades in the top background and
 * writes a WHITE or GRAY style into toastLiveData, whose observer redraws the title bar. Header
 * icons get listeners that route through single-click advice, and the scan icon leads into the
 * camera and storage permission flow.
 */
package cc.jallarel.zxwk.component.homepage;

import android.Manifest;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.jallarel.zxwk.cpt.common.BaseApplication;
import cc.jallarel.zxwk.cpt.common.adapter.CardAdapter;
import cc.jallarel.zxwk.cpt.common.adapter.PostingMultipleAdapter;
import cc.jallarel.zxwk.cpt.common.bean.ThreadBean;
import cc.jallarel.zxwk.cpt.common.utils.LogUtils;
import cc.jallarel.zxwk.cpt.common.utils.RecyclerViewEmptyViews;
import cc.app.cpt.homepage.adapter.ExtendFunAdapter;
import cc.app.cpt.homepage.adapter.LoanAdapter;
import cc.jallarel.zxwk.cpt.homepage.bean.BannerBean;
import cc.jallarel.zxwk.cpt.homepage.bean.HomeBean;
import cc.jallarel.zxwk.cpt.homepage.bean.ProductListBean;
import cc.jallarel.zxwk.cpt.homepage.bean.SignBean;
import cc.jallarel.zxwk.cpt.homepage.dialog.SignInFailDialog;
import cc.jallarel.zxwk.cpt.homepage.dialog.SignInSuccessDialog;

import app.binding.HomepageFragmentBinding;
import app.divider.ToggleTopDividerDecoration;
import fragment.BaseViewModelFragment;
import com.bumptech.glide.request.RequestOptions;
import app.homepage.model.HomepageData;
import com.alibaba.android.arouter.launcher.ARouter;
import app.state.CountBean;
import app.state.LoginEvent;
import app.state.LogoutEvent;
import app.ui.ProductItemFactory;
import app.viewmodel4.HomeViewModel;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

@Route(path = "/homepage/Hhomepagemainfragment")
public class HomepageMainFragment extends BaseViewModelFragment<HomeViewModel, HomepageFragmentBinding> implements EasyPermissions.PermissionCallbacks {
    /**
     * These values are written into toastLiveData. Only GRAY is ever compared against, so any
     * other value, or none, draws the white title bar.
     */
    private static final String STYLE_WHITE = "WHITE";
    private static final String STYLE_GRAY = "GRAY";

    /**
     * Created on the first showBanners call and reused afterwards; once it is non-null, the banner
     * is already wired.
     */
    private BGABanner.Adapter<ImageView, BannerBean> bannerAdapter;

    /**
     * Scroll offset as a fraction of the banner height, clamped to the range 0 to 1.
     */
    private float scrollRatio;
    /**
     * Last drawn title state; applyTitleStyle skips the redraw when neither flag changed. Starting
     * at false, false means the first white, no-unread call draws nothing and the layout's own
     * look stays.
     */
    private boolean grayTitle = false;
    private boolean hasUnread = false;

    private ExtendFunAdapter extendFunAdapter;
    /**
     * -1 means not yet measured; onHomeScroll reads the banner height on the first scroll event.
     */
    private float toolbarHeight = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.homepage_fragment_main_homepage;
    }

    @Override
    protected boolean isSharedViewModel() {
        return false;
    }

    @Override
    @NonNull
    protected Class<HomeViewModel> getViewModelClass() {
        return HomeViewModel.class;
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initView() {
        onCopySuccess();
        // Pull-to-refresh only asks the view model to reload; the spinner is cleared when the
        // sections are rebuilt or a load fails.
        binding.swipeRefresh.setOnRefreshListener(() -> hideProgress());
        // Must run before any data reaches showHomeData, which calls setNewData on
        // extendFunAdapter and would fail while it is null.
        showProgress();
    }

    private void hideProgress() {
        viewModel.refresh();
    }

    @Override
    protected void initListeners() {
        viewModel.getProductData().observe(this, data -> HomepageMainFragment.this.showHomeData(data));
        viewModel.toastLiveData.observe(this, s -> HomepageMainFragment.this.refreshTitleStyle(s));
        viewModel.signLiveData.observe(this, bean -> HomepageMainFragment.this.showSignResult(bean));
    }

    private void showHomeData(HomeBean bean) {
        // A count of "0" means nothing is unread; any other string, null included, counts as
        // unread.
        viewModel.message = bean.getMessageUnread();
        // The gray flag comes from the style last written by onHomeScroll; an unset value counts
        // as white.
        applyTitleStyle(!"0".equals(viewModel.message), STYLE_GRAY.equals(viewModel.toastLiveData.getValue()));
        showBanners(bean.getSliders());

        extendFunAdapter.setNewData(bean.getMenus());

        showNoticeList(bean.getNotices());

        loadRecommendList(bean.getProductLists());
    }

    private void refreshTitleStyle(String s) {
        // Re-reads both the count and the style from the view model rather than the passed string,
        // so it redraws exactly as showHomeData does.
        applyTitleStyle(!"0".equals(viewModel.message), STYLE_GRAY.equals(viewModel.toastLiveData.getValue()));
    }

    private void showSignResult(SignBean bean) {
        // A successful sign-in shows a dialog built from the whole result; a failed one shows only
        // the extra text and then closes itself.
        if (bean.isSigned()) {
            SignInSuccessDialog.newInstance(bean).show(getChildFragmentManager(), "SignInSuccessDialog");
        } else {
            SignInFailDialog failDialog = SignInFailDialog.newInstance(bean.getExtra());
            failDialog.show(getChildFragmentManager(), "SignInFailDialog");

            // Closes the failure dialog after 1500 ms; posting on signInIcon runs the timer
            // through that view's message queue.
            binding.signInIcon.postDelayed(() -> dismissFailDialog(failDialog), 1500);
        }
    }

    private static void dismissFailDialog(SignInFailDialog failDialog) {
        // dismissAllowingStateLoss still works if the fragment's state was saved during the delay,
        // where a plain dismiss would throw.
        failDialog.dismissAllowingStateLoss();
    }

    private void applyTitleStyle(boolean unread, boolean gray) {
        // A change in either flag triggers a redraw, but the chosen resources depend only on gray.
        if (grayTitle != gray || hasUnread != unread) {
            if (gray) {
                binding.messageIcon.setImageResource(R.mipmap.common_scan_gray);
                binding.searchText.setTextColor(getResources().getColor(R.color.common_C7));
                binding.signInIcon.setImageResource(R.drawable.homepage_sign_in_gray);
                final Drawable drawable = getResources().getDrawable(R.mipmap.common_search_gray);
                // setCompoundDrawables draws nothing without bounds, so each drawable is first
                // sized to its own minimum width and height.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.searchText.setCompoundDrawables(drawable, null, null, null);
            } else {
                binding.messageIcon.setImageResource(R.mipmap.common_scan_white);
                binding.searchText.setTextColor(Color.WHITE);
                final Drawable drawable = getResources().getDrawable(R.mipmap.common_search_white);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.searchText.setCompoundDrawables(drawable, null, null, null);
                binding.signInIcon.setImageResource(R.drawable.homepage_sign_in_white);
            }
            grayTitle = gray;
            hasUnread = unread;
        }

    }

    @Override
    protected void initData() {
        // One listener instance serves both the skip button and the notice container; both open
        // the notice currently shown in the flipper.
        final SignInClickAspect clickListener = new SignInClickAspect(this);
        binding.skipButton.setOnClickListener(clickListener);
        binding.msgContainer.setOnClickListener(clickListener);
        // Sign-in, scan and search each get their own listener, which calls back into this
        // fragment through its fragment field.
        binding.signInIcon.setOnClickListener(new ViewClickAspect(this));
        binding.messageIcon.setOnClickListener(new ViewTouchAspect(this));
        binding.searchText.setOnClickListener(new ViewAttachAspect(this));
    }

    @Override
    protected void initObservers() {
        // Shows the spinner for the first load. It is cleared in loadRecommendList, buildSections,
        // onLoadFailed and onSubmitFailed.
        binding.swipeRefresh.setRefreshing(true);
        viewModel.refresh();
    }

    @Override
    protected void onLogout(@NonNull LogoutEvent event) {

    }

    @Override
    protected void onLogin(@NonNull LoginEvent event) {

    }

    @Override
    protected void onLoadFailed(Throwable throwable) {
        super.onLoadFailed(throwable);
        // Without this, a failed load would leave the pull-to-refresh spinner turning.
        binding.swipeRefresh.setRefreshing(false);
    }

    @Override
    protected void onSubmitFailed(Throwable throwable) {
        super.onSubmitFailed(throwable);
        binding.swipeRefresh.setRefreshing(false);
    }

    private void onCopySuccess() {
        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> onHomeScroll(v, scrollX, scrollY, oldScrollX, oldScrollY));
    }

    private void onHomeScroll(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Measured lazily because the banner has no size until it is laid out. A height of 0 read
        // here is kept, so the ratio then stays 0 for the life of the view.
        if (toolbarHeight == -1) {//lazy
            toolbarHeight = binding.banner.getMeasuredHeight();
        }
        // Guards the division, since a zero height would give an infinite or NaN ratio.
        if (toolbarHeight == 0) {
            scrollRatio = 0;
        } else {
            // Example: a 400 px banner scrolled 300 px gives 0.75; scrolled 800 px it gives 2,
            // which is clamped to 1.
            scrollRatio = scrollY / toolbarHeight;
            if (scrollRatio > 1) {
                scrollRatio = 1;
            }
        }
        binding.topBgView.setAlpha(scrollRatio);
        // Past half the banner height the title bar turns gray, so 0.75 writes GRAY and 0.25
        // writes WHITE. Setting the value fires the toastLiveData observer, which redraws the bar.
        viewModel.toastLiveData.setValue(scrollRatio > 0.5f ? STYLE_GRAY : STYLE_WHITE);
    }

    private void showBanners(List<BannerBean> list) {
        // Wires the adapter and tap delegate only once, so later refreshes just swap the data.
        if (bannerAdapter == null) {
            bannerAdapter = (banner, itemView, model, position) -> HomepageMainFragment.loadBannerImage(banner, itemView, model, position);
            binding.banner.setDelegate(new BannerBindAspect(this));
            binding.banner.setAdapter(bannerAdapter);
        }

        // A null list keeps whatever slides were shown before.
        if (list == null) return;
        // Autoplay runs only with two or more slides; a single slide stays still.
        binding.banner.setAutoPlayAble(list.size() > 1);
        binding.banner.setData(list, null);
    }

    private static void loadBannerImage(BGABanner banner, ImageView itemView, BannerBean model, int position) {
        // A null model leaves the slide's ImageView as it was. The same holder image covers both
        // loading and failure, and the picture is cropped to fill.
        if (model != null) {
            Glide.with(itemView.getContext())
                    .load(model.getImageUrl())
                    .apply(new RequestOptions()
                            .placeholder(R.mipmap.common_default_holder_wid_match)
                            .error(R.mipmap.common_default_holder_wid_match)
                            .centerCrop())
                    .into(itemView);
        }
    }

    private void showProgress() {
        extendFunAdapter = new ExtendFunAdapter();
        // Four menu entries per row; the layout manager is built with the application context
        // rather than the fragment's.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(BaseApplication.getInstance(), 4));
        RecyclerViewEmptyViews.setDefaultEmptyView(binding.recyclerView, extendFunAdapter);
        extendFunAdapter.bindToRecyclerView(binding.recyclerView);
    }


    //通告列表
    private void showNoticeList(List<ThreadBean> list) {
        // An empty or missing list hides only the flipper; the message container keeps its current
        // visibility.
        if (list == null || list.size() == 0) {
            binding.viewFlipper.setVisibility(View.GONE);
            return;
        }
        // Stops the old rotation before its children are replaced.
        if (binding.viewFlipper.isFlipping()) {
            binding.viewFlipper.stopFlipping();
        }
        binding.msgContainer.setVisibility(View.VISIBLE);
        binding.viewFlipper.setVisibility(View.VISIBLE);
        // Posting with no delay defers the refill to a later pass of the main message queue
        // instead of running it inline.
        binding.viewFlipper.postDelayed(() -> fillNoticeFlipper(list), 0);
    }

    private void fillNoticeFlipper(List list) {
        binding.viewFlipper.removeAllViews();
        // Each notice becomes one child view; SignInClickAspect later reads the current child's
        // tag, expecting a ThreadBean.
        for (Object simple : list) {
            View view = ProductItemFactory.createItemView((ThreadBean) simple);
            binding.viewFlipper.addView(view);
        }
        // Two or more notices rotate every 3000 ms with vertical slide animations; a single notice
        // is shown without flipping.
        if (list.size() > 1) {
            binding.viewFlipper.setFlipInterval(3000);
            binding.viewFlipper.setInAnimation(BaseApplication.getInstance(), R.anim.common_vertical_flipper_in);
            binding.viewFlipper.setOutAnimation(BaseApplication.getInstance(), R.anim.common_vertical_flipper_out);
            binding.viewFlipper.startFlipping();
        } else {
            binding.viewFlipper.stopFlipping();
        }
    }

    @Override
    public void setInitialized(boolean initialized) {
        // Pauses the notice rotation while the fragment is not initialized and resumes it once it
        // is; the null checks cover calls made before the binding exists.
        super.setInitialized(initialized);
        if (binding != null && binding.viewFlipper != null) {
            if (initialized) {
                if (!binding.viewFlipper.isFlipping()) {
                    binding.viewFlipper.startFlipping();
                }
            } else {
                if (binding.viewFlipper.isFlipping()) {
                    binding.viewFlipper.stopFlipping();
                }
            }
        }
    }

    private void loadRecommendList(List<ProductListBean> list) {
        // A null or empty list leaves the existing sections untouched and only stops the refresh indicator.
        if (list == null || list.size() == 0) {
            binding.swipeRefresh.setRefreshing(false);
            return;
        }
        // The view model turns the product lists into the entries that the callback passes on to
        // buildSections.
        viewModel.buildItems(list, resultMap -> buildSections(resultMap));
    }

    private void buildSections(List resultMap) throws Exception {
        // Every rebuild clears the spinner and drops all earlier sections, so the container shows
        // only the latest result.
        binding.swipeRefresh.setRefreshing(false);
        binding.bottomListContainer.removeAllViews();
        for (Object obj : resultMap) {
            HomepageData item = (HomepageData) obj;
            int i = -1;
            String cardType = item.getSignInTips();
            // Maps the section type to a case: "forum" to 0, "loan" to 1, "card" to 2, and
            // anything else to -1, which is skipped. The hash only narrows the choice and equals
            // confirms it. A null type would throw here.
            switch (cardType.hashCode()) {
                case 3046160:
                    if (cardType.equals("card")) {
                        i = 2;
                        break;
                    }
                    break;
                case 3327216:
                    if (cardType.equals("loan")) {
                        i = 1;
                        break;
                    }
                    break;
                case 97619233:
                    if (cardType.equals("forum")) {
                        i = 0;
                        break;
                    }
                    break;
            }
            // Each case draws a section only when its own list is non-empty: forum uses
            // getBanners, loan uses getMessages and card uses getTasks. All take their header from
            // getSignInTitle, and sections appear in the order of resultMap.
            switch (i) {
                case 0:
                    if (item.getBanners() != null && item.getBanners().size() > 0) {
                        addSection(item.getSignInTitle(), view -> onPostClick(view), new PostingMultipleAdapter(new ArrayList<>()), item.getBanners());
                        continue;
                    }
                    break;
                case 1:
                    if (item.getMessages() != null && item.getMessages().size() > 0) {
                        addSection(item.getSignInTitle(), view -> onLoanClick(view), new LoanAdapter(), item.getMessages());
                    }
                    break;
                case 2:
                    if (item.getTasks() != null && item.getTasks().size() > 0) {
                        addSection(item.getSignInTitle(), view -> onCardClick(view), new CardAdapter(), item.getTasks());
                    }
                    break;
            }
        }
    }

    /**
     * Each section's "more" button posts a CountBean on the default EventBus: 1 for forum, 2 for
     * loan and 3 for card.
     */
    private static void onPostClick(View view) {
        EventBus.getDefault().post(new CountBean(1));
    }

    private static void onLoanClick(View view) {
        EventBus.getDefault().post(new CountBean(2));
    }

    private static void onCardClick(View view) {
        EventBus.getDefault().post(new CountBean(3));
    }

    private <D, T extends BaseQuickAdapter<D, BaseViewHolder>> void addSection(String title,
                                                                               View.OnClickListener listener,
                                                                               T adapter, List<D> list) {
        // Inflated against the container so its layout params resolve, but not attached; addView
        // at the end attaches it once it is filled.
        View root = LayoutInflater.from(getActivity()).inflate(R.layout.homepage_adapter_homepage_item_group, binding.bottomListContainer, false);
        TextView headNameTv = root.findViewById(R.id.headNameTv);
        TextView moreTv = root.findViewById(R.id.moreTv);
        RecyclerView recyclerView = root.findViewById(R.id.recyclerView);
        headNameTv.setText(title);
        recyclerView.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        // A vertical list with a 1.0F divider in colour C9 between items.
        recyclerView.addItemDecoration(new ToggleTopDividerDecoration(BaseApplication.getInstance(), 1.0F, ContextCompat.getColor(BaseApplication.getInstance(), R.color.common_C9)));
        moreTv.setOnClickListener(listener);
        // The adapter is bound to this RecyclerView first and then filled with the section's list.
        adapter.bindToRecyclerView(recyclerView);
        adapter.setNewData(list);
        binding.bottomListContainer.addView(root);
    }

    @AfterPermissionGranted(99)
    final void getPermission() {
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // With camera and storage both granted, the scan route opens directly; otherwise both are
        // requested under code 99 with the zxing rationale string.
        if (EasyPermissions.hasPermissions(getActivity(), perms)) {
            ARouter.getInstance().build("/zxing/main/scan").navigation();
        } else {
            EasyPermissions.requestPermissions(this,
                    getString(R.string.common_zxing),
                    99, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LogUtils.log("==首页============onRequestPermissionsResult=======");
        // Hands the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied and re-runs the annotated getPermission.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        LogUtils.log("==首页========requestCode=" + requestCode);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // For request 99, a denial always offers the app settings dialog; for other codes it
        // appears only when some permission was permanently denied.
        if (99 == requestCode) {
            new AppSettingsDialog.Builder(this)
                    .setTitle("权限已经被您拒绝")
                    .setRationale("如果不打开权限则无法使用该功能,点击确定去打开权限")
                    .setRequestCode(99)
                    .build()
                    .show();
        } else if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle("权限已经被您拒绝")
                    .setRationale("如果不打开权限则无法使用该功能,点击确定去打开权限")
                    .setRequestCode(99)
                    .build()
                    .show();
        }
    }

}
