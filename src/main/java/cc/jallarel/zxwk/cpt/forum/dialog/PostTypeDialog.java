/*
 * Lets the user choose a thread type from a list, under a heading built from the given title.
 * newInstance stores the title and list in the arguments, and setupDialog reads them back.
 * initViews either shows the list in a height-capped RecyclerView or dismisses at once when the
 * list is null or empty. A tap sends the chosen type's title and id to the host's
 * OnTypeSelectListener, marks only that type checked, refreshes the rows and dismisses. The cancel
 * view dismisses without making a selection.
 */
package cc.jallarel.zxwk.cpt.forum.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cc.jallarel.zxwk.cpt.common.BaseApplication;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.forum.R;
import cc.jallarel.zxwk.cpt.forum.adapter.PostTypeAdapter;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.divider.ToggleTopDividerDecoration;
import app.forum.binding.ThreadTypeSelectDialogBinding;
import app.forumlist.ForumItem;

import dialog.BaseBindingDialogFragment;

import java.io.Serializable;
import java.util.List;

public class PostTypeDialog extends BaseBindingDialogFragment<ThreadTypeSelectDialogBinding>
        implements BaseQuickAdapter.OnItemClickListener {


    /**
     * Appears only inside the heading text built in initViews.
     */
    private String title;

    public interface OnTypeSelectListener {
        /**
         * The arguments are the chosen ThreadType's own title and type id, not the dialog's title.
         */
        void onTypeSelected(String title, String typeId);
    }


    public static PostTypeDialog newInstance(String title, List<ForumItem.ThreadType> list) {
        PostTypeDialog dialog = new PostTypeDialog();
        Bundle args = createArguments(1, true);
        args.putString("title", title);
        // The cast throws ClassCastException unless the List implementation passed in is
        // Serializable.
        args.putSerializable("list", (Serializable) list);
        dialog.setArguments(args);
        return dialog;
    }

    private OnTypeSelectListener listener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Attaching to a host that lacks OnTypeSelectListener throws IllegalStateException, so
        // listener is set after a successful attach.
        if (context instanceof OnTypeSelectListener) {
            listener = (OnTypeSelectListener)context;
        } else {
            throw new IllegalStateException("PostTypeDialog`s parent must implement OnTypeSelectListener");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.forum_dialog_threadtype_select;
    }


    private List<ForumItem.ThreadType> typeList;

    @Override
    protected void setupDialog() {
        Bundle args = getArguments();
        if (args != null) {
            title = args.getString("title");
            // Unchecked cast; typeList stays null when no arguments were set.
            typeList = (List<ForumItem.ThreadType>) args.getSerializable("list");
        }
    }

    @Override
    protected void initViews() {
        binding.titleTv.setText("请选择" + title + "主题");
        ViewGroup.LayoutParams layoutParams = binding.recyclerView.getLayoutParams();
        // With 8 types the height is 5 × dp2px(50) and the list scrolls, and with 3 it wraps to
        // fit. A null or empty list skips all setup and dismisses, so the click handler is only
        // wired when typeList has entries.
        if (typeList != null && typeList.size() > 0) {
            // show at most five rows, then scroll
            if (typeList.size() > 5) {
                layoutParams.height = SizeUtils.dp2px(50.0F) * 5;
            } else {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

            }
            binding.recyclerView.setLayoutParams(layoutParams);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
            adapter = new PostTypeAdapter(typeList);
            adapter.bindToRecyclerView(binding.recyclerView);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
            binding.recyclerView.addItemDecoration(new ToggleTopDividerDecoration(BaseApplication.getInstance(),1.0F,
                    ContextCompat.getColor(BaseApplication.getInstance(), R.color.common_C9)));
            adapter.setOnItemClickListener(this);

        } else {
            dismiss();
        }
    }

    /**
     * Kept so onItemClick can refresh the rows. The click handler's adapter parameter shadows it,
     * hence this.adapter there.
     */
    private PostTypeAdapter adapter;

    @Override
    @SingleClick
    @Keep
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The selection is reported and the checked flags updated only when a listener is set, but
        // the dialog is dismissed either way.
        if (listener != null) {
            listener.onTypeSelected(typeList.get(position).getTitle(), typeList.get(position).getTypeId());
            // Exactly one type ends up checked. Tapping position 2 in a four-item list sets index
            // 2 to true and indexes 0, 1 and 3 to false.
            for (int i = 0; i < typeList.size(); i++) {
                if (position == i) {
                    typeList.get(i).setChecked(true);
                } else {
                    typeList.get(i).setChecked(false);
                }
            }
            // setNewData rebinds the same list so the rows redraw with the new checked flags.
            this.adapter.setNewData(typeList);
        }
        dismiss();
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    @Override
    protected void initData() {
        // Cancel dismisses without calling the listener.
        binding.cancelTv.setOnClickListener(this::onCancelClick);
    }



}
