/*
 * Screen where a moderator pins or unpins a reply: the Intent gives tid, pid, fid and stick,
 * initRequest asks the view model for the "post_stick" reason list, and setItems copies it into
 * items. Tapping the reason row opens a popup over items whose row clicks, through
 * CommentToTopReasonItemClickListener, set reasonCode and the shown option. The confirm button
 * goes through CommentToTopSubmitClickListener to viewModel.warn, and a non-null warnResult ends
 * the screen and posts a FlagsBean.
 */
package cc.jallarel.zxwk.cpt.forum.activity.commentop;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.jallarel.zxwk.cpt.common.BaseApplication;
import cc.jallarel.zxwk.cpt.common.activity.BaseMvvmActivity;
import cc.jallarel.zxwk.cpt.common.utils.ToastUtils;
import cc.jallarel.zxwk.cpt.forum.R;
import cc.jallarel.zxwk.cpt.forum.adapter.CommonFilterAdapter;

import app.divider.ToggleTopDividerDecoration;
import app.forum.binding.ActivityCommentTotopBinding;
import app.forumlist.TitleListResponse;
import app.model.remote.LabeledItem;
import app.state.FlagsBean;
import app.state.LoginEvent;
import app.state.LogoutEvent;
import app.viewmodel2.ModerationViewModel;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * ARouter opens this activity by this path, and the extras it carries are read by the Autowired
 * companion class.
 */
@Route(path = "/forum/comment/totop")
public class CommentToTopActivity extends BaseMvvmActivity<ModerationViewModel, ActivityCommentTotopBinding> {

    /**
     * tid, pid and fid are null when their extras are missing, since getStringExtra returns null
     * for an absent key.
     */
    @Autowired(name = "tid")
    String tid; //帖子id

    @Autowired(name = "pid")
    String pid; //回复id

    @Autowired(name = "fid")
    String fid; //版面id

    @Autowired(name = "stick")
    boolean stick; //为true时取消置顶，否则置顶

    /**
     * Toggled by the notice row and sent to warn as "1" or "0".
     */
    boolean noticeAuthorChecked = false; //也告知被操作的原作者

    /**
     * Kept in line with the popup: set after each reason-row tap and cleared by the popup's
     * dismiss listener and by a reason selection.
     */
    boolean filterShown = false; //原因选择器是否显示

    /**
     * Stays null until a reason row is picked, and is passed to warn as it stands.
     */
    String reasonCode; //原因代码

    //置顶原因弹出框
    PopupWindow popupWindow;

    //数据
    List<LabeledItem> items = new ArrayList<>();

    @NonNull
    @Override
    protected Class<ModerationViewModel> getViewModelClass() {
        return ModerationViewModel.class;
    }

    @Override
    protected void initParams() {

    }

    @SuppressWarnings("unchecked")
    @Override
    protected void initData() {

        // 设置VM，注册LiveData监听
        binding.setModel(viewModel);
        // Each reason list posted by the view model replaces items, so the popup lists the latest
        // data.
        viewModel.summaryLiveData.observe(this, this::setItems);
        viewModel.warnResult.observe(this, this::handleTopResult);
    }

    //设置原因列表数据
    private void setItems(List list) {
        // Clearing first keeps a second load from adding duplicate rows.
        items.clear();
        // The raw list is cast to TitleItem elements, so any other element type throws a
        // ClassCastException here.
        for (TitleListResponse.TitleItem item : (List<TitleListResponse.TitleItem>) list) {
            items.add(new LabeledItem(item.getItemTitle(), item.getItemId()));
        }

    }


    //置顶返回
    private void handleTopResult(Object result) {
        //置顶成功
        if (result != null) {
            // Only a non-null result counts as success; a null result leaves the screen open
            // without a message.
            ToastUtils.showToast("操作成功");
            finish();
            // Posted after finish because finish only schedules closing, so this code still runs
            // and other screens can react to the flag.
            FlagsBean flagsBean = new FlagsBean();
            flagsBean.setSecondFlag(true);
            EventBus.getDefault().post(flagsBean);
        }
    }

    @Override
    protected void initRequest() {
        // The reasons come back asynchronously through summaryLiveData, so the popup may show an
        // empty list if opened before they arrive.
        viewModel.loadSummary("post_stick");

    }

    @Override
    protected int getLayoutId() {
        return R.layout.forum_activity_comment_totop;
    }

    @Override
    protected void initView() {
        binding.titleInclude.rightTv.setVisibility(View.GONE);
        binding.titleInclude.titleTv.setText(getString(R.string.forum_totop));

        //根据传递过来的stick判断是取消置顶还是置顶
        if (stick) {
            binding.cancleTopLayout.setVisibility(View.VISIBLE);
            binding.toTopLayout.setVisibility(View.GONE);
        } else {
            binding.cancleTopLayout.setVisibility(View.GONE);
            binding.toTopLayout.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void initListener() {

        // Toggles the popup: a tap opens it when the flag is false and dismisses it otherwise.
        binding.reasonLayout.setOnClickListener((v) -> {
            if (!filterShown) {
                showFilterPopup();
            } else {
                if (null != popupWindow) {
                    popupWindow.dismiss();
                }
            }
            // The flag follows whether the popup is showing after the tap.
            filterShown = popupWindow != null && popupWindow.isShowing();
        });

        binding.noticeAuthorLayout.setOnClickListener((v) -> {
            noticeAuthorChecked = !noticeAuthorChecked;
            // The check icon is swapped on each tap so it matches noticeAuthorChecked.
            binding.noticeAuthorIv.setImageResource(noticeAuthorChecked
                    ? R.mipmap.common_check_pre
                    : R.mipmap.common_check_nor);

        });

        // Submission goes through a listener class that wraps the click in aspects before calling
        // warn.
        binding.sureBtn.setOnClickListener(new CommentToTopSubmitClickListener(this));

    }

    @Override
    protected void onLoginIn(@NonNull LoginEvent loginEvent) {

    }

    @Override
    protected void onLoginOut(@NonNull LogoutEvent logoutEvent) {

    }

    //置顶原因弹出框
    private void showFilterPopup() {
        // The parent is used only to build layout params; with attach false the view is not added
        // to reasonLayout.
        View view = LayoutInflater.from(this).inflate(R.layout.forum_layout_filter, binding.reasonLayout, false);
        // A new window is built on each open, replacing any earlier reference held in popupWindow.
        popupWindow = new PopupWindow(view);
        // Resets the flag however the popup closes, including outside taps, the close icon and a
        // reason selection.
        popupWindow.setOnDismissListener(() -> filterShown = false);
        //主楼点击事件
        view.findViewById(R.id.mainpostView).setOnClickListener(v -> {
            popupWindow.dismiss();
        });
        //关闭图标点击事件
        view.findViewById(R.id.closedIv).setOnClickListener(v -> {
            popupWindow.dismiss();
        });
        TextView typeTv = view.findViewById(R.id.typeTv);
        RecyclerView filterRlv = view.findViewById(R.id.filterRlv);

        filterRlv.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        final CommonFilterAdapter commonFilterAdapter = new CommonFilterAdapter(null);
        typeTv.setText("选择操作原因");
        // The adapter gets the activity's items list, the same list that selectItem indexes by
        // position.
        commonFilterAdapter.setNewData(items);
        commonFilterAdapter.bindToRecyclerView(filterRlv);
        filterRlv.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        filterRlv.addItemDecoration(new ToggleTopDividerDecoration(BaseApplication.getInstance(), 1.0F, ContextCompat.getColor(BaseApplication.getInstance(), R.color.common_C9)));
        // Row taps go to a listener holding this activity, which writes topOption, reasonCode and
        // the checked state.
        commonFilterAdapter.setOnItemClickListener(new CommentToTopReasonItemClickListener(this));

        popupWindow.setOutsideTouchable(true);
        // A background drawable is set so that taps outside the popup can close it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.common_CenterDialogStyle);
        // The popup is placed below the reason row.
        popupWindow.showAsDropDown(binding.reasonLayout);

    }

}
