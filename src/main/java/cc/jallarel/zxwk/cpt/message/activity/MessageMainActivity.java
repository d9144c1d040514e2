/*
 * Shows the full notice list on one pull-to-refresh screen with no paging. The view model's
 * notices stream feeds showMessages, which stops the spinner and replaces the adapter's whole
 * list. Loads start from onRefresh, which runs on a pull and also on every onResume, so coming
 * back to the screen reloads it. initRequest only turns the spinner on, and each error callback
 * turns it off again.
 */
package cc.jallarel.zxwk.cpt.message.activity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cc.jallarel.zxwk.cpt.common.BaseApplication;
import cc.jallarel.zxwk.cpt.common.activity.BaseMvvmActivity;
import cc.jallarel.zxwk.cpt.common.utils.RecyclerViewEmptyViews;
import cc.jallarel.zxwk.cpt.message.adapter.MessageMainAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.state.LoginEvent;

import app.state.LogoutEvent;

import app.divider.ToggleTopDividerDecoration;

import binding.message.R;

import ui.messagebinding.MessageMainBinding;

import viewmodel.notice.NoticeViewModel;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/message/main")
public class MessageMainActivity extends BaseMvvmActivity<NoticeViewModel, MessageMainBinding>
        implements
        SwipeRefreshLayout.OnRefreshListener {

    private MessageMainAdapter adapter;

    @Override
    protected void initParams() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.message_activity_main;
    }

    @NonNull
    @Override
    protected Class<NoticeViewModel> getViewModelClass() {
        return NoticeViewModel.class;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // The observer is bound to this activity as lifecycle owner, so each loadNotices result
        // arrives through showMessages.
        viewModel.notices.observe(this, this::showMessages);
    }

    /**
     * The spinner is stopped even when the adapter does not exist yet, in which case the received
     * list is dropped.
     */
    private void showMessages(List messages) {
        binding.refreshLayout.setRefreshing(false);
        if (adapter != null) {
            adapter.setNewData(messages);
        }
    }

    @Override
    protected void initView() {
        binding.titleBar.titleText.setText("消息通知");
        binding.titleBar.backImage.setOnClickListener(v -> finish());
        binding.refreshLayout.setOnRefreshListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        binding.recyclerView.addItemDecoration(
                new ToggleTopDividerDecoration(this, 1.0F, getResources()
                        .getColor(
                                R.color.common_bg)));
        // Starts empty; rows only ever come from showMessages via setNewData.
        adapter = new MessageMainAdapter(new ArrayList<>());
        RecyclerViewEmptyViews.setMessageEmptyView(binding.recyclerView, adapter);
        adapter.bindToRecyclerView(binding.recyclerView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        onRefresh();
    }

    @Override
    protected void initRequest() {
        // Only shows the spinner; the request itself is sent by onResume through onRefresh.
        binding.refreshLayout.setRefreshing(true);
    }

    @Override
    public void onRefresh() {
        viewModel.loadNotices();
    }

    @Override
    protected void onLoginIn(@NonNull LoginEvent event) {

    }

    @Override
    protected void onLoginOut(@NonNull LogoutEvent event) {

    }

    /**
     * Each of the three error paths stops the spinner after the base handling, otherwise a failed
     * load would leave it spinning.
     */
    @Override
    protected void onLoadError(Throwable e) {
        super.onLoadError(e);
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    protected void onSaveError(Throwable e) {
        super.onSaveError(e);
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    protected void onRequestError(Throwable e) {
        super.onRequestError(e);
        binding.refreshLayout.setRefreshing(false);
    }
}
