/*
 * Collects free-text report content for a pid and passes it to the host activity. newInstance
 * stores the pid in the arguments and initViews copies it into reportedPid. initData wires the
 * confirm button to ReportOtherSubmitListener, which reads the text field, reportedPid and
 * reportOtherListener from this dialog.
 */
package cc.jallarel.zxwk.cpt.forum.dialog;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import cc.jallarel.zxwk.cpt.forum.R;

import dialog.BaseBindingDialogFragment;

import app.forum.binding.ForumDialogReportOtherBinding;

public class ReportOtherDialog extends BaseBindingDialogFragment<ForumDialogReportOtherBinding> {
	//初始化参数
	private static String titleKey = "title";
	private static String messageKey = "message";

	/**
	 * This is package-private so ReportOtherSubmitListener can call it, and it is set only in
	 * onAttach.
	 */
	OnReportOtherListener reportOtherListener;
	//定义数据
	String reportedPid;

	public static ReportOtherDialog newInstance(String reportedPid, int dialogStyle) {
		ReportOtherDialog instance = new ReportOtherDialog();

		Bundle args = createArguments(dialogStyle, true);
		args.putString("pid", reportedPid);
		instance.setArguments(args);

		return instance;
	}
	
	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);

		FragmentActivity activity = getActivity();

		// Unlike ReportDialog, there is no fallback to the context: a null activity also fails the
		// instanceof check and throws.
		if (activity instanceof OnReportOtherListener) {
			reportOtherListener = (OnReportOtherListener) activity;
		}
		else {
			throw new IllegalStateException("ReportOtherDialog`s parent must implement OnReportOtherListener");
		}

	}

	@Override
	protected int getLayoutId() {
		return R.layout.forum_dialog_reportother;
	}
	
	@Override
	protected void initViews() {
		Bundle args = getArguments();

		if (args != null) {
		 reportedPid=args.getString("pid");
		}

	}
	
	@Override
	protected void initData() {
		binding.sureBtn.setOnClickListener(new ReportOtherSubmitListener(this));
	}

	@Override
	protected void setupDialog() {
	}
	
	public interface OnReportOtherListener {
		void onReportOtherSubmitted(String reportedPid, String text);
	}
}
