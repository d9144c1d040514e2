/*
 * Shows the user's followed forum sections as a horizontal strip inside a collapsing app bar,
 * above a view pager with one posting-list tab per GuideScreen. onRefresh asks FollowViewModel for
 * the follow state (the tabs) and, when logged in, for the followed sections. The followers
 * LiveData feeds updateTopList and followState feeds onPostingsLoaded, which appends tab fragments
 * for titles not seen before. The fragments list is the same instance the pager adapter holds, so
 * appending and then notifying adds tabs. The first refresh waits until the page is visible, and
 * FollowBlockEvent from the section list triggers another.
 */
package cc.jallarel.zxwk.cpt.forum.fragment.main;

import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cc.jallarel.zxwk.cpt.common.BaseApplication;
import cc.jallarel.zxwk.cpt.common.utils.AppHelper;
import cc.jallarel.zxwk.cpt.common.utils.LogUtils;
import cc.jallarel.zxwk.cpt.forum.R;
import cc.jallarel.zxwk.cpt.forum.adapter.TopBlockAdapter;
import cc.jallarel.zxwk.cpt.forum.fragment.postinglist.PostingFollowListFragment;
import cc.jallarel.zxwk.cpt.forum.fragment.postinglist.PostingListBaseFragment;
import app.forum.binding.ForumFragmentMainFocusBinding;
import app.state.LoginEvent;
import app.state.LogoutEvent;
import app.guide.GuideScreen;
import app.guide.GuideScreenResponse;
import app.prefs.FollowBlockEvent;
import fragment.BaseViewModelFragment;
import app.ui.pager.PostingListPagerAdapter;
import app.viewmodel.home.FollowViewModel;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能描述：关注列表fragment
 */

public class FollowFragment extends BaseViewModelFragment<FollowViewModel, ForumFragmentMainFocusBinding> implements SwipeRefreshLayout.OnRefreshListener {
	/**
	 * Package-private so FollowItemClickListener can read the tapped item from its data.
	 */
	TopBlockAdapter topAdapter;
	private PostingListPagerAdapter pagerAdapter;
	private boolean visible = false;
	private boolean firstLoad = true;
	/**
	 * Shared with pagerAdapter; in this file tabs are only appended, never removed.
	 */
	private List<PostingListBaseFragment> fragments = new ArrayList<>();
	public static FollowFragment newInstance() {
		return new FollowFragment();
	}

	@NonNull
	@Override
	protected Class<FollowViewModel> getViewModelClass() {
		return FollowViewModel.class;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.forum_fragment_main_focus;
	}

	@Override
	protected void initParams() {

	}

	@Override
	protected void initView() {
		binding.swipeRefreshLayout.setOnRefreshListener(this);
		// The cast selects one overload of addOnOffsetChangedListener for the method reference.
		binding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout>) this::onOffsetChanged);
		initTopRecyclerView();
		initViewPager();
	}

	// pull-to-refresh only while the app bar is fully expanded
	private void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
		// The offset is 0 when fully expanded and negative as the bar collapses; for example, -120
		// turns refresh off.
		if (verticalOffset >= 0) {
			binding.swipeRefreshLayout.setEnabled(true);
		} else {
			binding.swipeRefreshLayout.setEnabled(false);
		}
	}

	@Override
	protected void initData() {

	}

	@Override
	protected void initListeners() {
		viewModel.followers.observe(this, this::updateTopList);
		viewModel.followState.observe(this, this::onPostingsLoaded);
	}

	private void updateTopList(List topDatas) {
		// Both the strip and its container are hidden on null or empty input, and the list is
		// still handed to the adapter so old items are replaced.
		if (topDatas == null || topDatas.size() == 0) { //头部版块展示
			binding.blockRecyclerView.setVisibility(View.GONE);
			binding.blocksLayout.setVisibility(View.GONE);
		} else {
			binding.blockRecyclerView.setVisibility(View.VISIBLE);
			binding.blocksLayout.setVisibility(View.VISIBLE);
		}
		topAdapter.setNewData(topDatas);
	}


	private void onPostingsLoaded(GuideScreenResponse response) {
		binding.swipeRefreshLayout.setRefreshing(false);
		List<GuideScreen> datas = response.getGuideScreens();
		if (datas == null) return;
		for (GuideScreen data : datas) {
			boolean addFragment = false;
			for (PostingListBaseFragment postingListBaseFragment : this.fragments) {
				// The flag is true when a tab whose onCopySuccess value equals this screen title
				// already exists. Example: tabs A and B with screens A, B and C adds only C.
				if (data.getScreenTitle().equals(postingListBaseFragment.onCopySuccess())) {
					addFragment = true;
					break;
				}
			}

			if (!addFragment) {
				PostingFollowListFragment fragment = PostingFollowListFragment.newInstance("follow", data.getScreenKey());
				fragment.setUid(data.getScreenTitle());
				this.fragments.add(fragment);
			}
		}
		LogUtils.debug("fragmentList size:" + this.fragments.size());
		this.pagerAdapter.notifyDataSetChanged();
		binding.tabLayout.notifyDataSetChanged();
		// Keeps as many pages on each side alive as there are screens in this response.
		binding.viewPager.setOffscreenPageLimit(datas.size());
	}

	private void initTopRecyclerView() {
		// The pager starts with the empty fragments list; tabs appear only after onPostingsLoaded.
		topAdapter = new TopBlockAdapter(true, true);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(BaseApplication.getInstance());
		linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		binding.blockRecyclerView.setLayoutManager(linearLayoutManager);
		binding.blockRecyclerView.setAdapter(topAdapter);
		topAdapter.setOnItemClickListener(new FollowItemClickListener(this));
	}

	private void initViewPager() {
		this.pagerAdapter = new PostingListPagerAdapter(getChildFragmentManager(), this.fragments);
		binding.viewPager.setAdapter(this.pagerAdapter);
		binding.tabLayout.setViewPager(binding.viewPager);
		binding.tabLayout.notifyDataSetChanged();
	}

	@Override
	protected boolean isSharedViewModel() {
		return false;
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	@Keep
	public void followBlockChangeEvent(FollowBlockEvent event) {
		onRefresh();
	}

	@Override
	public void onRefresh() {
		// Requested even when logged out, so the tabs still load.
		viewModel.updateFollowState();
		int cur = binding.viewPager.getCurrentItem();
		// The index check covers the case where the pager reports a position with no tab yet.
		if (this.fragments != null && this.fragments.size() > 0 && cur < this.fragments.size()) {
			this.fragments.get(cur).showProgress();
		}
		if (AppHelper.isLoggedIn()) {
			viewModel.loadFollowers();
		} else {
			// With no login, the followed sections are not requested, so the spinner is stopped
			// here.
			binding.swipeRefreshLayout.setRefreshing(false);
		}
	}

	@Override
	protected void onLogin(@NonNull LoginEvent event) {
		// Reloads both lists without the spinner or tab progress that onRefresh shows.
		viewModel.loadFollowers();
		viewModel.updateFollowState();
	}

	@Override
	protected void onLogout(@NonNull LogoutEvent event) {
		// Clears the strip's items directly, without a request.
		topAdapter.setNewData(new ArrayList<>());
	}

	@Override
	protected void onSubmitFailed(Throwable e) {
		super.onSubmitFailed(e);
		binding.swipeRefreshLayout.setRefreshing(false);
	}

	@Override
	protected void onLoadFailed(Throwable e) {
		super.onLoadFailed(e);
		binding.swipeRefreshLayout.setRefreshing(false);
	}

	@Override
	protected void onRefreshFailed(Throwable e) {
		super.onRefreshFailed(e);
		binding.swipeRefreshLayout.setRefreshing(false);
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		visible = isVisibleToUser;
		initObservers();
	}

	@Override
	protected void initObservers() {
		// Also waits for swipeRefreshLayout, which onRefresh uses; firstLoad makes this run once.
		if (visible && firstLoad && binding != null && viewModel != null && binding.swipeRefreshLayout != null) {
			firstLoad = false;
			onRefresh();
		}
	}
}
