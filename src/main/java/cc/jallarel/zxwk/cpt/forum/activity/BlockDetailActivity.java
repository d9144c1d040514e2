/*
 * Shows one forum board: a header with icon, name, follower and post counts and a follow button, a
 * collapsible list of pinned threads, and a tab pager with one PostingItemFragment per thread
 * type. The ReviewViewModel is asked for the board by fid. Its dataLiveData drives showDetail,
 * which fills the header and pinned list and adds tabs, while statusLiveData flips the follow
 * state. Pull-to-refresh and filter selection both go through onRefresh, which reloads the board
 * and hands selectedTypeId to the visible tab. The fragments list is shared with the pager
 * adapter, so tabs are added by appending to it and then notifying the adapter.
 */
package cc.jallarel.zxwk.cpt.forum.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.forum.binding.ForumMainPostBinding;
import app.model.remote.UserIdResult;
import app.prefs.FollowBlockEvent;
import app.state.LoginEvent;
import app.state.LogoutEvent;
import app.ui.pager.PostingDetailPagerAdapter;
import app.viewmodel2.ReviewViewModel;
import app.divider.BottomDividerDecoration;
import cc.jallarel.zxwk.cpt.common.BaseApplication;
import cc.jallarel.zxwk.cpt.common.activity.BaseMvvmActivity;
import cc.jallarel.zxwk.cpt.common.bean.ThreadBean;
import cc.jallarel.zxwk.cpt.common.utils.FileUtils;
import cc.jallarel.zxwk.cpt.common.utils.LogUtils;
import cc.jallarel.zxwk.cpt.common.weight.ProgressView;
import cc.jallarel.zxwk.cpt.forum.R;
import cc.jallarel.zxwk.cpt.forum.adapter.PostingTopStickAdapter;
import cc.jallarel.zxwk.cpt.forum.dialog.BlockTypeDialog;
import cc.jallarel.zxwk.cpt.forum.fragment.postingdetail.PostingItemFragment;
import forum.ForumInfo;
import forum.ThreadType;
import com.bumptech.glide.request.RequestOptions;
import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 板块详情页
 */
@Route(path = "/forum/mainpost")
public class BlockDetailActivity extends BaseMvvmActivity<ReviewViewModel, ForumMainPostBinding> implements SwipeRefreshLayout.OnRefreshListener, BlockTypeDialog.OnBlockTypeSelectListener {
    /**
     * Filled from the Intent extra "fid" by the generated injector; it is sent to the view model
     * and put into each tab's arguments.
     */
    @Autowired(name = "fid")
    String fid;

    /**
     * Thread type id whose tab should be opened first; null or empty leaves the pager on its first
     * tab.
     */
    @Autowired(name = "tid")
    String tid;

    /**
     * Set once a tab matching tid has been selected, so later reloads do not jump back to it.
     */
    private boolean tidApplied;
    /**
     * 1 when the user follows this board and 0 otherwise; set from the server value in showDetail
     * and flipped in onFollowUpdated.
     */
    int followState;

    /**
     * Same list instance handed to PostingDetailPagerAdapter, so appending here and notifying the
     * adapter adds tabs; entries are only ever added.
     */
    private List<PostingItemFragment> fragments = new ArrayList<>();
    private PostingDetailPagerAdapter pagerAdapter;
    /**
     * Filter options from the last loaded board; null until showDetail has run, and indexed by the
     * dialog position in onSelected.
     */
    private List<ForumInfo.ThreadFilter> filterTypes;

    private PostingTopStickAdapter stickAdapter;

    // 置顶帖
    private List<ThreadBean> topItems;
    /**
     * Either all of topItems or a sublist view of its first three, whichever the pinned list
     * currently shows.
     */
    private List<ThreadBean> visibleTopItems;

    @NonNull
    @Override
    protected Class<ReviewViewModel> getViewModelClass() {
        return ReviewViewModel.class;
    }

    @Override
    protected void initParams() {
    }

    @Override
    protected void initRequest() {
        // Shows the spinner before loading; showDetail or one of the error callbacks turns it off.
        binding.refreshLayout.setRefreshing(true);
        viewModel.submit(fid, "");

        int currentItem = binding.viewPager.getCurrentItem();

        // On the first call no tabs exist yet, so only a pager that is already built gets its
        // visible tab reloaded with the current filter.
        if (fragments != null && fragments.size() > 0) {
            fragments.get(currentItem).onUidChanged(selectedTypeId);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.forum_activity_mainpost;
    }

    @Override
    protected void initView() {
        binding.includeBinding.backIv.setVisibility(View.GONE);

        binding.refreshLayout.setOnRefreshListener(this);

        binding.appBarLayout.addOnOffsetChangedListener(this::onOffsetChanged);

        // Pinned list and pager must be set up here, because showDetail uses stickAdapter and
        // showFragments notifies pagerAdapter, and both would otherwise be null.
        onCancel2();
        initViewPager();
    }

    // 仅在 AppBarLayout 完全展开时允许下拉刷新
    private void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // The offset is 0 when fully expanded and negative while collapsing, so an offset of -40
        // disables refresh.
        if (i >= 0) {
            binding.refreshLayout.setEnabled(true);
        } else {
            binding.refreshLayout.setEnabled(false);
        }
    }

    @Override
    protected void initData() {
        // showDetail runs on every board load, the first one and each refresh.
        viewModel.dataLiveData.observe(this, this::showDetail);

        // Any status emission counts as a completed follow toggle; the result value itself is not
        // read.
        viewModel.statusLiveData.observe(this, this::onFollowUpdated);
    }

    private void showDetail(ForumInfo info) {
        binding.refreshLayout.setRefreshing(false);
        if (!TextUtils.isEmpty(info.getIcon())) {
            Glide.with(binding.logoIv).load(info.getIcon()).apply(new RequestOptions()
                    .placeholder(R.mipmap.common_default_holder_square)
                    .error(R.mipmap.common_default_holder_square)
                    .centerCrop()).into(binding.logoIv);
        } else {
            binding.logoIv.setImageResource(R.mipmap.common_default_holder_square);
        }

        binding.includeBinding.titleTv.setText(info.getName());
        binding.blockNameTv.setText(info.getName());

        // Counts arrive as strings and must parse as decimal integers, or Integer.valueOf throws
        // NumberFormatException.
        binding.followerAndPostTv.setText(getString(R.string.forum_follow_and_posting_num,
                FileUtils.formatCount(Integer.valueOf(info.getFavTimes())),
                FileUtils.formatCount(Integer.valueOf(info.getPosts()))));

        // Any value other than "1", null included, means not followed.
        followState = "1".equals(info.getIsFavorite()) ? 1 : 0;
        if (followState == 0) {
            binding.followBtn.setBackgroundResource(R.drawable.forum_focus_unfocused_bg);
            binding.followBtn.setText(getString(R.string.forum_block_un_follow));
            binding.followBtn.setTextColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.common_white));
        } else {
            binding.followBtn.setBackgroundResource(R.drawable.forum_focus_focused_bg);
            binding.followBtn.setText(getString(R.string.forum_block_followed));
            binding.followBtn.setTextColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.common_C7));
        }

        topItems = info.getTopThreads();
        if (topItems == null) {
            topItems = new java.util.ArrayList<>();
        }
        // With more than three pinned threads only the first three show, plus an expand arrow: 5
        // items show 3 with a down arrow, while 2 items show both and no arrow.
        if (topItems.size() > 3) {
            visibleTopItems = topItems.subList(0, 3);
            binding.arrowIv.setImageResource(R.mipmap.forum_down_arrow_1);
            binding.arrowIv.setVisibility(View.VISIBLE);
        } else {
            visibleTopItems = topItems;
            binding.arrowIv.setVisibility(View.GONE);
        }
        stickAdapter.setNewData(visibleTopItems);

        // Adds tabs only for thread types not yet present, so refreshes do not duplicate them.
        showFragments(info.getThreadTypes());

        filterTypes = info.getThreadFilters();

        // Once data is shown, the loading placeholder is hidden and its animation stopped.
        binding.statusBarLayout.setVisibility(View.GONE);

        ProgressView progressView = (ProgressView) binding.includeView.findViewById(R.id.progressView);
        progressView.stopAnimation();
    }

    private void onFollowUpdated(UserIdResult userIdResult) {
        // Toggles the local 0/1 state and restyles the button with the same styles showDetail
        // uses.
        followState = (followState == 0 ? 1 : 0);
        if (followState == 0) {
            binding.followBtn.setBackgroundResource(R.drawable.forum_focus_unfocused_bg);
            binding.followBtn.setText(getString(R.string.forum_block_un_follow));
            binding.followBtn.setTextColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.common_white));
        } else {
            binding.followBtn.setBackgroundResource(R.drawable.forum_focus_focused_bg);
            binding.followBtn.setText(getString(R.string.forum_block_followed));
            binding.followBtn.setTextColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.common_C7));
        }

        // 发出关注板块事件
        EventBus.getDefault().post(new FollowBlockEvent());
    }

    private void onCancel2() {
        binding.stickTopRv.setLayoutManager(new LinearLayoutManager(this));
        binding.stickTopRv.addItemDecoration(new BottomDividerDecoration(this, 0.5f, ContextCompat.getColor(BaseApplication.getInstance(), R.color.common_bg)));
        stickAdapter = new PostingTopStickAdapter();
        stickAdapter.bindToRecyclerView(binding.stickTopRv);
    }

    private void initViewPager() {
        // The adapter keeps a reference to fragments, which is still empty here; tabs appear as
        // showFragments appends to it.
        pagerAdapter = new PostingDetailPagerAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setViewPager(binding.viewPager);
        binding.tabLayout.notifyDataSetChanged();
    }

    private void showFragments(List<ThreadType> threadTypes) {
        // With no types nothing is added and tab selection is skipped.
        if (threadTypes == null) return;
        for (ThreadType panel : threadTypes) {
            boolean exist = false;
            for (PostingItemFragment fragment : fragments) {
                // A type counts as present when a fragment's onCopySuccess value equals its title,
                // the same value passed to setUid below.
                if (panel.getTitle().equals(fragment.onCopySuccess())) {
                    exist = true;
                    break;
                }
            }
            if (!exist) {
                // Each new tab is built through the ARouter route and receives fid and the type id
                // as arguments.
                PostingItemFragment fragment = (PostingItemFragment) ARouter.getInstance().build("/forum/postingitem").navigation();
                fragment.setUid(panel.getTitle());
                Bundle bundle = new Bundle();
                bundle.putString("fid", fid);
                bundle.putString("type_id", panel.getId());
                fragment.setArguments(bundle);
                fragments.add(fragment);
            }

        }
        LogUtils.d("fragmentList size:" + fragments.size());
        pagerAdapter.notifyDataSetChanged();
        binding.tabLayout.notifyDataSetChanged();
        // Keeps every tab's page alive instead of recreating it on swipe.
        binding.viewPager.setOffscreenPageLimit(threadTypes.size());
        LogUtils.d("=======tid=" + tid);
        // Matches tid against type ids: ids ["1","5"] with tid "5" open tab 1 and set tidApplied.
        // If no id matches, tidApplied stays false and a later load tries again.
        if (!tidApplied && !TextUtils.isEmpty(tid)) {
            for (int j = 0; j < threadTypes.size(); j++) {
                if (tid.equals(threadTypes.get(j).getId())) {
                    tidApplied = true;
                    binding.tabLayout.setCurrentTab(j, true);
                }
            }

        }
    }

    @Override
    protected void initListener() {
        binding.arrowIv.setOnClickListener(this::toggleExpand);

        // Post and loan buttons use listeners that route each click through SingleClickAspect.
        binding.postBtn.setOnClickListener(new BlockPostButtonClickListener(this));

        binding.sortIv.setOnClickListener(this::showFilterDialog);

        binding.mainPostLoanBtn.setOnClickListener(new LoanButtonClickListener(this));

        binding.followBtn.setOnClickListener(new FollowBlockClickListener(this));
    }

    private void toggleExpand(View view) {
        // More than three in the adapter means the list is expanded, so it collapses to three;
        // otherwise it expands to all. The arrow is hidden at three or fewer, so a click switches
        // between three and the full list.
        if (stickAdapter.getData().size() > 3) {
            visibleTopItems = topItems.subList(0, 3);
            binding.arrowIv.setImageResource(R.mipmap.forum_down_arrow_1);
        } else {
            visibleTopItems = topItems;
            binding.arrowIv.setImageResource(R.mipmap.forum_up_arrow_1);
        }
        stickAdapter.setNewData(visibleTopItems);
    }

    @Override
    protected void onLoginIn(@NonNull LoginEvent loginEvent) {

    }

    @Override
    protected void onLoginOut(@NonNull LogoutEvent logoutEvent) {

    }

    private void showFilterDialog(View view) {
        // filterTypes is still null if the board has not loaded yet.
        BlockTypeDialog.newInstance(filterTypes).show(getSupportFragmentManager(), "filter");
    }

    /**
     * Key of the chosen filter, empty for none; passed to the visible tab by onRefresh and
     * initRequest.
     */
    private String selectedTypeId = "";


    @Override
    public void onRefresh() {
        viewModel.submit(fid, "");

        int currentItem = binding.viewPager.getCurrentItem();

        if (fragments != null && fragments.size() > 0) {
            // Every tab shows its progress view, but only the visible one reloads with the filter:
            // with 3 tabs and currentItem 1, only tab 1 reloads.
            for (int i = 0; i < fragments.size(); i++) {
                if (currentItem == i) {
                    fragments.get(i).onUidChanged(selectedTypeId);
                }
                fragments.get(i).showProgress();
            }
        }
        LogUtils.d("=========================onRefresh=======");
        LogUtils.d("=========================currentItem=" + currentItem + "====fragmentList.size()=" + fragments.size());
    }

    @Override
    protected void onLoadError(Throwable throwable) {
        // Each error path stops the refresh spinner after the base handling.
        super.onLoadError(throwable);
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    protected void onSaveError(Throwable throwable) {
        super.onSaveError(throwable);
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    protected void onRequestError(Throwable throwable) {
        super.onRequestError(throwable);
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onSelected(int position) {
        // position indexes filterTypes from the last load; the new key takes effect on the refresh
        // that follows.
        selectedTypeId = filterTypes.get(position).getKey();
        LogUtils.d("=========================typeSelect=======");
        onRefresh();
    }
}
