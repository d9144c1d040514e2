/*
 * Lists report reasons in a RecyclerView and tells the host which one the user picked. The reason
 * list and the reported pid arrive in the arguments, setupDialog copies them into fields, and
 * initViews builds the adapter over that list. When an item is tapped, ReportTypeItemClickListener
 * reads the same fields plus typeSelectListener. The host then gets either onReportTypeSelected
 * with the position or onOtherReportSelected for the "other" entry.
 */
package cc.jallarel.zxwk.cpt.forum.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import cc.jallarel.zxwk.cpt.common.BaseApplication;
import cc.jallarel.zxwk.cpt.forum.R;
import cc.jallarel.zxwk.cpt.forum.adapter.ReportTypeAdapter;

import dialog.BaseBindingDialogFragment;

import app.divider.ToggleTopDividerDecoration;

import app.forum.binding.ForumDialogReportSelectBinding;

import java.util.ArrayList;

public class ReportDialog extends BaseBindingDialogFragment<ForumDialogReportSelectBinding> {
    /**
     * These fields are package-private so ReportTypeItemClickListener can read them. reportTypes
     * also decides which position maps to the "other" callback.
     */
    ArrayList<String> reportTypes;
    String reportedPid;
    OnTypeSelectListener typeSelectListener;

    public static ReportDialog newInstance(ArrayList<String> types, String reportedPid) {
        ReportDialog instance = new ReportDialog();

        // Style 1 is fixed here, while the other dialogs in this package take the style as a
        // parameter.
        Bundle args = createArguments(1, true);
        args.putStringArrayList("report", types);
        args.putString("pid", reportedPid);
        instance.setArguments(args);

        return instance;
    }
    
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        FragmentActivity activity = getActivity();

        // With no activity, the context is used if it implements the interface; otherwise the
        // listener stays null, and the item handler then skips the callback. With an activity, the
        // activity must implement the interface or attaching fails.
        if (activity == null) {
            if (context instanceof OnTypeSelectListener) {
                typeSelectListener = (OnTypeSelectListener) context;
            }
        }
        else {
            if (activity instanceof OnTypeSelectListener) {
                typeSelectListener = (OnTypeSelectListener) activity;
            }
            else {
                throw new IllegalStateException("ReportDialog`s parent must implement OnTypeSelectListener");
            }
        }
    }
    //初始化布局
    @Override
    protected int getLayoutId() {
        return R.layout.forum_dialog_report_select;
    }
    //传入的参数
    @Override
    protected void setupDialog() {
        Bundle args = getArguments();
        if(args!=null){
            reportTypes=args.getStringArrayList("report");
            reportedPid=args.getString("pid");
        }
    }
    //设置视图
    @Override
    protected void initViews() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        // The adapter gets whatever reportTypes holds, so setupDialog must have filled it before
        // this runs.
        ReportTypeAdapter adapter = new ReportTypeAdapter(reportTypes);
        adapter.bindToRecyclerView(binding.recyclerView);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        binding.recyclerView.addItemDecoration(new ToggleTopDividerDecoration(BaseApplication.getInstance(), 1.0F, ContextCompat.getColor(BaseApplication.getInstance(), R.color.common_C9)));
        adapter.setOnItemClickListener(new ReportTypeItemClickListener(this));

    }

    @Override
    protected void initData() {
        binding.titleTv.setOnClickListener(this::onCancelClicked);
    }

    private void onCancelClicked(View view) {
        dismiss();
    }

    public interface OnTypeSelectListener {
        void onReportTypeSelected(int pos,String pid);

        void onOtherReportSelected(String pid);
    }
}
