/*
 * Shows the user's favourited threads as a paged list with pull-to-refresh, load-more and a swipe
 * action that removes an item. Pages are requested via LoanViewModel.loadPage with type "favorite"
 * and arrive through pageLiveData in onDataLoaded. Removals go out through submitForm and return
 * as a position on submitLiveData. The first load runs once, when the visibility hint is true and
 * the view is ready. page and pageAdvanced let any failure undo a load-more step that was never
 * confirmed.
 */
package app.mine.fragment;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.divider.ToggleTopDividerDecoration;
import app.loan.LoanViewModel;
import app.mine.binding.MineFragmentCollectionBinding;
import app.state.LoginEvent;
import app.state.LogoutEvent;

import cc.jallarel.zxwk.cpt.common.BaseApplication;
import cc.jallarel.zxwk.cpt.common.adapter.PostingMultipleAdapter;
import cc.jallarel.zxwk.cpt.common.bean.ThreadItem;
import cc.jallarel.zxwk.cpt.common.bean.ThreadPage;
import cc.jallarel.zxwk.cpt.common.utils.NetworkUtils;
import cc.jallarel.zxwk.cpt.common.utils.ToastUtils;
import cc.jallarel.zxwk.cpt.common.weight.SwipeItemLayout;
import cc.jallarel.zxwk.cpt.common.weight.recylerview.CommonLoadMoreView;
import cc.jallarel.zxwk.cpt.mine.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

import fragment.BaseViewModelFragment;

import java.util.ArrayList;
import java.util.List;

public class CollectionFragment extends BaseViewModelFragment<LoanViewModel, MineFragmentCollectionBinding> implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * A page with fewer items than this is treated as the last one.
     */
    private static final int PAGE_COUNT = 10;
    private int page = 1;
    private PostingMultipleAdapter adapter;
    /**
     * Holds the latest hint from setUserVisibleHint; onRefresh and the first load do nothing while
     * it is false.
     */
    private boolean isRefreshing = false;
    private boolean firstLoad = true;
    /**
     * True only between a load-more increment and its outcome, so a rollback undoes at most one
     * step.
     */
    private boolean pageAdvanced = false;


    /**
     * Returns a fresh instance with no arguments.
     */
    public static CollectionFragment onCopySuccess() {
        return new CollectionFragment();
    }

    @NonNull
    @Override
    protected Class<LoanViewModel> getViewModelClass() {
        return LoanViewModel.class;
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.mine_fragment_collection;
    }

    @Override
    protected void initView() {
        adapter = new PostingMultipleAdapter(new ArrayList<>());
        binding.recyclerView.addItemDecoration(new ToggleTopDividerDecoration(BaseApplication.getInstance(), 1.0F, ContextCompat.getColor(BaseApplication.getInstance(), R.color.common_bg)));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));

        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.common_adapter_view_empty_2, binding.recyclerView, false);
        emptyView.setMinimumHeight(getResources().getDimensionPixelOffset(R.dimen.common_extend_min_height));
        adapter.setEmptyView(emptyView);
        adapter.setLoadMoreView(new CommonLoadMoreView());
        adapter.bindToRecyclerView(binding.recyclerView);
        binding.recyclerView.addItemDecoration(new SwipeItemLayout.SwipeItemDecoration(getContext()));

        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(this, binding.recyclerView);
        binding.refreshLayout.setOnRefreshListener(this);
        // Only taps on itemSlide act. The row's thread tid and position go to submitForm, and
        // onCollectRemoved later removes the position that submitLiveData reports.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            List<Object> data = adapter1.getData();
            if (view.getId() == R.id.itemSlide) {
                viewModel.submitForm(position, ((ThreadItem) data.get(position)).getThread().getThreadTid(), "tid", 1);
            }
        });
    }

    @Override
    protected void initListeners() {
        binding.setViewModel(viewModel);
        viewModel.pageLiveData.observe(this, this::onDataLoaded);
        viewModel.submitLiveData.observe(this, this::onCollectRemoved);

    }

    private void onDataLoaded(ThreadPage result) {
        binding.refreshLayout.setRefreshing(false);
        // A missing page or item list counts as a failure: the page steps back so the same page is
        // asked for again.
        if (result == null || result.getItems() == null) {
            rollBackPage();
            adapter.loadMoreFail();
        } else {
            // Success confirms the increment, so a later failure will not roll this page back.
            pageAdvanced = false;
            List<ThreadItem> list = result.getItems();
            // Code 1 replaces the list; any other code appends. For example, ten items give
            // loadMoreComplete, while seven give loadMoreEnd and no further loading.
            if (result.getCode() == 1) {
                adapter.setNewData(list);
            } else if (list != null) {
                adapter.addData(list);
            }
            if (list != null) {
                if (list.size() < PAGE_COUNT) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
            } else {
                adapter.loadMoreFail();
            }
        }
    }

    /**
     * Shows a confirmation toast, then drops the row at the reported position.
     */
    private void onCollectRemoved(Integer pos) {
        ToastUtils.show("取消收藏成功");
        adapter.remove(pos);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initObservers() {
        // Runs from setUserVisibleHint. If the hint comes before binding or viewModel exist,
        // nothing happens and firstLoad stays true. The spinner is set by hand because
        // setRefreshing does not call onRefresh.
        if (firstLoad && isRefreshing && binding != null && binding.refreshLayout != null && viewModel != null) {
            binding.refreshLayout.setRefreshing(true);
            firstLoad = false;
            onRefresh();
        }
    }


    @Override
    public void onRefresh() {
        if (isRefreshing && binding != null && binding.refreshLayout != null && viewModel != null) {
            // Restarts at page 1 and forgets any pending increment.
            page = 1;
            pageAdvanced = false;
            viewModel.loadPage(1, "favorite");
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Offline, the page is not advanced, so the same page is requested again and a failure has
        // nothing to undo. Online on page 2, page 3 is asked for; if it fails, the page drops back
        // to 2.
        if (NetworkUtils.isNetworkAvailable()) {
            page++;
            pageAdvanced = true;
        }
        viewModel.loadPage(page, "favorite");
    }

    private void rollBackPage() {
        // Decrements only once per increment, even if several failure callbacks fire.
        if (pageAdvanced) {
            page--;
            pageAdvanced = false;
        }
    }

    @Override
    protected boolean isSharedViewModel() {
        return false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Stores the hint before retrying the first load, which reads it.
        this.isRefreshing = isVisibleToUser;
        initObservers();
    }

    @Override
    protected void onLoadFailed(Throwable e) {
        super.onLoadFailed(e);
        rollBackPage();
        binding.refreshLayout.setRefreshing(false);
        adapter.loadMoreFail();
    }

    @Override
    protected void onSubmitFailed(Throwable exception) {
        super.onSubmitFailed(exception);
        rollBackPage();
        binding.refreshLayout.setRefreshing(false);
        adapter.loadMoreFail();
    }

    @Override
    protected void onRefreshFailed(Throwable exception) {
        super.onRefreshFailed(exception);
        rollBackPage();
        binding.refreshLayout.setRefreshing(false);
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
