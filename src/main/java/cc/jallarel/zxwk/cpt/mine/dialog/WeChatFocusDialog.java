/*
 * Shows a dialog with an image loaded from a URL and a name the user can copy, reporting a
 * successful copy to its host. newInstance puts the message and image URL into the arguments.
 * setupDialog reads them into copyName and imageUrl, initViews loads the image with Glide when the
 * URL is non-empty, and initData wires the copy and close views. WeChatNameCopyClickListener reads
 * copyName and listener from this dialog.
 */
package cc.jallarel.zxwk.cpt.mine.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import cc.jallarel.zxwk.cpt.mine.R;

import com.bumptech.glide.Glide;

import app.mine.binding.MineDialogWechatBinding;

import dialog.BaseBindingDialogFragment;

public class WeChatFocusDialog extends BaseBindingDialogFragment<MineDialogWechatBinding> {
    /**
     * May stay null; the copy listener then skips the success callback.
     */
    WeChatFocusDialog.OnCopyListener listener;
    String copyName;
    private String imageUrl;

    /**
     * @param message 消息
     * @param image 二维码图片url
     */
    public static WeChatFocusDialog newInstance(String message, String image) {
        WeChatFocusDialog dialog = new WeChatFocusDialog();
        Bundle bundle = createArguments(2, true);
        bundle.putString("copyName", message);
        bundle.putString("imageUrl", image);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Fragment fragment = getParentFragment();
        // With no parent fragment, a host context that does not implement OnCopyListener is
        // accepted and listener stays null. Under a parent fragment only that fragment is checked,
        // and one that does not implement the interface throws.
        if (fragment == null) {
            if (context instanceof OnCopyListener) {
                listener = (OnCopyListener) context;
            }
        } else {
            if (fragment instanceof OnCopyListener) {
                listener = (OnCopyListener) fragment;
            } else {
                throw new IllegalStateException("MineWeChatFocusDialog`s parent must implement onCopyListener");
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mine_dialog_wechat;
    }

    @Override
    protected void setupDialog() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Missing arguments default to empty strings; if there are no arguments at all,
            // copyName and imageUrl stay null.
            copyName = bundle.getString("copyName", "");
            String imageUrl = bundle.getString("imageUrl", "");
            this.imageUrl = imageUrl;
        }
    }

    @Override
    protected void initViews() {
        // imageUrl is filled in setupDialog; if it is still null or empty, TextUtils.isEmpty is
        // true and no image is requested. A failed load shows the square default placeholder
        // instead.
        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(binding.erweimaIv)
                    .load(imageUrl)
                    .error(R.mipmap.common_default_holder_square)
                    .into(binding.erweimaIv);
        }
    }

    @Override
    protected void initData() {
        binding.copyTv.setOnClickListener(new WeChatNameCopyClickListener(this));
        // The close icon dismisses through a plain method reference, so unlike the copy view it is
        // not routed through SingleClickAspect.
        binding.closeIv.setOnClickListener(this::onButtonClick);
    }

    private void onButtonClick(View view) {
        dismiss();
    }

    public interface OnCopyListener {
        void onCopySuccess();
    }
}
