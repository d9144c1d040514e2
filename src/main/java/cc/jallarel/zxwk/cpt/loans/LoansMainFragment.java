/*
 * Shows a paged, filterable grid of loan products under a banner carousel and three filter tabs.
 * initView sets up the status bar spacer, title, banner, product list and filter grid.
 * initObservers starts the first load, and LoanViewModel's two LiveData streams feed back product
 * pages and filter options. pageNum, loadingPage and the three selected filters are shared by
 * onRefresh, onLoadMoreRequested and onLoansDataChanged. As a result, every request carries the
 * current filter values, and the page counter moves only when a response arrives.
 */
package cc.jallarel.zxwk.cpt.loans;

import com.appbyme.app239109.R;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cc.jallarel.zxwk.cpt.common.BaseApplication;
import cc.jallarel.zxwk.cpt.common.bean.ResponseWrapper;
import cc.jallarel.zxwk.cpt.common.utils.NetworkUtils;
import cc.jallarel.zxwk.cpt.common.utils.RecyclerViewEmptyViews;
import cc.jallarel.zxwk.cpt.common.utils.ScreenUtils;
import cc.jallarel.zxwk.cpt.common.utils.ToastUtils;
import cc.jallarel.zxwk.cpt.common.weight.recylerview.CommonLoadMoreView;
import cc.jallarel.zxwk.cpt.loans.adapter.FilterAdapter;
import cc.jallarel.zxwk.cpt.loans.adapter.LoansMainAdapter;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;

import app.state.LoginEvent;
import app.state.LogoutEvent;
import fragment.BaseViewModelFragment;
import ui.indicator.IndicatorLayout;
import app.model2.Banner;
import app.model2.FilterOption;
import app.model2.LoanFilters;
import app.model2.Product;
import app.model2.ProductPage;
import loans.binding.LoansMainBinding;
import viewmodel.loan.LoanViewModel;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/loans/loansmainfragment")
public class LoansMainFragment extends BaseViewModelFragment<LoanViewModel, LoansMainBinding>
        implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * 1-based. onRefresh resets it to 1, and it takes the requested page once that page's data arrives.
     */
    private int pageNum = 1;
    /**
     * The page of the request in flight; onLoansDataChanged copies it into pageNum when the
     * response comes back.
     */
    private int loadingPage = 1;
    private LoansMainAdapter loansAdapter;
    private FilterAdapter filterAdapter;

    /**
     * The selected option for tabs 0, 1 and 2 in that order; a null option is sent as an empty
     * string in requests.
     */
    private FilterOption areaFilter;
    private FilterOption typeFilter;
    private FilterOption amountFilter;

    /**
     * Null until searchFieldsLiveData emits; while it is null, the tab clicks only show a loading
     * toast.
     */
    private LoanFilters filterData;

    /**
     * Kept parallel to banners: keywords holds each banner's description at the same index, and
     * both lists go to the banner together.
     */
    private List<String> keywords = new ArrayList<>();
    private List<Banner> banners = new ArrayList<>();

    /**
     * Remembers the last app bar state, so swipe refresh is toggled only when that state changes,
     * not on every offset event.
     */
    private boolean isAppBarExpanded = true;

    @NonNull
    @Override
    protected Class<LoanViewModel> getViewModelClass() {
        return LoanViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.loans_fragment_loans_main_2;
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initView() {
        // The spacer is sized to the real status bar height; this cast requires its parent to be a
        // FrameLayout.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.statusBarInclude.rootView.getLayoutParams();
        int screenHeight = ScreenUtils.getStatusBarHeight();
        layoutParams.height = screenHeight;
        binding.statusBarInclude.rootView.setLayoutParams(layoutParams);
        binding.titleInclude.rightText.setText(getString(R.string.loans_app_name));
        binding.titleInclude.backIcon.setVisibility(View.GONE);
        binding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout>) this::onOffsetChanged);

        // These set up the banner, the product list with loansAdapter, and the filter grid with
        // filterAdapter. Both adapters must exist before any LiveData result or filter tap reaches
        // them.
        initBanner();
        hideProgress();
        onCopySuccess();
    }

    private void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // An offset of 0 means fully expanded. A negative offset such as -40 means partly
        // collapsed, which disables swipe refresh until the offset returns to 0.
        if (verticalOffset >= 0) {
            if (!isAppBarExpanded) {
                //展开了
                binding.swipeRefresh.setEnabled(true);
            }
            isAppBarExpanded = true;
        } else {
            if (isAppBarExpanded) {
                //收缩了
                binding.swipeRefresh.setEnabled(false);
            }
            isAppBarExpanded = false;
        }
    }

    @Override
    protected void initData() {
        // Each tab opens the shared filter panel for its own index, 0 to 2. A tap on
        // filterItemLayout itself hides the panel and resets the arrows.
        binding.limitLayout.setOnClickListener(this::onAreaClick);
        binding.periodsLayout.setOnClickListener(this::onTypeClick);
        binding.typesLayout.setOnClickListener(this::onAmountClick);
        binding.filterItemLayout.setOnClickListener(this::onFilterMaskClick);
    }

    //领取限制
    private void onAreaClick(View view) {
        if (filterData != null) {
            showFilterPopup(filterData.getLoanLimits(), 0, binding.limitText);
        } else {
            ToastUtils.showToast(R.string.loans_data_loading);
        }
    }

    //期限
    private void onTypeClick(View view) {
        if (filterData != null) {
            showFilterPopup(filterData.getLoanPeriods(), 1, binding.periodsText);
        } else {
            ToastUtils.showToast(R.string.loans_data_loading);
        }
    }

    //产品类型
    private void onAmountClick(View view) {
        if (filterData != null) {
            showFilterPopup(filterData.getLoanTypes(), 2, binding.typesText);
        } else {
            ToastUtils.showToast(R.string.loans_data_loading);
        }
    }

    private void onFilterMaskClick(View view) {
        binding.filterItemLayout.setVisibility(View.GONE);
        showProgress();
    }

    private void onCopySuccess() {
        filterAdapter = new FilterAdapter();
        // Filter options show in three columns; item child clicks, not item clicks, apply a
        // selection.
        binding.filterRecyclerView.setLayoutManager(new GridLayoutManager(BaseApplication.getInstance(), 3));
        RecyclerViewEmptyViews.setDefaultEmptyView(binding.filterRecyclerView, filterAdapter);
        binding.filterRecyclerView.setAdapter(filterAdapter);
        filterAdapter.setOnItemChildClickListener(this::onFilterItemChildClick);
    }

    private void onFilterItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter's selected position records which tab the panel shows (0 area, 1 type, 2
        // amount), so the tapped option is stored in that tab's field.
        int selectedType = filterAdapter.getSelectedPosition();
        switch (selectedType) {
            case 0:
                areaFilter = (FilterOption) filterAdapter.getItem(position);
                if (areaFilter != null) binding.limitText.setText(areaFilter.getTitle());
                break;
            case 1:
                typeFilter = (FilterOption) filterAdapter.getItem(position);
                if (typeFilter != null) binding.periodsText.setText(typeFilter.getTitle());
                break;
            case 2:
                amountFilter = (FilterOption) filterAdapter.getItem(position);
                if (amountFilter != null) binding.typesText.setText(amountFilter.getTitle());
                break;
        }
        // After storing the choice, the panel closes, all arrows reset, and a refresh from page 1
        // reloads products with the new filters.
        filterAdapter.notifyDataSetChanged();
        binding.filterItemLayout.setVisibility(View.GONE);
        showProgress();
        binding.swipeRefresh.setRefreshing(true);
        onRefresh();
    }

    private void showFilterPopup(List<FilterOption> list, int position, TextView view) {
        // All three arrows are reset to down first, so only the tab being opened ends with its
        // arrow up.
        showProgress();
        // Tapping the tab whose panel is already open closes it. Tapping another tab while the
        // panel is open swaps its contents without hiding it.
        if (binding.filterItemLayout.getVisibility() == View.VISIBLE) {
            if (filterAdapter.getSelectedPosition() == position) {
                binding.filterItemLayout.setVisibility(View.GONE);
            } else {
                Drawable drawableUp = getResources().getDrawable(R.drawable.loans_filter_icon_up);
                drawableUp.setBounds(0, 0, drawableUp.getMinimumWidth(), drawableUp.getMinimumHeight());
                view.setCompoundDrawables(null, null, drawableUp, null);
                filterAdapter.setSelectedPosition(position);
                applyFilterSelection(position, list);
                filterAdapter.setNewData(list);
            }
        } else {
            Drawable drawableUp = getResources().getDrawable(R.drawable.loans_filter_icon_up);
            drawableUp.setBounds(0, 0, drawableUp.getMinimumWidth(), drawableUp.getMinimumHeight());
            view.setCompoundDrawables(null, null, drawableUp, null);
            filterAdapter.setSelectedPosition(position);
            applyFilterSelection(position, list);
            filterAdapter.setNewData(list);
            binding.filterItemLayout.setVisibility(View.VISIBLE);
        }
    }

    private void applyFilterSelection(int selectedType, List<FilterOption> list) {
        FilterOption selected = null;
        switch (selectedType) {
            case 0:
                selected = areaFilter;
                break;
            case 1:
                selected = typeFilter;
                break;
            case 2:
                selected = amountFilter;
                break;
        }
        if (list == null) return;
        // With no saved choice, the first option becomes the tab's selection and is marked. For
        // example, opening the period tab for the first time selects its first entry, and the next
        // refresh sends that entry's values.
        if (selected == null) {
            if (list.size() > 0) {
                switch (selectedType) {
                    case 0:
                        areaFilter = list.get(0);
                        break;
                    case 1:
                        typeFilter = list.get(0);
                        break;
                    case 2:
                        amountFilter = list.get(0);
                        break;
                }
                list.get(0).setSelected(true);
            }
            return;
        }
        for (FilterOption option : list) {
            // TextUtils.equals compares the values by content and treats two nulls as equal, so
            // matching does not depend on object identity.
            if (TextUtils.equals(option.getValues(), selected.getValues())) {
                option.setSelected(true);
            } else {
                option.setSelected(false);
            }
        }
    }

    private void showProgress() {
        Drawable drawableDown = getResources().getDrawable(R.drawable.loans_filter_icon_down);
        drawableDown.setBounds(0, 0, drawableDown.getMinimumWidth(), drawableDown.getMinimumHeight());
        binding.limitText.setCompoundDrawables(null, null, drawableDown, null);
        binding.periodsText.setCompoundDrawables(null, null, drawableDown, null);
        binding.typesText.setCompoundDrawables(null, null, drawableDown, null);
    }

    private void hideProgress() {
        // Sets up a two-column product grid with load-more paging, and registers this fragment as
        // the load-more listener for binding.recyclerView.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(BaseApplication.getInstance(), 2));
        loansAdapter = new LoansMainAdapter();
        RecyclerViewEmptyViews.setDefaultEmptyView(binding.recyclerView, loansAdapter);
        binding.recyclerView.addItemDecoration(new IndicatorLayout(BaseApplication.getInstance(), 10.0F, getResources().getColor(R.color.common_bg)));
        loansAdapter.setLoadMoreView(new CommonLoadMoreView());
        loansAdapter.bindToRecyclerView(binding.recyclerView);
        loansAdapter.setEnableLoadMore(true);
        loansAdapter.setOnLoadMoreListener(this, binding.recyclerView);

        loansAdapter.setOnItemClickListener(new ProductItemClickListener(this));
        binding.swipeRefresh.setOnRefreshListener(this);
    }

    private void initBanner() {
        BGABanner.Adapter<ImageView, Banner> bannerAdapter = LoansMainFragment::loadBannerImage;

        // Banner taps go to BannerClickListener; each slide's image is drawn by loadBannerImage.
        binding.banner.setDelegate(new BannerClickListener(this));
        binding.banner.setAdapter(bannerAdapter);
    }

    private static void loadBannerImage(BGABanner banner, ImageView itemView, Banner model, int position) {
        if (model == null) return;
        itemView.setScaleType(ImageView.ScaleType.FIT_XY);
        // An empty image URL leaves the view unchanged; a failed load shows the default holder
        // drawable.
        if (!TextUtils.isEmpty(model.getImage())) {
            Glide.with(itemView)
                    .load(model.getImage())
                    .error(R.drawable.common_default_holder_wid_match)
                    .into(itemView);
        }
    }

    @Override
    protected void initListeners() {
        viewModel.loansLiveData.observe(this, this::onLoansDataChanged);
        viewModel.searchFieldsLiveData.observe(this, this::setFilterData);
    }

    private void onLoansDataChanged(ResponseWrapper result) {
        binding.swipeRefresh.setRefreshing(false);
        // pageNum advances here even when the response carries no data, so it always records the
        // page last answered.
        pageNum = loadingPage;
        // A missing page or a missing product list ends load-more and leaves the banner as it was.
        if (result.getData() == null) {
            loansAdapter.loadMoreEnd();
            return;
        }

        List<Product> loans = ((ProductPage) result.getData()).getProducts();
        if (loans == null) {
            loansAdapter.loadMoreEnd();
            return;
        }

        // A code of 1 replaces the list; any other code appends the products to what is shown.
        if (result.getCode() == 1) {
            loansAdapter.setNewData(loans);
        } else {
            loansAdapter.addData(loans);
        }

        // Fewer than 10 products ends paging. For example, 7 products calls loadMoreEnd, while 10
        // or more keeps load-more open for the next page.
        if (loans.size() < 10) {
            loansAdapter.loadMoreEnd();
        } else {
            loansAdapter.loadMoreComplete();
        }

        // Banners are replaced only when the response carries a banner list; otherwise the
        // previous banners and keywords are set again.
        if (result.getData() != null && ((ProductPage) result.getData()).getBanners() != null) {
            banners.clear();
            banners.addAll(((ProductPage) result.getData()).getBanners());
            keywords.clear();
            for (Banner item : banners) {
                keywords.add(item.getDescription());
            }
        }

        // Autoplay is stopped before new data is set and re-enabled only for two or more banners,
        // so a single banner stays still.
        binding.banner.stopAutoPlay();
        binding.banner.setData(banners, keywords);

        binding.banner.setAutoPlayAble(banners.size() > 1);
    }

    private void setFilterData(LoanFilters filters) {
        filterData = filters;
    }

    @Override
    protected boolean isSharedViewModel() {
        return false;
    }

    @Override
    protected void initObservers() {
        // Starts the spinner, asks for filter options, and loads the first page; all three filters
        // are still null here, so they are sent as empty strings.
        binding.swipeRefresh.setRefreshing(true);
        viewModel.loadSearchFields();
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // A refresh always restarts at page 1, and loadingPage matches it so the response sets
        // pageNum back to 1.
        pageNum = 1;
        loadingPage = pageNum;
        viewModel.loadLoans(
                pageNum,
                areaFilter == null ? "" : areaFilter.getValues(),
                typeFilter == null ? "" : typeFilter.getValues(),
                amountFilter == null ? "" : amountFilter.getValues()
        );
    }

    @Override
    protected void onLoadFailed(Throwable t) {
        super.onLoadFailed(t);
        // Each failure callback stops the spinner and puts the list's load-more footer into its
        // failed state.
        binding.swipeRefresh.setRefreshing(false);
        loansAdapter.loadMoreFail();
    }

    @Override
    protected void onSubmitFailed(Throwable t) {
        super.onSubmitFailed(t);
        binding.swipeRefresh.setRefreshing(false);
        loansAdapter.loadMoreFail();
    }

    @Override
    protected void onRefreshFailed(Throwable t) {
        super.onRefreshFailed(t);
        binding.swipeRefresh.setRefreshing(false);
        loansAdapter.loadMoreFail();
    }

    @Override
    public void onLoadMoreRequested() {
        // The next page is requested only when the network is up, and pageNum moves to it only
        // when its data arrives, so a failed attempt asks for the same page again on retry.
        loadingPage = pageNum;
        if (NetworkUtils.isNetworkAvailable()) {
            loadingPage = pageNum + 1;
        }
        viewModel.loadLoans(
                loadingPage,
                areaFilter == null ? "" : areaFilter.getValues(),
                typeFilter == null ? "" : typeFilter.getValues(),
                amountFilter == null ? "" : amountFilter.getValues()
        );
    }

    @Override
    protected void onLogin(@NonNull LoginEvent event) {

    }

    @Override
    protected void onLogout(@NonNull LogoutEvent event) {

    }
}
