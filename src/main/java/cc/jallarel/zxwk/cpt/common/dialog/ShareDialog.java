/*
 * Shows a four-column grid of platform targets and reports the chosen SHARE_MEDIA to a listener
 * found at attach time. Unlike CommonShareDialog it takes no extra items or url, so its arguments
 * hold only what createArguments puts in. Taps go through ShareItemClickListener, which reads
 * shareItems and listener from this instance, reports the platform and dismisses.
 */
package cc.jallarel.zxwk.cpt.common.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import cc.jallarel.zxwk.cpt.common.BaseApplication;
import cc.jallarel.zxwk.cpt.common.R2;
import cc.jallarel.zxwk.cpt.common.adapter.ShareAdapter;
import cc.jallarel.zxwk.cpt.common.bean.ShareItem;

import com.umeng.socialize.bean.SHARE_MEDIA;

import app.databinding.layout.ShareDialogBinding;

import dialog.BaseBindingDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class ShareDialog extends BaseBindingDialogFragment<ShareDialogBinding> {

    /**
     * Filled in initViews in the add order, not the build order, so positions are 0 WEIXIN, 1
     * WEIXIN_CIRCLE, 2 QQ, 3 SINA; ShareItemClickListener indexes it by adapter position.
     */
    List<ShareItem> shareItems;
    public interface OnShareSelectListener{
        void onShareSelect(SHARE_MEDIA share_media);
    }
    public static ShareDialog newInstance(){
        ShareDialog dialog = new ShareDialog();
        Bundle bundle = createArguments(1,true);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Stays null when there is no parent fragment and the host context does not implement the
     * interface; taps then only dismiss the dialog.
     */
    OnShareSelectListener listener;

    /**
     * Nothing to read, because newInstance stores no arguments of its own.
     */
    @Override
    protected void setupDialog() {

    }

    @Override
    protected int getLayoutId() {
        return R2.layout.common_dialog_share;
    }

    /**
     * A parent fragment takes precedence over the host context; a parent without the interface
     * throws, while a host without it leaves listener null.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Fragment parentFragment = getParentFragment();
        if (parentFragment == null){
            if (context instanceof OnShareSelectListener){
                listener = (OnShareSelectListener) context;
            }
        }  else if (parentFragment instanceof OnShareSelectListener){
            listener = (OnShareSelectListener) parentFragment;
        } else {
            throw new IllegalStateException("ShareDialog`s parent must implement OnShareSelectListener");
        }
    }

    @Override
    protected void initViews() {

        shareItems = new ArrayList<>();
        ShareItem qqItem = new ShareItem();
        qqItem.setPlatform(SHARE_MEDIA.QQ);
        qqItem.setText("QQ");
        qqItem.setIconRes(R2.drawable.common_share_qq);

        ShareItem weXinItem = new ShareItem();
        weXinItem.setPlatform(SHARE_MEDIA.WEIXIN);
        weXinItem.setText("微信");
        weXinItem.setIconRes(R2.drawable.common_share_wechat);

        ShareItem pyqItem = new ShareItem();
        pyqItem.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
        pyqItem.setText("朋友圈");
        pyqItem.setIconRes(R2.drawable.common_share_wxcircle);

        ShareItem weiboItem = new ShareItem();
        weiboItem.setPlatform(SHARE_MEDIA.SINA);
        weiboItem.setText("微博");
        weiboItem.setIconRes(R2.drawable.common_share_weibo);


        shareItems.add(weXinItem);
        shareItems.add(pyqItem);
        shareItems.add(qqItem);
        shareItems.add(weiboItem);

        // Four spans for four items keeps every platform on a single row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(BaseApplication.getInstance(),4);
        binding.shareRlv.setLayoutManager(gridLayoutManager);
        ShareAdapter shareAdapter = new ShareAdapter(shareItems);
        binding.shareRlv.setAdapter(shareAdapter);
        shareAdapter.setOnItemClickListener(new ShareItemClickListener(this));
    }
    private void onCancelClick(View view) {
        dismiss();
    }

    @Override
    protected void initData() {
        // Cancel only dismisses and never calls the listener.
        binding.cancelTv.setOnClickListener(this::onCancelClick);
    }

}
