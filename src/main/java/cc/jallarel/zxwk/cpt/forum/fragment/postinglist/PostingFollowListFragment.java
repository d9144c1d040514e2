/*
 * Follow feed built on PostingListBaseFragment, sending "1" as the fourth argument of
 * loadPostingList. Its empty view shows a follow button wired to PostingFollowClickListener. A
 * signed-out user sees an emptied list unless the type is "recommend". Login, logout and
 * FollowBlockEvent all lead back to showProgress, and the followChanged flag defers a reload to
 * the next time the tab becomes visible.
 */
package cc.jallarel.zxwk.cpt.forum.fragment.postinglist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import cc.jallarel.zxwk.cpt.common.utils.AppHelper;
import cc.jallarel.zxwk.cpt.common.utils.LogUtils;
import cc.jallarel.zxwk.cpt.common.weight.recylerview.CommonLoadMoreView;
import cc.jallarel.zxwk.cpt.forum.R;

import app.prefs.FollowBlockEvent;
import app.state.LoginEvent;
import app.state.LogoutEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PostingFollowListFragment extends PostingListBaseFragment {
    /**
     * The one type that is still loaded when nobody is signed in.
     */
    private static final String RECOMMEND_TYPE = "recommend";
    /**
     * Set by a follow/block change or a login, and cleared when a visible refresh starts.
     */
    private boolean followChanged = false;

    public static PostingFollowListFragment newInstance(String gt, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("guideType", gt);
        bundle.putString("type", type);

        PostingFollowListFragment fragment = new PostingFollowListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupEmptyView() {

        // Inflated against the RecyclerView without attaching it; the minimum height keeps the
        // follow prompt visible when the list has no rows.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.common_recyler_view_empty_view_forumain,binding.recyclerView,false);
        view.setMinimumHeight(getResources().getDimensionPixelOffset(R.dimen.common_extend_min_height));
        View tv = view.findViewById(R.id.doFollowTv);
        tv.setVisibility(View.VISIBLE);
        // Each new empty view gets its own listener, which holds this fragment.
        tv.setOnClickListener(new PostingFollowClickListener(PostingFollowListFragment.this));
        adapter.setEmptyView(view);
        adapter.setLoadMoreView(new CommonLoadMoreView());

    }

    @Override
    public void showProgress() {
        LogUtils.d("subRefresh--->type:" + type,new Object[0]);
        // When signed out on any type but "recommend", the list is cleared and the spinner removed
        // without a request, so a logout empties an open follow feed.
        if (!AppHelper.isLoggedIn() && !RECOMMEND_TYPE.equals(type)) {
            if (adapter != null) {
                adapter.setNewData(new ArrayList<>());
            }
            hideLoading();
            return;
        }

        if (userVisible) {
            if (binding == null || viewModel == null) {
                return;
            }
            // Cleared before the request, so a later visibility change does not reload again
            // unless a new change arrives.
            followChanged = false;
            page = 1;
            viewModel.loadPostingList(page, guideType, type, "1", nextCursor);
        }
    }

    @Override
    public void hideProgress() {
        if (binding == null || binding.recyclerView == null)
            return;
        binding.recyclerView.scrollToPosition(0);
    }

    /**
     * Runs on the main thread for each FollowBlockEvent; it only marks the feed as stale and
     * leaves the reload to setUserVisibleHint.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    public void followBlockChangeEvent(FollowBlockEvent event) {
        followChanged = true;
    }

    @Override
    protected void onLogin(@NonNull LoginEvent event) {
        LogUtils.d("subRefresh--->loginIn",new Object[0]);
        // Marks a reload as pending; showProgress clears it when the tab is visible.
        followChanged = true;
        showProgress();
    }

    @Override
    protected void onLogout(@NonNull LogoutEvent event) {
        // Calling showProgress while signed out clears the list, except for the "recommend" type,
        // which reloads when visible.
        LogUtils.d("subRefresh--->loginOut",new Object[0]);
        showProgress();
    }

    @Override
    public void onLoadMoreRequested() {
        if (userVisible) {
            if (binding == null || viewModel == null) {
                return;
            }

            // Unlike the non-follow feed, page rises even when offline.
            page++;
            viewModel.loadPostingList(page, guideType, type, "1", nextCursor);
        }
    }

    /**
     * 关注或屏蔽状态变化后，页面再次可见时刷新列表
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // super runs first and updates userVisible, so showProgress sees the new value. Example: a
        // login while the tab is hidden leaves followChanged true; when the tab is shown, this
        // call reloads page 1 and clears the flag.
        if (followChanged && isVisibleToUser) {
            showProgress();
        }
    }

    /**
     * These failure overrides add nothing, so the base class's hideLoading still removes the
     * spinner.
     */
    @Override
    protected void onLoadFailed(Throwable t) {
        super.onLoadFailed(t);
    }

    @Override
    protected void onRefreshFailed(Throwable t) {
        super.onRefreshFailed(t);
    }

    @Override
    protected void onSubmitFailed(Throwable t) {
        super.onSubmitFailed(t);
    }
}
