/*
 * Builds a centred dialog after a successful sign-in. newInstance copies the message and streak
 * from a SignBean into the arguments, initViews joins them into one text, and initData wires the
 * confirm button to dismiss the dialog.
 */
package cc.jallarel.zxwk.cpt.homepage.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.binding.SignInDialogBinding;
import cc.jallarel.zxwk.component.homepage.R;
import cc.jallarel.zxwk.cpt.homepage.bean.SignBean;
import dialog.BaseBindingDialogFragment;
import dialog.DialogConstants;

/**
 * Shown after a successful daily sign-in: the server's message and the sign-in streak.
 */
public class SignInSuccessDialog extends BaseBindingDialogFragment<SignInDialogBinding> {

    private static final String KEY_SIGN = "sign";

    public static SignInSuccessDialog newInstance(SignBean bean) {
        SignInSuccessDialog dialog = new SignInSuccessDialog();
        Bundle args = createArguments(DialogConstants.STYLE_CENTER, true);
        // Only two values are kept, not the bean itself, so SignBean does not need to be
        // Parcelable.
        args.putString(KEY_SIGN, bean.getExtra());
        // The days key is built as KEY_SIGN plus "_days", and initViews must build the same key to
        // read it back.
        args.putInt(KEY_SIGN + "_days", bean.getContinuousDays());
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.homepage_dialog_sign_in_2;
    }

    @Override
    protected void setupDialog() {

    }

    @Override
    protected void initViews() {
        String extra = getArguments().getString(KEY_SIGN);
        int days = getArguments().getInt(KEY_SIGN + "_days");
        String message = TextUtils.isEmpty(extra) ? getString(R.string.homepage_sign_in_success) : extra;
        // For example, extra "Signed" with days 3 gives "Signed", a newline, and the days string
        // formatted with 3. With days 0 only the message is shown.
        if (days > 0) {
            message = message + "\n" + getString(R.string.homepage_sign_in_days, days);
        }
        binding.messageTv.setText(message);
    }

    @Override
    protected void initData() {
        binding.ensureTv.setOnClickListener(this::onEnsureClick);
    }

    private void onEnsureClick(View view) {
        dismiss();
    }
}
