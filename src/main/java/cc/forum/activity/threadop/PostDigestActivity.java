/*
 * Screen for setting or cancelling a thread's digest level. At start it asks the view model for
 * the "digest" reason list and copies it into reasonItems. The user picks a level and a reason
 * from drop-down popups, a lift time that goes into the view model's liftTime, and a check box.
 * Submit sends threadId, the chosen subtitles and the check state to the view model's lock call. A
 * non-null lock result shows a toast, closes the screen and posts a FlagsBean with its first flag
 * set. Both popups share one popupWindow field, whose dismiss listener clears both shown flags.
 */
package cc.forum.activity.threadop;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.divider.ToggleTopDividerDecoration;
import app.forum.binding.ActivityPostDigestBinding;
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
import com.blankj.utilcode.util.KeyboardUtils;

import org.greenrobot.eventbus.EventBus;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 帖子精华
 */
@Route(path = "/forum/mainpost/detail/digest")
public class PostDigestActivity extends BaseMvvmActivity<ModerationViewModel, ActivityPostDigestBinding> {


    /**
     * The router's injector fills this from the "tid" intent extra, and the submit listener sends
     * it as the thread id in the lock request.
     */
    @Autowired(name = "tid")
    String threadId;

    @Override
    @NonNull
    protected Class<ModerationViewModel> getViewModelClass() {
        return ModerationViewModel.class;
    }


    @Override
    protected void initData() {
        binding.setViewModel(viewModel);
        // Each delivery rebuilds reasonItems, and the reason popup shows that list the next time
        // it is built.
        viewModel.summaryLiveData.observe(this, data -> {
            fillReasonItems(data);
        });

        viewModel.lockResult.observe(this, result -> {
            onOperationResult(result);
        });


    }

    /**
     * Replaces reasonItems with one LabeledItem per entry, using the title as label and the id as
     * subtitle. The raw list is read as TitleListResponse.TitleItem elements, so it must hold only
     * that type.
     */
    private void fillReasonItems(List summaryList) {
        reasonItems.clear();
        List<TitleListResponse.TitleItem> data = summaryList;
        for (TitleListResponse.TitleItem item : data) {

            reasonItems.add(new LabeledItem(item.getItemTitle(), item.getItemId()));
        }
    }

    /**
     * Only a non-null result counts as success. A null result leaves the screen open with no
     * message.
     */
    private void onOperationResult(Object result) {
        if (result != null) {
            ToastUtils.show("操作成功");
            finish();
            FlagsBean flags = new FlagsBean();
            flags.setFirstFlag(true);
            EventBus.getDefault().post(flags);
        }
    }

    @Override
    protected void initRequest() {
        // Results arrive through summaryLiveData, which fillReasonItems observes.
        viewModel.loadSummary("digest");
    }


    @Override
    protected int getLayoutId() {
        return R.layout.forum_activity_post_digest;
    }

    /**
     * Shared by both filter popups. Each showFilterPopup call replaces it, and it is null until
     * the first call.
     */
    PopupWindow popupWindow;

    @Override
    protected void initParams() {

        // Subtitles are the digest values sent on submit, from "0" on the cancel row through "3".
        // Titles are written to the view model's lockDuration when a row is picked.
        digestItems.add(new LabeledItem("取消精华", "0"));
        digestItems.add(new LabeledItem("精华1", "1"));
        digestItems.add(new LabeledItem("精华2", "2"));
        digestItems.add(new LabeledItem("精华3", "3"));

    }

    @Override
    protected void initView() {
        binding.titleLayoutBinding.rightTv.setVisibility(View.GONE);
        binding.titleLayoutBinding.titleTv.setText(getString(R.string.forum_digest));


    }

    @Override
    protected void initListener() {
        // authorLayout opens the digest-level popup, digestLayout the reason popup, buttonLayout
        // the date picker, and contentFrame toggles the check box.
        binding.authorLayout.setOnClickListener(this::onDigestClick);
        binding.digestLayout.setOnClickListener(this::onReasonClick);
        binding.buttonLayout.setOnClickListener(this::onDateClick);
        binding.contentFrame.setOnClickListener(this::onCheckClick);
        binding.sureBtn.setOnClickListener(new PostDigestSubmitClickListener(this));

    }


    /**
     * showFilterPopup and the item listener compare against the literals 1 and 2, so these codes
     * must keep those values.
     */
    private final int digestFilterType = 1;
    private final int reasonFilterType = 2;

    /**
     * The flag follows whether the popup is showing after each click, and is reset to false
     * whenever the popup closes.
     */
    private void onDigestClick(View view) {
        if (!digestPopupShown) {
            showFilterPopup(digestFilterType, binding.authorLayout);
        } else {
            popupWindow.dismiss();
        }
        // Example: the first click shows the popup and the flag becomes true. A second click
        // dismisses it, the dismiss listener clears the flag, and this recheck keeps it false.
        digestPopupShown = popupWindow != null && popupWindow.isShowing();
    }

    private void onDateClick(View view) {
        KeyboardUtils.hideSoftInput(this);
        // The picker starts at the current time. Its type flags enable year through minute and
        // leave seconds off, which matches the minute-precision format used on selection.
        TimePickerBuilder builder = new TimePickerBuilder(this, this::onDateSelected)
                .setDate(Calendar.getInstance())
                .setTitleText("请选择")
                .setTitleSize(16)
                .setTitleColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.common_C1))
                .setSubmitColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.common_C1))
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false);
        builder.build().show();
    }

    String digestValue;
    String reasonValue;

    boolean checked = false;


    private void onDateSelected(Date date, View v) {
        // Minute precision drops any seconds. The text goes to the view model's liftTime, not to a
        // field here, so the submit listener does not read it directly.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        viewModel.liftTime.set(format.format(date));
    }

    private void onReasonClick(View view) {
        if (!reasonPopupShown) {
            showFilterPopup(reasonFilterType, binding.digestLayout);
        } else {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }

        }
        // The same pattern as onDigestClick: the flag ends up true only while a popup is actually
        // showing.
        reasonPopupShown = popupWindow != null && popupWindow.isShowing();
    }


    private void onCheckClick(View view) {
        // The submit listener sends "1" when this is true and "0" otherwise. The icon mirrors the
        // flag.
        checked = !checked;
        binding.closeIv.setImageResource(checked ? R.mipmap.common_check_pre
                : R.mipmap.common_check_nor);
    }

    /**
     * A single dismiss listener clears both flags, whichever popup closed.
     */
    boolean digestPopupShown = false;
    boolean reasonPopupShown = false;
    /**
     * Each item's checked state marks the last selection, and its subtitle holds the value that
     * gets submitted.
     */
    List<LabeledItem> digestItems = new ArrayList<>();
    List<LabeledItem> reasonItems = new ArrayList<>();


    /**
     * Builds a new popup on each call and replaces popupWindow. filterType 1 lists digestItems and
     * 2 lists reasonItems. Any other value leaves the list empty and never shows the popup.
     * contentLayout serves only as the inflation parent; filterType decides the anchor.
     */
    private void showFilterPopup(int filterType, final ViewGroup contentLayout) {
        View contentView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.forum_layout_filter, contentLayout, false);
        popupWindow = new PopupWindow(contentView);
        // Closing by outside touch, the close icon or a selection clears both flags, so the next
        // click on either row opens a popup again.
        popupWindow.setOnDismissListener(() -> {
            digestPopupShown = false;
            reasonPopupShown = false;
        });
        contentView.findViewById(R.id.mainpostView).setOnClickListener(this::onMainPostClick);
        contentView.findViewById(R.id.closedIv).setOnClickListener(this::onCloseClick);
        TextView typeTv = contentView.findViewById(R.id.typeTv);

        RecyclerView filterRlv = contentView.findViewById(R.id.filterRlv);
        filterRlv.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        // Created empty; setNewData then hands it the live list, so list changes appear the next
        // time the popup is built.
        CommonFilterAdapter adapter = new CommonFilterAdapter(null);
        if (filterType == 1) {
            typeTv.setText("选择精华帖子");
            adapter.setNewData(digestItems);
        } else if (filterType == 2) {
            typeTv.setText("选择操作原因");
            adapter.setNewData(reasonItems);
        }
        adapter.bindToRecyclerView(filterRlv);
        filterRlv.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        filterRlv.addItemDecoration(new ToggleTopDividerDecoration(BaseApplication.getInstance(), 1.0F, ContextCompat.getColor(BaseApplication.getInstance(), R.color.common_C9)));


        // The listener keeps filterType, so a tap updates the matching list and value.
        adapter.setOnItemClickListener(new PostDigestFilterItemClickListener(this, filterType));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置PopupWindow的宽度
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);

        //设置PopupWindow的高度
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        //设置PopupWindow是否能响应外部点击事件
        popupWindow.setOutsideTouchable(true);
        // Together with outside touch, this lets a tap outside close the popup and fire the
        // dismiss listener.
        popupWindow.setFocusable(true);
        //显示PopupWindow
        popupWindow.setAnimationStyle(R.style.common_CenterDialogStyle);
        if (filterType == 1) {
            popupWindow.showAsDropDown(binding.authorLayout);
        } else if (filterType == 2) {
            popupWindow.showAsDropDown(binding.digestLayout);
        }

    }

    /**
     * The main post view and the close icon both just close the popup, and the dismiss listener
     * resets the flags.
     */
    private void onMainPostClick(View view) {
        popupWindow.dismiss();
    }

    private void onCloseClick(View view) {
        popupWindow.dismiss();
    }


    /**
     * This screen takes no action on login or logout events.
     */
    @Override
    protected void onLoginIn(@NonNull LoginEvent event) {

    }

    @Override
    protected void onLoginOut(@NonNull LogoutEvent event) {

    }
}
