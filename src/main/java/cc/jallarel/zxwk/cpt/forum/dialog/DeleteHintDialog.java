/*
 * Confirmation dialog for deleting one item. It shows a title and a message from its arguments and
 * hands the item's position and pid back to the host. onAttach checks that the host Context
 * implements DeleteListener and keeps it. initViews copies position and pid from the arguments
 * into fields, and ViewClickAspect reads those fields when the confirm view is clicked. The cancel
 * view goes to SignInClickAspect, which only dismisses.
 */
package cc.jallarel.zxwk.cpt.forum.dialog;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import app.databinding.layout.NormalMessageNotificationBinding;

import cc.jallarel.zxwk.cpt.forum.R;

import dialog.BaseBindingDialogFragment;

public class DeleteHintDialog extends BaseBindingDialogFragment<NormalMessageNotificationBinding> {

    private static String titleKey = "title";
    private static String messageKey = "message";
    String pid;

    public interface DeleteListener {
        /**
         * Receives the position and pid given to newInstance. It runs before the dialog dismisses.
         */
        public void onDelete(int position, String pid);
    }

    /**
     * Stays 0 when there are no arguments, because initViews then leaves it unset.
     */
    int position;

    DeleteHintDialog.DeleteListener listener;

    public static DeleteHintDialog newInstance(String title, String message, String pid ,int position, int requestCode) {
        DeleteHintDialog instance = new DeleteHintDialog();
        Bundle arguments = createArguments(requestCode, true);
        arguments.putString(titleKey, title);
        arguments.putString(messageKey, message);
        arguments.putInt("position", position);
        arguments.putString("pid",pid);
        instance.setArguments(arguments);
        return instance;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host Context that lacks the interface fails here with IllegalStateException at attach
        // time, so listener is non-null after a normal attach.
        if (!(context instanceof DeleteHintDialog.DeleteListener)) {
            throw new IllegalStateException("DeleteHintDialog`s parent must implement OnDeleteListener");
        }
        listener = (DeleteHintDialog.DeleteListener) context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_dialog_normal_message_notification;
    }

    @Override
    protected void setupDialog() {

    }

    @Override
    protected void initViews() {
        Bundle extras = getArguments();
        if (extras != null) {
            position = extras.getInt("position");
            pid = extras.getString("pid");
            binding.titleTv.setText(extras.getString(titleKey));
            binding.messageTv.setText(extras.getString(messageKey));
        }
    }

    @Override
    protected void initData() {
        binding.cancelTv.setOnClickListener(new SignInClickAspect(this));
        binding.ensureTv.setOnClickListener(new ViewClickAspect(this));
    }


}
