/*
 * Shows personal prompt notices in a list that loads pages by pull-to-refresh and by load-more at
 * the list's end. page holds the last accepted page and loadingPage the one requested. onRefresh
 * sets both to 1, and onLoadMoreRequested asks for the following page. onPageLoaded, fed by the
 * promptNotices observer, commits loadingPage to page, then replaces the list for page 1 or
 * appends otherwise. Any error stops the spinner and flags the load-more footer as failed.
 */
package cc.jallarel.zxwk.cpt.message.activity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cc.jallarel.zxwk.cpt.common.BaseApplication;
import cc.jallarel.zxwk.cpt.common.activity.BaseMvvmActivity;
import cc.jallarel.zxwk.cpt.common.utils.NetworkUtils;
import cc.jallarel.zxwk.cpt.common.utils.RecyclerViewEmptyViews;
import cc.jallarel.zxwk.cpt.message.adapter.SubPersonalAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;

import binding.message.R;

import ui.messagebinding.SubPersonalBinding;

import viewmodel.notice.PromptNoticeViewModel;

import bean.message.PagedResult;

import app.state.LoginEvent;

import app.state.LogoutEvent;

import java.util.ArrayList;

@Route(path = "/message/personal")
public class MessageSubPersonalActivity extends BaseMvvmActivity<PromptNoticeViewModel, SubPersonalBinding>
        implements
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    private SubPersonalAdapter adapter;
    /**
     * Last page whose items were shown; moved forward only in onPageLoaded.
     */
    private int page = 1;
    /**
     * Page requested most recently; becomes page once its result is applied.
     */
    private int loadingPage = 1;

    @Override
    protected void initParams() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.message_activity_message_sub_personal;
    }

    @NonNull
    @Override
    protected Class<PromptNoticeViewModel> getViewModelClass() {
        return PromptNoticeViewModel.class;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        viewModel.promptNotices.observe(this, this::onPageLoaded);
    }

    private void onPageLoaded(PagedResult pagedResult) {
        binding.refreshLayout.setRefreshing(false);
        // A null result or null item list keeps page as it was and only resets the footer.
        if (pagedResult != null && pagedResult.getItems() != null) {
            if (adapter != null) {
                // page only advances when the adapter exists, so a result arriving with no adapter
                // leaves page at its old value.
                page = loadingPage;
                // Example: page 1 after a refresh replaces the rows; page 3 after a load-more is
                // added below the existing ones.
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
        binding.titleBar.titleText.setText(getString(R.string.message_personal));
        binding.titleBar.backImage.setOnClickListener(v -> finish());
        binding.recyclerView.setLayoutManager(
                new LinearLayoutManager(BaseApplication.getInstance()));
        adapter = new SubPersonalAdapter(new ArrayList<>());
        RecyclerViewEmptyViews.setMessageEmptyViewWithLoadMore(binding.recyclerView, adapter);
        adapter.bindToRecyclerView(binding.recyclerView);
        // Makes the adapter call onLoadMoreRequested when the end of the list is reached.
        adapter.setOnLoadMoreListener(this, binding.recyclerView);
        adapter.setEnableLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        page = 1;
        loadingPage = 1;
        viewModel.loadPromptNotices(page);
    }

    @Override
    public void onLoadMoreRequested() {
        // Example: page 1 online gives loadingPage 2; offline it stays 1, so the same page is
        // asked for again.
        loadingPage = page;
        if (NetworkUtils.isNetworkAvailable()) {
            loadingPage++;
        }
        viewModel.loadPromptNotices(loadingPage);
    }

    @Override
    protected void initRequest() {
        // Turns the spinner on and requests page 1 immediately.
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
     * Failure leaves page alone, so tapping the failed footer retries the same page number.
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
