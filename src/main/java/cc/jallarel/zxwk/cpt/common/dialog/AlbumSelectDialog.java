/*
 * Lets the user choose between camera, album or cancel and reports the choice to a listener. The
 * factory puts canCrop and title in the arguments, and initViews reads them back. onAttach takes
 * the listener from the parent fragment, or from the host context when there is no parent. Camera
 * and album taps first check three permissions through EasyPermissions. When the permissions are
 * held, the listener hears the choice with canCrop and the dialog dismisses. Otherwise a request
 * is made, and @AfterPermissionGranted reruns the same method once every permission is granted.
 */
package cc.jallarel.zxwk.cpt.common.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.databinding.layout.DialogAlbumSelectBinding;

import cc.jallarel.zxwk.cpt.common.R;
import cc.jallarel.zxwk.cpt.common.utils.AppPreferences;
import cc.jallarel.zxwk.cpt.common.utils.LogUtils;

import dialog.BaseBindingDialogFragment;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class AlbumSelectDialog extends BaseBindingDialogFragment<DialogAlbumSelectBinding> implements EasyPermissions.PermissionCallbacks {
    private static final int REQUEST_CAMERA = 0x42;
    private static final int REQUEST_ALBUM = 0x63;

    /**
     * Defaults to true and is overwritten from the arguments in initViews, then passed unchanged
     * to whichever listener callback fires.
     */
    private boolean canCrop = true;
    private OnAlbumChoiceListener listener;

    public static AlbumSelectDialog newInstance(boolean canCrop, boolean cancelable, String title) {
        AlbumSelectDialog fragment = new AlbumSelectDialog();
        Bundle b = createArguments(1, cancelable);
        b.putBoolean("canCrop", canCrop);
        b.putString("title", title);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    protected void setupDialog() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_dialog_ablum_select;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A parent fragment wins and must implement the listener, or attaching fails. Without a
        // parent, the host context is used only if it implements it; otherwise listener stays null
        // and choices are dropped, though the dialog still dismisses.
        Fragment fg = getParentFragment();
        if (fg == null) {
            if (context instanceof  OnAlbumChoiceListener)
                listener = (OnAlbumChoiceListener) context;
        } else {
            if (fg instanceof OnAlbumChoiceListener)
                listener = (OnAlbumChoiceListener) fg;
            else
                throw new IllegalStateException("AlbumSelectDialog`s parent must implement OnAlbumChoiceListener");
        }
    }

    @Override
    protected void initViews() {
        Bundle b = getArguments();
        if (b != null) {
            // Missing keys fall back to cropping allowed and an empty title, and an empty title
            // keeps the layout's own text.
            canCrop = b.getBoolean("canCrop", true);
            String title = b.getString("title", "");
            if (!TextUtils.isEmpty(title))
                binding.titleTv.setText(title);
        }
    }

    @Override
    protected void initData() {
        binding.cameraTv.setOnClickListener(this::onCameraClick);
        binding.albumTv.setOnClickListener(this::onAlbumClick);
        binding.cancelTv.setOnClickListener(this::onCancelClick);
    }

    private void onCameraClick(View v) {
        // getActivity is null once the fragment is detached, and in that case the tap is ignored
        // instead of checking permissions.
        if (getActivity() != null) {
            cameraPermission();
        }
    }

    private void onAlbumClick(View v) {
        if (getActivity() != null) {
            albumPermission();
        }
    }

    private void onCancelClick(View v) {
        if (listener != null)
            listener.onCancel2();
        dismiss();
    }

    /**
     * The listener is told before dismiss, so it receives the choice even though the dialog closes
     * right after.
     */
    private void notifyCameraChosen() {
        if (listener != null)
            listener.onCamera(canCrop);
        dismiss();
    }

    private void notifyAlbumChosen() {
        if (listener != null)
            listener.onAlbum(canCrop);
        dismiss();
    }

    @AfterPermissionGranted(REQUEST_CAMERA)
    private void cameraPermission() {
        // The camera and album paths ask for the same three permissions, so granting them for one
        // also satisfies the other.
        String[] perms = {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE"};
        if (EasyPermissions.hasPermissions(getActivity(), perms)) {
            // The agreed flag is set to false when the permissions are already held and to true
            // just before asking for them. After a full grant, the rerun takes this branch and
            // resets the flag to false.
            AppPreferences.setAgreed(false);
            notifyCameraChosen();
        } else {
            AppPreferences.setAgreed(true);
            // Once the user grants all three, EasyPermissions calls this method again through
            // @AfterPermissionGranted(REQUEST_CAMERA), which then reaches notifyCameraChosen; a
            // partial grant does not rerun it.
            EasyPermissions.requestPermissions(this, getString(R.string.common_camera_and_storage_rationale), REQUEST_CAMERA, perms);
        }
    }

    @AfterPermissionGranted(REQUEST_ALBUM)
    private void albumPermission() {
        String[] perms = {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE"};
        if (EasyPermissions.hasPermissions(getActivity(), perms)) {
            AppPreferences.setAgreed(false);
            notifyAlbumChosen();
        } else {
            AppPreferences.setAgreed(true);
            EasyPermissions.requestPermissions(this, getString(R.string.common_camera_and_storage_rationale), REQUEST_ALBUM, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LogUtils.log("=======AlbumSelectDialog=======onRequestPermissionsResult=======");
        // Forwarding the result to EasyPermissions is what triggers onPermissionsGranted,
        // onPermissionsDenied and the annotated reruns.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Only logs; the follow-up action comes from the annotated method running again, not from
        // here.
        LogUtils.log("=======AlbumSelectDialog=======requestCode=======" + requestCode);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        LogUtils.log("=======AlbumSelectDialog=======onPermissionsDenied=======");
        // Only a permanent denial opens the app-settings dialog; an ordinary denial leaves this
        // dialog open so the user can tap again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms))
            new AppSettingsDialog.Builder(this).build().show();
    }

    /**
     * Implemented by the parent fragment or the host activity. Each tap on camera (once
     * permitted), album (once permitted) or cancel fires one of these, followed by dismiss.
     */
    public interface OnAlbumChoiceListener {
        void onCamera(boolean canCrop);
        void onAlbum(boolean canCrop);
        void onCancel2();
    }
}
