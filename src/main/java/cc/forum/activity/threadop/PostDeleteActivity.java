/*
 * A screen for removing a forum post. initRequest asks the view model for the reason list under
 * the "del" key, and the observed result fills filterItems. Tapping buttonLayout opens a drop-down
 * popup that lists those reasons. Picking one goes through PostDeleteReasonItemClickListener,
 * which records the choice and closes the popup. Tapping contentFrame toggles the anonymous flag.
 * The confirm button's listener sends tid, pid, the chosen reason and that flag to the view model,
 * and a non-null removal result shows a toast and closes the screen. Both listener classes read
 * and write this activity's package-private fields directly.
 */
package cc.forum.activity.threadop;

import androidx.core.content.ContextCompat;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.jallarel.zxwk.cpt.common.BaseApplication;
import cc.jallarel.zxwk.cpt.common.activity.BaseMvvmActivity;
import cc.jallarel.zxwk.cpt.common.utils.ToastUtils;
import cc.jallarel.zxwk.cpt.forum.R;
import cc.jallarel.zxwk.cpt.forum.adapter.CommonFilterAdapter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import app.forum.binding.ActivityPostDeleteBinding;
import app.divider.ToggleTopDividerDecoration;
import app.forumlist.TitleListResponse;
import app.state.LoginEvent;
import app.state.LogoutEvent;
import app.model.remote.LabeledItem;
import app.viewmodel2.ModerationViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 删除帖子 界面
 */
@Route(path = "/forum/mainpost/detail/delete")
public class PostDeleteActivity extends BaseMvvmActivity<ModerationViewModel, ActivityPostDeleteBinding> {

    /**
     * Filled by the generated injector from the intent extra of the same name, and passed
     * unchanged into the removal request along with pid.
     */
    @Autowired(name = "tid")
    String tid;
    @Autowired(name = "pid")
    String pid;


    /**
     * A new popup is built on every open, and the reason item listener dismisses it and sets this
     * back to null.
     */
    PopupWindow filterPopup;
    /**
     * Subtitle of the reason picked in the popup. It stays null until a reason is chosen and is
     * sent to the removal request as it is.
     */
    String selectedReason;
    /**
     * Flipped by each tap on contentFrame. It decides whether the removal request carries "1" or
     * "0" as its last argument.
     */
    boolean anonymousChecked = false;
    /**
     * 是否显示筛选框
     */
    boolean filterShowing = false;
    /**
     * 筛选条件
     */
    List<LabeledItem> filterItems = new ArrayList<>();

    @Override
    @NonNull
    protected Class<ModerationViewModel> getViewModelClass() {
        return ModerationViewModel.class;
    }

    @Override
    protected void initData() {

        binding.setViewModel(viewModel);
        // Both observers follow this activity's lifecycle, so they receive no updates once it is
        // destroyed.
        viewModel.summaryLiveData.observe(this, this::loadFilterItems);
        viewModel.removeResult.observe(this, this::onDeleteResult);


    }

    /**
     * Replaces filterItems with one LabeledItem per summary entry, built from its title and id. An
     * empty list leaves the popup with nothing to pick.
     */
    private void loadFilterItems(List<TitleListResponse.TitleItem> list) {
        filterItems.clear();
        for (TitleListResponse.TitleItem i : list) {
            LabeledItem item = new LabeledItem(i.getItemTitle(), i.getItemId());
            filterItems.add(item);
        }

    }

    /**
     * Any non-null result counts as success. A null result keeps the screen open with no message.
     */
    private void onDeleteResult(Object object) {
        if (object != null) {
            ToastUtils.showToast("操作成功");
            finish();
        }
    }


    @Override
    protected void initRequest() {
        // The reason list comes back through summaryLiveData and is handled by loadFilterItems.
        viewModel.loadSummary("del");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.forum_activity_post_delete;
    }

    @Override
    protected void initView() {
        binding.titleLayoutBinding.rightTv.setVisibility(View.GONE);
        binding.titleLayoutBinding.titleTv.setText(getString(R.string.forum_delete));
    }

    @Override
    protected void initListener() {
        binding.buttonLayout.setOnClickListener(this::onFilterClick);
        binding.contentFrame.setOnClickListener(this::onAnonymousClick);
        binding.sureBtn.setOnClickListener(new PostDeleteSubmitClickListener(this));
    }

    /**
     * 所选条件的监听
     */
    private void onFilterClick(View view) {

        // filterShowing decides whether this tap builds and opens a popup or dismisses the current
        // one.
        if (!filterShowing) {
            showFilterPopup();
        } else {
            if (filterPopup != null) {
                filterPopup.dismiss();
            }
        }

        // Reads the flag back from the popup itself, because it may have been closed elsewhere.
        // After a dismiss, isShowing is false, so the next tap opens a popup again.
        filterShowing = filterPopup != null && filterPopup.isShowing();
    }

    private void onAnonymousClick(View view) {
        anonymousChecked = !anonymousChecked;
        binding.closeIv.setImageResource(anonymousChecked ? R.drawable.common_check_pre : R.drawable.common_check_nor);
    }

    private void showFilterPopup() {
        View layout = LayoutInflater.from(this).inflate(R.layout.forum_layout_filter, binding.buttonLayout, false);

        filterPopup = new PopupWindow(layout);

        layout.findViewById(R.id.mainpostView).setOnClickListener(this::onPopupOutsideClick);
        layout.findViewById(R.id.closedIv).setOnClickListener(this::onPopupCloseClick);
        TextView titleTv = layout.findViewById(R.id.typeTv);
        titleTv.setText("选择操作原因");
        RecyclerView filterRlv = layout.findViewById(R.id.filterRlv);
        filterRlv.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        // The adapter is given the same filterItems list that loadFilterItems and the item
        // listener change.
        CommonFilterAdapter adapter = new CommonFilterAdapter(filterItems);
        adapter.bindToRecyclerView(filterRlv);

        filterRlv.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        filterRlv.addItemDecoration(new ToggleTopDividerDecoration(BaseApplication.getInstance(), 1.0F, ContextCompat.getColor(BaseApplication.getInstance(), R.color.common_C9)));

        // A pick updates the view model and selectedReason, checks only that row, and closes this
        // popup.
        adapter.setOnItemClickListener(new PostDeleteReasonItemClickListener(this));

        // With outside touches enabled and the popup focusable, a tap outside dismisses it, and
        // the dismiss listener then clears filterShowing.
        filterPopup.setOutsideTouchable(true);
        filterPopup.setBackgroundDrawable(new ColorDrawable(0));
        filterPopup.setWidth(RecyclerView.LayoutParams.MATCH_PARENT);
        filterPopup.setHeight(RecyclerView.LayoutParams.WRAP_CONTENT);
        filterPopup.setOutsideTouchable(true);
        filterPopup.setAnimationStyle(R.style.common_CenterDialogStyle);
        filterPopup.setFocusable(true);
        filterPopup.setOnDismissListener(() -> filterShowing = false);


        // Anchors the popup directly below buttonLayout.
        filterPopup.showAsDropDown(binding.buttonLayout);
    }

    private void onPopupOutsideClick(View view) {

        // Dismissing also fires the dismiss listener, which resets filterShowing.
        filterPopup.dismiss();
    }

    private void onPopupCloseClick(View view) {

        filterPopup.dismiss();
    }


    /**
     * No login or logout handling is needed on this screen.
     */
    @Override
    protected void onLoginIn(@NonNull LoginEvent event) {

    }

    @Override
    protected void onLoginOut(@NonNull LogoutEvent event) {

    }


    @Override
    protected void initParams() {

    }
}
