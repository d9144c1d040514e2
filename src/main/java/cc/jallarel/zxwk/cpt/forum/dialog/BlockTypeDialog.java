/*
 * Shows a list of thread filters and reports the index of the row the user taps. newInstance
 * stores the list in the arguments under "filterList". setupDialog reads it back into filterList,
 * which initViews hands to a BlockTypeAdapter in a vertical list with dividers. onAttach requires
 * the host context to implement OnBlockTypeSelectListener. A row tap passes the row index to that
 * listener and closes the dialog, and tapping the title closes it as well.
 */
package cc.jallarel.zxwk.cpt.forum.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Keep;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cc.jallarel.zxwk.cpt.common.BaseApplication;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.forum.R;
import cc.jallarel.zxwk.cpt.forum.adapter.BlockTypeAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.divider.ToggleTopDividerDecoration;
import app.forum.binding.ForumDialogReportSelectBinding;
import forum.ForumInfo;

import dialog.BaseBindingDialogFragment;

import java.io.Serializable;
import java.util.List;

public class BlockTypeDialog extends BaseBindingDialogFragment<ForumDialogReportSelectBinding> {


    /**
     * Set in onAttach. It receives the tapped row's index, which is that filter's position in the
     * list given to newInstance.
     */
    OnBlockTypeSelectListener listener;

    public interface OnBlockTypeSelectListener {
        void onSelected(int position);
    }


    public static BlockTypeDialog newInstance(List<ForumInfo.ThreadFilter> list) {
        BlockTypeDialog dialog = new BlockTypeDialog();
        Bundle args = createArguments(1, true);
        // The cast throws ClassCastException unless the List implementation passed in is
        // Serializable.
        args.putSerializable("filterList", (Serializable) list);
        dialog.setArguments(args);
        return dialog;
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Attaching to a host that lacks the interface throws IllegalStateException, so listener
        // is non-null after a successful attach.
        if (context instanceof OnBlockTypeSelectListener) {
            listener = (OnBlockTypeSelectListener)context;
        } else {
            throw new IllegalStateException("BlockTypeDialog`s parent must implement OnTypeSelectListener");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.forum_dialog_report_select;
    }

    private List<ForumInfo.ThreadFilter> filterList;

    @Override
    protected void setupDialog() {
        Bundle args = getArguments();
        if (args != null) {
            // Unchecked cast; filterList stays null when no arguments were set.
            filterList = (List<ForumInfo.ThreadFilter>) args.getSerializable("filterList");
        }
    }

    @Override
    protected void initViews() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        BlockTypeAdapter adapter = new BlockTypeAdapter(filterList);
        adapter.bindToRecyclerView(binding.recyclerView);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        binding.recyclerView.addItemDecoration(new ToggleTopDividerDecoration(BaseApplication.getInstance(),1.0F,
                ContextCompat.getColor(BaseApplication.getInstance(), R.color.common_C9)));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            @SingleClick
            @Keep
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The dismiss is inside this check, so with no listener a tap leaves the dialog
                // open.
                if (listener != null) {
                    listener.onSelected(position);
                    dismiss();
                }
            }
        });

    }


    private void onCancelClick(View view) {
        dismiss();
    }

    @Override
    protected void initData() {
        // The title view doubles as the cancel control.
        binding.titleTv.setOnClickListener(this::onCancelClick);
    }



}
