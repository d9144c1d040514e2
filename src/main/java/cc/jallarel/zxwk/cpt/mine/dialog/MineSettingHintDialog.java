/*
 * Shows a hint dialog with cancel and confirm buttons; its title and message come from the
 * arguments that newInstance sets. onAttach takes the callback from a parent fragment, which must
 * implement OnSettingHintListener, or otherwise, optionally, from the host context. Cancel
 * dismisses through MineSettingHintCancelListener. Confirm goes through
 * MineSettingHintConfirmListener, which calls onCancel2 when a listener exists and then dismisses.
 * Both clicks pass through SingleClickAspect.
 */
package cc.jallarel.zxwk.cpt.mine.dialog;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import cc.jallarel.zxwk.cpt.mine.R;
import app.databinding.layout.NormalMessageNotificationBinding;
import dialog.BaseBindingDialogFragment;

public class MineSettingHintDialog extends BaseBindingDialogFragment<NormalMessageNotificationBinding> {
    /**
     * Null when there is no parent fragment and the context does not implement the interface; the
     * confirm listener reads it.
     */
    OnSettingHintListener listener;
    private static String TITLE_KEY = "title";
    private static String MESSAGE_KEY = "message";

    /**
     * flag and true go to the base class's createArguments; only title and message are added here.
     */
    public static MineSettingHintDialog newInstance(String title, String message, int flag) {
        MineSettingHintDialog mineSettingHintDialog = new MineSettingHintDialog();
        Bundle bundle = createArguments(flag, true);
        bundle.putString(TITLE_KEY, title);
        bundle.putString(MESSAGE_KEY, message);
        mineSettingHintDialog.setArguments(bundle);
        return mineSettingHintDialog;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Fragment parentFragment = getParentFragment();
        if (parentFragment == null) {
            if (context instanceof OnSettingHintListener) {
                listener = (OnSettingHintListener) context;
            }
        } else {
            if (parentFragment instanceof OnSettingHintListener) {
                listener = (OnSettingHintListener) parentFragment;
            } else {
                throw new IllegalStateException("MineSettingHintDialog`s parent must implement OnSettingCommonListener");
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
        // Without an arguments bundle, the views keep their layout text.
        if (bundle != null) {
            String title = bundle.getString(TITLE_KEY);
            String message = bundle.getString(MESSAGE_KEY);
            binding.titleTv.setText(title);
            binding.messageTv.setText(message);
        }
    }

    @Override
    protected void initData() {
        binding.cancelTv.setOnClickListener(new MineSettingHintCancelListener(this));

        binding.ensureTv.setOnClickListener(new MineSettingHintConfirmListener(this));
    }

    @Override
    protected void setupDialog() {

    }

    public interface OnSettingHintListener {
        void onCancel2();
    }
}
