/*
 * Shows a paged list of replies to a forum post, backed by TopicViewModel. initRequest starts a
 * refresh that asks for page 1, and showReplies receives each page from the topic LiveData. A
 * first page replaces the list and any other page is appended; the reply count decides whether
 * load-more ends. The sort order, the author filter, the cursor and pageNum are shared state read
 * by every loadTopic call, and refresh, sort and filter all go back to page 1. Item clicks and the
 * operation, delete and report dialogs call back here, and the activity then either sends a
 * view-model request or opens another route through ARouter; delete and operation results trigger
 * a refresh.
 */
package cc.jallarel.zxwk.cpt.forum.activity;

import cc.jallarel.zxwk.cpt.common.utils.AppHelper;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.divider.TopBottomDividerDecoration;
import app.forum.binding.ActivityCommentReplyBinding;
import app.forumlist.ReportList;
import app.model.remote.ThreadDetail;
import app.model.remote.ThreadDetail.OperationGroup;
import app.model.remote.ThreadDetail.ThreadPost;
import app.state.FlagsBean;
import app.state.LoginEvent;
import app.state.LogoutEvent;
import app.viewmodel3.TopicViewModel;
import cc.jallarel.zxwk.cpt.common.BaseApplication;
import cc.jallarel.zxwk.cpt.common.activity.BaseMvvmActivity;
import cc.jallarel.zxwk.cpt.common.aop.logincheck.LoginCheck;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.utils.LogUtils;
import cc.jallarel.zxwk.cpt.common.utils.NetworkUtils;
import cc.jallarel.zxwk.cpt.common.utils.ToastUtils;
import cc.jallarel.zxwk.cpt.common.weight.recylerview.CommonLoadMoreView;
import cc.jallarel.zxwk.cpt.forum.R;
import cc.jallarel.zxwk.cpt.forum.adapter.ReplyAdapter;
import cc.jallarel.zxwk.cpt.forum.dialog.CommentOperationDialog;
import cc.jallarel.zxwk.cpt.forum.dialog.DeleteHintDialog;
import cc.jallarel.zxwk.cpt.forum.dialog.ReportDialog;
import cc.jallarel.zxwk.cpt.forum.dialog.ReportOtherDialog;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/forum/mainpost/detailREPLY")
public class CommentReplyActivity extends BaseMvvmActivity<TopicViewModel, ActivityCommentReplyBinding>
        implements SwipeRefreshLayout.OnRefreshListener, CommentOperationDialog.CommentOperationListener, DeleteHintDialog.DeleteListener,
        ReportDialog.OnTypeSelectListener, ReportOtherDialog.OnReportOtherListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Sent with every list request and every route opened from this screen.
     */
    @Autowired(name = "tid")
    String topicId;
    @Autowired(name = "pid")
    String postId;
    @Autowired(name = "fid")
    String forumId;
    ReplyAdapter replyAdapter;
    /**
     * Page of replies last loaded. Refresh, sort and filter reset it to 1, and a load-more's page
     * becomes it only when that page arrives.
     */
    private int pageNum = 1;
    /**
     * Toggled by the order button; showReplies picks the arrow icon from it.
     */
    private String sortOrder = "asc";//(主贴排序 desc:倒序，asc:正序)
    /**
     * When true, each loadTopic call passes authorId so that only that author's replies are asked
     * for; otherwise it passes an empty string.
     */
    private boolean filterPressed = false;
    /**
     * Report reason ids from the detail LiveData; it stays null until that LiveData emits, and the
     * report dialogs index into it.
     */
    private ArrayList<String> commentIds;
    @Autowired(name = "authorId")
    String authorId;
    /**
     * Sent with every loadTopic call, refresh included, and replaced only by a page that is not
     * the last.
     */
    private String nextCursor = ""; //下一页游标

    @Override
    @NonNull
    protected Class<TopicViewModel> getViewModelClass() {
        return TopicViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.forum_activity_commentreply;
    }


    @Override
    protected void initParams() {
    }

    @Override
    protected void initView() {
        // Shows the sort and author-filter buttons in the title bar and hides its right-hand text.
        binding.titleInclude.orderIv.setVisibility(View.VISIBLE);
        binding.titleInclude.floorhostIv.setVisibility(View.VISIBLE);
        binding.titleInclude.rightTv.setVisibility(View.GONE);

        binding.refreshLayout.setOnRefreshListener(this);
        binding.recyclerView.addItemDecoration(new TopBottomDividerDecoration(BaseApplication.getInstance(), 0.5f, ContextCompat.getColor(this, R.color.common_bg)));
        replyAdapter = new ReplyAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        // Inflated against the list without attaching it, so the adapter can place it as its empty
        // view; the minimum height keeps it visible.
        View view = getLayoutInflater().inflate(R.layout.common_recyler_view_empty_view_forum_host_reply, binding.recyclerView, false);
        view.setMinimumHeight(getResources().getDimensionPixelOffset(R.dimen.common_extend_min_height));
        replyAdapter.setEmptyView(view);
        replyAdapter.setLoadMoreView(new CommonLoadMoreView());
        // bindToRecyclerView also sets this adapter on the list, which load-more needs before the
        // listener is attached.
        replyAdapter.bindToRecyclerView(binding.recyclerView);
        replyAdapter.setEnableLoadMore(true);
        replyAdapter.setOnLoadMoreListener(this, binding.recyclerView);
        replyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            // Set on each reply click from whether the post has a stick icon, then passed to the
            // operation dialog.
            private boolean hasReplyContent;

            @Override
            @LoginCheck
            @Keep
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // @LoginCheck is not woven here: the login check runs by hand.
                if (!AppHelper.isLoggedIn()) { AppHelper.showNoLoginDialog(); return; }

                List data = replyAdapter.getData();
                // Skips a position that is no longer in the list, for example after a refresh
                // shortened it.
                if (data.size() > position) {
                    ThreadPost post = (ThreadPost) data.get(position);
                    // For a post already recommended ("1") the request sends "sub"; any other
                    // value sends "add". The row's position goes with the request.
                    if (view.getId() == R.id.agreeIv) {
                        if ("1".equals(post.getIsRecommend())) {
                            //取消推荐
                            viewModel.loadDetail(position, topicId, post.getId(), "sub", 1);
                        } else {
                            //赞同数+1
                            viewModel.loadDetail(position, topicId, post.getId(), "add", 0);
                        }
                    } else if (view.getId() == R.id.replyIv) {
                        // The reply button opens the operation dialog with the post's operation
                        // groups, author and banned flag.
                        List<OperationGroup> list = ((ThreadPost) data.get(position)).getOperation().getGroupList();
                        hasReplyContent = !TextUtils.isEmpty(((ThreadPost) data.get(position)).getStickIcon());
                        CommentOperationDialog.newInstance(post.getId(), post.getAuthor(), post.getAuthorId(), hasReplyContent, list,
                                ((ThreadPost) data.get(position)).getAuthorIsBanned()).show(CommentReplyActivity.this.
                                getSupportFragmentManager(), "CommentOperationDialog");

                    }
                }

            }
        });
    }

    @Override
    protected void initData() {
        binding.setModel(viewModel);

        viewModel.topic.observe(this, this::showReplies);
        //推荐回复刷新
        viewModel.page.observe(this, a->{
            toggleAgree(a);
        });
        
        viewModel.detail.observe(this, this::saveCommentIds);
        // collectResult carries the delete outcome and likeResult the outcome of other operations;
        // either one triggers a refresh.
        viewModel.collectResult.observe(this, this::onDeleteResult);
        viewModel.likeResult.observe(this, this::onOperationDone);

    }

    private void showReplies(ThreadDetail data) {
        if(data == null){
            // A null result counts as a failed page, so the load-more footer offers a retry and the
            // pull spinner of a first page stops.
            binding.refreshLayout.setRefreshing(false);
            replyAdapter.loadMoreFail();
            return;
        }
        // The result's mode is its page number, and 1 marks a first page.
        pageNum = data.getMode();
        if (sortOrder.equals("desc"))
            binding.titleInclude.orderIv.setImageResource(R.mipmap.forum_desc);
        else if (sortOrder.equals("asc"))
            binding.titleInclude.orderIv.setImageResource(R.mipmap.forum_asc);
        if (filterPressed) {
            binding.titleInclude.floorhostIv.setBackgroundResource(R.drawable.forum_common_press_bg);
            binding.titleInclude.floorhostIv.setTextColor(ContextCompat.getColor(this, R.color.common_white));
        } else {
            binding.titleInclude.floorhostIv.setBackgroundResource(R.drawable.forum_common_unpress_bg);
            binding.titleInclude.floorhostIv.setTextColor(ContextCompat.getColor(this, R.color.common_C2));
        }
        // Re-enables the filter button that its click handler disabled while the page was loading.
        binding.titleInclude.floorhostIv.setEnabled(true);

        binding.titleInclude.titleTv.setText("回复（" + data.getReplies() + "）");

        List<ThreadPost> list = data.getPosts();

        // Integer.valueOf throws NumberFormatException if the reply count is not numeric.
        int total = Integer.valueOf(data.getReplies());
        //获取到最大页码
        int maxPage = total % 10 == 0 ? total / 10 : (total / 10) + 1;    //计算出共有几页数据

        // A first page stops the pull spinner and replaces the list; any later page is appended.
        if(data.getMode() == 1){
            binding.refreshLayout.setRefreshing(false);
            replyAdapter.setNewData(list);
        }else {
            replyAdapter.addData(list);
        }

        // Load-more ends only once a page past maxPage arrives. With 25 replies (maxPage 3), page
        // 3 gives 4 <= 3, which is false, so one more page is asked for, and page 4 then ends it.
        // With 0 replies, page 1 gives 1 <= 0 + 1 and ends at once.
        if(maxPage+1 <= data.getMode()){
            replyAdapter.loadMoreEnd();
        }else {
            // The cursor is updated only while more pages remain.
            nextCursor = data.getPagerParameter();
            replyAdapter.loadMoreComplete();
        }

    }

    /**
     * Flips the recommend flag and moves the count by one, so "5" becomes "6" when recommending
     * and "4" when withdrawing. A non-numeric count throws NumberFormatException.
     */
    private void toggleAgree(Integer a) {
        // A refresh meanwhile may have shortened the list; a position past its end is left alone.
        if (a >= replyAdapter.getData().size()) {
            return;
        }
        ThreadPost post = (ThreadPost) replyAdapter.getData().get(a);
        if ("1".equals(post.getIsRecommend())) {
            post.setIsRecommend("0");
            post.setRecommendAdd((Integer.valueOf(post.getRecommendAdd()) - 1) + "");
        } else {
            post.setIsRecommend("1");
            post.setRecommendAdd((Integer.valueOf(post.getRecommendAdd()) + 1) + "");
        }
        // Redraws every row, since only the data object was changed.
        replyAdapter.notifyDataSetChanged();
    }

    private void saveCommentIds(ReportList reportList) {
        commentIds = reportList.getReports();
    }

    private void onDeleteResult(Object success) {

        // A null result is ignored: no toast and no refresh.
        if (success != null) {
            ToastUtils.showToast("删除成功");
            onRefresh();
        }
    }

    private void onOperationDone(Object success) {
        if (success != null) {
            onRefresh();
        }
    }


    @Override
    protected void initListener() {

        // Tapping the content area opens the reply composer for this post, with the current post
        // id as pid.
        binding.contentFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            @Keep
            public void onClick(View view) {
                ARouter.getInstance().build("/forum/reply").withString("tid", topicId).withString("pid", postId)
                        .withString("authorId", authorId).navigation();
            }
        });

        binding.titleInclude.orderIv.setOnClickListener(v -> {
            pageNum = 1;
            // Flips the order, for example "asc" to "desc", and reloads from page 1 with the
            // current filter.
            sortOrder = sortOrder.equals("desc") ? "asc" : "desc";
            viewModel.loadTopic(nextCursor, topicId, sortOrder, pageNum, filterPressed ? authorId : "");
        });
        binding.titleInclude.floorhostIv.setOnClickListener(v -> {
            pageNum = 1;
            filterPressed = !filterPressed;
            // Stays disabled until showReplies re-enables it, so repeated presses cannot stack
            // toggles while a page is loading.
            binding.titleInclude.floorhostIv.setEnabled(false);
            viewModel.loadTopic(nextCursor, topicId, sortOrder, pageNum, filterPressed ? authorId : "");
        });
    }

    @Override
    public void onRefresh() {
        // Every refresh asks for page 1; showReplies then replaces the list because mode is 1.
        pageNum = 1;
        viewModel.loadTopic(nextCursor, topicId, sortOrder, pageNum, filterPressed ? authorId : "");
    }

    @Override
    protected void initRequest() {
        // Shows the spinner by hand, because a refresh started in code does not show it by itself;
        // the first page is then asked for through onRefresh.
        binding.refreshLayout.setRefreshing(true);
        viewModel.loadReplies();
        onRefresh();
    }

    @Override
    protected void onSaveError(Throwable e) {
        super.onSaveError(e);
        binding.refreshLayout.setRefreshing(false);

    }

    @Override
    protected void onLoadError(Throwable e) {
        super.onLoadError(e);
        binding.refreshLayout.setRefreshing(false);
        // A failed load also fails the load-more footer so it offers a retry.
        replyAdapter.loadMoreFail();

    }

    @Override
    protected void onRequestError(Throwable e) {
        super.onRequestError(e);
        binding.refreshLayout.setRefreshing(false);

    }

    @Override
    public void onLoadMoreRequested() {
        // While offline the page number stays the same, so the next attempt asks for the same page
        // again. pageNum moves only when a page arrives, so a failed page is asked for again too.
        int nextPage = pageNum;
        if (NetworkUtils.isNetworkAvailable()) {
            nextPage++;
        }
        viewModel.loadTopic(nextCursor, topicId, sortOrder, nextPage, filterPressed ? authorId : "");
    }

    @Override
    protected void onLoginIn(@NonNull LoginEvent loginEvent) {

    }

    @Override
    protected void onLoginOut(@NonNull LogoutEvent logoutEvent) {

    }


    @Override
    public void setStick(String pid, boolean stick) {
        // Opens the pin screen for the chosen reply; stick tells that screen whether to pin or
        // unpin.
        ARouter.getInstance().build("/forum/comment/totop").withString("tid", topicId).withString("pid", pid).withString("fid", forumId).withBoolean("stick", stick)
                .withString("authorId", authorId)
                .navigation();
    }

    @Override
    public void deleteComment(String pid, int replyDeleteHidden) {
        // Asks for confirmation first; a confirmed delete comes back through onDelete.
        DeleteHintDialog.newInstance(getString(R.string.common_hint), getString(R.string.common_delete_hint), pid, replyDeleteHidden, 2).show(getSupportFragmentManager(), "dialoghint");
    }

    @Override
    public void onCancel2(String pid) {
        // Opens the ban screen for the author of the given reply.
        ARouter.getInstance().build("/forum/comment/banpost").withString("tid", topicId).withString("pid", pid).withString("fid", forumId).navigation();
    }

    @Override
    public void onOtherReportSelected(String pid) {
        ARouter.getInstance().build("/forum/comment/reportother").withString("tid", topicId).withString("pid", pid).navigation();
    }

    @Override
    @LoginCheck
    @Keep
    public void report(String pid) {
        // @LoginCheck is not woven here: the login check runs by hand.
        if (!AppHelper.isLoggedIn()) { AppHelper.showNoLoginDialog(); return; }
        // Passes the reason ids saved from the detail LiveData together with the reply id.
        ReportDialog.newInstance(commentIds, pid).show(getSupportFragmentManager(), "report");
    }


    @Override
    public void replyComment(String pid, String comment, String authorId) {
        // An empty pid falls back to the topic id, so the reply is sent with the topic as its pid.
        ARouter.getInstance().build("/forum/reply").withString("tid", topicId).withString("pid", TextUtils.isEmpty(pid) ? topicId : pid)
                .withString("authorId", authorId).navigation();
    }

    @Override
    public void onDelete(int replyDeleteHidden, String pid) {
        // The outcome comes back through collectResult to onDeleteResult, which shows a toast and
        // refreshes.
        viewModel.collectTopic(topicId, pid, "1", "", "", "0");
    }

    @Override
    public void onReportTypeSelected(int type, String content) {
        // type is used as an index into commentIds, so it must lie within that list and the list
        // must already be loaded.
        viewModel.submitReply(topicId, content, commentIds.get(type));
    }

    @Override
    public void onReportOtherSubmitted(String content, String commentId) {
        // The reason id comes from the other-report dialog instead of from commentIds.
        viewModel.submitReply(topicId, content, commentId);
    }

    /**
     * Runs on the main thread through EventBus; the list is refreshed only when the event's fourth
     * flag is set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    public void reply(FlagsBean contentFlags) {
        if (contentFlags != null) {
            LogUtils.debug("====ThreadRefreshEvent============" + "回复列表刷新了");
            if (contentFlags.getFourthFlag()) {
                onRefresh();
            }
        }
    }


}
