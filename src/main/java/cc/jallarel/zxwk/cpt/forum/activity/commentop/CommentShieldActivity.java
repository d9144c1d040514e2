/*
 * Moderation screen that shields a post or comment. The ids arrive as Intent extras, initRequest
 * asks the view model for the "ban_post" reason list, and updateReasons rebuilds reasonItems from
 * the reply. The reason row opens a popup over those items; a pick sets reason, the two option
 * rows set postOnly, and the author row flips notifyChecked. The submit button sends all of these
 * through ModerationViewModel.shield, and a non-null result shows a toast, closes the screen and
 * posts a FlagsBean on EventBus.
 */
package cc.jallarel.zxwk.cpt.forum.activity.commentop;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.forum.binding.ActivityCommentShieldBinding;
import app.divider.ToggleTopDividerDecoration;
import app.forumlist.TitleListResponse;
import app.model.remote.LabeledItem;
import app.state.FlagsBean;
import app.state.LoginEvent;
import app.state.LogoutEvent;
import app.viewmodel2.ModerationViewModel;

import cc.jallarel.zxwk.cpt.common.BaseApplication;
import cc.jallarel.zxwk.cpt.common.activity.BaseMvvmActivity;
import cc.jallarel.zxwk.cpt.common.utils.ToastUtils;
import cc.jallarel.zxwk.cpt.forum.R;
import cc.jallarel.zxwk.cpt.forum.adapter.CommonFilterAdapter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/forum/comment/banpost")
public class CommentShieldActivity extends BaseMvvmActivity<ModerationViewModel, ActivityCommentShieldBinding> {

    @Autowired(name = "tid")
    String threadId;
    @Autowired(name = "pid")
    String postId;
    @Autowired(name = "fid")
    String forumId;
    /**
     * Replaced by a new window on each showFilterPopup call; null until the reason row is first
     * tapped.
     */
    PopupWindow filterPopup;
    /**
     * Subtitle of the picked reason item, sent as the reason on submit; stays null if nothing was
     * picked.
     */
    String reason;
    /**
     * Starts selected; the submit handler sends true as "1" and false as "0".
     */
    boolean postOnly = true;
    boolean notifyChecked = false;
    /**
     * Lets the reason row act as a toggle; it is also cleared by the popup's dismiss listener and
     * by a reason pick.
     */
    boolean filterShown = false;
    /**
     * Filled by updateReasons, indexed by position in the reason click handler, and carries each
     * item's checked flag between popup openings.
     */
    List<LabeledItem> reasonItems = new ArrayList<>();


    @Override
    @NonNull
    protected Class<ModerationViewModel> getViewModelClass() {
        return ModerationViewModel.class;
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initData() {
        binding.setModel(viewModel);
        viewModel.summaryLiveData.observe(this,this::updateReasons);
        viewModel.shieldResult.observe(this,this::onBanResult);
    }

    /**
     * The cast is unchecked, so an element that is not a TitleItem throws ClassCastException here;
     * an empty result leaves the list empty.
     */
    private void updateReasons(List result) {
        reasonItems.clear();

        for (TitleListResponse.TitleItem item : (List<TitleListResponse.TitleItem>) result) {
            reasonItems.add(new LabeledItem(item.getItemTitle(), item.getItemId()));
        }

    }

    /**
     * A null value does nothing. Any other value counts as success: finish only schedules closing,
     * so the FlagsBean with its second flag set is still posted to EventBus subscribers
     * afterwards.
     */
    private void onBanResult(Object obj) {
        if (obj != null) {
            ToastUtils.show("操作成功");
            finish();
            FlagsBean flagsBean = new FlagsBean();
            flagsBean.setSecondFlag(true);
            EventBus.getDefault().post(flagsBean);
        }
    }

    @Override
    protected void initRequest() {
        // The "ban_post" key selects the reason list, and the reply arrives at updateReasons
        // through summaryLiveData.
        viewModel.loadSummary("ban_post");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.forum_activity_comment_shield;
    }

    @Override
    protected void initView() {
        binding.titleInclude.rightTv.setVisibility(View.GONE);
        binding.titleInclude.titleTv.setText(getString(R.string.forum_shield));
    }

    @Override
    protected void initListener() {
        binding.reasonLayout.setOnClickListener(this::onFilterToggle);

        binding.cancleShieldLayout.setOnClickListener(new CommentUnshieldOptionClickListener(this));
        binding.shieldLayout.setOnClickListener(new CommentShieldOptionClickListener(this));
        binding.noticeAuthorLayout.setOnClickListener(this::onCheckToggle);

        binding.sureBtn.setOnClickListener(new CommentShieldSubmitClickListener(this));
    }

    /**
     * Opens a fresh popup when none is marked shown, otherwise dismisses the current one.
     */
    private void onFilterToggle(View v) {


        if (! filterShown) {

            showFilterPopup();
        } else if (filterPopup != null) {
            filterPopup.dismiss();
        }


        // Read after acting, so it holds the state the popup was just put into.
        filterShown = filterPopup != null && filterPopup.isShowing();
    }

    private void onCheckToggle(View v) {
        // XOR with true flips the flag: false becomes true, and true becomes false.
        notifyChecked ^= true;
        binding.noticeAuthorIv.setImageResource(notifyChecked ? R.drawable.common_check_pre : R.drawable.common_check_nor);

    }


    /**
     * Builds a new PopupWindow on each call, replaces filterPopup, and anchors it below the reason
     * row. Its dismiss listener clears filterShown however it closes: mask, close icon, outside
     * touch, back key or a reason pick.
     */
    private void showFilterPopup() {
        View popView = LayoutInflater.from(this).inflate(R.layout.forum_layout_filter, binding.reasonLayout, false);
        filterPopup = new PopupWindow(popView);
        filterPopup.setOnDismissListener(() -> filterShown = false);
        popView.findViewById(R.id.mainpostView).setOnClickListener(this::onFilterMaskClick);
        popView.findViewById(R.id.closedIv).setOnClickListener(this::onFilterCloseClick);

        TextView typeTv = popView.findViewById(R.id.typeTv);

        RecyclerView filterRlv = popView.findViewById(R.id.filterRlv);
        filterRlv.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        CommonFilterAdapter filterAdapter = new CommonFilterAdapter(null);
        typeTv.setText("选择操作原因");
        filterAdapter.setNewData(reasonItems);


        filterAdapter.bindToRecyclerView(filterRlv);


        filterRlv.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        filterRlv.addItemDecoration(new ToggleTopDividerDecoration(BaseApplication.getInstance(), 1.0F,
                ContextCompat.getColor(BaseApplication.getInstance(), R.color.common_C9)));

        filterAdapter.setOnItemClickListener(new CommentShieldReasonItemClickListener(this));


        filterPopup.setOutsideTouchable(true);
        // With a background drawable set and outside touch enabled, a touch outside the popup
        // dismisses it.
        filterPopup.setBackgroundDrawable(new ColorDrawable(0));
        filterPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        filterPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        filterPopup.setOutsideTouchable(true);
        // Focusable lets the popup receive the back key, so that also closes it.
        filterPopup.setFocusable(true);
        filterPopup.setAnimationStyle(R.style.common_CenterDialogStyle);
        filterPopup.showAsDropDown(binding.reasonLayout);
    }


    /**
     * Both the mask and the close icon only dismiss; the dismiss listener then resets filterShown.
     */
    private void onFilterMaskClick(View v) {
        filterPopup.dismiss();
    }

    private void onFilterCloseClick(View v) {
        filterPopup.dismiss();
    }

    @Override
    protected void onLoginIn(@NonNull LoginEvent event) {
    }

    @Override
    protected void onLoginOut(@NonNull LogoutEvent event) {
    }

}
