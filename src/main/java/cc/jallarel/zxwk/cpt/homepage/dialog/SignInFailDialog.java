/*
 * Builds a centred dialog that shows why a sign-in failed. newInstance stores the reason in the
 * arguments, and initViews later writes it into the message view. setupDialog and initData add no
 * behaviour.
 */
package cc.jallarel.zxwk.cpt.homepage.dialog;

import android.os.Bundle;
import android.text.TextUtils;

import app.binding.SignInFailDialogBinding;
import cc.jallarel.zxwk.component.homepage.R;
import dialog.BaseBindingDialogFragment;
import dialog.DialogConstants;

/**
 * Short notice that the sign-in failed, with the server's reason; the home page dismisses it
 * after 1500 ms.
 */
public class SignInFailDialog extends BaseBindingDialogFragment<SignInFailDialogBinding> {

    private static final String KEY_EXTRA = "extra";

    public static SignInFailDialog newInstance(String extra) {
        SignInFailDialog dialog = new SignInFailDialog();
        // createArguments returns the style Bundle that the base reads; the reason is added to
        // that same Bundle, so both survive recreation together.
        Bundle args = createArguments(DialogConstants.STYLE_CENTER, true);
        args.putString(KEY_EXTRA, extra);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.homepage_dialog_sign_in_fail;
    }

    @Override
    protected void setupDialog() {

    }

    @Override
    protected void initViews() {
        String extra = getArguments().getString(KEY_EXTRA);
        // A null or empty reason falls back to the homepage_sign_in_fail string, so the dialog
        // always shows some text.
        binding.messageTv.setText(TextUtils.isEmpty(extra) ? getString(R.string.homepage_sign_in_fail) : extra);
    }

    @Override
    protected void initData() {

    }
}
