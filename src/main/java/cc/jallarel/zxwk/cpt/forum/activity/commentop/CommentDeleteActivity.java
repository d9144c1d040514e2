/*
 * Collects a removal reason and an optional flag, then submits a removal request for the topic and
 * post ids it was opened with. initData connects the view model's summary and removal results to
 * updateReasons and onDeleteResult, and initRequest then asks for the summary with the "del" key.
 * Reasons appear in a drop-down popup under buttonLayout, and the checkbox is flipped by tapping
 * contentContainer. The reason and submit listeners read and write this activity's package-visible
 * fields directly, so those fields are the state shared between them. A non-null removal result
 * shows a toast and closes the screen.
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

import app.forum.binding.ForumActivityCommentDeleteBinding;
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

import java.util.ArrayList;
import java.util.List;

@Route(path = "/forum/comment/delete")
public class CommentDeleteActivity extends BaseMvvmActivity<ModerationViewModel, ForumActivityCommentDeleteBinding> {
  /**
   * Filled from the "tid" extra by the ARouter injector; stays null when the extra is absent.
   */
  @Autowired(name = "tid")
  String topicId;
  @Autowired(name = "pid")
  String postId;
  /**
   * Flipped by each tap on contentContainer; the submit listener sends it as "1" when true and "0"
   * when false.
   */
  boolean checked = false;
  boolean filterShowing = false;//判断，是否展示中
  /**
   * Rebuilt by updateReasons on each summary delivery; the reason listener indexes it by adapter
   * position and sets each item's checked flag.
   */
  List<LabeledItem> reasonItems = new ArrayList<>();
  /**
   * Stays null until a reason row is tapped, and the submit listener passes it to the request as
   * it is.
   */
  String selectedReason;
  /**
   * Replaced by a new PopupWindow on each showFilterPopup call and null before the first one,
   * which toggleFilterPopup checks for.
   */
  PopupWindow filterPopup;

  @NonNull
  @Override
  protected Class<ModerationViewModel> getViewModelClass() {
    return ModerationViewModel.class;
  }

  @Override
  protected void initData() {
    // Observers are registered with this activity as lifecycle owner, so they only deliver while
    // it is active.
    binding.setViewModel(viewModel);
    viewModel.summaryLiveData.observe(this, this::updateReasons);
    viewModel.removeResult.observe(this, this::onDeleteResult);
  }

  /**
   * Clears first so each delivered summary replaces the earlier reasons instead of appending; two
   * incoming items leave exactly two LabeledItem entries, each built from the item's title and id.
   */
  private void updateReasons(List<TitleListResponse.TitleItem> items) {
    reasonItems.clear();
    for (TitleListResponse.TitleItem titleItem : items) {
      reasonItems.add(new LabeledItem(titleItem.getItemTitle(), titleItem.getItemId()));
    }

  }

  /**
   * A null result is ignored and the screen stays open; any non-null value is taken as success.
   */
  private void onDeleteResult(Object result) {
    if (result != null) {
      ToastUtils.show("操作成功");
      finish();
    }
  }

  @Override
  protected void initRequest() {
    // The reasons arrive later through summaryLiveData and updateReasons, not as a return value.
    viewModel.loadSummary("del");

  }

  @Override
  protected int getLayoutId() {
    return R2.layout.forum_activity_comment_delete;
  }

  @Override
  protected void initParams() {

  }

  @Override
  protected void initView() {
    binding.includeTitle.rightTv.setVisibility(View.GONE);
    binding.includeTitle.titleTv.setText(getString(R2.string.forum_delete));
  }

  @Override
  protected void initListener() {
    // The submit listener keeps this activity and reads its fields only when tapped, so the reason
    // and checkbox chosen before the tap are what it sends.
    binding.buttonLayout.setOnClickListener(this::toggleFilterPopup);
    binding.contentContainer.setOnClickListener(this::toggleCheckBox);
    binding.confirmButton.setOnClickListener(new CommentDeleteSubmitClickListener(this));
  }

  /**
   * filterShowing follows whether the popup is showing after each tap. The popup's dismiss
   * listener resets it to false however the popup closes.
   */
  private void toggleFilterPopup(View view) {
    if (!filterShowing) {
      showFilterPopup();
    } else {
      // filterPopup is null until the first show, so the dismiss is skipped when no popup has been
      // built.
      if (filterPopup != null) {
        filterPopup.dismiss();
      }
    }
    // Recomputed from the popup instead of flipped, so the flag cannot drift: true right after a
    // show, false after a dismiss.
    filterShowing = filterPopup != null && filterPopup.isShowing();
  }

  private void toggleCheckBox(View v) {
    checked = !checked;
    binding.closeImage.setImageResource(checked ? R2.drawable.common_check_pre : R2.drawable.common_check_nor);
  }

  /**
   * Builds a fresh popup on every call from reasonItems as they stand now; if no summary has
   * arrived yet the list is empty and the popup shows no rows.
   */
  private void showFilterPopup() {
    //通过LayoutInflater的inflate方法绑定我们自定义的布局
    View contentView = LayoutInflater.from(this).inflate(R2.layout.forum_layout_filter,
            binding.buttonLayout, false);
    //初始化PopupWindow
    filterPopup = new PopupWindow(contentView);
    //1.设置点击其他地方后view消失，处理边界情况
    contentView.findViewById(R2.id.mainpostView).setOnClickListener(this::dismissFilterOnOutside);
    // Both the mainpostView and closedIv taps only dismiss; the dismiss listener then clears
    // filterShowing.
    contentView.findViewById(R2.id.closedIv).setOnClickListener(this::dismissFilterOnClose);
    TextView typeTv = contentView.findViewById(R2.id.typeTv);
    typeTv.setText("选择操作原因");
    //设置数据
    //2.添加RecyclerView控制器
    final RecyclerView filterRlv = contentView.findViewById(R2.id.filterRlv);
    filterRlv.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
    // A new adapter per show, so rows and their checked marks reflect reasonItems at the moment
    // the popup opens.
    final CommonFilterAdapter filterAdapter = new CommonFilterAdapter(reasonItems);
    filterAdapter.bindToRecyclerView(filterRlv);
    filterRlv.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
    filterRlv.addItemDecoration(new ToggleTopDividerDecoration(BaseApplication.getInstance(), 1f, ContextCompat.getColor(BaseApplication.getInstance(), R2.color.common_C9)));

    //添加点击事件
    filterAdapter.setOnItemClickListener(new CommentDeleteReasonItemClickListener(this));
    //3.设置PopupWindow点击弹窗外面可关闭
    filterPopup.setOutsideTouchable(true);
    //7.设置PopupWindow的背景
    filterPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    //8.设置PopupWindow 的宽高
    filterPopup.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
    filterPopup.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
    filterPopup.setOutsideTouchable(true);
    // Focusable together with outside-touchable lets a tap outside the popup close it, and that
    // close also runs the dismiss listener below.
    filterPopup.setFocusable(true);
    // Resets the flag on every kind of dismissal, including outside taps and the dismiss done by
    // the reason listener.
    filterPopup.setOnDismissListener(() -> filterShowing = false);
    //设置弹窗来自中间的动画
    filterPopup.setAnimationStyle(R2.style.common_CenterDialogStyle);
    // Shown below buttonLayout at full width; toggleFilterPopup reads isShowing after this returns
    // to set filterShowing.
    filterPopup.showAsDropDown(binding.buttonLayout);
  }

  /**
   * The listener sits on the popup's own content view, so filterPopup already exists whenever this
   * runs.
   */
  private void dismissFilterOnOutside(View v) {
    filterPopup.dismiss();
  }

  private void dismissFilterOnClose(View v) {
    filterPopup.dismiss();
  }

  /**
   * Login and logout events need no handling on this screen.
   */
  @Override
  protected void onLoginIn(@NonNull LoginEvent loginEvent) {

  }

  @Override
  protected void onLoginOut(@NonNull LogoutEvent logoutEvent) {

  }
}
