/*
 * A screen for banning or unbanning the user passed in as "uid". Two drop-down popups let the
 * moderator pick a ban duration from a fixed list and a reason from a list loaded through the view
 * model. Each pick is stored in banDuration, reason and reasonCode, and its label is shown through
 * view-model fields. A tick row toggles whether the user is notified. The confirm button sends all
 * of these to viewModel.block, and a non-null result toasts, closes the screen and posts a
 * FlagsBean on EventBus.
 */
package cc.forum.activity.threadop;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.forum.binding.PostNospeakBinding;
import app.divider.ToggleTopDividerDecoration;
import app.state.FlagsBean;
import app.state.LoginEvent;
import app.state.LogoutEvent;
import app.model.remote.LabeledItem;
import app.forumlist.TitleListResponse;
import app.viewmodel2.ModerationViewModel;

import cc.jallarel.zxwk.cpt.common.BaseApplication;
import cc.jallarel.zxwk.cpt.common.activity.BaseMvvmActivity;
import cc.jallarel.zxwk.cpt.common.aop.logincheck.LoginCheck;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.utils.ToastUtils;
import cc.jallarel.zxwk.cpt.forum.R;
import cc.jallarel.zxwk.cpt.forum.adapter.CommonFilterAdapter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 禁言
 */
@Route(path = "/forum/mainpost/detail/nospeak")
public class PostNoSpeakActivity extends BaseMvvmActivity<ModerationViewModel, PostNospeakBinding> {

    @Autowired(name = "uid")
    String userId;

    /**
     * 是否通知用户
     */
    boolean checked = false;
    /**
     * These type codes tie each popup to its list, its anchor row and its click handling;
     * showFilterPopup and onFilterItemClick both branch on them.
     */
    private final int durationType = 1;
    private final int reasonType = 2;

    /**
     * 是否显示禁言类型列表
     */
    boolean durationShown = false;
    /**
     * 是否显示禁言原因
     */
    boolean reasonShown = false;

    /**
     * 选择PopulWindow
     */
    PopupWindow filterPopup;

    /**
     * 禁言类型
     */
    String banDuration;
    /**
     * 选择禁言原因
     */
    String reason;

    /**
     * 禁言时间列表
     */
    List<LabeledItem> durations = new ArrayList<>();
    /**
     * 禁言原因列表
     */
    List<LabeledItem> reasons = new ArrayList<>();

    /**
     * 选择解除禁言时为空，否则为 post
     */
    String reasonCode = "";

    @NonNull
    @Override
    protected Class<ModerationViewModel> getViewModelClass() {
        return ModerationViewModel.class;
    }

    @Override
    protected void initData() {
        binding.setViewModel(viewModel);

        // The reason list arrives asynchronously, so the reason popup shows no rows until this
        // observer has filled reasons.
        viewModel.summaryLiveData.observe(this, this::updateReasons);

        // Only a non-null block result is treated as success.
        viewModel.blockResult.observe(this, this::onActionSuccess);
    }

    /**
     * The list is cleared first, so a repeated load replaces the old rows rather than appending.
     * Each item's title becomes the row label, and its id becomes the subtitle that is later sent
     * as reason.
     */
    private void updateReasons(List<TitleListResponse.TitleItem> data) {
        reasons.clear();

        for (TitleListResponse.TitleItem item : data) {
            reasons.add(new LabeledItem(item.getItemTitle(), item.getItemId()));
        }
    }

    /**
     * The screen finishes first, and then the FlagsBean with secondFlag set is posted to any
     * EventBus subscribers.
     */
    private void onActionSuccess(Object o) {
        if (null != o) {
            ToastUtils.show("操作成功");
            finish();

            FlagsBean flags = new FlagsBean();
            flags.setSecondFlag(true);
            EventBus.getDefault().post(flags);
        }
    }

    @Override
    protected void initRequest() {
        // This requests the reason list under the key "ban_user"; the data comes back through
        // summaryLiveData into updateReasons.
        viewModel.loadSummary("ban_user");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.forum_activity_post_nospeak;
    }

    @Override
    protected void onLoginIn(@NonNull LoginEvent event) {
    }

    @Override
    protected void onLoginOut(@NonNull LogoutEvent event) {
    }

    /**
     * Order matters: onFilterItemClick treats position 0, the first entry added, as the unban
     * choice, and every other position as a ban. Each subtitle is the string sent as banDuration.
     */
    @Override
    protected void initParams() {
        //初始化数据
        durations.add(new LabeledItem("解除禁言", "999"));
        durations.add(new LabeledItem("永久禁言", "0"));
        durations.add(new LabeledItem("禁言1天", "1"));
        durations.add(new LabeledItem("禁言3天", "3"));
        durations.add(new LabeledItem("禁言5天", "5"));
        durations.add(new LabeledItem("禁言7天", "7"));
        durations.add(new LabeledItem("禁言14天", "14"));
        durations.add(new LabeledItem("禁言一个月", "30"));
        durations.add(new LabeledItem("禁言2个月", "60"));
        durations.add(new LabeledItem("禁言3个月", "90"));
        durations.add(new LabeledItem("禁言半年", "180"));
        durations.add(new LabeledItem("禁言一年", "365"));
    }

    @Override
    protected void initView() {
        binding.includedTitle.rightTv.setVisibility(View.GONE);
        binding.includedTitle.titleTv.setText(getString(R.string.forum_nospeak));
    }

    @Override
    protected void initListener() {
        //禁言类型
        binding.typeLayout.setOnClickListener(this::toggleDurationPopup);
        //禁言原因
        binding.reasonLayout.setOnClickListener(this::toggleReasonPopup);

        binding.noticeAuthorLayout.setOnClickListener(this::toggleChecked);

        binding.sureButton.setOnClickListener(new PostNoSpeakSubmitClickListener(this));
    }

    private void toggleDurationPopup(View view) {
        if (!durationShown) {
            showFilterPopup(durationType);
        } else {
            filterPopup.dismiss();
        }
        // The flag decides whether the next tap on the row opens or closes; it follows whether the
        // popup is showing, and the dismiss listener resets it however the popup closes.
        durationShown = filterPopup != null && filterPopup.isShowing();
    }


    /**
     * This follows the same open-or-close pattern as toggleDurationPopup, using reasonShown for
     * the reason row.
     */
    private void toggleReasonPopup(View view) {
        if (!reasonShown) {
            showFilterPopup(reasonType);
        } else {
            if (null != filterPopup) {
                filterPopup.dismiss();
            }
        }
        reasonShown = filterPopup != null && filterPopup.isShowing();
    }

    /**
     * The flag is sent to block in submitBan as "1" when ticked and "0" otherwise, and the icon
     * mirrors it.
     */
    private void toggleChecked(View v) {
        checked = !checked;
        binding.noticeAuthorImage.setImageResource(checked ? R.mipmap.common_check_pre : R.mipmap.common_check_nor);
    }


    /**
     * 显示筛选窗口
     *
     * @param type 1 为禁言时长，2 为操作原因
     */
    private void showFilterPopup(int type) {
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        // The view is inflated with no parent, so its root layout params are dropped; the popup's
        // width and height are set explicitly further down.
        View filterPopupView = inflater.inflate(R.layout.forum_layout_filter, null);

        // A new PopupWindow is built on every call and replaces the field, so filterPopup always
        // refers to the most recently opened popup.
        filterPopup = new PopupWindow(filterPopupView);

        // Both this view and the close icon only dismiss the popup, which then runs the dismiss
        // listener that clears the shown flags.
        filterPopupView.findViewById(R.id.mainpostView).setOnClickListener(this::onMainPostClick);

        filterPopupView.findViewById(R.id.closedIv).setOnClickListener(this::onCloseClick);

        TextView typeTv = filterPopupView.findViewById(R.id.typeTv);

        RecyclerView filterRlv = filterPopupView.findViewById(R.id.filterRlv);
        filterRlv.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        CommonFilterAdapter adapter = new CommonFilterAdapter(null);
        // The popup is backed directly by the activity's own durations or reasons list, whichever
        // matches type.
        if (type == durationType) {
            typeTv.setText("选择禁言时长");
            adapter.setNewData(durations);
        } else if (type == reasonType) {
            typeTv.setText("选择操作原因");
            adapter.setNewData(reasons);
        }

        adapter.bindToRecyclerView(filterRlv);

        filterRlv.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        filterRlv.addItemDecoration(new ToggleTopDividerDecoration(BaseApplication.getInstance(), 1f,
                ContextCompat.getColor(BaseApplication.getInstance(), R.color.common_C9)));

        // The listener carries type, so a row tap is resolved against the same list this popup was
        // built with.
        adapter.setOnItemClickListener(new PostNoSpeakFilterItemClickListener(this, type));

        filterPopup.setOutsideTouchable(true);
        // Outside touches dismiss the popup; older Android versions only do this when a background
        // drawable is set.
        filterPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        filterPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        filterPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        filterPopup.setOutsideTouchable(true);
        filterPopup.setAnimationStyle(R.style.common_CenterDialogStyle);
        filterPopup.setFocusable(true);
        // Only one popup exists at a time, so clearing both flags is enough. It keeps the next tap
        // on either row opening a popup, however this one closed.
        filterPopup.setOnDismissListener(() -> {
            durationShown = false;
            reasonShown = false;
        });
        // The popup drops down beneath the row that opened it.
        if (type == durationType) {
            filterPopup.showAsDropDown(binding.typeLayout);
        } else if (type == reasonType) {
            filterPopup.showAsDropDown(binding.reasonLayout);
        }
    }

    private void onMainPostClick(View view) {
        filterPopup.dismiss();
    }

    private void onCloseClick(View view) {
        filterPopup.dismiss();
    }

    /**
     * Body of the sure button; PostNoSpeakSubmitClickListener runs it after the single-click and login checks.
     */
    void submitBan() {
        // banDuration and reason stay null until a row is picked in the matching popup. reasonCode
        // is "" until a duration is picked.
        if (checked) {
            viewModel.block(userId, banDuration, reason, "1", reasonCode);
        } else {
            viewModel.block(userId, banDuration, reason, "0", reasonCode);
        }
    }

    /**
     * Body of a row click in the popup built for type; PostNoSpeakFilterItemClickListener runs it after the single-click
     * check.
     */
    void onFilterItemClick(int type, int position) {
        // For example, tapping position 2 in the duration popup sets reasonCode to "post",
        // banDuration to "1" and the shown label to "禁言1天", while position 0 sets reasonCode to
        // "".
        if (type == durationType) {
            if (position == 0) {
                reasonCode = "";
            } else {
                reasonCode = "post";
            }
            durationShown = false;
            banDuration = durations.get(position).getSubtitle();
            viewModel.warnTime.set(durations.get(position).getTitle());
            // The loop leaves only the tapped row marked as checked in the list.
            for (int j = 0; j < durations.size(); j++) {
                if (position == j) {
                    durations.get(j).setChecked(true);
                } else {
                    durations.get(j).setChecked(false);
                }
            }
        } else if (type == reasonType) {
            // The reason's label is written to viewModel.blockDuration, while its id becomes
            // reason.
            viewModel.blockDuration.set(reasons.get(position).getTitle());
            reason = reasons.get(position).getSubtitle();
            reasonShown = false;
            for (int j = 0; j < reasons.size(); j++) {
                if (position == j) {
                    reasons.get(j).setChecked(true);
                } else {
                    reasons.get(j).setChecked(false);
                }
            }
        }
        // Dismissing also runs the dismiss listener, which resets both shown flags.
        filterPopup.dismiss();
    }
}
