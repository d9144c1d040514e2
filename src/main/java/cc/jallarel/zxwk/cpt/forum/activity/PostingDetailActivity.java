/*
 * Shows a forum thread: a web fragment renders the post body, and a RecyclerView with an inflated
 * header lists its replies page by page. Requests go through PostDetailViewModel, and initData
 * routes each LiveData result to a handler that updates the reply list, the agree and favorite
 * state, and the counters. Each counter keeps its exact number in the view's tag. EventBus events
 * from the web page and other screens drive reloads and the loading and error overlay. Two
 * AppSettings flags are cleared in initParams, and bindPostDetail turns the notify flag back on;
 * postingDetailLoadingEnd reads both to choose between reloading replies and hiding the overlay.
 * Share icons go through the UMeng share API, and a completed share is reported to the view model
 * only when logged in.
 */
package cc.jallarel.zxwk.cpt.forum.activity;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cc.jallarel.zxwk.cpt.common.BaseApplication;
import cc.jallarel.zxwk.cpt.common.activity.BaseMvvmActivity;
import cc.jallarel.zxwk.cpt.common.aop.logincheck.LoginCheck;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.bean.ShareItem;
import cc.jallarel.zxwk.cpt.common.bean.ThreadBean;
import cc.jallarel.zxwk.cpt.common.bean.UserBean;
import cc.jallarel.zxwk.cpt.common.dialog.CommonShareDialog;
import cc.jallarel.zxwk.cpt.common.utils.AppHelper;
import cc.jallarel.zxwk.cpt.common.utils.LinkRouter;
import cc.jallarel.zxwk.cpt.common.utils.LogUtils;
import cc.jallarel.zxwk.cpt.common.utils.NetworkUtils;
import cc.jallarel.zxwk.cpt.common.utils.RecyclerViewEmptyViews;
import cc.jallarel.zxwk.cpt.common.utils.ToastUtils;
import cc.jallarel.zxwk.cpt.common.weight.ProgressView;
import cc.jallarel.zxwk.cpt.forum.R;
import cc.jallarel.zxwk.cpt.forum.adapter.ReplyAdapter;
import cc.jallarel.zxwk.cpt.forum.adapter.ThumbsUpAdapter;
import cc.jallarel.zxwk.cpt.forum.dialog.AwardRecordDialog;
import cc.jallarel.zxwk.cpt.forum.dialog.CommentOperationDialog;
import cc.jallarel.zxwk.cpt.forum.dialog.DeleteHintDialog;
import cc.jallarel.zxwk.cpt.forum.dialog.PostAwardDialog;
import cc.jallarel.zxwk.cpt.forum.dialog.ReportDialog;
import cc.jallarel.zxwk.cpt.forum.fragment.postingdetail.PostingDetailWebFragment;

import app.divider.TopBottomDividerDecoration;
import app.forum.binding.ForumActivityPostingDetailBinding;
import app.model.remote.RankResponse;
import app.model.remote.ThreadDetail;
import app.model.remote.UserIdResult;
import app.forumlist.ReportList;
import app.prefs.AppSettings;
import app.state.FlagsBean;
import app.state.HiddenContentEvent;
import app.state.LoginEvent;
import app.state.LogoutEvent;
import app.state.NoteBean;
import app.state.ReplyPostEvent;
import app.viewmodel3.PostDetailViewModel;
import api.model.ApiCodes;
import api.model.HttpResponse;
import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/forum/mainpost/detail")
public class PostingDetailActivity extends BaseMvvmActivity<PostDetailViewModel, ForumActivityPostingDetailBinding> implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, CommonShareDialog.OnShareSelectListener, CommentOperationDialog.CommentOperationListener, DeleteHintDialog.DeleteListener, PostAwardDialog.AwardListener, ReportDialog.OnTypeSelectListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Counts above this show as "99+" in setCountText while the tag keeps the exact value, e.g.
     * 150 shows "99+" with tag "150".
     */
    private static final int MAX_DISPLAY_COUNT = 99;

    // Set once the detail has finished loading; suppresses the error view afterwards
    private boolean loaded = false;

    @Autowired(name = "fid")
    String fid;

    @Autowired(name = "forum_name")
    String forumName;

    @Autowired(name = "tid")
    String tid;

    @Autowired(name = "pid")
    String pid;

    @Autowired(name = "authorId")
    String authorId;

    @Autowired(name = "url")
    String url;

    /**
     * Read by the title click: 2 opens the forum for fid, 1 closes this screen, and any other
     * value does nothing.
     */
    @Autowired(name = "type")
    int type;

    private View headerView;
    private TextView thumbsUpText, allReplyText, ascText, descText, awardRecordText;
    private RecyclerView thumbsUpRecycler;
    private LinearLayout thumbsUpLayout;
    private View thumbsUpLine;

    private ReplyAdapter replyAdapter;
    /**
     * Page of replies last bound, taken from the response's mode; bindReplies treats 1 as a fresh
     * list and any other value as an appended page.
     */
    private int page = 1;
    /**
     * The sort order ("asc" or "desc") and the pager key are sent with every reply request; the
     * pager key comes from the last in-range page that had posts.
     */
    private String sortOrder = "asc", nextPageKey = "";
    /**
     * Stays -1 until the first reply page arrives, then is computed once from the reply count; a
     * refresh does not reset it.
     */
    private int totalPages = -1;
    /**
     * Last successful detail; while it is null, the share icons and the share layout show an error
     * toast instead of sharing.
     */
    private ThreadDetail postDetail;
    private String bannerUrl;
    /**
     * Set by a HiddenContentEvent and not cleared here; once set, every later reply-list refresh
     * event also reloads the web page.
     */
    private boolean webRefreshPending;
    /**
     * String flags where "1" means favorited or agreed and "0" means not. agreeStatus is taken
     * from a first page only while it is still empty, so a local toggle survives a reload.
     */
    String collectStatus, agreeStatus;
    /**
     * Boolean form of collectStatus; it picks between the collect and cancel-collect entries of
     * the share menu.
     */
    private boolean collected;
    /**
     * Operation groups from the detail; showShareMenu adds the management entry only when the
     * first group has a non-empty sublist.
     */
    private List<ThreadDetail.OperationGroup> manageList;
    private Fragment webFragment;
    /**
     * Filled from viewModel.comment and handed to ReportDialog by report and by the menu's report
     * entry.
     */
    private ArrayList<String> reportReasons;
    ImageView awardIv, thumbsUpIv;
    /**
     * Award records and remaining balance, both from viewModel.author; awardSurplus is parsed to
     * an int when the award dialog opens.
     */
    private List<RankResponse.RankUser> awardRecords;
    String awardTargetName, awardTargetId;
    String awardSurplus;
    /**
     * Kept so onAwardDone can dismiss the dialog once the award goes through.
     */
    PostAwardDialog awardDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.forum_activity_posting_detail;
    }

    @Override
    @NonNull
    protected Class<PostDetailViewModel> getViewModelClass() {
        return PostDetailViewModel.class;
    }

    @Override
    protected void initParams() {
        // Both flags start false each time the screen opens. bindPostDetail turns notify back on
        // and posts the settings object, and postingDetailLoadingEnd reads the pair.
        AppSettings.getInstance().setSoundEnabled(false);
        AppSettings.getInstance().setNotifyEnabled(false);
    }

    @Override
    protected void initView() {
        binding.refreshLayout.setOnRefreshListener(this);
        binding.replyList.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance().getApplicationContext()));
        binding.replyList.addItemDecoration(new TopBottomDividerDecoration(BaseApplication.getInstance(), 0.5f, ContextCompat.getColor(this, R.color.common_bg)));
        replyAdapter = new ReplyAdapter();
        RecyclerViewEmptyViews.setForumReplyEmptyViewWithLoadMore(binding.replyList, replyAdapter);
        replyAdapter.bindToRecyclerView(binding.replyList);
        // Keeps the header visible along with the empty view, so the post header still shows when
        // there are no replies.
        replyAdapter.setHeaderAndEmpty(true);
        replyAdapter.setEnableLoadMore(true);//Enable load more
        // Calls onLoadMoreRequested when the list scrolls to its end.
        replyAdapter.setOnLoadMoreListener(this, binding.replyList);
        replyAdapter.setOnItemChildClickListener(this);
        binding.replyList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Running sum of vertical scroll. When it reaches the header layout's height the
            // floating label appears, and scrolling back above that height hides it; e.g. with a
            // 600px header, the label shows after 600px of scroll.
            private int totalDy = 0;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalDy += dy;
                if (totalDy >= binding.headerLayout.getHeight()) {
                    binding.floatingText.setVisibility(View.VISIBLE);
                } else {
                    binding.floatingText.setVisibility(View.GONE);
                }
            }
        });
        // The list is passed as the parent only for layout params; attachToRoot is false because
        // the adapter attaches the header itself.
        headerView = getLayoutInflater().inflate(R.layout.forum_activity_posting_detail_head_fragment, binding.replyList, false);
        thumbsUpRecycler = headerView.findViewById(R.id.thumbsupRlv);
        thumbsUpLayout = headerView.findViewById(R.id.thumbsupLayout);
        thumbsUpLine = headerView.findViewById(R.id.thumbsupLine);
        thumbsUpText = headerView.findViewById(R.id.threadThumbsUpTv);
        allReplyText = headerView.findViewById(R.id.allreplyTv);
        ascText = headerView.findViewById(R.id.ascTv);
        descText = headerView.findViewById(R.id.descTv);
        awardIv = headerView.findViewById(R.id.postAwardIv);
        thumbsUpIv = headerView.findViewById(R.id.postThumbsupIv);
        awardRecordText = headerView.findViewById(R.id.awardRecordTv);
        // initListener reads these header fields, so it relies on initView having run first.
        replyAdapter.addHeaderView(headerView);//Add header view
    }

    @Override
    protected void initData() {
        // Result mapping: title carries the thumbs-up toggle result, postCount a reply position to
        // flip, likeState a share increment and replyPage a favorite toggle. A non-null shareState
        // or deleteState reloads the replies.
        observeThreadInfo();
        observePostDetailResource();
        viewModel.author.observe(this, rankResponse -> bindAwardInfo(rankResponse));
        viewModel.reportState.observe(this, value -> onAwardDone(value));
        viewModel.comment.observe(this, reportList -> setReportReasons(reportList));
        viewModel.title.observe(this, result -> handleThumbsUpResult(result));
        viewModel.postCount.observe(this, position -> toggleReplyAgree(position));
        viewModel.likeState.observe(this, value -> incrementThumbsUp(value));
        viewModel.replyPage.observe(this, result -> onFavoriteChanged(result));
        viewModel.shareState.observe(this, value -> onPostChanged(value));
        viewModel.deleteState.observe(this, value -> onRefreshEvent(value));
    }

    /**
     * A null response is ignored and leaves the previous records and balance in place.
     */
    private void bindAwardInfo(RankResponse response) {
        if (response != null) {
            awardRecords = response.getUsers();
            awardSurplus = response.getSurplus();
        }
    }

    /**
     * On a non-null result, loadContentDraft is called for pid and any open award dialog is
     * closed; the reference is cleared so the next tap builds a new dialog.
     */
    private void onAwardDone(Object value) {
        if (value != null) {
            viewModel.loadContentDraft(pid, "1");
            if (awardDialog != null) {
                awardDialog.dismiss();
                awardDialog = null;
            }
        }
    }

    private void setReportReasons(ReportList data) {
        reportReasons = data.getReports();
    }

    /**
     * The result names the state that was left: "0" means the post is now agreed (count +1), "1"
     * means the agree was removed (count -1), and any other non-empty value changes nothing. For
     * example, tag "99" becomes "100", which displays as "99+". Both branches also call
     * loadComments(tid).
     */
    private void handleThumbsUpResult(String result) {
        if (TextUtils.isEmpty(result)) {
            return;
        }
        // Exact count stored by setCountText, not the possibly capped visible text.
        String allCount = (String) binding.titleText.getTag();
        if ("0".equals(result)) {
            ToastUtils.show("点赞成功");
            agreeStatus = "1";
            viewModel.loadComments(tid);
            binding.titleText.setVisibility(View.VISIBLE);
            setCountText(Integer.valueOf(allCount) + 1 + "", binding.titleText);
            binding.backImage.setImageResource(R.mipmap.forum_agree_pre);
            thumbsUpIv.setImageResource(R.mipmap.common_agree_pre);
        } else if ("1".equals(result)) {
            ToastUtils.show("取消成功");
            viewModel.loadComments(tid);
            agreeStatus = "0";
            setCountText(Integer.valueOf(allCount) - 1 + "", binding.titleText);
            binding.backImage.setImageResource(R.mipmap.forum_agree_nor);
            thumbsUpIv.setImageResource(R.mipmap.common_agree_nor);
        }
    }

    /**
     * Receives the row position through viewModel.postCount; onItemChildClick sends a position
     * with each recommend request.
     */
    private void toggleReplyAgree(Integer position) {
        // The state flips locally, and the recommend count moves by one without a reload. A
        // refresh meanwhile may have shortened the list; a position past its end is left alone.
        if (position >= replyAdapter.getData().size()) {
            return;
        }
        ThreadDetail.ThreadPost post = replyAdapter.getData().get(position);
        if ("1".equals(post.getIsRecommend())) {
            post.setIsRecommend("0");
            post.setRecommendAdd(Integer.valueOf(post.getRecommendAdd()) - 1 + "");
        } else {
            post.setIsRecommend("1");
            post.setRecommendAdd(Integer.valueOf(post.getRecommendAdd()) + 1 + "");
        }
        // Rebinds every row, header included, to show the flipped state and count.
        replyAdapter.notifyDataSetChanged();
    }

    /**
     * The value is ignored; each emission adds one to the share count in replyCountText.
     */
    private void incrementThumbsUp(Object value) {
        // Reads the exact share count from the tag set by setCountText, not from the visible text,
        // which may be "99+".
        setCountText(Integer.valueOf((String) binding.replyCountText.getTag()) + 1 + "", binding.replyCountText);
    }

    /**
     * Flips collectStatus locally instead of reading the result. "0" becomes "1" and adds one to
     * the favorite count. Any other value, null included, becomes "0" and subtracts one; e.g. tag
     * "5" becomes "4".
     */
    private void onFavoriteChanged(UserIdResult userIds) {
        collectStatus = "0".equals(collectStatus) ? "1" : "0";
        String allCount = (String) binding.nameText.getTag();
        if ("0".equals(collectStatus)) {
            collected = false;
            ToastUtils.show("取消收藏成功");
            binding.avatarImage.setImageResource(R.mipmap.forum_collection_nor);
            setCountText(Integer.valueOf(allCount) - 1 + "", binding.nameText);
        } else {
            ToastUtils.show("添加收藏成功");
            collected = true;
            binding.nameText.setVisibility(View.VISIBLE);
            binding.avatarImage.setImageResource(R.mipmap.forum_collection_pre);
            setCountText(Integer.valueOf(allCount) + 1 + "", binding.nameText);
        }
    }

    /**
     * A non-null value reloads the replies from the first page.
     */
    private void onPostChanged(Object value) {
        if (value != null) {
            reloadReplies();
        }
    }

    /**
     * A non-null delete result reloads the replies from the first page.
     */
    private void onRefreshEvent(Object value) {
        if (value != null) {
            reloadReplies();
        }
    }

    @Override
    protected void initListener() {
        binding.emptyImage.setOnClickListener(this);
        binding.floatingText.setOnClickListener(this);
        binding.loadingContainer.setOnClickListener(this);
        ascText.setOnClickListener(this);
        descText.setOnClickListener(this);
        headerView.findViewById(R.id.share1Iv).setOnClickListener(this);
        headerView.findViewById(R.id.share2Iv).setOnClickListener(this);
        headerView.findViewById(R.id.share3Iv).setOnClickListener(this);
        headerView.findViewById(R.id.share4Iv).setOnClickListener(this);
        headerView.findViewById(R.id.share5Iv).setOnClickListener(this);
        headerView.findViewById(R.id.bannerIv).setOnClickListener(this);
        binding.separator.findViewById(R.id.reloadTv).setOnClickListener(this);
        awardRecordText.setOnClickListener(this);
        // The actions that need login get their own listener; the views registered above need
        // none.
        bindHeaderClicks();
    }

    private void bindHeaderClicks() {
        // A single listener checks login, then dispatches by view identity.
        View.OnClickListener listener = new View.OnClickListener() {
            @LoginCheck
            @SingleClick
            @Override
            @Keep
            public void onClick(View v) {
                // @LoginCheck is not woven here: the login check runs by hand.
                if (!AppHelper.isLoggedIn()) { AppHelper.showNoLoginDialog(); return; }
                // Sends the current collectStatus along so the request knows the state being left;
                // onFavoriteChanged then flips it locally when viewModel.replyPage emits.
                if (v == binding.avatarImage) {
                    viewModel.favoritePost(tid, "tid", collectStatus);
                } else if (v == binding.floatingContainer) {
                    // Opens the reply editor for the main post.
                    ARouter.getInstance().build("/forum/reply")
                            .withString("tid", tid)
                            .withString("pid", pid)
                            .withString("authorId", authorId)
                            .navigation();
                } else if (v == binding.emptyContainer) {
                    // Opens the detail reply route, which also receives fid, unlike the editor
                    // route above.
                    ARouter.getInstance().build("/forum/mainpost/detailREPLY").withString("tid", tid)
                            .withString("pid", pid)
                            .withString("fid", fid)
                            .withString("authorId", authorId)
                            .navigation();
                } else if (v == binding.backContainer) {
                    // An agreed post sends "sub" with 1 and any other state sends "add" with 0;
                    // thumbsUpIv below sends the same pair, so both views toggle agreement the
                    // same way.
                    if ("1".equals(agreeStatus)) {
                        viewModel.loadReplyPage(agreeStatus, tid, "0", "sub", 1);
                    } else {
                        viewModel.loadReplyPage(agreeStatus, tid, "0", "add", 0);
                    }
                } else if (v == thumbsUpIv) {
                    if ("1".equals(agreeStatus)) {
                        viewModel.loadReplyPage(agreeStatus, tid, "0", "sub", 1);
                    } else {
                        viewModel.loadReplyPage(agreeStatus, tid, "0", "add", 0);
                    }
                } else if (v == awardIv) {
                    // Before viewModel.author has delivered, awardSurplus is empty and the dialog
                    // gets 0. The target name and id come from bindPostDetail.
                    awardDialog = PostAwardDialog.newInstance(awardTargetId, awardTargetName, TextUtils.isEmpty(awardSurplus) ? 0 : Integer.valueOf(awardSurplus));
                    awardDialog.show(getSupportFragmentManager(), "award");
                }
            }
        };
        binding.avatarImage.setOnClickListener(listener);
        binding.floatingContainer.setOnClickListener(listener);
        binding.emptyContainer.setOnClickListener(listener);
        binding.backContainer.setOnClickListener(listener);
        thumbsUpIv.setOnClickListener(listener);
        awardIv.setOnClickListener(listener);
    }

    /**
     * Handles the clicks that need no login, matched by view id.
     */
    @SingleClick
    @Override
    @Keep
    public void onClick(View v) {
        if (v.getId() == R.id.rightIv) {//More menu
            // The menu is built right away from the current postDetail and manageList, without
            // waiting for this request to answer.
            viewModel.loadPostDetail();
            showShareMenu();
        } else if (v.getId() == R.id.reloadTv) {//Refresh interface
            // With an empty url, loadWebFragment reloads the replies instead of the page.
            loadWebFragment(url);
        } else if (v.getId() == R.id.bannerIv) {//Banner image click
            // bannerUrl is the link of the first banner from the last detail.
            LinkRouter.routeLink(bannerUrl);
        } else if (v.getId() == R.id.share5Iv) {//QQ space sharing
            // Each share icon maps to one platform, and all of them go through onShareSelect.
            onShareSelect(SHARE_MEDIA.QZONE);
        } else if (v.getId() == R.id.share4Iv) {//QQ sharing
            onShareSelect(SHARE_MEDIA.QQ);
        } else if (v.getId() == R.id.share3Iv) {//Weibo sharing
            onShareSelect(SHARE_MEDIA.SINA);
        } else if (v.getId() == R.id.share2Iv) {//WeChat Circle of Friends sharing
            onShareSelect(SHARE_MEDIA.WEIXIN_CIRCLE);
        } else if (v.getId() == R.id.share1Iv) {//WeChat friend sharing
            onShareSelect(SHARE_MEDIA.WEIXIN);
        } else if (v.getId() == R.id.descTv) {//Reverse order
            // A sort change reloads from page 1 through reloadReplies, and nextPageKey is sent
            // unchanged.
            sortOrder = "desc";
            descText.setTextColor(ContextCompat.getColor(this, R.color.common_C1));
            ascText.setTextColor(ContextCompat.getColor(this, R.color.common_C7));
            reloadReplies();
        } else if (v.getId() == R.id.ascTv) {//Ascending order
            sortOrder = "asc";
            ascText.setTextColor(ContextCompat.getColor(this, R.color.common_C1));
            descText.setTextColor(ContextCompat.getColor(this, R.color.common_C7));
            reloadReplies();
        } else if (v.getId() == R.id.shareLayout) {//Share
            if (postDetail == null) {
                ToastUtils.show("数据获取失败，请刷新重试");
            } else {
                showShareMenu();
            }
        } else if (v.getId() == R.id.titleTv) {// Go to the forum or close, depending on where the page was opened from
            if (type == 2) {
                ARouter.getInstance().build("/forum/mainpost").withString("fid", fid).navigation();
            } else if (type == 1) {
                finish();
            }
        } else if (v.getId() == R.id.awardRecordTv) {
            // The dialog opens only when at least one award record exists.
            if (awardRecords != null && awardRecords.size() > 0) {
                AwardRecordDialog.newInstance(pid, awardRecords).show(getSupportFragmentManager(), "awardrecord");
            } else {
                ToastUtils.show("暂无打赏数据");
            }
        }
    }


    @SingleClick
    @Override
    @Keep
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ThreadDetail.ThreadPost post = replyAdapter.getData().get(position);
        if (view.getId() == R.id.replyIv) {
            viewModel.loadPostDetail();
            // The sticky flag is true when the post has a non-empty stick icon. The dialog's
            // choices come back through this activity's listener methods.
            CommentOperationDialog.newInstance(post.getId(), post.getAuthor(), post.getAuthorId(),
                    !TextUtils.isEmpty(post.getStickIcon()), post.getOperation().getGroupList(),
                    post.getAuthorIsBanned()).show(getSupportFragmentManager(), "CommentOperationDialog");
        } else if (view.getId() == R.id.agreeIv) {
            // Mirrors the header toggle: an agreed row sends "sub" with 1, any other sends "add"
            // with 0, and the row position travels with the request.
            if ("1".equals(post.getIsRecommend())) {
                viewModel.loadPostStatus(position, tid, post.getId(), "sub", 1);
            } else {
                viewModel.loadPostStatus(position, tid, post.getId(), "add", 0);
            }
        }
    }

    @Override
    protected void initRequest() {
        // With a url, only the web page is loaded here. With none, loadWebFragment falls back to
        // reloadReplies, and bindPostDetail later takes the link from the response.
        binding.refreshLayout.setRefreshing(true);
        loadWebFragment(url);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads both the web page and the replies.
        if (webFragment instanceof PostingDetailWebFragment) {
            ((PostingDetailWebFragment) webFragment).reloadPage();
        }
        reloadReplies();
    }

    @Override
    public void onLoadMoreRequested() {
        // The next page is asked for only with a network connection, so an offline load-more
        // requests the current page again. page moves only when a page arrives, so a failed page
        // is asked for again too.
        int nextPage = page;
        if (NetworkUtils.isNetworkAvailable())
            nextPage++;
        viewModel.loadPost(nextPageKey, tid, sortOrder, nextPage, "");
    }

    /**
     * Observes the thread info used for the floating title and the thumbs-up users
     */
    private void observeThreadInfo() {
        // A null bean is skipped.
        viewModel.post.observe(this, bean -> bindThreadInfo(bean));
    }

    /**
     * The floating label prefers thread type, then type name, then forum name, and is set only
     * when the forum id is present and not "0"; otherwise it keeps its earlier text.
     */
    private void bindThreadInfo(ThreadBean bean) {
        if (bean == null) {
            return;
        }
        if (!TextUtils.isEmpty(bean.getForumId()) && !"0".equals(bean.getForumId())) {
            if (!TextUtils.isEmpty(bean.getThreadType())) {
                binding.floatingText.setText(bean.getThreadType());
            } else if (!TextUtils.isEmpty(bean.getThreadTypeName())) {
                binding.floatingText.setText(bean.getThreadTypeName());
            } else if (!TextUtils.isEmpty(bean.getForumName())) {
                binding.floatingText.setText(bean.getForumName());
            }
        }

        if (bean.getUserRecommends() != null && bean.getUserRecommends().size() > 0) {
            thumbsUpLayout.setVisibility(View.VISIBLE);
            thumbsUpLine.setVisibility(View.VISIBLE);
            // A new adapter is built on each emission and replaces the previous one on the
            // thumbs-up list.
            ThumbsUpAdapter thumbsUpAdapter = new ThumbsUpAdapter(bean.getUserRecommends());
            thumbsUpText.setText("点赞：");
            LinearLayoutManager llm = new LinearLayoutManager(BaseApplication.getInstance(), LinearLayoutManager.HORIZONTAL, false);
            thumbsUpRecycler.setLayoutManager(llm);
            thumbsUpAdapter.bindToRecyclerView(thumbsUpRecycler);
            thumbsUpAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @SingleClick
                @Override
                @Keep
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Reads the bean's list at click time and opens that user's community page.
                    ARouter.getInstance().build("/forum/personal/mine_community").withString("uid", bean.getUserRecommends().get(position).getId()).navigation();
                }
            });
        } else {
            thumbsUpLayout.setVisibility(View.GONE);
            thumbsUpLine.setVisibility(View.GONE);
        }
    }

    /**
     * Observes the post detail response
     */
    private void observePostDetailResource() {
        viewModel.responseData.observe(this, response -> bindPostDetail(response));
    }

    private void bindPostDetail(HttpResponse response) {
        AppSettings.ToggleSettings toggleSettings = null;
        toggleSettings = AppSettings.getInstance();
        // Only the first response after initParams finds notify off. It turns notify on and posts
        // the settings on a later main-thread pass through the list, so postingDetailLoadingEnd
        // runs after this binding.
        if (!toggleSettings.getNotifyEnabled()) {
            toggleSettings.setNotifyEnabled(true);
            // Copy made for the lambda, which needs an effectively final variable.
            AppSettings.ToggleSettings finalToggleSettings = toggleSettings;
            binding.replyList.post(() -> postToggleSettings(finalToggleSettings));
        }
        binding.refreshLayout.setRefreshing(false);
        // On failure, the server message shows in the overlay, the bottom bar hides, the progress
        // animation stops, and no field changes.
        if (response.code != ApiCodes.SUCCESS) {
            binding.loadingText.setText(response.msg);
            binding.shareContainer.setVisibility(View.VISIBLE);
            binding.bottomBar.setVisibility(View.GONE);
            ProgressView progressView = binding.divider.findViewById(R.id.progressView);
            progressView.stopAnimation();
            return;
        }
        postDetail = (ThreadDetail) response.data;
        // The response's mode doubles as the page number and is compared against totalPages in
        // bindReplies.
        page = postDetail.getMode();

        // Intent values are replaced only by non-empty values from the response.
        if (!TextUtils.isEmpty(postDetail.getFid())) {
            fid = postDetail.getFid();
        }
        if (!TextUtils.isEmpty(postDetail.getPid())) {
            pid = postDetail.getPid();
        }
        if (!TextUtils.isEmpty(postDetail.getAuthorId())) {
            authorId = postDetail.getAuthorId();
        }
        if (!TextUtils.isEmpty(postDetail.getAuthor())) {
            awardTargetName = postDetail.getAuthor();
        } else if (!TextUtils.isEmpty(postDetail.getAuthor())) {
            awardTargetName = postDetail.getAuthor();
        }
        if (!TextUtils.isEmpty(postDetail.getAuthorAvatar())) {
            awardTargetId = postDetail.getAuthorAvatar();
        }
        binding.emptyImage.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(postDetail.getFid()) && !"0".equals(postDetail.getFid())) {
            if (!TextUtils.isEmpty(postDetail.getType())) {
                binding.floatingText.setText(postDetail.getType());
            } else if (!TextUtils.isEmpty(postDetail.getForumName())) {
                binding.floatingText.setText(postDetail.getForumName());
            }
        }
        // When opened without a url, the response link loads into the web fragment. If there is no
        // link, a NoteBean is posted, which h5Reqerr shows in the overlay, and the rest of the
        // binding is skipped.
        if (TextUtils.isEmpty(url)) {
            url = postDetail.getLink();
            if (TextUtils.isEmpty(url)) {
                NoteBean note = new NoteBean();
                note.setNote("帖子打开错误，请重试");
                EventBus.getDefault().post(note);
                return;
            }
            loadWebFragment(url);
        }

        // The reward icon is decided on the first page only; later pages leave it as it is.
        if (page == 1) {
            if (postDetail.getRewardStatus().equals("1")) {
                awardIv.setVisibility(View.VISIBLE);
            } else {
                awardIv.setVisibility(View.GONE);
            }
        }

        // Read later by showShareMenu to decide on the management entry.
        manageList = postDetail.getOperation().getGroupList();
        ImageView bannerIv = headerView.findViewById(R.id.bannerIv);
        // Only the first banner is shown; a null or empty list hides the banner.
        if (postDetail.getBanners() != null) {
            if (postDetail.getBanners().size() > 0) {
                bannerIv.setVisibility(View.VISIBLE);
                bannerUrl = postDetail.getBanners().get(0).getUrl();
                Glide.with(bannerIv)
                        .load(postDetail.getBanners().get(0).getImage())
                        .placeholder(R.mipmap.common_default_holder_wid_match).into(bannerIv);
            } else {
                bannerIv.setVisibility(View.GONE);
            }
        } else {
            bannerIv.setVisibility(View.GONE);
        }
        List<UserBean> bean = postDetail.getRecommendUsers();

        // Same thumbs-up binding as bindThreadInfo, but fed from the detail response.
        if (bean != null && bean.size() > 0) {
            thumbsUpLayout.setVisibility(View.VISIBLE);
            thumbsUpLine.setVisibility(View.VISIBLE);
            thumbsUpText.setText("点赞：");
            thumbsUpRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            ThumbsUpAdapter thumbsUpAdapter = new ThumbsUpAdapter(bean);
            thumbsUpAdapter.bindToRecyclerView(thumbsUpRecycler);
            thumbsUpAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @SingleClick
                @Override
                @Keep
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    ARouter.getInstance().build("/forum/personal/mine_community").withString("uid", bean.get(position).getId()).navigation();
                }
            });
        } else {
            thumbsUpLayout.setVisibility(View.GONE);
            thumbsUpLine.setVisibility(View.GONE);
        }


        // All comments count
        SpannableString ss = new SpannableString("全部评论（" + postDetail.getReplies() + "条）");
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.common_C1));
        // Colors only the number: the prefix is 5 characters and the suffix "条）" is 2. For
        // example, 12 replies gives a 9-character string and a span from 5 to 7.
        ss.setSpan(foregroundColorSpan, 5, ss.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        allReplyText.setText(ss);
        bindReplies(postDetail);
    }

    /**
     * Posts the settings object itself as the event; postingDetailLoadingEnd subscribes to its
     * type.
     */
    private static void postToggleSettings(AppSettings.ToggleSettings setting) {
        EventBus.getDefault().post(setting);
    }

    /**
     * Mode 1 replaces the list and refreshes all four counters and the favorite and agree state;
     * any other mode appends posts when there are some.
     */
    private void bindReplies(ThreadDetail data) {
        if (data.getMode() == 1) {
            if (TextUtils.isEmpty(agreeStatus)) {
                agreeStatus = data.getIsRecommend();
                binding.backImage.setImageResource("0".equals(agreeStatus) ? R.mipmap.forum_agree_nor : R.mipmap.forum_agree_pre);
                thumbsUpIv.setImageResource("0".equals(agreeStatus) ? R.mipmap.common_agree_nor : R.mipmap.common_agree_pre);
            }
            collectStatus = data.getIsFavorite();
            collected = !"0".equals(collectStatus);

            binding.avatarImage.setImageResource(collected ? R.mipmap.forum_collection_pre : R.mipmap.forum_collection_nor);

            // Favorites go to nameText, recommends to titleText, replies to emptyText and shares
            // to replyCountText; the toggles later read these tags.
            setCountText(data.getFavTimes(), binding.nameText);
            setCountText(data.getRecommends(), binding.titleText);
            setCountText(data.getReplies(), binding.emptyText);
            setCountText(data.getShareTimes(), binding.replyCountText);

            replyAdapter.setNewData(data.getPosts());
        } else {
            if (data.getPosts() != null) {
                replyAdapter.addData(data.getPosts());
            }
        }

        if (totalPages == -1) {
            int replies = Integer.valueOf(data.getReplies());
            // Ten replies per page, rounded up: 25 replies gives 3, 30 gives 3, and 0 gives 0.
            totalPages = replies % 10 == 0 ? replies / 10 : replies / 10 + 1;
        }
        // Load-more ends once mode passes totalPages. With 3 pages, page 3 still completes
        // normally, and the response for page 4 ends it; with 0 replies, page 1 ends it at once.
        if (totalPages + 1 <= data.getMode()) {
            replyAdapter.loadMoreEnd();
        } else {
            if (data.getPosts() == null) {
                // An in-range page with null posts is reported as failed and keeps the previous
                // nextPageKey.
                replyAdapter.loadMoreFail();
            } else {
                nextPageKey = data.getPagerParameter();
                replyAdapter.loadMoreComplete();
            }

        }
    }

    /**
     * Looks up the fragment in its container on each call and keeps it in webFragment for the
     * refresh paths; an empty url reloads the replies instead.
     */
    private void loadWebFragment(String url) {
        if (!TextUtils.isEmpty(url)) {
            webFragment = getSupportFragmentManager().findFragmentById(R.id.webFragment);
            if (webFragment instanceof PostingDetailWebFragment) {
                ((PostingDetailWebFragment) webFragment).loadUrl(url);
            }
        } else {
            reloadReplies();
        }
    }

    /**
     * Resets to page 1 and keeps the current sort order and pager key.
     */
    private void reloadReplies() {
        page = 1;
        viewModel.loadPost(nextPageKey, tid, sortOrder, page, "");
    }

    /**
     * An empty count becomes "0". The exact string goes into the tag for later +1 and -1 updates,
     * the display caps at "99+", and a zero hides the view; e.g. "0" hides and "100" shows "99+".
     */
    private void setCountText(String count, TextView text) {
        if (TextUtils.isEmpty(count)) {
            count = "0";
        }
        text.setTag(count);
        text.setText(Integer.valueOf(count) > MAX_DISPLAY_COUNT ? "99+" : count);
        text.setVisibility("0".equals(count) ? View.GONE : View.VISIBLE);
    }

    /**
     * Report, collect and refresh sit at positions 0, 1 and 2, which onExtraItemSelect switches
     * on. The management entry follows only when the first operation group has entries.
     */
    private void showShareMenu() {
        List<ShareItem> shareItems = new ArrayList<>();
        shareItems.add(new ShareItem(getString(R.string.forum_report), R.mipmap.forum_post_report));
        if (collected) {
            shareItems.add(new ShareItem(getString(R.string.forum_collection_cancle), R.mipmap.post_collectioned));
        } else {
            shareItems.add(new ShareItem(getString(R.string.forum_collection), R.mipmap.post_collection));
        }
        shareItems.add(new ShareItem(getString(R.string.forum_refresh), R.mipmap.common_post_refresh));
        if (manageList != null && manageList.size() > 0 && manageList.get(0).getGroupList() != null && manageList.get(0).getGroupList().size() > 0) {
            shareItems.add(new ShareItem(getString(R.string.forum_threadmanage), R.mipmap.common_post_manage));
        }
        shareItems.add(new ShareItem("复制", R.mipmap.common_copyurl));
        CommonShareDialog.newInstance(shareItems, postDetail.getShareLink()).show(getSupportFragmentManager(), "postshare");
    }

    /**
     * Stick or unstick a comment
     *
     * @param pid
     */
    @Override
    public void setStick(String pid, boolean stick) {
        // Opens the stick page with the thread ids, the chosen comment and whether to stick or
        // unstick it.
        ARouter.getInstance().build("/forum/comment/totop")
                .withString("tid", tid)
                .withString("pid", pid)
                .withString("fid", fid)
                .withString("authorId", authorId)
                .withBoolean("stick", stick)
                .navigation();
    }

    /**
     * Delete post
     *
     * @param pid
     */
    @Override
    public void deleteComment(String pid, int postId) {
        // Asks for confirmation first; the delete request itself is sent in onDelete.
        DeleteHintDialog.newInstance(getString(R.string.common_hint), getString(R.string.common_delete_hint), pid, postId, 2).show(getSupportFragmentManager(), "dialoghint");
    }

    /**
     * Opens the ban page for the post
     */
    @Override
    public void onCancel2(String pid) {
        // Opens the ban page for the chosen comment within this thread and forum.
        ARouter.getInstance().build("/forum/comment/banpost")
                .withString("tid", tid)
                .withString("pid", pid)
                .withString("fid", fid)
                .navigation();
    }

    /**
     * Report
     *
     * @param pid
     */
    @LoginCheck
    @Override
    @Keep
    public void report(String pid) {
        // @LoginCheck is not woven here: the login check runs by hand.
        if (!AppHelper.isLoggedIn()) { AppHelper.showNoLoginDialog(); return; }
        // When no reasons have loaded, no dialog opens and viewModel.loadPostDetail is called
        // instead.
        if (reportReasons != null && reportReasons.size() > 0) {
            ReportDialog.newInstance(reportReasons, pid).show(getSupportFragmentManager(), "report");
        } else {
            viewModel.loadPostDetail();
        }
    }

    @Override
    public void onOtherReportSelected(String pid) {
        ARouter.getInstance().build("/forum/comment/reportother")
                .withString("tid", tid)
                .withString("pid", pid)
                .navigation();
    }

    @Override
    public void onReportTypeSelected(int id, String content) {
        // The id is used as an index into reportReasons.
        viewModel.likePost(tid, content, reportReasons.get(id));
    }

    @Override
    public void replyComment(String pid, String authorId, String authorAvatar) {
        // Opens the reply editor for the chosen comment within this thread.
        ARouter.getInstance().build("/forum/reply")
                .withString("tid", tid)
                .withString("pid", pid)
                .withString("authorId", authorAvatar)
                .navigation();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The UMeng share SDK needs the activity result forwarded to finish platform logins and
        // callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onShareSelect(SHARE_MEDIA platform) {
        if (postDetail == null) {
            ToastUtils.show("数据获取失败，请刷新重试");
            return;
        }
        // The share card is built from the share image, link, title and text of the last detail.
        UMImage image = new UMImage(this, postDetail.getShareImage());
        UMWeb web = new UMWeb(postDetail.getShareLink());
        web.setTitle(postDetail.getShareTitle());
        web.setThumb(image);
        web.setDescription(postDetail.getShareContent());
        new ShareAction(this)
                .setPlatform(platform)
                .withMedia(web)
                .setCallback(new UMShareListener() {
                    /**
                     @param shareMedia 平台名称
                     */
                    @Override
                    public void onStart(SHARE_MEDIA shareMedia) {

                    }

                    /**
                     @param platform 平台名称
                     */
                    @Override
                    public void onResult(SHARE_MEDIA platform) {
                        // A completed share is sent to reportPost only for logged-in users.
                        if (AppHelper.isLoggedIn()) {
                            viewModel.reportPost(tid);
                        }
                    }

                    /**
                     @param platform 平台名称
                     @param t 错误原因
                     */
                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable t) {
                    }

                    /**
                     @param platform 平台名称
                     */
                    @Override
                    public void onCancel(SHARE_MEDIA platform) {
                    }
                })
                .share();
    }

    @Override
    public void onExtraItemSelect(int position) {
        // Positions follow the order built in showShareMenu; report, collect and management
        // require login, and refresh does not.
        if (position == 0) {//Report
            if (!AppHelper.isLoggedIn()) {
                AppHelper.showNoLoginDialog();
                return;
            }
            ReportDialog.newInstance(reportReasons, pid).show(getSupportFragmentManager(), "report");
        } else if (position == 1) {//Collection
            if (!AppHelper.isLoggedIn()) {
                AppHelper.showNoLoginDialog();
                return;
            }
            viewModel.favoritePost(tid, "tid", collectStatus);
        } else if (position == 2) {//Refresh
            // Shows the spinner first, because onRefresh does not show it itself.
            binding.refreshLayout.setRefreshing(true);
            onRefresh();
        } else if (position == 3) {//Thread management
            if (!AppHelper.isLoggedIn()) {
                AppHelper.showNoLoginDialog();
                return;
            }
            ARouter.getInstance().build("/forum/mainpost/detail/threadmanage")
                    .withString("tid", tid)
                    .withString("pid", pid)
                    .withString("fid", fid)
                    .withString("authorId", authorId)
                    .navigation();
        }
    }


    @Override
    protected void onLoginIn(@NonNull LoginEvent event) {
        // Reloads the current page rather than page 1, and reloads the content draft for pid.
        viewModel.loadPost(nextPageKey, tid, sortOrder, page, "");
        viewModel.loadContentDraft(pid, "1");
    }

    @Keep
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void postingDetailLoadingEnd(AppSettings.ToggleSettings event) {
        // Hides the network error bar only when a connection is available.
        if (NetworkUtils.isNetworkAvailable()) {
            binding.separator.setVisibility(View.GONE);
        }
        // Notify off with sound on reloads the replies. Both on marks the page loaded, which keeps
        // later errors from showing the error bar or overlay, and hides the overlay after 50 ms.
        // Any other combination does nothing.
        if (!event.getNotifyEnabled() && event.getSoundEnabled()) {
            reloadReplies();
        } else if (event.getNotifyEnabled() && event.getSoundEnabled()) {
            loaded = true;
            viewModel.loadContentDraft(pid, "1");

            binding.replyList.postDelayed(() -> {
                binding.shareContainer.setVisibility(View.GONE);
                binding.bottomBar.setVisibility(View.GONE);
                binding.refreshLayout.setRefreshing(false);
                ProgressView progressView = binding.divider.findViewById(R.id.progressView);
                progressView.stopAnimation();
            }, 50);
        }
    }

    @Override
    protected void onLoadError(Throwable t) {
        super.onLoadError(t);
        binding.refreshLayout.setRefreshing(false);
        replyAdapter.loadMoreFail();
        // The error bar shows only until the page has finished loading once.
        if (!loaded) {
            binding.separator.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onRequestError(Throwable e) {
        super.onRequestError(e);
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    protected void onSaveError(Throwable e) {
        super.onSaveError(e);
        binding.refreshLayout.setRefreshing(false);
    }

    @Keep
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void h5Reqerr(NoteBean event) {
        LogUtils.logDebug("====h5Reqerr=====");
        // A note is shown only if it is non-empty and the page has not finished loading.
        if (!TextUtils.isEmpty(event.getNote()) && !loaded) {
            binding.loadingText.setText(event.getNote());
            binding.shareContainer.setVisibility(View.VISIBLE);
            binding.bottomBar.setVisibility(View.GONE);
            ProgressView progressView = binding.divider.findViewById(R.id.progressView);
            progressView.stopAnimation();
        }
    }

    @Keep
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void h5Reply(ReplyPostEvent event) {
        LogUtils.logDebug("h5Reply:==================点击回复");
        // Opens the reply editor for the main post when the web page asks for it.
        if (event != null) {
            ARouter.getInstance().build("/forum/reply")
                    .withString("tid", tid)
                    .withString("pid", pid)
                    .withString("authorId", authorId)
                    .navigation();
        }
    }

    @Keep
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void h5RefreshTag(HiddenContentEvent event) {
        LogUtils.logDebug("h5RefreshTag:==================刷新");
        // Only records the request; the next reply-list refresh event also reloads the web page.
        webRefreshPending = true;
    }

    @Keep
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void threadRefresh(FlagsBean event) {
        // Flags are checked in the order first, third, second, fourth, fifth, and only the first
        // true one acts; e.g. with first and second both set, only the web page reloads.
        if (event != null) {
            if (event.getFirstFlag()) {//Refresh h5
                LogUtils.logDebug("====ThreadRefreshEvent:==================刷新h5");
                if (webFragment instanceof PostingDetailWebFragment) {
                    ((PostingDetailWebFragment) webFragment).reloadPage();
                }
            } else if (event.getThirdFlag()) {//Refresh details
                LogUtils.logDebug("====ThreadRefreshEvent:==================刷新详情");
                viewModel.loadComments(tid);
            } else if (event.getSecondFlag()) {//Refresh reply list
                LogUtils.logDebug("====ThreadRefreshEvent:==================刷新回复列表");
                reloadReplies();
                if (webRefreshPending && webFragment instanceof PostingDetailWebFragment) {//Also refresh h5 once it has asked for a refresh
                    ((PostingDetailWebFragment) webFragment).reloadPage();
                }
            } else if (event.getFourthFlag()) {//Refresh h5 and reply list
                LogUtils.logDebug("====ThreadRefreshEvent:==================刷新h5和回复列表");
                if (webFragment instanceof PostingDetailWebFragment) {
                    ((PostingDetailWebFragment) webFragment).reloadPage();
                }
                reloadReplies();
            } else if (event.getFifthFlag()) {//Refresh h5 and details 
                LogUtils.logDebug("====ThreadRefreshEvent:==================刷新h5和详情");
                if (webFragment instanceof PostingDetailWebFragment) {
                    ((PostingDetailWebFragment) webFragment).reloadPage();
                }
                viewModel.loadComments(tid);
            }
        }
    }


    @Override
    public void onDelete(int reason, String type) {
        // Sends the delete for thread tid with the type the dialog passed.
        viewModel.deletePost(tid, type, "1", "", "", "0");
    }

    @Override
    public void onAward(int mProgress) {
        // The award dialog stays open here; onAwardDone closes it when reportState delivers a
        // non-null value.
        viewModel.loadAuthor(mProgress, authorId, pid);

    }

    /**
     * Nothing is reset on logout, so agree and favorite state stay as last shown.
     */
    @Override
    protected void onLoginOut(@NonNull LogoutEvent event) {

    }
}
