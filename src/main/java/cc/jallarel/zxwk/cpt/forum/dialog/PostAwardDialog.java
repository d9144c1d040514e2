/*
 * Dialog for awarding gold to a post author. It shows the author's avatar and name, the gold left,
 * and an editable amount that starts at 5. setupDialog reads the arguments from newInstance into
 * fields, and initViews then shows them, so initViews relies on setupDialog having run first. The
 * minus and plus buttons change the number, which is held as text in goldNumEdt. The award button
 * hands that amount through PostAwardClickAspect to the AwardListener found in onAttach.
 */
package cc.jallarel.zxwk.cpt.forum.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;

import app.forum.binding.DialogAwardBinding;

import cc.jallarel.zxwk.cpt.forum.R;

import dialog.BaseBindingDialogFragment;

public class PostAwardDialog extends BaseBindingDialogFragment<DialogAwardBinding> {

    private String headUrl;
    private String name;
    public interface AwardListener {
        public void onAward(int goldNum);
    }

    /**
     * Only displayed, in lastGoldTv.
     */
    private int lastGold;

    /**
     * Package-private so PostAwardClickAspect can call it. It stays null when there is no parent
     * fragment and the Context does not implement AwardListener.
     */
    AwardListener listener;

    public static PostAwardDialog newInstance(String headUrl,String name,int lastGold) {
        PostAwardDialog instance = new PostAwardDialog();
        Bundle arguments = createArguments(2, true);
        arguments.putString("headUrl",headUrl);
        arguments.putString("name",name);
        arguments.putInt("lastGold",lastGold);
        instance.setArguments(arguments);
        return instance;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A parent fragment takes priority: if there is one, it must implement AwardListener or
        // attach throws. Without a parent, the Context is used only if it implements the
        // interface. Otherwise listener stays null and the award click does nothing.
        Fragment parent = getParentFragment();
        if (parent == null) {
            if (context instanceof AwardListener) {
                listener = (AwardListener) context;
            }
        } else {
            if (!(parent instanceof PostAwardDialog.AwardListener)) {
                throw new IllegalStateException("PostAwardDialog`s parent must implement AwardListener");
            }
            listener = (PostAwardDialog.AwardListener) parent;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.forum_dialog_award;
    }

    @Override
    protected void setupDialog() {
        Bundle extra = getArguments();
        if (extra != null) {
            headUrl = extra.getString("headUrl","");
            name = extra.getString("name","");
            // Missing values fall back to 0 here, and to empty strings for the two above.
            lastGold = extra.getInt("lastGold");
        }
    }

    @Override
    protected void initViews() {
        // Glide is skipped for an empty URL. A failed load shows common_default_holder_square
        // instead.
        if (!TextUtils.isEmpty(headUrl)) {
            com.bumptech.glide.Glide.with(binding.authorCIv).load(headUrl)
                    .error(R.drawable.common_default_holder_square).into(binding.authorCIv);
        }
        if (!TextUtils.isEmpty(name)) {
            binding.authorNameTv.setText(name);
        }
        // Starting amount. The minus button keeps the value at 1 or above.
        binding.goldNumEdt.setText("5");
        binding.lastGoldTv.setText(getString(R.string.forum_lastgold,""+lastGold));
    }

    @Override
    protected void initData() {
        binding.closeIv.setOnClickListener(this::onCloseClick); //关闭弹窗

        binding.minusTv.setOnClickListener(this::onMinusClick); //打赏金币减少
        binding.plusTv.setOnClickListener(this::onPlusClick); //打赏金币增加

        binding.awardTv.setOnClickListener(new PostAwardClickAspect(this)); //确认打赏金币
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onPlusClick(View view) {
        // An empty field becomes 1. Otherwise the number goes up by one, for example "5" becomes
        // "6". Text that is not an int makes Integer.valueOf throw NumberFormatException.
        if(TextUtils.isEmpty(binding.goldNumEdt.getText().toString())) binding.goldNumEdt.setText("1");
        else{
            int num = Integer.valueOf(binding.goldNumEdt.getText().toString());
            int numx = num+1;
            binding.goldNumEdt.setText(""+numx);
        }
        // Moves the cursor after the last digit, so typing goes on at the end of the new text.
        binding.goldNumEdt.setSelection(binding.goldNumEdt.getText().toString().length());
    }

    private void onMinusClick(View view) {
        // Empty text becomes 1 here too, not 0.
        if(TextUtils.isEmpty(binding.goldNumEdt.getText().toString())) binding.goldNumEdt.setText("1");
        else{
            int num = Integer.valueOf(binding.goldNumEdt.getText().toString());
            // The floor is 1: "2" becomes "1", while "1" stays as it is and shows the
            // forum_award_atlast toast.
            if(num>1) {
                int numx = num-1;
                binding.goldNumEdt.setText("" + numx);
            } else ToastUtils.showShort(getString(R.string.forum_award_atlast));
        }
        binding.goldNumEdt.setSelection(binding.goldNumEdt.getText().toString().length());
    }
}
