/*
 * Dialog shown when permission to install apps has been refused. It fills in a fixed tip telling
 * the user to install the package by hand from a file manager and to allow unknown-source installs
 * in settings. Its confirm button forwards to an optional QuitListener. The overridden hooks
 * supply the layout, set the text and wire the click.
 */
package dialog2;

import android.os.Bundle;
import android.view.View;

import cc.jallarel.zxwk.cpt.common.R2;
import app.databinding.layout.AutoInstallApkDialogBinding;
import dialog.BaseBindingDialogFragment;

public class InstallPermissionDialog extends BaseBindingDialogFragment<AutoInstallApkDialogBinding> {

    /**
     * Optional and set by the caller through setListener; while it is null, a confirm tap does
     * nothing.
     */
    private QuitListener listener;

    public QuitListener getListener() {
        return listener;
    }

    public void setListener(QuitListener listener) {
        this.listener = listener;
    }

    public static InstallPermissionDialog newInstance() {
        InstallPermissionDialog dialog = new InstallPermissionDialog();
        Bundle args = createArguments(2, false);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    protected int getLayoutId() {
        return R2.layout.common_dialog_auto_install_apk;
    }

    @Override
    protected void setupDialog() {

    }

    @Override
    protected void initViews() {
        binding.tipsTv.setText("您拒绝了安装应用的权限，可以到文件管理器中找到安装包手动安装并在设置中开启允许安装未知来源权限。");
    }

    @Override
    protected void initData() {
        binding.ensureTv.setOnClickListener(this::onConfirmClick);
    }

    private void onConfirmClick(View view) {
        if (listener != null) listener.ensureQuit();
    }

    public interface QuitListener {

        void ensureQuit();
    }

}
