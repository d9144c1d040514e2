/*
 * An activity shown as a dialog and reached by the route /common/NoLoginDialog. It tells the user
 * they are not logged in, using only the layout's fixed text. initView stretches the window to
 * full width. Confirming opens the password login route and finishes, while cancelling just
 * finishes.
 */
package cc.jallarel.zxwk.cpt.common.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Keep;

import app.databinding.layout.NoLoginDialogBinding;
import app.state.LoginEvent;
import app.state.LogoutEvent;

import cc.jallarel.zxwk.cpt.common.R;
import cc.jallarel.zxwk.cpt.common.activity.BaseBindingActivity;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/common/NoLoginDialog")
public class NoLoginDialog extends BaseBindingActivity<NoLoginDialogBinding> {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the flag is already false for the whole base creation
        // step.
        useWindowBackground = false;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_dialog_no_login;
    }

    @Override
    protected void initView() {
        // Only the width changes to MATCH_PARENT, so the dialog spans the screen while the height
        // keeps its existing value.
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
                // Navigation starts before finish, so the login screen opens and this prompt is
                // removed rather than kept underneath it.
                ARouter.getInstance().build("/account/login/pwd").navigation();
                finish();
            }
        });
    }

    /**
     * Login and logout events are ignored here, so the prompt stays open until the user taps a
     * button.
     */
    @Override
    protected void onLoginIn(@NonNull LoginEvent event) {

    }

    @Override
    protected void onLoginOut(@NonNull LogoutEvent event) {

    }

    /**
     * Cancelling only closes the prompt, without navigating anywhere.
     */
    private void onCancelClick(View v) {
        finish();
    }
}
