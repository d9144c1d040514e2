/*
 * Shows a modal, untitled, transparent dialog holding a ProgressView, and stops the view's
 * animation both when the dialog is dismissed and when its view is torn down.
 */
package cc.jallarel.zxwk.cpt.common.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import cc.jallarel.zxwk.cpt.common.R2;
import cc.jallarel.zxwk.cpt.common.weight.ProgressView;

public class ProgressDialog extends DialogFragment {
    public static ProgressDialog newInstance() {
        return new ProgressDialog();
    }

    private ProgressView progressView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the style is in place before DialogFragment builds its dialog.
        setStyle(DialogFragment.STYLE_NO_TITLE, R2.style.common_transparent_dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R2.layout.common_dialog_progress, container, false);
        progressView = inflate.findViewById(R2.id.progressView);
        return inflate;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            // Only outside touches are blocked; the dialog stays cancelable, so back press can
            // still close it.
            getDialog().setCanceledOnTouchOutside(false);
        }
        if (getDialog() != null) {
            final Window window = getDialog().getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(R2.drawable.transparent);
            }
        }
    }
    /**
     * Stopping here covers explicit dismissal, and onDestroyView covers teardown by other routes;
     * the null check covers a dismiss before onCreateView has run.
     */
    @Override
    public void dismiss() {
        if (progressView != null){
            progressView.stopAnimation();
        }
        super.dismiss();
    }

    @Override
    public void onDestroyView() {
        if (progressView != null){
            progressView.stopAnimation();
        }
        super.onDestroyView();
    }
}
