/*
 * Shows one filtered list of threads in a RecyclerView, fed by ThreadViewModel.loadThreads. The
 * first time the fragment becomes visible, it schedules refreshWithFilter, which reloads page 1
 * through onUidChanged and adds a spinner to loadLayout; scrolling to the end calls
 * onLoadMoreRequested for the next page. Every result arrives through the threadsLiveData
 * observer, which removes the spinner, replaces or appends rows, and decides from the batch size
 * whether more can be loaded. The page counter, nextCursor and filter are shared by the refresh
 * and load-more paths, so both send the same floor, type, filter and cursor.
 */
package cc.jallarel.zxwk.cpt.forum.fragment.postingdetail;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cc.jallarel.zxwk.cpt.common.BaseApplication;
import cc.jallarel.zxwk.cpt.common.adapter.PostingMultipleAdapter;
import cc.jallarel.zxwk.cpt.common.utils.LogUtils;
import cc.jallarel.zxwk.cpt.common.utils.NetworkUtils;
import cc.jallarel.zxwk.cpt.common.weight.ProgressView;
import cc.jallarel.zxwk.cpt.common.weight.recylerview.CommonLoadMoreView;
import cc.jallarel.zxwk.cpt.forum.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.base.BaseSubFragment;
import app.forum.binding.ForumFragmentMainpostItemBinding;
import app.divider.BottomDividerDecoration;
import app.state.LoginEvent;
import app.state.LogoutEvent;
import app.viewmodel2.ThreadViewModel;

import java.util.ArrayList;

/**
 * @Description 帖子子列表模板
 */
@Route(path = "/forum/postingitem")
public class PostingItemFragment extends BaseSubFragment<ThreadViewModel, ForumFragmentMainpostItemBinding>
        implements BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Page number sent with each request; refresh resets it to 1, and load-more raises it only
     * while the network is connected.
     */
    private int page = 1;
    private PostingMultipleAdapter adapter;
    /**
     * True until the first refresh starts; after that, becoming visible again does not reload.
     */
    private boolean needRefresh = true;
    /**
     * Last filter passed to onUidChanged, reused by refreshWithFilter and by every load-more
     * request.
     */
    private String filter = "";
    private String mTypeId, mFloor;
    private ProgressView loadingView;

    @Override
    @NonNull
    protected Class<ThreadViewModel> getViewModelClass() {
        return ThreadViewModel.class;
    }

    /**
     * Stores floor under "fid" and typeId under "type_id"; initView reads them back from these
     * keys, so the two must stay in step.
     */
    @Deprecated
    public static PostingItemFragment newInstance(String floor, String typeId) {
        PostingItemFragment fragment = new PostingItemFragment();
        Bundle bundle = new Bundle();
        bundle.putString("fid", floor);
        bundle.putString("type_id", typeId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initData() {

    }

    //新的帖子列表的nextcursor
    private String nextCursor = "";

    @Override
    protected void initListeners() {
        viewModel.threadsLiveData.observe(this, threadPage -> {
            hideProgress();
            // A missing page or item list counts as a failed load, so the load-more footer shows
            // its failure state and nothing is added.
            if (threadPage == null || threadPage.getItems() == null) {
                adapter.loadMoreFail();
                return;
            }
            LogUtils.d("=========================getPage()=" + threadPage.getCode(), new Object[0]);

            // A code of 1 replaces the list with this batch; any other code appends it below the
            // rows already shown.
            if (threadPage.getCode() == 1) {
                adapter.setNewData(threadPage.getItems());
            } else {
                adapter.addData(threadPage.getItems());
            }
            // A batch of 10 items counts as full: 7 items end paging, while 10 items keep paging
            // open and save the message as the cursor for the next request.
            if (threadPage.getItems().size() < 10) {
                adapter.loadMoreEnd();
            } else {
                nextCursor = threadPage.getMessage();
                adapter.loadMoreComplete();
            }

        });
    }

    @Override
    protected boolean isSharedViewModel() {
        return false;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.forum_fragment_mainpost_item;
    }

    @Override
    protected void initView() {
        // Arguments are optional; without them mFloor and mTypeId stay null and are passed as null
        // to loadThreads.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mFloor = bundle.getString("fid");
            mTypeId = bundle.getString("type_id");
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        binding.recyclerView.addItemDecoration(new BottomDividerDecoration(BaseApplication.getInstance(), 0.5f,
                ContextCompat.getColor(BaseApplication.getInstance(), R.color.common_bg)));
        adapter = new PostingMultipleAdapter(new ArrayList<>());
        adapter.setType(1);
        // The empty view is inflated against the RecyclerView without attaching it, so its layout
        // params fit the list; the minimum height keeps it visible when the list has no rows.
        View view= LayoutInflater.from(getContext()).inflate(R.layout.common_adapter_view_empty_2,binding.recyclerView,false);
        view.setMinimumHeight(getResources().getDimensionPixelOffset(R.dimen.common_extend_min_height));
        adapter.setEmptyView(view);
        adapter.setLoadMoreView(new CommonLoadMoreView());
        binding.recyclerView.setAdapter(adapter);
        adapter.setEnableLoadMore(true);
        // Registering this fragment as the listener makes the adapter call onLoadMoreRequested
        // when the user reaches the end.
        adapter.setOnLoadMoreListener(this, binding.recyclerView);

    }

    @Override
    protected void initObservers() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        // Only a visible call while needRefresh is still true triggers a load, so in practice only
        // the first one does.
        if (needRefresh && userVisible) {
            LogUtils.d("=========================setUserVisibleHint=======",new Object[0]);
            // Posting to a Handler runs the refresh on a later pass of the current thread's
            // message loop instead of inside the visibility callback.
            new Handler().post(this::refreshWithFilter);
        }
    }

    private boolean userVisible;

    private void refreshWithFilter() {
        onUidChanged(filter);
    }

    @Override
    public void onUidChanged(String filter) {
        this.filter = filter;
        LogUtils.d("=========================subRefresh======mFilter=" + filter,new Object[0]);
        // The filter is saved before this check, so a call while hidden loads nothing but still
        // changes what later requests send.
        if (userVisible) {
            if (binding == null || binding.recyclerView == null)
                return;
            if (viewModel == null) {
                return;
            }
            // A new ProgressView is added to loadLayout on each refresh; hideProgress removes the
            // most recent one when the result or a failure arrives.
            binding.loadLayout.setVisibility(View.VISIBLE);
            loadingView = new ProgressView(getContext());
            loadingView.setPadding(SizeUtils.dp2px(10), SizeUtils.dp2px(12), SizeUtils.dp2px(10), SizeUtils.dp2px(12));
            binding.loadLayout.addView(loadingView);
            page = 1;
            needRefresh = false;

            // Refresh sends page 1 together with whatever cursor the last full batch left in
            // nextCursor.
            viewModel.loadThreads(nextCursor, page, mFloor, mTypeId, "", this.filter, "", "3");

        }
    }

    @Override
    public void showProgress() {
        if (binding == null || binding.recyclerView == null)
            return;
        // Despite its name, this only scrolls the list back to the top.
        binding.recyclerView.scrollToPosition(0);
    }

    @Override
    public void onLoadMoreRequested() {
        // While offline, page stays the same, so the request repeats the last page number instead
        // of skipping one.
        if (NetworkUtils.isConnected()) {
            page++;
        }
        viewModel.loadThreads(nextCursor, page, mFloor, mTypeId, "", filter, "", "3");
    }

    /**
     * Stops the spinner, then hides loadLayout and removes the spinner from it. This dereferences binding
     * without a null check.
     */
    private void hideProgress() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
            loadingView.stopAnimation();
        }
        binding.loadLayout.setVisibility(View.GONE);
        binding.loadLayout.removeView(loadingView);

    }

    /**
     * Each failure path removes the spinner after the base class has handled the error.
     */
    @Override
    protected void onLoadFailed(Throwable t) {
        super.onLoadFailed(t);
        hideProgress();
    }

    @Override
    protected void onSubmitFailed(Throwable t) {
        super.onSubmitFailed(t);
        hideProgress();
    }

    @Override
    protected void onRefreshFailed(Throwable t) {
        super.onRefreshFailed(t);
        hideProgress();
    }

    @Override
    protected void onLogin(@NonNull LoginEvent event) {

    }

    @Override
    protected void onLogout(@NonNull LogoutEvent event) {

    }
}
