/*
 * Shows paged user search results from the SearchViewModel, with a user count, a follow button on
 * each row and navigation to a user's community page when a row is tapped. Paging works like the
 * post search: a keyword change refreshes to page 1, load-more advances pageNum before requesting
 * it, results arrive through userResults, and a failed later page is counted back using
 * pageAdvanced. A follow tap sends the row position to the view model, and followResult later
 * hands back a position whose follow flag is flipped locally before the list is redrawn.
 */
package cc.app.cpt.search.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.bean.UserListResponse;
import app.databinding.SearchResultUserBinding;
import app.state.LoginEvent;
import app.state.LogoutEvent;
import cc.jallarel.zxwk.cpt.common.BaseApplication;
import cc.jallarel.zxwk.cpt.common.aop.logincheck.LoginCheck;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.utils.AppHelper;
import cc.jallarel.zxwk.cpt.common.utils.LogUtils;
import cc.jallarel.zxwk.cpt.common.utils.NetworkUtils;
import cc.jallarel.zxwk.cpt.common.utils.RecyclerViewEmptyViews;
import cc.jallarel.zxwk.cpt.search.R;
import cc.jallarel.zxwk.cpt.search.adapter.searchresult.SearchResultUsersAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import fragment.BaseViewModelFragment;
import com.alibaba.android.arouter.launcher.ARouter;
import search.viewmodel.SearchViewModel;

import java.util.List;

public class SearchUserFragment extends BaseViewModelFragment<SearchViewModel, SearchResultUserBinding> implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    SearchResultUsersAdapter usersAdapter;
    /**
     * 1-based page most recently requested; page 1 replaces the list, and later pages add to it.
     */
    private int pageNum = 1;
    /**
     * Set while a later page is requested, so a failure of that page moves pageNum back to the
     * last page shown and the retry requests the failed page again.
     */
    private boolean pageAdvanced;

    static SearchUserFragment newInstance() {
        return new SearchUserFragment();
    }

    @Override
    @NonNull
    protected Class<SearchViewModel> getViewModelClass() {
        return SearchViewModel.class;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LogUtils.d("onViewCreated", new Object[0]);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.search_fragment_search_result_user;
    }

    @Override
    protected void initView() {
        binding.userCountTv.setText(getString(R.string.search_search_user_num, "0"));
        binding.refreshLayout.setOnRefreshListener(this);
        // A vertical layout that is not reversed, so page 1 is at the top and later pages appear
        // below it.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance(), LinearLayoutManager.VERTICAL, false));
        usersAdapter = new SearchResultUsersAdapter();
        RecyclerViewEmptyViews.setDefaultEmptyViewWithLoadMore(binding.recyclerView, usersAdapter);
        usersAdapter.bindToRecyclerView(binding.recyclerView);
        usersAdapter.setEnableLoadMore(true);
        usersAdapter.setOnLoadMoreListener(this, binding.recyclerView);
        // Handles taps on child views of a row. Only the view with id followRl is acted on; any
        // other child is ignored.
        usersAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @LoginCheck
            @SingleClick
            @Keep
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // @LoginCheck is not woven here: the login check runs by hand.
                if (!AppHelper.isLoggedIn()) { AppHelper.showNoLoginDialog(); return; }
                if (view.getId() == R.id.followRl) {
                    // The spinner is looked up inside the tapped follow view and is shown only if
                    // that view contains one.
                    View progressBar = view.findViewById(R.id.progressBar);
                    if (progressBar != null) {
                        progressBar.setVisibility(View.VISIBLE);
                    }

                    // The user is read from the view's tag rather than from the adapter data. The
                    // last argument is true exactly when the current follow flag is "0".
                    Object tag = view.getTag();
                    if (tag instanceof UserListResponse.UserItem) {
                        UserListResponse.UserItem userItem = (UserListResponse.UserItem) tag;
                        viewModel.followUser(position, userItem.getUserId(), "0".equals(userItem.getUserIsFollow()));
                    }
                }
            }
        });

        usersAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @SingleClick
            @Keep
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<UserListResponse.UserItem> items = usersAdapter.getData();
                // The size check keeps a position that is out of range for the current data from
                // throwing.
                if (items.size() > position) {
                    UserListResponse.UserItem item = items.get(position);
                    // Opens the community page route with the tapped user's id passed as the "uid"
                    // extra.
                    ARouter.getInstance()
                            .build("/forum/personal/mine_community")
                            .withString("uid", item.getUserId())
                            .navigation();
                }
            }
        });
    }

    @Override
    protected void initListeners() {
        LogUtils.d("search initViewModel", new Object[0]);

        viewModel.searchKeyword.observe(this, this::onKeywordChanged);
        viewModel.userResults.observe(this, this::showUserResult);
        // followResult delivers a row position, or -100, after a follow request made from the
        // child-click handler.
        viewModel.followResult.observe(this, this::updateFollowState);
    }

    private void onKeywordChanged(String s) {
        binding.refreshLayout.setRefreshing(true);
        onRefresh();
    }

    /**
     * Follows the same steps as the post list: 10 or more users keeps load-more active, while
     * fewer users or a null list ends it.
     */
    private void showUserResult(UserListResponse response) {
        binding.refreshLayout.setRefreshing(false);
        if (response != null) {
            pageAdvanced = false;
            binding.userCountTv.setText(getString(R.string.search_search_user_num, response.getUserCount()));
            List<UserListResponse.UserItem> userItems = response.getUserList();

            if (pageNum == 1) {
                usersAdapter.setNewData(userItems);
            } else {
                if (userItems != null) {
                    usersAdapter.addData(userItems);
                }
            }

            if (userItems != null && userItems.size() >= 10) {
                usersAdapter.loadMoreComplete();
            } else {
                // 用户数量少于10条，代表可能没有更多数据了，此时需把加载框部分隐藏掉
                usersAdapter.loadMoreEnd();
            }
        } else {
            // A null first page clears the list. A null later page is handled below by rolling the
            // page back and failing the load-more.
            if (pageNum == 1) {
                usersAdapter.setNewData(null);
            }

            if (pageNum != 1) {
                rollBackPage();
                usersAdapter.loadMoreFail();
            }

        }
    }

    private void updateFollowState(Integer position) {
        // -100 means no item to toggle; the list is only redrawn
        if (-100 != position) {
            List<UserListResponse.UserItem> userItems = usersAdapter.getData();
            if (userItems.size() > position) {
                UserListResponse.UserItem item = userItems.get(position);
                // The flip maps "0" to "1" and any other value to "0", so for example "1" becomes
                // "0".
                item.setUserIsFollow("0".equals(item.getUserIsFollow()) ? "1" : "0");
            }
        }
        // The whole list is redrawn even for -100, so every row is bound again from the current
        // data.
        usersAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onRefresh() {
        pageNum = 1;
        pageAdvanced = false;
        viewModel.searchUsers(pageNum);
    }

    @Override
    public void onLoadMoreRequested() {
        // When offline, the page is not advanced and the current pageNum is requested again,
        // leaving nothing to roll back.
        if (NetworkUtils.isConnected()) {
            pageNum++;
            pageAdvanced = true;
        }
        viewModel.searchUsers(pageNum);
    }

    /**
     * Lowers pageNum only after an advance made by load-more, for example 2 back to 1, then clears
     * the flag so repeated calls do nothing more.
     */
    private void rollBackPage() {
        if (pageAdvanced) {
            pageNum--;
            pageAdvanced = false;
        }
    }

    @Override
    public void setUserVisibleHint(boolean state) {
        super.setUserVisibleHint(state);

        // Calls initObservers each time the fragment's visibility hint changes, after the base
        // class has recorded the new state.
        initObservers();
    }

    @Override
    protected void onLoadFailed(Throwable e) {
        super.onLoadFailed(e);

        rollBackPage();
        binding.refreshLayout.setRefreshing(false);
        usersAdapter.loadMoreFail();
    }

    @Override
    protected void onSubmitFailed(Throwable e) {
        super.onSubmitFailed(e);

        rollBackPage();
        binding.refreshLayout.setRefreshing(false);
        usersAdapter.loadMoreFail();
    }

    @Override
    protected void onRefreshFailed(Throwable e) {
        super.onRefreshFailed(e);

        rollBackPage();
        binding.refreshLayout.setRefreshing(false);
        usersAdapter.loadMoreFail();
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected boolean isSharedViewModel() {
        // Returning true here matches SearchPostingFragment, which also observes searchKeyword on
        // SearchViewModel.
        return true;
    }

    @Override
    protected void onLogin(@NonNull LoginEvent loginEvent) {

    }

    @Override
    protected void onLogout(@NonNull LogoutEvent logoutEvent) {

    }

    @Override
    protected void initObservers() {

    }
}
