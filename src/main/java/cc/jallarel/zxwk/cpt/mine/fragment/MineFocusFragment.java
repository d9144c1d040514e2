/*
 * Shows the users someone follows as a paged list with pull-to-refresh and load-more. Loads go
 * through ListCountViewModel.loadListTwo, whose listTwo results replace or extend the adapter.
 * Follows and confirmed unfollows from FocusItemClickListener go through updateCountOne, whose
 * countOne result removes the row and posts a TextBean on EventBus. initObservers starts the first
 * refresh.
 */
package cc.jallarel.zxwk.cpt.mine.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.divider.FirstItemTopDividerDecoration;
import app.mine.binding.MineFragmentFcousandfansBinding;
import app.state.LoginEvent;
import app.state.LogoutEvent;
import app.state.TextBean;
import app.viewmodel5.ListCountViewModel;
import cc.jallarel.zxwk.cpt.common.BaseApplication;
import cc.jallarel.zxwk.cpt.common.utils.NetworkUtils;
import cc.jallarel.zxwk.cpt.common.utils.RecyclerViewEmptyViews;
import cc.jallarel.zxwk.cpt.common.utils.ToastUtils;
import cc.jallarel.zxwk.cpt.common.weight.recylerview.CommonLoadMoreView;
import cc.jallarel.zxwk.cpt.mine.R;
import cc.jallarel.zxwk.cpt.mine.adapter.MineFocusAdapter;
import cc.jallarel.zxwk.cpt.mine.dialog.FollowOpHintDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;

import fragment.BaseViewModelFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFocusFragment extends BaseViewModelFragment<ListCountViewModel, MineFragmentFcousandfansBinding> implements SwipeRefreshLayout.OnRefreshListener,
        FollowOpHintDialog.OnFollowOpHintListener, BaseQuickAdapter.RequestLoadMoreListener {
    private final static String cancelTag = "canclefocus";
    MineFocusAdapter adapter;
    /**
     * Id sent by onPositionSelected; FocusItemClickListener sets it on each child tap.
     */
    String targetUserId;
    /**
     * Latest unfollow dialog shown by FocusItemClickListener.
     */
    FollowOpHintDialog cancelDialog;
    private String userId;
    /**
     * Page last loaded. It is reset to 1 on refresh and moves to a load-more's page only when that
     * page arrives.
     */
    private int page = 1; //用于记录当前的页码

    public static MineFocusFragment newInstance(String targrtUserId) {
        MineFocusFragment fragment = new MineFocusFragment();
        Bundle args = new Bundle();
        args.putString("userId", targrtUserId);
        fragment.setArguments(args);
        return fragment;

    }

    @NonNull
    @Override
    protected Class<ListCountViewModel> getViewModelClass() {
        return ListCountViewModel.class;
    }

    @Override
    protected void initParams() {
    }

    @Override
    protected void initListeners() {
        viewModel.listTwo.observe(this, followPage -> {
            ((MineFragmentFcousandfansBinding) binding).refreshLayout.setRefreshing(false);
            // Without a result only load-more ends. With one, getTotal() is stored as page and
            // decides: 1 swaps in the new follows, and other values add them after the current
            // rows when present.
            if (followPage != null) {
                page = followPage.getTotal();

                if (followPage.getTotal() == 1) {
                    adapter.setNewData(followPage.getFollows());
                } else {
                    if (followPage.getFollows() != null) {
                        adapter.addData(followPage.getFollows());
                    }
                }

                // Ten rows or more keep load-more open; fewer, or none, end it.
                if (followPage.getFollows() != null && followPage.getFollows().size() >= 10) {
                    adapter.loadMoreComplete();
                } else {
                    adapter.loadMoreEnd();
                }

            } else {
                adapter.loadMoreEnd();
            }
        });
        viewModel.countOne.observe(this, integer -> {
            // Drops the row at the emitted index from the list.
            adapter.remove(integer);
            adapter.notifyDataSetChanged();
            // Text "follower" is non-empty, so checkFollowStatus reloads from page 1 in whichever
            // list receives it.
            TextBean textBean = new TextBean();
            textBean.setText("follower");
            EventBus.getDefault().post(textBean);
            ToastUtils.show("操作成功");
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mine_fragment_fcousandfans;
    }

    @Override
    protected void initView() {
        // Arguments exist only when the fragment is built by newInstance, which stores the id
        // under "userId".
        userId = getArguments().getString("userId");
        ((MineFragmentFcousandfansBinding) binding).refreshLayout.setOnRefreshListener(this);
        ((MineFragmentFcousandfansBinding) binding).recyclerView.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance().getApplicationContext()));
        ((MineFragmentFcousandfansBinding) binding).recyclerView.addItemDecoration(new FirstItemTopDividerDecoration(BaseApplication.getInstance(), 9.0F, ContextCompat.getColor(BaseApplication.getInstance(), R.color.common_bg)));
        adapter = new MineFocusAdapter(new ArrayList<>(), userId);
        RecyclerViewEmptyViews.setDefaultEmptyViewMinHeight(((MineFragmentFcousandfansBinding) binding).recyclerView, adapter);
        adapter.setLoadMoreView(new CommonLoadMoreView());
        // The adapter is bound before load-more is enabled; reaching the end of the list then
        // calls onLoadMoreRequested.
        adapter.bindToRecyclerView(((MineFragmentFcousandfansBinding) binding).recyclerView);
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(this, ((MineFragmentFcousandfansBinding) binding).recyclerView);
        // Taps go to FocusItemClickListener, which writes targetUserId and cancelDialog back on
        // this fragment.
        adapter.setOnItemChildClickListener(new FocusItemClickListener(this));
    }

    /**
     * All three failure callbacks stop the spinner and mark the load-more footer failed.
     */
    @Override
    protected void onSubmitFailed(Throwable err) {
        super.onSubmitFailed(err);
        ((MineFragmentFcousandfansBinding) binding).refreshLayout.setRefreshing(false);
        adapter.loadMoreFail();
    }

    @Override
    protected void onLoadFailed(Throwable err) {
        super.onLoadFailed(err);
        ((MineFragmentFcousandfansBinding) binding).refreshLayout.setRefreshing(false);
        adapter.loadMoreFail();
    }

    @Override
    protected void onRefreshFailed(Throwable err) {
        super.onRefreshFailed(err);
        ((MineFragmentFcousandfansBinding) binding).refreshLayout.setRefreshing(false);
        adapter.loadMoreFail();
    }

    @Override
    protected void initObservers() {
        ((MineFragmentFcousandfansBinding) binding).refreshLayout.setRefreshing(true);
        // Shows the spinner before the first load; the listTwo observer clears it.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh and checkFollowStatus both land here and ask for the first page of
        // follows.
        page = 1;
        viewModel.loadListTwo("following", page, userId);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onPositionSelected(int position) {
        // Called when the unfollow dialog is confirmed; the countOne observer then removes the
        // row.
        viewModel.updateCountOne(position, targetUserId, "del");
    }

    @Override
    public void onLoadMoreRequested() {
        // When offline the page is not advanced, so the next attempt asks for the same page
        // instead of skipping one. A page that fails is asked for again too, as page only moves
        // when a page arrives.
        int nextPage = page;
        // Example: with page 3, a connected device asks for 4 and an offline one asks for 3.
        if (NetworkUtils.isConnected()) {
            nextPage++;
        }
        viewModel.loadListTwo("following", nextPage, userId);
    }


    @Override
    protected boolean isSharedViewModel() {
        // This list reads listTwo and countOne; the fans list uses listOne and countTwo of the
        // same view model class.
        return true;
    }

    @Override
    protected void onLogin(@NonNull LoginEvent event) {

    }

    @Override
    protected void onLogout(@NonNull LogoutEvent message) {

    }

    @Keep
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void checkFollowStatus(TextBean textBean) {
        // Empty or null text is ignored.
        if (!TextUtils.isEmpty(textBean.getText())) {
            onRefresh();
        }
    }
}
