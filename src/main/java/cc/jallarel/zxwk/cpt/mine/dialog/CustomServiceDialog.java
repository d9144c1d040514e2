/*
 * Shows a dialog with a title, a text the user can copy and a confirm button whose label is passed
 * in. newInstance stores the three strings in the fragment arguments. initViews reads them back
 * into the binding and into copyText, which CustomServiceCopyClickListener later copies. initData
 * attaches the close, cancel and copy listeners, each holding this dialog.
 */
package cc.jallarel.zxwk.cpt.mine.dialog;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import cc.jallarel.zxwk.cpt.mine.R;

import app.mine.binding.MineDialogCustomserviceBinding;

import dialog.BaseBindingDialogFragment;

public class CustomServiceDialog extends BaseBindingDialogFragment<MineDialogCustomserviceBinding> {
    private static String titleKey = "title";
    private static String messageKey = "message";
    private static String rightNameKey = "rightName";
    String copyText;

    public static CustomServiceDialog newInstance(String title, String copyText, String rightName, int style) {
        CustomServiceDialog dialog = new CustomServiceDialog();
        Bundle bundle = createArguments(style, true);
        bundle.putString(titleKey, title);
        // The copy text uses the literal key "copyName" rather than a constant; it must match the
        // key read in initViews or copyText falls back to an empty string.
        bundle.putString("copyName", copyText);
        bundle.putString(rightNameKey, rightName);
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
        // With no arguments nothing is bound and copyText stays null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getString with a default returns the default when the key is absent or mapped to
            // null, so a null title shows "提示". rightName has no default and may be null, which
            // the TextView shows as empty text.
            String title = bundle.getString(titleKey, "提示");
            copyText = bundle.getString("copyName", "");
            String rightName = bundle.getString(rightNameKey);
            binding.titleTv.setText(title);
            binding.ensureTv.setText(rightName);
            binding.messageTv.setText(copyText);
        }
    }

    @Override
    protected void setupDialog() {

    }

    @Override
    protected void initData() {
//关闭窗口
        binding.closeIv.setOnClickListener(new CustomServiceCloseClickListener(this));
//取消
        binding.cancelTv.setOnClickListener(new CustomServiceCancelClickListener(this));
//复制
        binding.ensureTv.setOnClickListener(new CustomServiceCopyClickListener(this));
    }
}
