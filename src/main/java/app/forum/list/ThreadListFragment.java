/*
 * Shows a paged list for the uid from its arguments, fetched through CommentViewModel.loadComments
 * with the type "thread": page 1 the first time the fragment is visible, and further pages when
 * the list reaches its end. Results arrive on commentsLiveData and go to showThreads, which swaps
 * in or appends the rows and decides whether more can be loaded. The page number and the
 * pageAdvanced flag are shared by the request paths, the result handler and the failure callbacks,
 * which step back an unconfirmed page so it is fetched again on the next scroll.
 */
package app.forum.list;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseRefreshFragment;
import app.divider.ToggleTopDividerDecoration;
import app.forum.binding.ForumFragmentPersonalccBinding;
import app.state.LoginEvent;
import app.state.LogoutEvent;
import app.viewmodel2.CommentViewModel;

import cc.jallarel.zxwk.cpt.common.BaseApplication;
import cc.jallarel.zxwk.cpt.common.adapter.PostingMultipleAdapter;
import com.blankj.utilcode.util.NetworkUtils;
import cc.jallarel.zxwk.cpt.common.weight.ProgressView;
import cc.jallarel.zxwk.cpt.common.weight.recylerview.CommonLoadMoreView;
import cc.jallarel.zxwk.cpt.forum.R2;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class ThreadListFragment  extends BaseRefreshFragment<CommentViewModel, ForumFragmentPersonalccBinding> implements
    BaseQuickAdapter.RequestLoadMoreListener {


    private int page=1;
    private PostingMultipleAdapter adapter;
    private ProgressView progressView;
    private String uid2;
    private boolean firstLoad = true;
    private boolean visibleToUser;
    /**
     * Set only while a load-more increment awaits its result; rollBackPage reads it to know
     * whether page must drop by one.
     */
    private boolean pageAdvanced;


    public static ThreadListFragment newInstance(String uid) {

        ThreadListFragment fragment = new ThreadListFragment();
        Bundle args = new Bundle();
        args.putString("uid", uid);
        fragment.setArguments(args);
        return fragment;
    }


    @NonNull
    @Override
    protected Class<CommentViewModel> getViewModelClass() {
        return CommentViewModel.class;
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initView() {
        // The adapter starts with an empty list, so it has a data list before the first page
        // arrives.
        adapter = new PostingMultipleAdapter(new ArrayList<>());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        binding.recyclerView.addItemDecoration(new ToggleTopDividerDecoration(BaseApplication.getInstance(), 1.0f, ContextCompat.getColor(BaseApplication.getInstance(), R2.color.common_C9)));
        View emptyView = LayoutInflater.from(getContext()).inflate(R2.layout.common_adapter_view_empty_2, binding.recyclerView, false);
        emptyView.setMinimumHeight(getResources().getDimensionPixelOffset(R2.dimen.common_extend_min_height));

        adapter.setEmptyView(emptyView);

        adapter.setLoadMoreView(new CommonLoadMoreView());

        binding.recyclerView.setAdapter(adapter);
        adapter.setEnableLoadMore(true);

        adapter.setOnLoadMoreListener(this, binding.recyclerView);

    }

    @Override
    protected int getLayoutId() {
        return R2.layout.forum_fragment_personalcc ;
    }

    @Override
    public void showProgress() {
        // Returns early while the fragment is hidden or not yet bound; firstLoad stays true in
        // that case, so the next time it becomes visible the load is retried.
        if(!visibleToUser || binding==null || binding.recyclerView==null|| viewModel == null)
            return;
            binding.loadLayout.setVisibility(View.VISIBLE);
            progressView = new ProgressView(getContext());
            progressView.setPadding(SizeUtils.dp2px(10.0F), SizeUtils.dp2px(12.0F), SizeUtils.dp2px(10.0F), SizeUtils.dp2px(12.0F));
            binding.loadLayout.addView(progressView);
            // The reset to page 1 makes showThreads replace the rows, and clearing pageAdvanced
            // keeps a failure here from lowering page below 1.
            page = 1;
            pageAdvanced = false;
            firstLoad = false;
            viewModel.loadComments(uid2, "thread", page);
    }

    @Override
    public void hideProgress() {
        if(binding==null || binding.recyclerView==null) return;
        binding.recyclerView.scrollToPosition(0);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visibleToUser = isVisibleToUser;
        if (firstLoad && visibleToUser) {
            // Load the first page the first time the page becomes visible
            new Handler().post(this::showProgress);
        }
    }

    private void hideLoading() {
        binding.loadLayout.setVisibility(View.GONE);
        if (progressView != null) {
            progressView.setVisibility(View.GONE);
            progressView.stopAnimation();
        }

    }

    @Override
    public void onLoadMoreRequested() {
        // With no connection page is not raised, so the request repeats the current page; e.g.
        // with page 3 shown offline, page 3 is requested again.
        if (NetworkUtils.isConnected()) {
            page += 1;
            pageAdvanced = true;
        }
        viewModel.loadComments(uid2, "thread", page);
    }

    @Override
    protected boolean isSharedViewModel() {
        return false;
    }

    @Override
    protected void initListeners() {
        binding.setModel(viewModel);
        viewModel.commentsLiveData.observe(this, this::showThreads);
    }

    /**
     * A null list is handled as a failure. Page 1 replaces the rows and other pages are appended;
     * a full page of 10 or more, e.g. page 2 with 10 rows, keeps load-more on, while fewer ends
     * it.
     */
    private void showThreads(List list) {
        hideLoading();
        if (null==list){
            rollBackPage();
            adapter.loadMoreFail();
            return;
        }
        // The result is confirmed, so a failure callback arriving afterwards does not roll the
        // page back.
        pageAdvanced = false;
        if(page == 1) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
        if (list.size()<10) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    /**
     * Lowers page by one only if the last load-more raised it, e.g. page 4 back to 3, then clears
     * the flag so a second failure cannot lower it again.
     */
    private void rollBackPage() {
        if (pageAdvanced) {
            page -= 1;
            pageAdvanced = false;
        }
    }

    @Override
    protected void initObservers() {
        Bundle bundle =getArguments();
        if (bundle!=null){
            // The uid stored by newInstance feeds every loadComments call; if there are no
            // arguments, uid2 stays null.
            uid2 = bundle.getString("uid");
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onRefreshFailed(Throwable throwable) {

        // Failure callbacks all undo an unconfirmed page step, flag the load-more footer as failed
        // for retry, and hide the loader.
        super.onRefreshFailed(throwable);
        rollBackPage();
        adapter.loadMoreFail();
        hideLoading();

    }

    @Override
    protected void onSubmitFailed(Throwable throwable) {
        super.onSubmitFailed(throwable);
        rollBackPage();
        adapter.loadMoreFail();
        hideLoading();
    }

    @Override
    protected void onLoadFailed(Throwable throwable) {
        super.onLoadFailed(throwable);
        rollBackPage();
        adapter.loadMoreFail();
        hideLoading();

    }

    @Override
    protected void onLogout(@NonNull LogoutEvent logoutEvent) {

    }

    @Override
    protected void onLogin(@NonNull LoginEvent loginEvent) {

    }
}
