/*
 * Lists loan products for the current search keyword in pages, with pull-to-refresh and load-more.
 * A keyword change or a pull resets to page 1 and asks the shared SearchViewModel for results. The
 * results come back through its loanResults LiveData to onLoansLoaded, which replaces or appends
 * rows and sets the load-more state. The page and pageAdvanced fields are shared between requests
 * and failures: a failed later page steps page back once so the next load-more asks for it again.
 */
package cc.app.cpt.search.fragment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.bean.LoanListResponse;
import app.databinding.SearchResultLoansBinding;
import app.state.LoginEvent;
import app.state.LogoutEvent;

import cc.jallarel.zxwk.cpt.common.BaseApplication;
import cc.jallarel.zxwk.cpt.common.utils.NetworkUtils;
import cc.jallarel.zxwk.cpt.common.utils.RecyclerViewEmptyViews;
import cc.jallarel.zxwk.cpt.search.R;
import cc.jallarel.zxwk.cpt.search.adapter.searchresult.SearchResultLoansAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import fragment.BaseViewModelFragment;

import java.util.List;

import search.viewmodel.SearchViewModel;

/**
 * 开口搜索结果
 */
public class SearchLoansFragment extends BaseViewModelFragment<SearchViewModel, SearchResultLoansBinding> implements
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @Override
    protected boolean isSharedViewModel() {
        return true;
    }

    private SearchResultLoansAdapter loansAdapter;
    /**
     * One-based page number of the last request; 1 means the list is replaced rather than
     * appended.
     */
    private int page = 1;
    /**
     * Set while a later page is requested, so a failure of that page moves page back to the last
     * page shown and the retry requests the failed page again.
     */
    private boolean pageAdvanced;

    static SearchLoansFragment newInstance() {
        return new SearchLoansFragment();
    }

    @NonNull
    @Override
    protected Class<SearchViewModel> getViewModelClass() {
        return SearchViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.search_fragment_search_result_loans;
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initView() {
        // Shows a count of 0 until the first response fills in the real total.
        binding.loansNumTv.setText(getString(R.string.search_search_loans_num, "0"));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance(), LinearLayoutManager.VERTICAL, false));
        loansAdapter = new SearchResultLoansAdapter();
        RecyclerViewEmptyViews.setDefaultEmptyViewWithLoadMore(binding.recyclerView, loansAdapter);
        loansAdapter.bindToRecyclerView(binding.recyclerView);
        loansAdapter.setEnableLoadMore(true);
        loansAdapter.setOnLoadMoreListener(this, binding.recyclerView);
        binding.refreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void initObservers() {
    }

    @Override
    protected void initListeners() {
        // Any new keyword, including one set from the home screen, restarts the results from page
        // 1 with the spinner showing.
        viewModel.searchKeyword.observe(this, this::onKeywordChanged);
        viewModel.loanResults.observe(this, this::onLoansLoaded);

    }


    @Override
    protected void initData() {

    }

    private void onKeywordChanged(String keyword) {
        binding.refreshLayout.setRefreshing(true);
        onRefresh();
    }

    /**
     * A response with fewer than 10 products ends load-more. For example, page 1 with 10 items
     * shows them and allows more; page 2 with 4 items appends them and calls loadMoreEnd. A null
     * response clears the list on page 1, and on later pages rolls the page back and marks the
     * load as failed.
     */
    private void onLoansLoaded(LoanListResponse data) {
        binding.refreshLayout.setRefreshing(false);
        if (data != null) {
            pageAdvanced = false;
            binding.loansNumTv.setText(getString(R.string.search_search_loans_num, "" + data.getLoanCount()));
            List<LoanListResponse.LoanProduct> loanList = data.getLoanList();
            if (loansAdapter != null) {
                if (page == 1) {
                    loansAdapter.setNewData(loanList);
                } else if(loanList!=null){
                    loansAdapter.addData(loanList);
                }
                // Ten is taken as the full page size, so exactly 10 items still allows another
                // request.
                if(loanList!=null && loanList.size()>=10){
                    loansAdapter.loadMoreComplete();
                }else {
                    loansAdapter.loadMoreEnd();
                }
            }
        } else {
            if (page == 1) {
                loansAdapter.setNewData(null);
            } else {
                rollBackPage();
                loansAdapter.loadMoreFail();
            }
        }
    }

    @Override
    public void onRefresh() {
        // Clearing pageAdvanced here means a failure of the page-1 request cannot move page to 0.
        page = 1;
        pageAdvanced = false;
        viewModel.searchLoans(page);
    }


    @Override
    public void onLoadMoreRequested() {
        // With no network the page is not advanced, so the same page is requested again and a
        // failure leaves page unchanged.
        if (NetworkUtils.isNetworkAvailable()) {
            page++;
            pageAdvanced = true;
        }
        viewModel.searchLoans(page);
    }

    /**
     * Steps back at most once per advance. For example, a failed page 3 returns page to 2, and a
     * second failure before the next advance leaves it at 2.
     */
    private void rollBackPage() {
        if (pageAdvanced) {
            page--;
            pageAdvanced = false;
        }
    }


    @Override
    protected void onLogin(@NonNull LoginEvent loginEvent) {

    }

    @Override
    protected void onLogout(@NonNull LogoutEvent logoutEvent) {

    }

    /**
     * Each failure hook restores the page, stops the spinner and shows the adapter's load-more
     * failure state.
     */
    @Override
    protected void onLoadFailed(Throwable error) {
        super.onLoadFailed(error);
        rollBackPage();
        binding.refreshLayout.setRefreshing(false);
        loansAdapter.loadMoreFail();
    }

    @Override
    protected void onSubmitFailed(Throwable error) {
        super.onSubmitFailed(error);
        rollBackPage();
        binding.refreshLayout.setRefreshing(false);
        loansAdapter.loadMoreFail();
    }

    @Override
    protected void onRefreshFailed(Throwable error) {
        super.onRefreshFailed(error);
        rollBackPage();
        binding.refreshLayout.setRefreshing(false);
        loansAdapter.loadMoreFail();
    }
}
