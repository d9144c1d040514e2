/*
 * Shows a pull-to-refresh list of forum sections and lets the user follow or unfollow each one.
 * The first load runs once, the first time the page becomes visible. Loads come from
 * SectionViewModel.loadSections and arrive in showList through the sections LiveData. Follow taps
 * go through BlockItemChildClickListener to toggleFollow, and the result comes back in
 * onFollowToggled, which flips the flag locally. The refreshPending flag picks whether a new load
 * replaces the locally edited list. Leaving the page after a toggle posts FollowBlockEvent, and
 * receiving one triggers a refresh.
 */
package cc.jallarel.zxwk.cpt.forum.fragment.main;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cc.jallarel.zxwk.cpt.common.BaseApplication;
import cc.jallarel.zxwk.cpt.common.utils.RecyclerViewEmptyViews;
import cc.jallarel.zxwk.cpt.common.utils.ToastUtils;
import cc.jallarel.zxwk.cpt.forum.R;
import cc.jallarel.zxwk.cpt.forum.adapter.BlockAdapter;
import app.forum.binding.ForumFragmentMainBlockBinding;
import app.state.LoginEvent;
import app.state.LogoutEvent;
import app.prefs.FollowBlockEvent;
import fragment.BaseViewModelFragment;
import app.forum.ForumSection;
import app.viewmodel.home.SectionViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能描述：板块列表
 */

public class BlockFragment extends BaseViewModelFragment<SectionViewModel, ForumFragmentMainBlockBinding> implements SwipeRefreshLayout.OnRefreshListener {
	private BlockAdapter adapter;
	/**
	 * Holds the adapter's own list after a follow toggle; showList shows it instead of incoming
	 * data unless refreshPending is set.
	 */
	private List<ForumSection> posts; //临时缓存post，避免改动导致的刷新覆盖
	private boolean visible = false;
	/**
	 * Cleared by initObservers so its load runs once per fragment instance.
	 */
	private boolean firstLoad = true;
	private boolean refreshPending = false; //进行刷新加载
	/**
	 * Set by a follow toggle; from then on, every call to setUserVisibleHint with false posts
	 * FollowBlockEvent.
	 */
	private boolean dataChanged = false;

	@NonNull
	@Override
	protected Class<SectionViewModel> getViewModelClass() {
		return SectionViewModel.class;
	}

	public static BlockFragment newInstance() {
		return new BlockFragment();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.forum_fragment_main_block;
	}

	@Override
	protected void initParams() {

	}

	@Override
	protected void initView() {
		binding.swipeRefreshLayout.setOnRefreshListener(this);
		initRecyclerView();
	}

	private void initRecyclerView() {
		adapter = new BlockAdapter(new ArrayList<>());
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
		RecyclerViewEmptyViews.setDefaultEmptyView(binding.recyclerView, this.adapter);
		adapter.bindToRecyclerView(binding.recyclerView);
		adapter.setOnItemChildClickListener(new BlockItemChildClickListener(this));
	}

	@Override
	protected void initData() {

	}

	@Override
	protected void initListeners() {
		viewModel.sections.observe(this, this::showList);
		viewModel.followResult.observe(this, this::onFollowToggled);
	}

	/**
	 * The spinner stops before the null check, so a null value still ends the refresh. Example:
	 * after a toggle, posts holds 5 edited sections; a later load with refreshPending false keeps
	 * showing those 5, while one from onRefresh replaces them.
	 */
	private void showList(ArrayList allPostDatas) {
		binding.swipeRefreshLayout.setRefreshing(false);
		if (allPostDatas == null) return;
		if (refreshPending) {
			refreshPending = false;
			adapter.setNewData(allPostDatas);
		} else {
			if (posts != null && posts.size() > 0) {
				adapter.setNewData(posts);
			} else {
				adapter.setNewData(allPostDatas);
			}
		}
		// The footer is removed first so repeated loads never stack footers; it is added only when
		// the incoming list is non-empty, whichever list is shown.
		adapter.removeAllFooterView();
		if (allPostDatas.size() > 0) {
			// Inflates from the parent fragment's activity, so this fragment must be hosted as a
			// child fragment.
			View footer = LayoutInflater.from(getParentFragment().getActivity()).inflate(R.layout.forum_layout_footer_text, binding.recyclerView, false);
			adapter.addFooterView(footer);
		}
	}

	private void onFollowToggled(Integer position) {
		posts = adapter.getData();
		ForumSection section = posts.get(position);
		// "0" becomes "1"; any other value, including "1", becomes "0".
		section.info.setIsFavorite("0".equals(posts.get(position).info.getIsFavorite()) ? "1" : "0");
		ToastUtils.show("操作成功");
		adapter.notifyDataSetChanged();
		dataChanged = true;
	}

	@Override
	public void onRefresh() {
		// Set before the load so the next showList drops the cached list in favour of fresh data.
		refreshPending = true;
		viewModel.loadSections();
	}

	@Override
	protected boolean isSharedViewModel() {
		return false;
	}

	@Override
	protected void onLogin(@NonNull LoginEvent event) {
		onRefresh();
	}

	@Override
	protected void onLogout(@NonNull LogoutEvent event) {
		onRefresh();
	}

	@Override
	protected void onLoadFailed(Throwable e) {
		super.onLoadFailed(e);
		binding.swipeRefreshLayout.setRefreshing(false);
	}

	@Override
	protected void onSubmitFailed(Throwable e) {
		super.onSubmitFailed(e);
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
		// notify other pages once this page is left after a follow change
		if (dataChanged && !isVisibleToUser) {
			EventBus.getDefault().post(new FollowBlockEvent());
		}
	}

	@Override
	protected void initObservers() {
		// Skips calls that come before binding and viewModel exist.
		if (visible && firstLoad && binding != null && viewModel != null) {
			firstLoad = false;
			viewModel.loadSections();
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	@Keep
	public void followBlockChangeEvent(FollowBlockEvent event) {
		onRefresh();
	}
}
