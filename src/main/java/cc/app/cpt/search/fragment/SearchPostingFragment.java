/*
 * Shows paged post search results from the SearchViewModel in a swipe-to-refresh list whose header
 * holds a result count and a nested list of loan recommendations. A change of searchKeyword starts
 * a refresh at page 1, and scrolling to the end of the list asks for the next page. Results come
 * back through forumResults and either replace the list or are added to it. pageNum and
 * pageAdvanced are shared between the request path and the result and failure paths: a page is
 * counted up before it is requested and counted back if it fails, so the next load-more asks for
 * the same page again.
 */
package cc.app.cpt.search.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.bean.ThreadListResponse;
import app.databinding.SearchResultPostingBinding;
import app.divider.ToggleTopDividerDecoration;
import app.state.LoginEvent;
import app.state.LogoutEvent;
import cc.jallarel.zxwk.cpt.common.BaseApplication;
import cc.jallarel.zxwk.cpt.common.adapter.PostingMultipleAdapter;
import cc.jallarel.zxwk.cpt.common.bean.ThreadItem;
import cc.jallarel.zxwk.cpt.common.utils.NetworkUtils;
import cc.jallarel.zxwk.cpt.common.utils.RecyclerViewEmptyViews;
import cc.jallarel.zxwk.cpt.search.R;
import cc.jallarel.zxwk.cpt.search.adapter.searchresult.SearchResultLoansAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import fragment.BaseViewModelFragment;
import search.viewmodel.SearchViewModel;

import java.util.ArrayList;
import java.util.List;

public class SearchPostingFragment extends BaseViewModelFragment<SearchViewModel, SearchResultPostingBinding> implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    private PostingMultipleAdapter postingAdapter;
    /**
     * Count text inside the header inflated in initView; every non-null result rewrites it with
     * the response's thread count.
     */
    private TextView postingNumView;
    private SearchResultLoansAdapter loansAdapter;
    /**
     * 1-based page most recently requested; 1 means a result replaces the list, and a higher
     * number means the result is added to the end.
     */
    private int pageNum = 1;
    /**
     * Set while a later page is requested, so a failure of that page moves pageNum back to the
     * last page shown and the retry requests the failed page again.
     */
    private boolean pageAdvanced;

    static SearchPostingFragment newInstance() {
        return new SearchPostingFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.search_fragment_search_result_posting;
    }

    @NonNull
    @Override
    protected Class<SearchViewModel> getViewModelClass() {
        return SearchViewModel.class;
    }

    @Override
    protected boolean isSharedViewModel() {
        // Both search fragments return true here and observe the same searchKeyword LiveData, so
        // one keyword change refreshes both lists.
        return true;
    }

    @Override
    protected void initView() {
        postingAdapter = new PostingMultipleAdapter(new ArrayList<>());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        binding.recyclerView.addItemDecoration(new ToggleTopDividerDecoration(BaseApplication.getInstance(), 1.0F, getResources().getColor(R.color.common_C9)));
        // The list is passed as the parent only so the header gets matching layout params;
        // attachToRoot is false because the adapter adds the view as a header.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.search_adapter_head_view_postings, binding.recyclerView, false);
        postingNumView = view.findViewById(R.id.postingsNumTv);
        postingNumView.setText(getString(R.string.search_search_posting_num, "0"));
        TextView filterTimeView = view.findViewById(R.id.filterTimeTv);
        filterTimeView.setOnClickListener(this::onFilterTimeClick);
        RecyclerView recommendList = view.findViewById(R.id.recommendRv);
        recommendList.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        loansAdapter = new SearchResultLoansAdapter();
        RecyclerViewEmptyViews.setDefaultEmptyViewWithLoadMore(recommendList, loansAdapter);
        loansAdapter.bindToRecyclerView(recommendList);
        postingAdapter.addHeaderView(view);
        postingAdapter.bindToRecyclerView(binding.recyclerView);
        RecyclerViewEmptyViews.setDefaultEmptyViewWithLoadMore(binding.recyclerView, postingAdapter);
        postingAdapter.setEnableLoadMore(true);
        // The adapter calls onLoadMoreRequested when the list is scrolled to its end, while
        // load-more is enabled and not ended.
        postingAdapter.setOnLoadMoreListener(this, binding.recyclerView);
        binding.refreshLayout.setOnRefreshListener(this);
    }

    private void onFilterTimeClick(View view) {
        showProgress();
    }

    private void showProgress() {
    }

    @Override
    protected void initObservers() {
    }

    @Override
    protected void initListeners() {
        viewModel.searchKeyword.observe(this, this::onKeywordChanged);
        viewModel.forumResults.observe(this, this::showPostingResult);
    }

    private void onKeywordChanged(String s) {
        // The spinner is shown first so that showPostingResult or a failure callback can turn it
        // off when the request finishes.
        binding.refreshLayout.setRefreshing(true);
        onRefresh();
    }

    private void showPostingResult(ThreadListResponse response) {
        binding.refreshLayout.setRefreshing(false);
        if (response != null) {
            pageAdvanced = false;
            postingNumView.setText(getString(R.string.search_search_posting_num, response.getThreadCount()));
            loansAdapter.setNewData(response.getLoanRecommendList());
            List<ThreadItem> threadItems = response.getThreadItems();
            // For example, a refresh with 10 items replaces the rows, and a load-more for page 2
            // with 4 items adds them below.
            if (pageNum == 1) {
                postingAdapter.setNewData(threadItems);
            } else {
                if (threadItems != null) {
                    postingAdapter.addData(threadItems);
                }
            }

            // Ten items is treated as a full page: 10 or more keeps load-more active, while 7
            // items or a null list ends it.
            if (threadItems != null && threadItems.size() >= 10) {
                postingAdapter.loadMoreComplete();
            } else {
                postingAdapter.loadMoreEnd();
            }
        } else {
            // A null first page clears the rows so the empty view shows. A null later page undoes
            // the page advance and marks load-more as failed so the user can retry.
            if (pageNum == 1) {
                postingAdapter.setNewData(null);
            } else {
                rollBackPage();
                postingAdapter.loadMoreFail();
            }
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onRefresh() {
        // Resetting the flag means a failure of this refresh does not lower pageNum below 1.
        pageNum = 1;
        pageAdvanced = false;
        viewModel.searchForums(pageNum);
    }

    @Override
    public void onLoadMoreRequested() {
        // When offline, pageNum and pageAdvanced are left unchanged, so a failure of this request
        // has nothing to roll back.
        if (NetworkUtils.isConnected()) {
            pageNum++;
            pageAdvanced = true;
        }

        viewModel.searchForums(pageNum);
    }

    /**
     * Undoes only an advance made by onLoadMoreRequested, for example 3 back to 2. The flag is
     * cleared, so a second call does nothing.
     */
    private void rollBackPage() {
        if (pageAdvanced) {
            pageNum--;
            pageAdvanced = false;
        }
    }

    @Override
    protected void onLoadFailed(Throwable e) {
        super.onLoadFailed(e);

        rollBackPage();
        binding.refreshLayout.setRefreshing(false);
        postingAdapter.loadMoreFail();
    }

    @Override
    protected void onSubmitFailed(Throwable e) {
        super.onSubmitFailed(e);

        rollBackPage();
        binding.refreshLayout.setRefreshing(false);
        postingAdapter.loadMoreFail();
    }

    @Override
    protected void onRefreshFailed(Throwable e) {
        super.onRefreshFailed(e);

        rollBackPage();
        binding.refreshLayout.setRefreshing(false);
        postingAdapter.loadMoreFail();
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void onLogin(@NonNull LoginEvent loginEvent) {

    }

    @Override
    protected void onLogout(@NonNull LogoutEvent logoutEvent) {

    }
}
