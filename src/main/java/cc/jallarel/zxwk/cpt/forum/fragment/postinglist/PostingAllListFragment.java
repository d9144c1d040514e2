/*
 * Non-follow feed built on PostingListBaseFragment: it supplies the empty view and the requests,
 * sending "0" as the fourth argument of loadPostingList. Refresh and load-more both run only while
 * the fragment is visible and its binding and view model exist, and any failed request marks the
 * load-more footer as failed.
 */
package cc.jallarel.zxwk.cpt.forum.fragment.postinglist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import cc.jallarel.zxwk.cpt.common.utils.NetworkUtils;
import cc.jallarel.zxwk.cpt.common.utils.LogUtils;
import cc.jallarel.zxwk.cpt.common.weight.recylerview.CommonLoadMoreView;
import cc.jallarel.zxwk.cpt.forum.R;

import app.state.LoginEvent;
import app.state.LogoutEvent;

/**
 * @Description 非关注feed模板
 */
public class PostingAllListFragment extends PostingListBaseFragment {

    /**
     * PostingListBaseFragment.initParams reads these arguments back under the same "guideType" and
     * "type" keys.
     */
    public static PostingAllListFragment newInstance(String guideType, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("guideType", guideType);
        bundle.putString("type", type);
        PostingAllListFragment fragment = new PostingAllListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupEmptyView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.common_adapter_view_empty_2,binding.recyclerView,false);
        view.setMinimumHeight(getResources().getDimensionPixelOffset(R.dimen.common_extend_min_height));
        adapter.setEmptyView(view);
        adapter.setLoadMoreView(new CommonLoadMoreView());
    }

    @Override
    public void showProgress() {
        LogUtils.d("刷新帖子列表1",new Object[0]);
        if (userVisible) {
            if (binding == null || viewModel == null) {
                return;
            }
            LogUtils.d("刷新帖子列表2",new Object[0]);
            // Refresh always restarts at page 1 but keeps the current nextCursor.
            page = 1;
            viewModel.loadPostingList(page, guideType, type, "0", nextCursor);
        }
    }

    @Override
    public void hideProgress() {
        // Only scrolls to the top; the spinner itself is removed by hideLoading in the base class.
        if (binding == null || binding.recyclerView == null)
            return;
        binding.recyclerView.scrollToPosition(0);
    }

    @Override
    public void onLoadMoreRequested() {
        if (userVisible) {
            if (binding == null || viewModel == null) {
                return;
            }

            // Page is raised only when the network is connected, so an offline retry asks for the
            // same page again.
            if (NetworkUtils.isConnected()) {
                page++;
            }
            viewModel.loadPostingList(page, guideType, type, "0", nextCursor);

        }
    }

    @Override
    protected void onLogin(@NonNull LoginEvent event) {
    }

    @Override
    protected void onLogout(@NonNull LogoutEvent event) {
    }

    /**
     * The base class removes the spinner first; loadMoreFail then lets the user retry from the
     * footer.
     */
    @Override
    protected void onLoadFailed(Throwable t) {
        super.onLoadFailed(t);
        adapter.loadMoreFail();
    }

    @Override
    protected void onSubmitFailed(Throwable t) {
        super.onSubmitFailed(t);
        adapter.loadMoreFail();
    }

    @Override
    protected void onRefreshFailed(Throwable t) {
        super.onRefreshFailed(t);
        adapter.loadMoreFail();
    }
}
