/*
 * Shows a paged list of threads of the kind named by the "type" argument, with pull-to-refresh and
 * load-more. Requests go through LoanListViewModel.loadPage(page, type), and results return
 * through pageLiveData to onDataLoaded. The first load runs once, when the visibility hint is true
 * and the view is ready. page and pageAdvanced let a failed load-more step back to the last
 * confirmed page.
 */
package app.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.divider.ToggleTopDividerDecoration;
import app.loan.LoanListViewModel;
import app.mine.binding.PostAndReplyBinding;
import app.state.LoginEvent;
import app.state.LogoutEvent;

import cc.jallarel.zxwk.cpt.common.BaseApplication;
import cc.jallarel.zxwk.cpt.common.adapter.PostingMultipleAdapter;
import cc.jallarel.zxwk.cpt.common.bean.ThreadItem;
import cc.jallarel.zxwk.cpt.common.bean.ThreadPage;
import cc.jallarel.zxwk.cpt.common.utils.NetworkUtils;
import cc.jallarel.zxwk.cpt.common.weight.recylerview.CommonLoadMoreView;
import cc.jallarel.zxwk.cpt.mine.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

import fragment.BaseViewModelFragment;

import java.util.ArrayList;
import java.util.List;

public class PostReplyFragment extends BaseViewModelFragment<LoanListViewModel, PostAndReplyBinding> implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    private static final int PAGE_COUNT = 10;
    private int page = 1;
    /**
     * True only between a load-more increment and its outcome.
     */
    private boolean pageAdvanced = false;
    private PostingMultipleAdapter adapter;
    /**
     * Gates onRefresh and the first load; it is updated by setUserVisibleHint.
     */
    private boolean isVisibleToUser = false;
    private boolean firstLoad = true;
    /**
     * Stays null when no arguments were given, and null is then passed to loadPage.
     */
    private String type;


    public static PostReplyFragment onCopySuccess() {
        return new PostReplyFragment();
    }

    @NonNull
    @Override
    protected Class<LoanListViewModel> getViewModelClass() {
        return LoanListViewModel.class;
    }

    @Override
    protected void initParams() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString("type");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mine_fragment_post_and_reply;
    }

    @Override
    protected void initView() {
        adapter = new PostingMultipleAdapter(new ArrayList<>());
        binding.recyclerView.addItemDecoration(new ToggleTopDividerDecoration(BaseApplication.getInstance(), 1.0F, getResources().getColor(R.color.common_bg)));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));

        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.common_adapter_view_empty_2, binding.recyclerView, false);
        emptyView.setMinimumHeight(getResources().getDimensionPixelOffset(R.dimen.common_extend_min_height));
        adapter.setEmptyView(emptyView);
        adapter.setLoadMoreView(new CommonLoadMoreView());
        adapter.bindToRecyclerView(binding.recyclerView);

        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(this, binding.recyclerView);
        binding.refreshLayout.setOnRefreshListener(this);

    }

    @Override
    protected void initListeners() {
        binding.setPostReplyViewModel(viewModel);
        viewModel.pageLiveData.observe(this, this::onDataLoaded);

    }

    private void onDataLoaded(ThreadPage result) {
        binding.refreshLayout.setRefreshing(false);
        // Only a null result fails here; a result with a null list is handled further down.
        if (result == null) {
            rollBackPage();
            adapter.loadMoreFail();
        } else {
            List<ThreadItem> list = result.getItems();
            // Code 1 replaces the list; any other code appends.
            if (result.getCode() == 1) {
                adapter.setNewData(list);
            } else if (list != null) {
                adapter.addData(list);
            }
            if (list != null) {
                // Only a non-null list confirms the increment. Ten items give loadMoreComplete,
                // and fewer give loadMoreEnd.
                pageAdvanced = false;
                if (list.size() < PAGE_COUNT) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
            } else {
                // A null list steps back and fails, the same as a null result.
                rollBackPage();
                adapter.loadMoreFail();
            }
        }
    }


    @Override
    protected void initObservers() {
        // If the hint comes before binding or viewModel exist, nothing happens and firstLoad stays
        // true. firstLoad is cleared before onRefresh so the load cannot start twice.
        if (firstLoad && isVisibleToUser && binding != null && binding.refreshLayout != null && viewModel != null) {
            firstLoad = false;
            binding.refreshLayout.setRefreshing(true);
            onRefresh();
        }
    }

    @Override
    protected boolean isSharedViewModel() {
        return false;
    }

    @Override
    public void onRefresh() {
        if (isVisibleToUser && binding != null && binding.refreshLayout != null && viewModel != null) {
            // Restarts at page 1 and forgets any pending increment.
            page = 1;
            pageAdvanced = false;
            viewModel.loadPage(page, type);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Offline, the same page is requested again with no increment to undo. Online on page 2,
        // page 3 is asked for and drops back to 2 if it fails.
        if (NetworkUtils.isNetworkAvailable()) {
            page++;
            pageAdvanced = true;
        }
        viewModel.loadPage(page, type);
    }

    private void rollBackPage() {
        // Decrements only once per increment.
        if (pageAdvanced) {
            page--;
            pageAdvanced = false;
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Stored before initObservers, which reads it.
        this.isVisibleToUser = isVisibleToUser;
        initObservers();
    }

    @Override
    protected void onLoadFailed(Throwable e) {
        super.onLoadFailed(e);
        binding.refreshLayout.setRefreshing(false);
        rollBackPage();
        adapter.loadMoreFail();
    }

    @Override
    protected void onSubmitFailed(Throwable e) {
        super.onSubmitFailed(e);
        binding.refreshLayout.setRefreshing(false);
        rollBackPage();
        adapter.loadMoreFail();
    }


    @Override
    protected void onRefreshFailed(Throwable e) {
        super.onRefreshFailed(e);
        binding.refreshLayout.setRefreshing(false);
        rollBackPage();
        adapter.loadMoreFail();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onLogin(@NonNull LoginEvent event) {
    }

    @Override
    protected void onLogout(@NonNull LogoutEvent event) {
    }
}
