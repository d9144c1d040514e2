/*
 * Lets the user choose one of three sex options and reports the choice to the host through
 * OnSexSelectListener. onAttach takes the listener from the host context and refuses any host that
 * lacks it. initData gives each option view and the cancel view its own click listener holding
 * this dialog. The three option listeners call back through the listener field, and all four
 * dismiss. onDestroyView drops the listener again.
 */
package cc.jallarel.zxwk.cpt.mine.dialog;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import cc.jallarel.zxwk.cpt.mine.R;

import app.mine.binding.MineDialogSexSelectBinding;

import dialog.BaseBindingDialogFragment;

public class SexSelectDialog extends BaseBindingDialogFragment<MineDialogSexSelectBinding> {
    OnSexSelectListener listener;

    public static SexSelectDialog newInstance(String title) {
        SexSelectDialog dialog = new SexSelectDialog();
        Bundle bundle = createArguments(STYLE_NO_TITLE, true);
        bundle.putString("title", title);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Only the context passed to onAttach is checked, not a parent fragment, so a dialog shown
        // from a fragment whose host context lacks the interface fails here, before any click.
        if (context instanceof OnSexSelectListener) {
            listener = (OnSexSelectListener) context;
        } else {
            throw new IllegalStateException("MineSexSelectDialog`s parent must implement OnSexSelectListener");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mine_dialog_sex_select;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void setupDialog() {

    }

    @Override
    protected void initData() {

        binding.secrectTv.setOnClickListener(new SexSecretClickListener(this));
        binding.maleTv.setOnClickListener(new SexMaleClickListener(this));
        binding.femaleTv.setOnClickListener(new SexFemaleClickListener(this));
        binding.cancelTv.setOnClickListener(new SexCancelClickListener(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The click listeners check listener for null, so clicks handled after this point dismiss
        // without calling back.
        listener = null;
    }

    public interface OnSexSelectListener {
        void onSecretSelected();

        void onMaleSelected();

        void onFemaleSelected();
    }

}
