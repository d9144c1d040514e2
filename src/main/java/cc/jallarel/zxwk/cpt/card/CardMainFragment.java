/*
 * Shows the card home page: a header with menus, a sideways bank grid, a banner and a "more" link,
 * above a paged card list with pull-to-refresh and load-more. onRefresh asks ProductViewModel for
 * the home data and the first card page. The observers set in initListeners pass results to
 * renderHomeData and renderCardList, which fill the adapters and stop the spinner. The failure
 * hooks also stop the spinner and mark load-more as failed. headBinding is inflated during
 * initView, so initData and both render methods rely on initView having run first, and pageNo is
 * shared by refresh, load-more and renderCardList.
 */
package cc.jallarel.zxwk.cpt.card;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.bean.CardHomeBean;
import app.bean.CardBannerBean;
import app.card.CardMainBinding;
import app.card.CardMainHeadBinding;
import com.bumptech.glide.request.RequestOptions;
import app.state.LoginEvent;
import app.state.LogoutEvent;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import app.viewmodel4.ProductViewModel;
import cc.jallarel.zxwk.cpt.card.adapter.MenusAdapter;
import cc.jallarel.zxwk.cpt.card.adapter.RecommendBankAdapter;
import cc.jallarel.zxwk.cpt.common.BaseApplication;
import cc.jallarel.zxwk.cpt.common.adapter.CardAdapter;
import cc.jallarel.zxwk.cpt.common.bean.CardBean;
import cc.jallarel.zxwk.cpt.common.bean.ProductListBean;
import cc.jallarel.zxwk.cpt.common.utils.NetworkUtils;
import cc.jallarel.zxwk.cpt.common.utils.RecyclerViewEmptyViews;
import cc.jallarel.zxwk.cpt.common.utils.ScreenUtils;
import cc.jallarel.zxwk.cpt.common.utils.LogUtils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import fragment.BaseViewModelFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页卡片
 */
@Route(path = "/card/cardmainfragment")
public class CardMainFragment extends BaseViewModelFragment<ProductViewModel, CardMainBinding> implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    private CardAdapter cardAdapter;

    /**
     * MenuItemClickListener reads this to look up the tapped menu item.
     */
    MenusAdapter menusAdapter;
    /**
     * Set from the home data; both "more" listeners open it, and they do nothing while it is null
     * or empty.
     */
    String jumpUrl;
    /**
     * hideProgress replaces this with a new adapter each time home data arrives.
     */
    private RecommendBankAdapter bankAdapter;

    /**
     * Kept as one instance across refreshes: it is cleared and refilled rather than replaced.
     */
    private List<CardBannerBean> banners = new ArrayList<>();

    private CardMainHeadBinding headBinding;

    /**
     * Kept so the previous listener can be removed before a new one is added; it is null while the
     * bank list is short enough to hide the indicator.
     */
    private BankScrollListener bankScrollListener;

    /**
     * Page of cards last loaded. A refresh resets it to 1, and a load-more's page becomes it only
     * when that page arrives.
     */
    private int pageNo = 1;

    @Override
    protected void initParams() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.card_fragment_card_main;
    }

    @NonNull
    @Override
    protected Class<ProductViewModel> getViewModelClass() {
        return ProductViewModel.class;
    }

    @Override
    protected void onLogin(@NonNull LoginEvent event) {
    }

    @Override
    protected void onLogout(@NonNull LogoutEvent event) {
    }

    @Override
    protected boolean isSharedViewModel() {
        return false;
    }

    @Override
    protected void initView() {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.statusBarLayout.statusbarView.getLayoutParams();
        // The spacer takes the status bar's height so the title sits below it.
        layoutParams.height = ScreenUtils.getStatusBarHeight();
        binding.statusBarLayout.statusbarView.setLayoutParams(layoutParams);
        binding.titleLayout.titleTv.setText(getString(R.string.card_app_name));
        binding.titleLayout.rightTv.setVisibility(View.GONE);
        binding.refreshLayout.setOnRefreshListener(this);
        // Builds the card list and the header views; headBinding exists only after this call.
        onCopySuccess();
    }

    @Override
    protected void initData() {
        // Needs headBinding, which initView creates.
        headBinding.moreCardTv.setOnClickListener(new MoreCardClickListener(this));
        headBinding.moreBankTv.setOnClickListener(new MoreBankClickListener(this));
    }

    @Override
    protected void initObservers() {
        // The spinner is turned on by hand because calling onRefresh directly does not show the
        // layout's own indicator.
        binding.refreshLayout.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        viewModel.loadBanks();
        pageNo = 1;
        // The first card page is loaded along with the home data; renderCardList treats page 1 as
        // a fresh list.
        viewModel.loadCards(pageNo);
    }

    /**
     * 上拉刷新
     */
    @Override
    public void onLoadMoreRequested() {
        // When offline, the same page is asked for again. pageNo moves only when a page arrives, so
        // a failed page is asked for again and no page is skipped.
        int nextPage = pageNo;
        if (NetworkUtils.isNetworkAvailable()) {
            nextPage++;
        }
        viewModel.loadCards(nextPage);
    }

    private void onCopySuccess() {
        cardAdapter = new CardAdapter();
        binding.hotCardRv.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));

        // Inflated with attachToRoot false because the adapter adds it as a header view itself.
        headBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.card_fragment_card_main_head, binding.hotCardRv, false);

        // Sets up the menu grid inside the header, so it must come after the inflate above.
        showProgress();

        initBanner();
        cardAdapter.addHeaderView(headBinding.getRoot());
        // Keeps the header shown even while the card list is empty.
        cardAdapter.setHeaderAndEmpty(true);
        RecyclerViewEmptyViews.setDefaultEmptyViewWithLoadMore(binding.hotCardRv, cardAdapter);
        cardAdapter.bindToRecyclerView(binding.hotCardRv);
        // Load-more requests come back to onLoadMoreRequested.
        cardAdapter.setOnLoadMoreListener(this, binding.hotCardRv);
        cardAdapter.setEnableLoadMore(true);
    }

    private void showProgress() {
        menusAdapter = new MenusAdapter();
        // Three menu items per row.
        headBinding.menuRv.setLayoutManager(new GridLayoutManager(BaseApplication.getInstance(), 3));
        menusAdapter.bindToRecyclerView(headBinding.menuRv);
        menusAdapter.setOnItemClickListener(new MenuItemClickListener(this));
    }

    private void hideProgress() {

        bankAdapter = new RecommendBankAdapter(null);
        GridLayoutManager manager = new GridLayoutManager(BaseApplication.getInstance(), 2);
        // Two rows that scroll sideways, filled column by column, so n banks take ceil(n / 2)
        // columns.
        manager.setOrientation(RecyclerView.HORIZONTAL);
        headBinding.hotBankRv.setLayoutManager(manager);
        RecyclerViewEmptyViews.setDefaultEmptyView(headBinding.hotBankRv, bankAdapter);
        bankAdapter.bindToRecyclerView(headBinding.hotBankRv);
        bankAdapter.setOnItemClickListener(new RecommendBankItemClickListener(this));
    }

    private void initBanner() {
        BGABanner.Adapter<ImageView, CardBannerBean> bannerAdapter = (BGABanner.Adapter<ImageView, CardBannerBean>) (banner, view, bannerBean, position) -> {
            loadBannerImage(banner, view, bannerBean, position);
        };
        // Item taps go to BannerItemClickListener, which opens the item's jump URL.
        headBinding.bgaBanner.setDelegate(new BannerItemClickListener(this));
        headBinding.bgaBanner.setAdapter(bannerAdapter);
        // Posted so the banner has been measured first; before layout its measured width would be
        // 0, and the height would come out as just 20.
        headBinding.bgaBanner.post(() -> adjustBannerHeight());
    }

    private static void loadBannerImage(BGABanner banner, ImageView view, CardBannerBean bannerBean, int position) {
        // A null item leaves the view untouched, and an empty image URL skips the load.
        if (bannerBean != null) {
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            if (!TextUtils.isEmpty(bannerBean.getImageUrl())) {
                Glide.with(view)
                        .load(bannerBean.getImageUrl())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.common_default_holder_wid_match)
                                .error(R.drawable.common_default_holder_wid_match)
                                .centerCrop())
                        .transform(new RoundedCorners(10))
                        .into(view);
            }
        }
    }

    private void adjustBannerHeight() {
        LinearLayout.LayoutParams layoutParams =
                (LinearLayout.LayoutParams) headBinding.bgaBanner.getLayoutParams();
        int width = headBinding.bgaBanner.getMeasuredWidth();
        // Keeps a 75:19 ratio plus 20 px. For example, a width of 1080 gives 1080 / 75 * 19 =
        // 273.6, cut to 273, plus 20 = 293.
        layoutParams.height = (int) ((double) width / 75 * 19) + 20;
        headBinding.bgaBanner.setLayoutParams(layoutParams);
    }

    @Override
    protected void initListeners() {
        // Both observers use the fragment as lifecycle owner, so updates stop reaching it once it
        // is destroyed.
        viewModel.banks.observe(this, bankData -> renderHomeData(bankData));
        viewModel.cardResult.observe(this, productList -> renderCardList(productList));
    }

    private void renderHomeData(CardHomeBean data) {
        // A null result changes nothing on screen.
        if (data == null) {
            return;
        }
        // Builds a fresh bank adapter, so the bank list below is set on a new adapter each time.
        hideProgress();
        menusAdapter.setNewData(data.getMenus());
        jumpUrl = data.getJumpUrl();
        bankAdapter.setNewData(data.getBanks());
        // Removing the old listener first keeps listeners from piling up across refreshes, and the
        // new one starts its scroll total again at 0.
        if (bankScrollListener != null) {
            headBinding.hotBankRv.removeOnScrollListener(bankScrollListener);
            bankScrollListener = null;
        }
        // With eight or fewer banks the indicator is hidden; the code treats four columns of two
        // as one screen's worth.
        if (data.getBanks().size() <= 8) {
            headBinding.indicatorLayout.setVisibility(View.GONE);
        } else {
            headBinding.indicatorLayout.setVisibility(View.VISIBLE);
            // A column is taken to be a quarter of the screen width.
            int itemWidth = ScreenUtils.getScreenWidth(BaseApplication.getInstance()) / 4;
            int count = 0;
            // count is the number of columns, ceil(size / 2): 9 banks give 5, and 10 banks also
            // give 5.
            if (data.getBanks().size() % 2 == 0) {
                count = data.getBanks().size() / 2;
            } else {
                count = (data.getBanks().size() / 2 + 1);
            }
            // This is the width left to scroll past the first four columns. For example, 11 banks
            // give 6 columns, and on a 1080 px screen (270 px columns) the range is 2 * 270 = 540.
            // This branch needs at least 9 banks, so count is at least 5 and the range is always
            // positive.
            int scrollRange = (count - 4) * itemWidth;
            LogUtils.debug("=viewModel==========recyclerviewWidth=" + scrollRange);
            bankScrollListener = new BankScrollListener(scrollRange);
            headBinding.hotBankRv.addOnScrollListener(bankScrollListener);
        }
        // A null banner list leaves the current banners as they are, while an empty list hides the
        // banner.
        if (data.getBanners() != null) {
            banners.clear();
            banners.addAll(data.getBanners());
            headBinding.bgaBanner.setVisibility(banners.size() == 0 ? View.GONE : View.VISIBLE);
            headBinding.bgaBanner.stopAutoPlay();
            headBinding.bgaBanner.setData(banners, null);
            // Auto-play is stopped before the new data goes in, then enabled only when there is
            // more than one banner.
            headBinding.bgaBanner.setAutoPlayAble(banners.size() > 1);
        }
    }

    private void renderCardList(ProductListBean productList) {
        if (productList != null) {
            // getItemCount() is used as the page number of this result, and it becomes pageNo only
            // now that the page has arrived.
            pageNo = productList.getItemCount();
            List<CardBean.ProductItem> list = productList.getProducts();
            // Page 1 replaces the list and ends pull-to-refresh; later pages are appended.
            if (productList.getItemCount() == 1) {
                binding.refreshLayout.setRefreshing(false);
                cardAdapter.setNewData(list);
            } else if (list != null) {
                cardAdapter.addData(list);
            }
            // Fewer than 10 items, or none, counts as the last page. For example, 7 items call
            // loadMoreEnd and load-more stops, while 10 items let it go on.
            if (list != null && list.size() >= 10) {
                cardAdapter.loadMoreComplete();
            } else {
                cardAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    protected void onLoadFailed(Throwable throwable) {
        super.onLoadFailed(throwable);
        // Each failure hook stops the spinner and marks load-more failed, so neither a refresh nor
        // a load-more stays stuck and load-more can be retried.
        binding.refreshLayout.setRefreshing(false);
        cardAdapter.loadMoreFail();
    }

    @Override
    protected void onSubmitFailed(Throwable throwable) {
        super.onSubmitFailed(throwable);
        binding.refreshLayout.setRefreshing(false);
        cardAdapter.loadMoreFail();
    }

    @Override
    protected void onRefreshFailed(Throwable throwable) {
        super.onRefreshFailed(throwable);
        binding.refreshLayout.setRefreshing(false);
        cardAdapter.loadMoreFail();
    }


    /**
     * Moves the bank-list indicator in proportion to the horizontal scroll.
     */
    private class BankScrollListener extends RecyclerView.OnScrollListener {
        /**
         * Pixels of sideways scroll that move the indicator its full 25 dp.
         */
        private final int scrollRange;
        private double percent = 0;
        /**
         * Running sum of dx since this listener was added.
         */
        private int totalX = 0;

        BankScrollListener(int scrollRange) {
            this.scrollRange = scrollRange;
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            //newState == 0表示滑动已经结束
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // dx is negative when scrolling back, so the total goes down.
            totalX += dx;
            LogUtils.debug("=viewModel==========totalX=" + totalX);
            LogUtils.debug("=viewModel==========percent=" + percent);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) headBinding.indicatorView.getLayoutParams();
            // The margin is totalX / scrollRange of 25 dp. For example, with a range of 540 and a
            // totalX of 270, percent is 0.5 and the margin is half of 25 dp. A total of 0 or less
            // gives a margin of 0.
            percent = totalX > 0 ? ((double) totalX / (double) scrollRange) : 0;
            layoutParams.setMargins((int) (percent * SizeUtils.dp2px(25.0F)), 0, 0, 0);
            headBinding.indicatorView.setLayoutParams(layoutParams);
        }
    }

}
