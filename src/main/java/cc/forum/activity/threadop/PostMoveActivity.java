/*
 * Screen for moving a forum thread to another board. The user picks a target board, an optional
 * category within that board and a reason from drop-down popups, then submits the move through
 * ModerationViewModel. initRequest asks the view model for the board list and the reason list, and
 * the observers set up in initData turn both into LabeledItem rows. Choosing a board in
 * onFilterItemClick rebuilds subCategories and clears any chosen category, so a category can only
 * follow a board. filterPopup holds the most recent popup, and three shown flags let a second tap
 * on the same layout close it. A non-null move result closes the screen and posts a FlagsBean.
 */
package cc.forum.activity.threadop;

import androidx.core.content.ContextCompat;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

import app.forum.binding.ActivityPostMoveBinding;
import app.divider.ToggleTopDividerDecoration;
import app.state.FlagsBean;
import app.state.LoginEvent;
import app.state.LogoutEvent;
import app.forumlist.ForumItem;
import app.forumlist.TitleListResponse;
import app.model.remote.LabeledItem;
import app.viewmodel2.ModerationViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/forum/mainpost/detail/move")
public class PostMoveActivity extends BaseMvvmActivity<ModerationViewModel, ActivityPostMoveBinding> {

    @NonNull
    @Override
    protected Class<ModerationViewModel> getViewModelClass() {
        return ModerationViewModel.class;
    }

    @Override
    protected void initData() {
        binding.setViewModel(viewModel);
        // categoriesLiveData delivers the board list and summaryLiveData the reason list, whatever
        // the handler names suggest; muteResult reports the outcome of the move sent by
        // submitMove.
        viewModel.categoriesLiveData.observe(this, this::onBoardsLoaded);
        viewModel.summaryLiveData.observe(this, this::onCategoriesLoaded);
        viewModel.muteResult.observe(this, this::onMoveSuccess);
    }

    /**
     * Keeps the raw boards for the category lookup in onFilterItemClick and mirrors them as
     * unchecked rows whose subtitle is the forum id, which is the value that lookup compares.
     */
    private void onBoardsLoaded(List<ForumItem> boards) {
        this.boards = new ArrayList<>();
        this.boards = boards;
        // Clearing first means a repeated delivery replaces the rows instead of appending
        // duplicates.
        boardItems.clear();
        for (ForumItem itemData : boards
        ) {
            boardItems.add(new LabeledItem(itemData.getForumName(), itemData.getForumId(), false));
        }
    }


    /**
     * Each TitleItem becomes an unchecked row with its item id as subtitle, and onFilterItemClick
     * later stores that subtitle as reasonId.
     */
    private void onCategoriesLoaded(List data) {
        reasonItems.clear();
        for (TitleListResponse.TitleItem titleItem : (List<TitleListResponse.TitleItem>) data) {
            reasonItems.add(new LabeledItem(titleItem.getItemTitle(), titleItem.getItemId(), false));
        }
    }

    /**
     * A null result skips everything, so the screen stays open for another attempt.
     */
    private void onMoveSuccess(Object data) {
        if (data != null) {
            ToastUtils.show("操作成功");
            // finish only schedules the close, so the FlagsBean below is still posted and
            // subscribers receive it with the fifth flag set to true.
            finish();
            FlagsBean flagsBean = new FlagsBean();
            flagsBean.setFifthFlag(true);
            EventBus.getDefault().post(flagsBean);
        }
    }

    @Override
    protected void initRequest() {
        // Both lists load at start, so the board and reason popups have rows before the first tap;
        // "move" is passed through to the request whose result fills reasonItems.
        viewModel.loadCategories();
        viewModel.loadSummary("move");
    }

    /**
     * Set by the ARouter injector from the "tid" extra and passed unchanged as the first argument
     * of mute.
     */
    @Autowired(name = "tid")
    String threadId;
    /**
     * Forum id of the chosen board, set only in onFilterItemClick; it is null until a board is
     * picked.
     */
    String targetBoardId;
    /**
     * Chosen category id; reset to empty when the board changes or when the chosen board has no
     * categories.
     */
    String targetCategoryId;
    /**
     * Item id of the chosen reason; it is null until a reason row is tapped.
     */
    String reasonId;
    /**
     * True when the last matched board had no thread types; it is sent with the move and checked
     * before the category popup opens.
     */
    boolean noCategories;
    List<ForumItem> boards;
    /**
     * Toggled by taps on noticeAuthorLayout and sent to mute as "1" or "0".
     */
    boolean keepRedirect = false;

    /**
     * Popup kind passed to showFilterPopup and onFilterItemClick; it picks the data list, the
     * title, the anchor view and which shown flag the dismiss listener clears.
     */
    private final int TYPE_BOARD = 1;
    private final int TYPE_CATEGORY = 2;
    private final int TYPE_REASON = 3;


    @Override
    protected int getLayoutId() {
        return R.layout.forum_activity_post_move;
    }

    @Override
    protected void initView() {

        binding.includeTitleBinding.rightTv.setVisibility(View.GONE);
        binding.includeTitleBinding.titleTv.setText(getString(R.string.forum_move));
        // Only these two radio ids change moveType; any other checked id leaves the previous value
        // in place.
        binding.moveRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.moveThreadRb) {
                moveType = "normal";
            } else if (checkedId == R.id.keepDirectionRb) {
                moveType = "redirect";
            }
        });
        binding.keepDirectionRadio.setChecked(true);
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initListener() {

        // By effect, moveReasonLayout opens the board popup, targetBlockTypeLayout the category
        // popup and targetBlockLayout the reason popup.
        binding.moveReasonLayout.setOnClickListener(this::onBoardClick);

        binding.targetBlockTypeLayout.setOnClickListener(this::onCategoryClick);

        binding.targetBlockLayout.setOnClickListener(this::onReasonClick);

        binding.noticeAuthorLayout.setOnClickListener(this::onRedirectClick);

        binding.sureButton.setOnClickListener(new PostMoveSubmitClickListener(this));
    }

    boolean boardPopupShown = false;

    @Override
    protected void onLoginIn(@NonNull LoginEvent loginEvent) {

    }

    @Override
    protected void onLoginOut(@NonNull LogoutEvent logoutEvent) {

    }

    /**
     * Each open flag is set when its popup opens and cleared whenever that popup closes.
     */
    private void onBoardClick(View view) {
        if (!boardPopupShown) {
            showFilterPopup(TYPE_BOARD);
            boardPopupShown = true;
        } else if (filterPopup != null) {
            filterPopup.dismiss();
        }
    }

    boolean categoryPopupShown = false;

    private void onCategoryClick(View view) {
        // muteDuration holds the chosen board's title, so an empty value means no board has been
        // picked yet.
        if (TextUtils.isEmpty(viewModel.muteDuration.get())) {
            ToastUtils.show("你还没选择目标版块");
            return;
        }
        // With no categories, the toast shows, the id is cleared, and the empty subCategories list
        // built for that board makes the next check return before any popup opens.
        if (noCategories) {
            ToastUtils.show("该版块下没有分类");
            targetCategoryId = "";
        }
        if (subCategories != null && subCategories.size() <= 0) {
            return;
        }
        if (!categoryPopupShown) {
            showFilterPopup(TYPE_CATEGORY);
            categoryPopupShown = true;
        } else if (filterPopup != null) {
            filterPopup.dismiss();
        }
    }

    boolean reasonPopupShown = false;

    private void onReasonClick(View view) {
        if (!reasonPopupShown) {
            showFilterPopup(TYPE_REASON);
            reasonPopupShown = true;
        } else if (filterPopup != null) {
            filterPopup.dismiss();
        }
    }

    private void onRedirectClick(View view) {
        // Each tap flips the flag and swaps the icon to match; going from false to true shows
        // common_check_pre.
        keepRedirect = !keepRedirect;
        binding.noticeAuthorIcon.setImageResource(keepRedirect ?
                R.mipmap.common_check_pre : R.mipmap.common_check_nor);
    }

    private PopupWindow filterPopup;
    private CommonFilterAdapter filterAdapter;
    List<LabeledItem> boardItems = new ArrayList<>();

    /**
     * Builds a fresh popup on every call and stores it in filterPopup, so the dismiss handlers and
     * row handlers act on the most recent one.
     */
    private void showFilterPopup(int type) {
        View filterView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.forum_layout_filter, null);
        filterPopup = new PopupWindow(filterView);
        // The listener captures type, so closing by any route (row tap, close icon, outside touch)
        // resets only that kind's flag and lets the next tap reopen it.
        filterPopup.setOnDismissListener(() -> {
            if (type == TYPE_BOARD) {
                boardPopupShown = false;
            } else if (type == TYPE_CATEGORY) {
                categoryPopupShown = false;
            } else if (type == TYPE_REASON) {
                reasonPopupShown = false;
            }
        });
        filterView.findViewById(R.id.mainpostView).setOnClickListener(this::onFilterMainPostClick);
        filterView.findViewById(R.id.closedIv).setOnClickListener(this::onFilterCloseClick);
        TextView typeTv = filterView.findViewById(R.id.typeTv);
        RecyclerView recyclerView = filterView.findViewById(R.id.filterRlv);
        recyclerView.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        // Created empty and then given the list that matches type; for TYPE_CATEGORY that is
        // whatever list the last board choice built.
        filterAdapter = new CommonFilterAdapter(null);
        if (type == TYPE_BOARD) {
            filterAdapter.setNewData(boardItems);
        } else if (type == TYPE_CATEGORY) {
            filterAdapter.setNewData(subCategories);
        } else if (type == TYPE_REASON) {
            filterAdapter.setNewData(reasonItems);
        }
        filterAdapter.bindToRecyclerView(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        recyclerView.addItemDecoration(new ToggleTopDividerDecoration(BaseApplication.getInstance(), 1f, ContextCompat.getColor(BaseApplication.getInstance(), R.color.common_C9)));
        filterAdapter.setOnItemClickListener(new PostMoveFilterItemClickListener(this, type));

        filterPopup.setOutsideTouchable(true);
        // A background drawable, even a fully transparent one, is needed on older Android versions
        // for outside touches to dismiss the popup.
        filterPopup.setBackgroundDrawable(new ColorDrawable(0x00000000));
        filterPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        filterPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        filterPopup.setOutsideTouchable(true);
        filterPopup.setFocusable(true);
        filterPopup.setAnimationStyle(R.style.common_CenterDialogStyle);
        // Each kind drops down under the layout that opened it and shows a matching title.
        if (type == TYPE_BOARD) {
            typeTv.setText("请选择目标版块");
            filterPopup.showAsDropDown(binding.moveReasonLayout);
        } else if (type == TYPE_CATEGORY) {
            typeTv.setText("请选择目标分类");
            filterPopup.showAsDropDown(binding.targetBlockTypeLayout);
        } else if (type == TYPE_REASON) {
            typeTv.setText("请选择操作原因");
            filterPopup.showAsDropDown(binding.targetBlockLayout);
        }


    }

    /**
     * Both this area and the close icon only dismiss the popup; the dismiss listener then resets
     * the flag.
     */
    private void onFilterMainPostClick(View view) {
        filterPopup.dismiss();
    }

    private void onFilterCloseClick(View view) {
        filterPopup.dismiss();
    }


    /**
     * Stays "normal" until the radio group reports a check, and is sent as the fourth argument of
     * mute.
     */
    String moveType = "normal";
    /**
     * Null until a board is chosen and matched; after that it is a new list of that board's thread
     * types, which is empty when the board has none.
     */
    List<LabeledItem> subCategories;
    List<LabeledItem> reasonItems = new ArrayList<>();

    /**
     * Body of the sure button; PostMoveSubmitClickListener runs it after the single-click and login checks.
     */
    void submitMove() {
        // The two branches differ only in the sixth argument: "1" when keepRedirect is set,
        // otherwise "0".
        if (keepRedirect) {
            viewModel.mute(threadId, targetBoardId, targetCategoryId, moveType, reasonId, "1", noCategories);
        } else {
            viewModel.mute(threadId, targetBoardId, targetCategoryId, moveType, reasonId, "0", noCategories);

        }
    }

    /**
     * Body of a row click in the popup built for type; PostMoveFilterItemClickListener runs it after the single-click
     * check.
     */
    void onFilterItemClick(int type, int position) {
        // Single selection: for position 2 among 4 rows, row 2 is checked and rows 0, 1 and 3 are
        // unchecked.
        if (type == TYPE_BOARD) {
            boardPopupShown = false;
            for (int i = 0; i < boardItems.size(); i++) {
                if (position == i) {
                    boardItems.get(i).setChecked(true);
                } else {
                    boardItems.get(i).setChecked(false);
                }
            }
            // Rebuild the category list from the chosen board's thread types
            for (ForumItem forumItemData : boards
            ) {
                // Row subtitles hold forum ids, so this finds the raw board behind the tapped row.
                if (boardItems.get(position).getSubtitle().equals(forumItemData.getForumId())) {
                    subCategories = new ArrayList<>();
                    if (forumItemData.getThreadTypes() != null && forumItemData.getThreadTypes().size() > 0) {
                        noCategories = false;
                        for (ForumItem.ThreadType threadType : forumItemData.getThreadTypes()
                        ) {
                            subCategories.add(new LabeledItem(threadType.getTitle(), threadType.getTypeId(), false));
                        }
                    } else {
                        noCategories = true;
                    }
                }
            }
            // A new board voids any earlier category, so the category's shown title and its id are
            // both cleared before the board's id and title are stored.
            viewModel.muteCategory.set("");
            targetCategoryId = "";
            targetBoardId = boardItems.get(position).getSubtitle();
            viewModel.muteDuration.set(boardItems.get(position).getTitle());
        } else if (type == TYPE_CATEGORY) {
            categoryPopupShown = false;
            // position indexes subCategories, which is the list this popup was given.
            viewModel.muteCategory.set(subCategories.get(position).getTitle());
            targetCategoryId = subCategories.get(position).getSubtitle();
            for (int i = 0; i < subCategories.size(); i++) {
                if (position == i) {
                    subCategories.get(i).setChecked(true);
                } else {
                    subCategories.get(i).setChecked(false);
                }
            }
        } else if (type == TYPE_REASON) {
            viewModel.muteReason.set(reasonItems.get(position).getTitle());
            // The subtitle is the reason's item id taken from the reason list.
            reasonId = reasonItems.get(position).getSubtitle();
            reasonPopupShown = false;
            for (int i = 0; i < reasonItems.size(); i++) {
                if (position == i) {
                    reasonItems.get(i).setChecked(true);
                } else {
                    reasonItems.get(i).setChecked(false);
                }
            }
        }
        // Dismissing also runs the dismiss listener, which clears the same flag already set to
        // false above.
        filterPopup.dismiss();
    }
}
