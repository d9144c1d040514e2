/*
 * Screen for pinning a thread. It collects four things: a pin position from four fixed options, a
 * reason from options loaded through ModerationViewModel, a time from a date-time picker, and
 * whether to notify the author. Position and reason are both picked in one shared PopupWindow
 * built by showFilterPopup. PostToTopFilterItemClickListener writes each pick back into stickType
 * or reasonId and into the view model's display fields. PostToTopSubmitClickListener reads these
 * fields and calls setTop, and any non-null topResult shows a toast and closes the screen.
 */
package cc.forum.activity.threadop;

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

import app.forum.binding.ForumActivityPostTotopBinding;
import app.divider.ToggleTopDividerDecoration;
import app.forumlist.TitleListResponse;
import app.model.remote.LabeledItem;
import app.state.LoginEvent;
import app.state.LogoutEvent;
import app.viewmodel2.ModerationViewModel;

import cc.jallarel.zxwk.cpt.common.BaseApplication;
import cc.jallarel.zxwk.cpt.common.activity.BaseMvvmActivity;
import cc.jallarel.zxwk.cpt.common.utils.ToastUtils;
import cc.jallarel.zxwk.cpt.forum.R2;
import cc.jallarel.zxwk.cpt.forum.adapter.CommonFilterAdapter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@Route(path = "/forum/mainpost/detail/totop")
public class PostToTopActivity extends BaseMvvmActivity<ModerationViewModel, ForumActivityPostTotopBinding> {
    /**
     * Filled from the "tid" extra by the generated injector and passed unchanged to setTop; it
     * stays null if the extra was absent.
     */
    @Autowired(name = "tid")
    String threadId;

    /**
     * Holds the one popup currently built, whether for position or reason; the close handlers and
     * the item listener dismiss through this field.
     */
    PopupWindow popupWindow;
    //状态筛选框
    private CommonFilterAdapter filterAdapter;
    //置顶位置
    String stickType;
    //操作原因
    String reasonId;
    //通知管理
    boolean checked = false;
    //筛选框类型
    private final int positionFilterType = 1;
    /**
     * Keep these at 1 and 2. showFilterPopup and PostToTopFilterItemClickListener compare against the literals,
     * not these fields.
     */
    private final int reasonFilterType = 2;
    //置顶位置筛选框是否展开
    boolean positionOpened = false;
    //操作原因筛选框是否展开
    boolean reasonOpened = false;

    /**
     * Filled once in initParams; the item listener stores the picked entry's getSubtitle() as
     * stickType and shows its getTitle().
     */
    List<LabeledItem> positionOptions = new ArrayList<>();
    /**
     * Empty until summaryLiveData first emits, so a reason popup opened before the load shows no
     * rows.
     */
    List<LabeledItem> reasonOptions =new ArrayList<>();

    @NonNull
    @Override
    protected Class<ModerationViewModel> getViewModelClass() {
        return ModerationViewModel.class;
    }

    @Override
    protected void initData() {
        binding.setViewModel(viewModel);
        // summaryLiveData is fed by the loadSummary request in initRequest; topResult answers the
        // setTop call made on submit.
        viewModel.summaryLiveData.observe(this,this::setReasonOptions);
        viewModel.topResult.observe(this,this::onOperationResult);
    }

    /**
     * Clears the list first so that a repeated emission replaces the options instead of appending
     * duplicates; each item's id becomes the subtitle later stored as reasonId.
     */
    private void setReasonOptions(List list){
        reasonOptions.clear();
        for (TitleListResponse.TitleItem item: (List<TitleListResponse.TitleItem>)list){
            reasonOptions.add(new LabeledItem(item.getItemTitle(),item.getItemId()));
        }
    }

    /**
     * Any non-null result counts as success; a null result leaves the screen open with no message.
     */
    private void onOperationResult(Object data){
        if (data!=null){
            ToastUtils.show("操作成功");
            finish();
        }
    }

    @Override
    protected void initRequest() {
        // Requests the summary under the "sticks" key, which populates reasonOptions through the
        // observer.
        viewModel.loadSummary("sticks");
    }

    @Override
    protected int getLayoutId() {
        return R2.layout.forum_activity_post_totop;
    }

    @Override
    protected void initParams() {
        // Order matters: the item listener indexes this list by adapter position, so row 0 is
        // unpin and row 3 is global pin.
        positionOptions.add(new LabeledItem("解除置顶","0"));
        positionOptions.add(new LabeledItem("本版置顶","1"));
        positionOptions.add(new LabeledItem("分区置顶","2"));
        positionOptions.add(new LabeledItem("全局置顶","3"));
    }

    @Override
    protected void initView() {
        binding.includeTitle.rightTv.setVisibility(View.GONE);
        binding.includeTitle.titleTv.setText(getString(R2.string.forum_totop));
    }

    @Override
    protected void initListener() {
        binding.locationLayout.setOnClickListener(this::onPositionClick);
        binding.timeLayout.setOnClickListener(this::onTimeClick);
        binding.reasonLayout.setOnClickListener(this::onReasonClick);
        binding.noticeAuthorLayout.setOnClickListener(this::onCheckClick);
        // The submit listener goes through single-click and login-check aspects before setTop is
        // called.
        binding.sureButton.setOnClickListener(new PostToTopSubmitClickListener(this));
    }

    /**
     * 置顶位置按钮的点击事件
     */
    private void onPositionClick(View view) {
        // Toggles the popup. The flag is then recomputed from the popup's real state, so if
        // showing failed it stays false and the next tap tries again.
        if (!positionOpened) {
            showFilterPopup(positionFilterType);
        } else {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        }
        this.positionOpened = popupWindow != null && popupWindow.isShowing();
    }


    /**
     * 操作时间的选择事件
     */
    private void onTimeClick(View view) {
        // Hides the keyboard so it does not cover the picker. The picker shows year, month, day,
        // hour and minute, hides seconds, and starts at the current time.
        KeyboardUtils.hideSoftInput(this);
        //时间选择器
        new TimePickerBuilder(this, (date, v) -> onDateSelected(date,v))
                .setDate(Calendar.getInstance())
                .setTitleText("请选择")
                .setContentTextSize(16)
                .setSubmitColor(ContextCompat.getColor(BaseApplication.getInstance(), R2.color.common_C1))
                .setCancelColor(ContextCompat.getColor(BaseApplication.getInstance(), R2.color.common_C1))
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .build()
                .show();
    }

    private void onDateSelected(Date date, View view){
        // The selected date is formatted to minute precision as yyyy-MM-dd HH:mm, so seconds are
        // dropped, and the text goes into topDuration for the bound layout.
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        viewModel.topDuration.set(sdf.format(date));
    }

    /**
     * 操作原因按钮的点击事件
     */
    private void onReasonClick(View view) {
        // Same toggle as onPositionClick, but it also nulls popupWindow after dismissing, so the
        // recomputed flag is false.
        if (!reasonOpened) {
            showFilterPopup(reasonFilterType);
        } else {
            if (popupWindow != null) {
                popupWindow.dismiss();
                popupWindow = null;
            }
        }
        this.reasonOpened = popupWindow != null && popupWindow.isShowing();
    }

    /**
     * 通知作者
     */
    private void onCheckClick(View view) {
        // Flipping this also decides the "1" or "0" notify argument that the submit listener
        // sends.
        this.checked = !checked;
        binding.noticeAuthorIv.setImageResource(checked ? R2.mipmap.common_check_pre : R2.mipmap.common_check_nor);
    }

    /**
     * @param filterType 1：置顶位置  2：操作原因
     */
    private void showFilterPopup(int filterType) {
        // A new view and popup are built on each open, and the previous popupWindow reference is
        // overwritten.
        View contentView = LayoutInflater.from(getApplicationContext()).inflate(R2.layout.forum_layout_filter, null);
        popupWindow = new PopupWindow(contentView);
        contentView.findViewById(R2.id.mainpostView).setOnClickListener(this::onMainPostClick);
        contentView.findViewById(R2.id.closedIv).setOnClickListener(this::onClosedClick);
        TextView typeTv = contentView.findViewById(R2.id.typeTv);
        RecyclerView optionsRlv = contentView.findViewById(R2.id.filterRlv);
        optionsRlv.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        // The adapter is recreated per popup but fed the same option lists, so checked flags set
        // on the items carry over to the next opening.
        filterAdapter = new CommonFilterAdapter(null);
        // The literals 1 and 2 mirror positionFilterType and reasonFilterType; any other value
        // leaves the list and title empty.
        if (filterType == 1) {
            typeTv.setText("选择置顶位置");
            filterAdapter.setNewData(positionOptions);
        } else if (filterType == 2) {
            typeTv.setText("选择操作原因");
            filterAdapter.setNewData(reasonOptions);
        }
        filterAdapter.bindToRecyclerView(optionsRlv);
        optionsRlv.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        optionsRlv.addItemDecoration(new ToggleTopDividerDecoration(BaseApplication.getInstance(), 1f, ContextCompat.getColor(BaseApplication.getInstance(), R2.color.common_C9)));
        //点击任一选项 关闭弹窗
        filterAdapter.setOnItemClickListener(new PostToTopFilterItemClickListener(this, filterType));

        //点击外部自动消失
        popupWindow.setOutsideTouchable(true);
        //支持点击返回键消失
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        //设置宽度
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Wrap-content height keeps the popup as tall as its options below the anchor row.
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        // Focusable, together with the background drawable, lets the back key and outside touches
        // close the popup.
        popupWindow.setFocusable(true);
        // Every dismissal path clears the matching flag: outside touch, back key, close icon or
        // item pick. Without this, the next tap on the row would only try to dismiss instead of
        // reopening.
        popupWindow.setOnDismissListener(() -> {
            if (filterType == 1) {
                positionOpened = false;
            } else if (filterType == 2) {
                reasonOpened = false;
            }
        });


        popupWindow.setAnimationStyle(R2.style.common_CenterDialogStyle);
        // Anchors the popup below the row that was tapped.
        if (filterType == 1) {
            popupWindow.showAsDropDown(binding.locationLayout);
        } else if (filterType == 2) {
            popupWindow.showAsDropDown(binding.reasonLayout);
        }
    }

    /**
     * Tapping this part of the popup content closes it, which also clears the open flag through
     * the dismiss listener.
     */
    private void onMainPostClick(View v) {
        popupWindow.dismiss();
    }

    private void onClosedClick(View v) {
        popupWindow.dismiss();
    }

    /**
     * Login state changes need no handling here.
     */
    @Override
    protected void onLoginIn(@NonNull LoginEvent loginEvent) {

    }

    @Override
    protected void onLoginOut(@NonNull LogoutEvent logoutEvent) {

    }
}
