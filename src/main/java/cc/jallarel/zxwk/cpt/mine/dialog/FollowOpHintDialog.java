/*
 * Shows a confirmation dialog whose title, message and position come from the arguments that
 * newInstance sets. onAttach picks the callback target: the parent fragment if there is one,
 * otherwise the host context. initViews copies the arguments into the views and the position
 * field. Cancel only dismisses. Confirm goes through FollowOpHintDialogClickListener, which reads
 * listener and position from this dialog, reports the position and then dismisses.
 */
package cc.jallarel.zxwk.cpt.mine.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import cc.jallarel.zxwk.cpt.mine.R;
import app.databinding.layout.NormalMessageNotificationBinding;
import dialog.BaseBindingDialogFragment;

/**
 * 跟进操作提示Dialog
 *
 */
public class FollowOpHintDialog extends BaseBindingDialogFragment<NormalMessageNotificationBinding> {
    /**
     * Package-private so the click listener can read it. It stays null only when there is no
     * parent fragment and the context does not implement the interface.
     */
    OnFollowOpHintListener listener;
    private static String TITLE_KEY = "title";
    private static String MESSAGE_KEY = "message";
    private static String POSITION_KEY = "position";
    /**
     * Stays 0 when there is no arguments bundle. For example, newInstance(3, ...) makes a confirm
     * click report 3.
     */
    int position;

    public static FollowOpHintDialog newInstance(int position, String title, String message, int flag) {
        FollowOpHintDialog followOpHintDialog = new FollowOpHintDialog();
        Bundle bundle = createArguments(flag, true);
        bundle.putString(TITLE_KEY, title);
        bundle.putString(MESSAGE_KEY, message);
        bundle.putInt(POSITION_KEY, position);
        followOpHintDialog.setArguments(bundle);
        return followOpHintDialog;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Fragment parentFragment = getParentFragment();
        if (parentFragment == null) {
            if (context instanceof OnFollowOpHintListener) {
                listener = (OnFollowOpHintListener) context;
            }
        } else {
            if (parentFragment instanceof OnFollowOpHintListener) {
                listener = (OnFollowOpHintListener) parentFragment;
            } else {
                // A parent fragment that lacks the interface is an error, whereas a host context
                // that lacks it only leaves listener null.
                throw new IllegalStateException("FollowOpHintDialog`s parent must implement OnSettingCommonListener");
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_dialog_normal_message_notification;
    }

    @Override
    protected void initViews() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            String title = bundle.getString(TITLE_KEY);
            String message = bundle.getString(MESSAGE_KEY);
            position = bundle.getInt(POSITION_KEY);
            binding.messageTv.setText(message);
            binding.titleTv.setText(title);
        }
    }

    @Override
    protected void initData() {
        // Cancel dismisses directly, with no callback and without passing through
        // SingleClickAspect.
        binding.cancelTv.setOnClickListener(view -> onCloseClick(view));
        binding.ensureTv.setOnClickListener(new FollowOpHintDialogClickListener(this));
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    @Override
    protected void setupDialog() {

    }

    /**
     * Receives the position that was passed to newInstance, and only on confirm.
     */
    public interface OnFollowOpHintListener {
        void onPositionSelected(int position);
    }
}
