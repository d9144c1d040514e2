/*
 * An activity shown as a dialog and reached by the route /common/AskForLoginDialog. ARouter
 * injects its prompt text from the "msg" extra. initView shows that text when it is present and
 * stretches the window to full width. Confirming opens the password login route and closes the
 * prompt, while cancelling just closes it.
 */
package cc.jallarel.zxwk.cpt.common.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.databinding.layout.DialogAskForLoginBinding;
import app.state.LoginEvent;
import app.state.LogoutEvent;

import cc.jallarel.zxwk.cpt.common.R;
import cc.jallarel.zxwk.cpt.common.activity.BaseBindingActivity;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import androidx.annotation.Keep;

import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/common/AskForLoginDialog")
public class AskForLoginDialog extends BaseBindingActivity<DialogAskForLoginBinding> {
    @Autowired(name = "msg")
    String message;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Assigned ahead of super.onCreate, so the flag is already false throughout the base
        // class's creation step.
        useWindowBackground = false;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_dialog_ask_for_login;
    }

    @Override
    protected void initView() {
        // A null or empty message keeps the layout's default text.
        if (!TextUtils.isEmpty(message))
            binding.messageTv.setText(message);

        // Setting the width to MATCH_PARENT makes the dialog span the screen, and the height is
        // left as the window already has it.
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
    }

    @Override
    protected void initListener() {
        binding.cancelTv.setOnClickListener(this::onCancelClick);
        binding.ensureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            @Keep
            public void onClick(View view) {
                // Opens the password login route and then finishes, so this prompt does not stay
                // behind the login screen.
                ARouter.getInstance().build("/account/login/pwd").navigation();
                finish();
            }
        });
    }

    /**
     * Login and logout events do nothing while this prompt is shown.
     */
    @Override
    protected void onLoginIn(@NonNull LoginEvent event) {

    }

    @Override
    protected void onLoginOut(@NonNull LogoutEvent event) {

    }

    private void onCancelClick(View v) {
        finish();
    }
}
