/*
 * Shows a two-button notice whose title and message travel in the fragment arguments, so they come
 * back when Android recreates the fragment. newInstance fills the arguments and initViews copies
 * them into the bound views. initData attaches the cancel button to RealNameHintDismissListener
 * and the confirm button to RealNameVerifyListener, which opens the real-name page.
 */
package cc.jallarel.zxwk.cpt.forum.dialog;

import android.os.Bundle;

import cc.jallarel.zxwk.cpt.forum.R;

import app.databinding.layout.NormalMessageNotificationBinding;

import dialog.BaseBindingDialogFragment;

public class RealNameHintDialog extends BaseBindingDialogFragment<NormalMessageNotificationBinding> {
	//初始化参数
	private static String titleKey = "title";
	private static String messageKey = "message";

	/**
	 * 创建实名制提示对话框
	 * @param title 标题
	 * @param message 内容
	 * @return RealNameHintDialog
	 */
	public static RealNameHintDialog newInstance(String title, String message, int dialogStyle) {
		RealNameHintDialog instance = new RealNameHintDialog();

		Bundle args = createArguments(dialogStyle, true);
		args.putString(titleKey, title);
		args.putString(messageKey, message);
		instance.setArguments(args);

		return instance;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.common_dialog_normal_message_notification;
	}

	@Override
	protected void initViews() {
		Bundle args = getArguments();

		// With no arguments, the title and message keep whatever the layout holds, but the confirm
		// label below is set either way.
		if (args != null) {
			binding.titleTv.setText(args.getString(titleKey));
			binding.messageTv.setText(args.getString(messageKey));
		}

		// The confirm label is set in code, so it replaces any text the layout gives that view.
		binding.ensureTv.setText(getString(R.string.common_realname_now));
	}

	@Override
	protected void setupDialog() {
	}

	@Override
	protected void initData() {
		binding.cancelTv.setOnClickListener(new RealNameHintDismissListener(this));
		binding.ensureTv.setOnClickListener(new RealNameVerifyListener(this));
	}
}
