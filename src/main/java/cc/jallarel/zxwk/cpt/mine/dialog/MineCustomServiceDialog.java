/*
 * Shows a dialog with a title and a phone number taken from the arguments, and dials that number
 * once the CALL_PHONE permission is held. The close icon and the cancel button only dismiss;
 * confirm reaches requestCallPermission through MineCustomServiceCallListener. If the permission
 * is missing, EasyPermissions asks for it. The system result comes back through
 * onRequestPermissionsResult: on grant the annotated method reruns, dials and dismisses; on
 * refusal onPermissionsDenied runs.
 */
package cc.jallarel.zxwk.cpt.mine.dialog;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import cc.jallarel.zxwk.cpt.common.BaseApplication;
import cc.jallarel.zxwk.cpt.common.utils.LogUtils;
import cc.jallarel.zxwk.cpt.common.utils.PhoneUtils;
import cc.jallarel.zxwk.cpt.common.utils.ToastUtils;
import cc.jallarel.zxwk.cpt.mine.R;
import dialog.BaseBindingDialogFragment;
import app.mine.binding.MineDialogCustomserviceBinding;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 客服电话Dialog，确认后申请拨号权限并拨打
 *
 */
public class MineCustomServiceDialog extends BaseBindingDialogFragment<MineDialogCustomserviceBinding> implements EasyPermissions.PermissionCallbacks {
    private static String TITLE_KEY = "title";
    /**
     * Carries the phone number, which is both displayed and dialed.
     */
    private static String MESSAGE_KEY = "message";

    /**
     * This one value links the annotation, both result callbacks and the settings dialog's literal
     * request code 1.
     */
    private static final int CALL_PERMISSION_REQUEST_CODE = 1;
    /**
     * Set only in initViews, so requestCallPermission depends on the views having been initialised
     * first.
     */
    private String phoneNumber;

    public static MineCustomServiceDialog newInstance(String title, String message, int flag) {
        MineCustomServiceDialog dialog = new MineCustomServiceDialog();
        Bundle bundle = createArguments(flag, true);
        bundle.putString(TITLE_KEY, title);
        bundle.putString(MESSAGE_KEY, message);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mine_dialog_customservice;
    }

    @Override
    protected void initViews() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            String title = bundle.getString(TITLE_KEY);
            phoneNumber = bundle.getString(MESSAGE_KEY);
            binding.titleTv.setText(title);
            binding.messageTv.setText(phoneNumber);
        }
    }

    @Override
    protected void initData() {
        binding.closeIv.setOnClickListener(new MineCustomServiceCloseListener(this));
        binding.cancelTv.setOnClickListener(new MineCustomServiceBackListener(this));

        binding.ensureTv.setOnClickListener(new MineCustomServiceCallListener(this));
    }

    @Override
    protected void setupDialog() {

    }

    /**
     * 权限结果回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Without the forwarding below, neither the permission callbacks nor the annotated rerun
        // would fire, so a first-time grant would not dial.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 把结果交给EasyPermissions处理
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * EasyPermissions invokes this no-argument method again once every permission requested with
     * code 1 is granted.
     */
    @AfterPermissionGranted(CALL_PERMISSION_REQUEST_CODE)
    final void requestCallPermission() {
        String[] perms = {Manifest.permission.CALL_PHONE};
        if (EasyPermissions.hasPermissions(BaseApplication.getInstance(), perms)) {
            // 已经申请到权限
            PhoneUtils.dialPhone(phoneNumber);
            // Dismisses only after dialing; on the request path the dialog stays open so its
            // callbacks can still run.
            dismiss();
        } else {
            LogUtils.log("申请权限", new Object[0]);
            // 没有申请到权限去申请
            EasyPermissions.requestPermissions(this, getString(R.string.common_app_name) + "需要您授予拨打电话的权限", CALL_PERMISSION_REQUEST_CODE, perms);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // For request code 1, dialing is done by the annotated method, which EasyPermissions reruns.
        if (CALL_PERMISSION_REQUEST_CODE == requestCode) {
            LogUtils.log("拨号权限已授予", new Object[0]);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // The toast depends on the request code, but the permanent-denial check below runs for any
        // code.
        if (CALL_PERMISSION_REQUEST_CODE == requestCode) {
            ToastUtils.show("您拒绝了拨打电话的授权");
        }
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            // Points the user to the app settings, because a permanently denied permission is no
            // longer offered by the system prompt.
            new AppSettingsDialog.Builder(this).setTitle("权限已经被您拒绝").setRationale("如果不打开权限则无法使用该功能,点击确定去打开权限").setRequestCode(1).build().show();
        }
    }
}
