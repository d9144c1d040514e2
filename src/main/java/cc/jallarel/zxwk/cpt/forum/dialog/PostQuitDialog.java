/*
 * Two-button message dialog whose title and message come from its arguments and are shown in
 * initViews. onAttach requires the host Context to implement QuitListener and keeps it. The cancel
 * view is handled by PostQuitClickAspect, which only dismisses. The confirm view is handled by
 * PostQuitConfirmAspect, which calls onQuit and then dismisses.
 */
package cc.jallarel.zxwk.cpt.forum.dialog;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import app.databinding.layout.NormalMessageNotificationBinding;

import cc.jallarel.zxwk.cpt.forum.R;

import dialog.BaseBindingDialogFragment;

public class PostQuitDialog extends BaseBindingDialogFragment<NormalMessageNotificationBinding> {

    private static final String titleKey = "title";
    private static final String messageKey = "message";
    private String message;
    /**
     * Package-private so PostQuitConfirmAspect can call it.
     */
    QuitListener listener;

    public interface QuitListener {
        void onQuit();
    }

    public static PostQuitDialog newInstance(String title, String message, int requestCode) {
        PostQuitDialog instance = new PostQuitDialog();
        Bundle arguments = createArguments(requestCode, true);
        arguments.putString(titleKey, title);
        arguments.putString(messageKey, message);
        instance.setArguments(arguments);
        return instance;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A Context without QuitListener makes attach throw IllegalStateException, so listener is
        // non-null after a normal attach.
        if (!(context instanceof PostQuitDialog.QuitListener)) {
            throw new IllegalStateException("PostQuitDialog`s parent must implement OnSettingCommonListener");
        }
        listener = (PostQuitDialog.QuitListener) context;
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
        // Without arguments, both texts keep whatever the layout sets.
        if (extras != null) {
            String title = extras.getString(titleKey);
            message = extras.getString(messageKey);
            binding.titleTv.setText(title);
            binding.messageTv.setText(message);
        }
    }

    @Override
    protected void initData() {
        binding.cancelTv.setOnClickListener(new PostQuitClickAspect(this));
        binding.ensureTv.setOnClickListener(new PostQuitConfirmAspect(this));
    }
}
