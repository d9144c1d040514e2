/*
 * Shows one forum user's profile: name, credits, follow and fan counts, a follow button, avatar,
 * group badge and medals, above a pager of that user's threads and replies. initRequest asks
 * UserViewModel to load the user by userId, and the userLiveData observer fills the views and sets
 * followAction. A tap on the follow button sends followAction to the view model; the nameLiveData
 * observer then flips the button and followAction and may post a TextBean event. Pull-to-refresh
 * reloads the profile and is enabled only while the app bar is fully expanded, and app bar
 * scrolling moves the toolbar between a transparent and a white style.
 */
package cc.jallarel.zxwk.cpt.forum.activity;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseRefreshFragment;
import cc.jallarel.zxwk.cpt.common.BaseApplication;
import cc.jallarel.zxwk.cpt.common.activity.BaseMvvmActivity;
import cc.jallarel.zxwk.cpt.common.utils.RecyclerViewEmptyViews;
import com.blankj.utilcode.util.BarUtils;
import cc.jallarel.zxwk.cpt.common.utils.ToastUtils;
import cc.jallarel.zxwk.cpt.forum.R2;
import cc.jallarel.zxwk.cpt.forum.adapter.ForumPersonalCcMedalAdapter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.appbar.AppBarLayout;

import app.forum.binding.PersonalCommunityBinding;
import app.state.LoginEvent;
import app.state.LogoutEvent;
import app.state.TextBean;
import com.bumptech.glide.request.RequestOptions;
import app.forum.list.ReplyListFragment;
import app.forum.list.ThreadListFragment;
import app.model.remote.UserProfile;
import org.greenrobot.eventbus.EventBus;
import app.viewmodel2.UserViewModel;

import java.util.ArrayList;

/**
 * 个人社区
 */
@Route(path = "/forum/personal/mine_community")
public class PersonalCommunityActivity extends BaseMvvmActivity<UserViewModel, PersonalCommunityBinding> implements
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Filled from the "uid" extra; used to load the profile, to create both list fragments, and by
     * both click listeners.
     */
    @Autowired(name = "uid")
    String userId;

    /**
     * Filled from the "type" extra; when non-empty it is posted as a TextBean after each follow
     * result, otherwise nothing is posted.
     */
    @Autowired(name = "type")
    String pageType;

    @Override
    protected void initData() {
        // Gives the layout binding the view model, then registers the two lifecycle-bound LiveData
        // observers.
        binding.setViewModel(viewModel);
        onCancel2();
        observeFollowResult();
    }

    private void onCancel2() {
        // Every emitted profile, null included, goes to bindProfile while this activity is active.
        viewModel.userLiveData.observe(this, profile -> bindProfile(profile));
    }

    private void bindProfile(UserProfile profile) {
        // Stops the spinner first so it ends on both the null path and the normal path.
        binding.refreshLayout.setRefreshing(false);
        // A null profile counts as a failed load: a toast is shown and the screen closes.
        if (profile == null) {
            ToastUtils.show("数据错误");
            finish();
            return;
        }
        binding.prestigeTv.setText(profile.getUserName());
        binding.focusCountTv.setText("威望：" + profile.getCredits());
        binding.titleTv.setText(getString(R2.string.forum_community_follow_and_fans_num, profile
                .getFollowingCount(), profile.getFollowerCount()));


        // isFollowed is compared as a string against "1"; any other value, null included, counts
        // as not followed and sets followAction to add.
        if (FOLLOWED_FLAG.equals(profile.isFollowed())) {
            followAction = DEL_ACTION;
            binding.subtitleTv.setBackgroundResource(R2.drawable.forum_focus_focused_bg);
            binding.subtitleTv.setText("已关注");
            binding.subtitleTv.setTextColor(ContextCompat.getColor(BaseApplication
                    .getInstance(), R2.color.common_C7));
        } else {
            followAction = ADD_ACTION;
            binding.subtitleTv.setBackgroundResource(R2.drawable.forum_focus_unfocused_bg);
            binding.subtitleTv.setText("关注");
            binding.subtitleTv.setTextColor(ContextCompat.getColor(BaseApplication
                    .getInstance(), R2.color.common_white));
        }

        // An empty avatar URL sets the default portrait directly; otherwise Glide loads it with
        // the same portrait as placeholder and error image.
        if (TextUtils.isEmpty(profile.getUserAvatar())) {
            binding.personalCircleImage.setImageResource(R2.mipmap.common_default_portrait);
        } else {
            com.bumptech.glide.Glide.with(binding.personalCircleImage).load(profile.getUserAvatar())
                    .apply(new RequestOptions().placeholder(R2.mipmap.common_default_portrait)
                            .error(R2.mipmap.common_default_portrait).centerCrop())
                    .into(binding.personalCircleImage);
        }

        // With a group icon URL the image shows and the text label hides; without one the group
        // title is drawn as a rounded, outlined pill in the group colour, or hidden when there is
        // no title.
        if (TextUtils.isEmpty(profile.getGroupIcon())) {
            binding.avatarImage.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(profile.getGroupTitle())) {
                binding.nameTv.setVisibility(View.VISIBLE);
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setCornerRadius(SizeUtils.dp2px(30));// 画圆角弧度
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so getGroupColor must hold a form like "#RRGGBB".
                gradientDrawable.setStroke(SizeUtils.dp2px(1), Color.parseColor(profile
                        .getGroupColor()));// 画边框宽度
                gradientDrawable.setColor(ContextCompat.getColor(this, R2.color
                        .common_white));// 画背景
                binding.nameTv.setBackground(gradientDrawable);
                binding.nameTv.setText(profile.getGroupTitle());
                binding.nameTv.setTextColor(Color.parseColor(profile.getGroupColor()));
            } else {
                binding.nameTv.setVisibility(View.GONE);
            }

        } else {
            binding.nameTv.setVisibility(View.GONE);
            binding.avatarImage.setVisibility(View.VISIBLE);
            com.bumptech.glide.Glide.with(binding.avatarImage).load(profile.getGroupIcon())
                    .apply(new RequestOptions().placeholder(R2.mipmap.common_default_holder_wid_match)
                            .error(R2.mipmap.common_default_holder_wid_match).fitCenter())
                    .into(binding.avatarImage);
        }

        // Medals need a non-null, non-empty list; the null check on medalAdapter skips the update
        // if no adapter has been created in initView yet.
        if (profile.getMedals() != null && profile.getMedals().size() > 0) {
            binding.levelTv.setVisibility(View.VISIBLE);
            binding.postRecyclerView.setVisibility(View.VISIBLE);
            if (medalAdapter != null) {
                medalAdapter.setNewData(profile.getMedals());
            }
        } else {
            binding.postRecyclerView.setVisibility(View.GONE);
            binding.levelTv.setVisibility(View.GONE);
        }
    }

    /**
     * The action the next follow click sends: "add" while not following, "del" while following;
     * starts as add until a profile or follow result sets it.
     */
    String followAction = ADD_ACTION;
    private static final String DEL_ACTION = "del";
    private static final String ADD_ACTION = "add";
    /**
     * The isFollowed value meaning the viewer already follows this user.
     */
    private static final String FOLLOWED_FLAG = "1";

    //关注
    private void observeFollowResult() {
        // Each value on nameLiveData is matched against del and add by onFollowResult.
        viewModel.nameLiveData.observe(this, action -> onFollowResult(action));
    }

    private void onFollowResult(String action) {
        //发布关注事件
        if (!TextUtils.isEmpty(pageType)) {
            TextBean textBean = new TextBean();
            textBean.setText(pageType);
            EventBus.getDefault().post(textBean);
        }

        // After a completed del the user is no longer followed, so the next click must add; for
        // example "del" sets followAction to "add" and the unfollowed style. A value other than
        // del or add only posts the event above.
        if (DEL_ACTION.equals(action)) {
            ToastUtils.show("操作成功");
            followAction = ADD_ACTION;
            binding.subtitleTv.setBackgroundResource(R2.drawable.forum_focus_unfocused_bg);
            binding.subtitleTv.setText("+关注");
            binding.subtitleTv.setTextColor(ContextCompat.getColor(BaseApplication
                    .getInstance(), R2.color.common_white));
        } else if (ADD_ACTION.equals(action)) {
            ToastUtils.show("操作成功");
            followAction = DEL_ACTION;
            binding.subtitleTv.setBackgroundResource(R2.drawable.forum_focus_focused_bg);
            binding.subtitleTv.setText("已关注");
            binding.subtitleTv.setTextColor(ContextCompat.getColor(BaseApplication
                    .getInstance(), R2.color
                    .common_follow_gray_bg));
        }
    }

    @Override
    protected void initRequest() {
        // Shows the spinner before loading; bindProfile or one of the error callbacks below turns
        // it off.
        binding.refreshLayout.setRefreshing(true);
        viewModel.loadUser(userId);
    }

    @Override
    protected int getLayoutId() {
        return R2.layout.forum_activity_personalcommunity;
    }

    /**
     * -1 means not measured yet; the first app bar offset change reads the toolbar's measured
     * height into it.
     */
    private float toolbarHeight =-1;

    @Override
    @NonNull
    protected Class<UserViewModel> getViewModelClass() {
        return UserViewModel.class;
    }

    /**
     * Titles pair with fragments by index: threads first, then replies.
     */
    private String[] tabTitles = new String[]{"帖子", "回复"};
    private ArrayList<Fragment> fragments = new ArrayList<>();
    @Override
    protected void initParams() {
        // Uses userId as it is when initParams runs, so the autowired value needs to be set by
        // then.
        fragments.add(ThreadListFragment.newInstance(userId));
        fragments.add(ReplyListFragment.newInstance(userId));
    }

    @Override
    protected void initView() {
        setLightStatusBar(false);
        binding.refreshLayout.setOnRefreshListener(this);
        // Both views are padded by the status bar height so their content starts below the status
        // bar area.
        binding.statusBarImage.setPadding(0,BarUtils.getStatusBarHeight(),0,0);
        binding.toolbar.setPadding(0,BarUtils.getStatusBarHeight(),0,0);
        binding.toolbar.setNavigationOnClickListener(vip -> onBackClick(vip));
        binding.tabLayout.setViewPager(binding.viewPager, tabTitles, this, fragments);
        binding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout>) (appBarLayout, verticalOffset) -> onAppBarOffsetChanged(appBarLayout, verticalOffset));
        // Starts with no data; bindProfile fills it with setNewData.
        medalAdapter = new ForumPersonalCcMedalAdapter(null);
        binding.postRecyclerView.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance(), LinearLayoutManager
                .HORIZONTAL, false));
        RecyclerViewEmptyViews.setDefaultEmptyView(binding.postRecyclerView, medalAdapter);
        binding.postRecyclerView.setAdapter(medalAdapter);
    }

    private void onBackClick(View vip) {
        finish();
    }

    private float scrollRatio;

    // 根据折叠比例切换标题栏的透明度、颜色和返回图标
    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset is 0 when the app bar is fully expanded and negative while it collapses,
        // so refresh works only at the top.
        if (verticalOffset >= 0) {
            binding.refreshLayout.setEnabled(true);
        } else {
            binding.refreshLayout.setEnabled(false);
        }

        if (toolbarHeight == -1) {
            toolbarHeight = binding.toolbar.getMeasuredHeight();
        }

        // A zero measured height would divide by zero, so it is treated as fully collapsed.
        if (toolbarHeight == 0) {
            scrollRatio = 1;
        } else {
            // For example, a 168 px toolbar with offset -84 gives 0.5; offset -300 gives about
            // 1.79, capped to 1.
            scrollRatio = -verticalOffset / toolbarHeight;
            if (scrollRatio > 1) {
                scrollRatio = 1;
            }
        }
        // Three bands: 0 restores the transparent style with white arrow and title; below 0.5 only
        // fades the toolbar, alpha 1 - ratio, so 0.2 gives 0.8; 0.5 and above switches to a white
        // toolbar with dark title, back icon and alpha equal to the ratio.
        if (scrollRatio == 0) {
            setLightStatusBar(false);
            binding.toolbar.setAlpha(1);
            binding.toolbar.setNavigationIcon(R2.mipmap.common_white_arrow);
            binding.toolbar.setBackgroundColor(ContextCompat.getColor(BaseApplication
                    .getInstance(), R2.color.forum_transparent));
            binding.medalTv.setTextColor(ContextCompat.getColor(BaseApplication
                    .getInstance(), R2.color.common_white));
        } else if (scrollRatio < 0.5) {
            binding.toolbar.setAlpha(1 - scrollRatio);
            setLightStatusBar(false);
        } else {
            binding.toolbar.setBackgroundColor(ContextCompat.getColor(BaseApplication
                    .getInstance(), R2.color.common_white));
            binding.medalTv.setTextColor(ContextCompat.getColor(BaseApplication
                    .getInstance(), R2.color.common_C5));
            binding.toolbar.setNavigationIcon(R2.mipmap.common_title_go_back);
            binding.toolbar.setAlpha(scrollRatio);
            setLightStatusBar(true);
        }
    }


    /**
     * Created in initView; null before that, which bindProfile checks for.
     */
    private ForumPersonalCcMedalAdapter medalAdapter;


    /**
     * Login and logout events need no handling here.
     */
    @Override
    protected void onLoginIn(@NonNull LoginEvent event) {
    }

    @Override
    protected void onLoginOut(@NonNull LogoutEvent event) {
    }

    @Override
    protected void initListener() {
        // Both listeners read userId and followAction from this activity at click time, not when
        // attached.
        binding.subtitleTv.setOnClickListener(new FollowUserClickListener(this));
        binding.titleTv.setOnClickListener(new FollowAndFansClickListener(this));
    }


    @Override
    public void onRefresh() {
        // Reloads the profile, then calls showProgress followed by hideProgress on each fragment
        // that is a BaseRefreshFragment.
        initRequest();
        if (fragments != null && fragments.size() > 0) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof BaseRefreshFragment) {
                    ((BaseRefreshFragment)fragment).showProgress();
                    ((BaseRefreshFragment)fragment).hideProgress();
                }
            }
        }

    }


    @Override
    protected void onSaveError(Throwable throwable) {
        super.onSaveError(throwable);
        // Each error callback stops the spinner started by initRequest so it does not keep
        // spinning after a failure.
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    protected void onLoadError(Throwable throwable) {
        super.onLoadError(throwable);
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    protected void onRequestError(Throwable throwable) {
        super.onRequestError(throwable);
        binding.refreshLayout.setRefreshing(false);
    }

    /**
     * true turns on status bar light mode, giving dark icons over the white toolbar; false gives
     * light icons over the transparent header.
     */
    private void setLightStatusBar(boolean dark) {
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, dark);
    }
}
