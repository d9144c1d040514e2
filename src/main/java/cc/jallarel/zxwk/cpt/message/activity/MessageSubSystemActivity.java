/*
 * Shows system announcements in a list that loads pages by pull-to-refresh and by load-more at the
 * bottom. page tracks the last page applied and loadingPage the page requested. onRefresh resets
 * both to 1 and onLoadMoreRequested chooses the next page. The announceNotices observer
 * onPageLoaded copies loadingPage into page, then replaces the list on page 1 or appends later
 * pages. Errors stop the spinner and mark the load-more footer failed without changing page.
 */
package cc.jallarel.zxwk.cpt.message.activity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cc.jallarel.zxwk.cpt.common.BaseApplication;
import cc.jallarel.zxwk.cpt.common.activity.BaseMvvmActivity;
import cc.jallarel.zxwk.cpt.common.utils.NetworkUtils;
import cc.jallarel.zxwk.cpt.common.utils.RecyclerViewEmptyViews;
import cc.jallarel.zxwk.cpt.message.adapter.SubSystemAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.state.LoginEvent;

import ui.messagebinding.SubSystemBinding;

import viewmodel.notice.AnnounceNoticeViewModel;

import binding.message.R;

import bean.message.PagedResult;

import app.state.LogoutEvent;

import java.util.ArrayList;

@Route(path = "/message/system")
public class MessageSubSystemActivity extends BaseMvvmActivity<AnnounceNoticeViewModel, SubSystemBinding>
        implements
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    private SubSystemAdapter adapter;
    /**
     * Last page whose result was accepted; only onPageLoaded changes it after a refresh.
     */
    private int page = 1;
    /**
     * Page of the pending request, copied into page when its result comes back.
     */
    private int loadingPage = 1;

    @Override
    protected void initParams() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.message_activity_message_sub_system;
    }

    @NonNull
    @Override
    protected Class<AnnounceNoticeViewModel> getViewModelClass() {
        return AnnounceNoticeViewModel.class;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        viewModel.announceNotices
                .observe(this, this::onPageLoaded);
    }

    private void onPageLoaded(PagedResult pagedResult) {
        binding.refreshLayout.setRefreshing(false);
        // A null result or item list leaves page as it was and just resets the load-more footer.
        if (pagedResult != null && pagedResult.getItems() != null) {
            // Set before the adapter check, so page moves forward even when there is no adapter to
            // show the items.
            page = loadingPage;
            if (adapter != null) {
                // Example: refresh gives page 1 and the list is swapped; a later result for page 2
                // is appended after it.
                if (page == 1) {
                    adapter.setNewData(pagedResult.getItems());
                } else {
                    adapter.addData(pagedResult.getItems());
                }
                // a page shorter than 10 items means there is nothing more to load
                if (pagedResult.getItems().size() < 10) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
            }
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    protected void initView() {
        binding.titleBar.titleText.setText(getString(R.string.message_system));
        binding.titleBar.backImage.setOnClickListener(v -> finish());
        binding.recyclerView.setLayoutManager(
                new LinearLayoutManager(BaseApplication.getInstance()));
        adapter = new SubSystemAdapter(new ArrayList<>());
        RecyclerViewEmptyViews.setMessageEmptyViewWithLoadMore(binding.recyclerView, adapter);
        adapter.bindToRecyclerView(binding.recyclerView);
        // Has the adapter call onLoadMoreRequested once the list is scrolled to its end.
        adapter.setOnLoadMoreListener(this, binding.recyclerView);
        adapter.setEnableLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        page = 1;
        loadingPage = 1;
        viewModel.loadAnnounceNotices(page);
    }

    @Override
    public void onLoadMoreRequested() {
        // Example: page 2 with network gives loadingPage 3; without network loadingPage stays 2
        // and page 2 is fetched again.
        loadingPage = page;
        if (NetworkUtils.isNetworkAvailable()) {
            loadingPage = page + 1;
        }
        viewModel.loadAnnounceNotices(loadingPage);
    }

    @Override
    protected void initRequest() {
        // Starts the spinner and fetches page 1 at once.
        binding.refreshLayout.setRefreshing(true);
        onRefresh();
    }

    @Override
    protected void onLoginIn(@NonNull LoginEvent event) {

    }

    @Override
    protected void onLoginOut(@NonNull LogoutEvent event) {

    }

    /**
     * page is left unchanged on error, so a retry from the failed footer requests the same page
     * number again.
     */
    @Override
    protected void onLoadError(Throwable e) {
        super.onLoadError(e);
        binding.refreshLayout.setRefreshing(false);
        adapter.loadMoreFail();
    }

    @Override
    protected void onSaveError(Throwable e) {
        super.onSaveError(e);
        binding.refreshLayout.setRefreshing(false);
        adapter.loadMoreFail();
    }

    @Override
    protected void onRequestError(Throwable e) {
        super.onRequestError(e);
        binding.refreshLayout.setRefreshing(false);
        adapter.loadMoreFail();
    }
}
