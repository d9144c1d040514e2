/*
 * Shows a share panel with a fixed five-column grid of platform targets and, when extra items were
 * supplied, a horizontal row of those items underneath. The factory methods store the extra list
 * under "list" and the optional url under "url" in the arguments bundle, and setupDialog reads
 * them back into extraItems and shareUrl. onAttach picks the listener from the parent fragment, or
 * from the host context when there is no parent. Grid taps go through
 * CommonShareItemClickListener, which reports a platform, and row taps go through
 * CommonShareActionClickListener, which copies the url or reports a position; both then dismiss
 * the dialog.
 */
package cc.jallarel.zxwk.cpt.common.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cc.jallarel.zxwk.cpt.common.BaseApplication;
import cc.jallarel.zxwk.cpt.common.R2;
import cc.jallarel.zxwk.cpt.common.adapter.ShareAdapter;
import cc.jallarel.zxwk.cpt.common.adapter.ShareAdapter;
import cc.jallarel.zxwk.cpt.common.bean.ShareItem;

import com.umeng.socialize.bean.SHARE_MEDIA;

import app.databinding.layout.Share2DialogBinding;

import dialog.BaseBindingDialogFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommonShareDialog extends BaseBindingDialogFragment<Share2DialogBinding> {

    /**
     * Built in initViews and read by CommonShareItemClickListener by adapter position, so the
     * order items are added in is the order positions map to.
     */
    List<ShareItem> shareItems;
    /**
     * Restored from the "list" argument; stays null when there are no arguments, and initViews
     * then hides the extra row.
     */
    List<ShareItem> extraItems;
    /**
     * Set only by the two-argument factory; while it is null, no extra item is treated as a copy
     * action.
     */
    String shareUrl;
    public interface OnShareSelectListener{
        void onShareSelect(SHARE_MEDIA share_media);
        void onExtraItemSelect(int position);
    }
    public static CommonShareDialog newInstance(List<ShareItem> extraItems,String url){
        CommonShareDialog dialog = new CommonShareDialog();
        Bundle bundle = CommonShareDialog.createArguments(1,true);
        // The cast to Serializable throws ClassCastException if the caller's List implementation
        // is not Serializable; an ArrayList passes.
        bundle.putSerializable("list", (Serializable) extraItems);
        bundle.putString("url",url);
        dialog.setArguments(bundle);
        return dialog;
    }
    /**
     * With no url, shareUrl stays null, so a "复制" extra item goes to the listener like the others.
     */
    public static CommonShareDialog newInstance(List<ShareItem> extraItems){
        CommonShareDialog dialog = new CommonShareDialog();
        Bundle bundle = CommonShareDialog.createArguments(1,true);
        bundle.putSerializable("list", (Serializable) extraItems);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Stays null when there is no parent fragment and the host context does not implement the
     * interface; taps then only dismiss the dialog.
     */
    OnShareSelectListener listener;

    @Override
    protected int getLayoutId() {
        return R2.layout.common_dialog_share2;
    }

    /**
     * A parent fragment takes precedence over the host context; a parent without the interface is
     * an error, while a host without it just leaves listener null.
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
            throw new IllegalStateException("CommonShareDialog`s parent must implement OnShareSelectListener");
        }
    }

    /**
     * initViews depends on extraItems being filled here first; with no arguments both fields keep
     * their current values, which are null on a fresh instance.
     */
    @Override
    protected void setupDialog() {
        Bundle bundle = getArguments();
        if (bundle != null){
            extraItems = (List<ShareItem>) bundle.getSerializable("list");
            shareUrl = bundle.getString("url");
        }
    }

    /**
     * Items are added in this order, so positions map to 0 WEIXIN, 1 WEIXIN_CIRCLE, 2 QQ, 3 QZONE
     * and 4 SINA; tapping position 2 reports SHARE_MEDIA.QQ.
     */
    @Override
    protected void initViews() {
        shareItems = new ArrayList<>();
        ShareItem qqItem = new ShareItem();
        qqItem.setPlatform(SHARE_MEDIA.WEIXIN);
        qqItem.setText("微信");
        qqItem.setIconRes(R2.drawable.common_share_wechat);

        ShareItem microBlogItem = new ShareItem();
        microBlogItem.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
        microBlogItem.setText("朋友圈");
        microBlogItem.setIconRes(R2.drawable.common_share_wxcircle);

        ShareItem qqt = new ShareItem();
        qqt.setPlatform(SHARE_MEDIA.QQ);
        qqt.setText("QQ");
        qqt.setIconRes(R2.drawable.common_share_qq);

        ShareItem qqz = new ShareItem();
        qqz.setPlatform(SHARE_MEDIA.QZONE);
        qqz.setText("QQ空间");
        qqz.setIconRes(R2.drawable.common_share_qqzone);


        ShareItem weiboItem = new ShareItem();
        weiboItem.setPlatform(SHARE_MEDIA.SINA);
        weiboItem.setText("微博");
        weiboItem.setIconRes(R2.drawable.common_share_weibo);

        shareItems.add(qqItem);
        shareItems.add(microBlogItem);
        shareItems.add(qqt);
        shareItems.add(qqz);
        shareItems.add(weiboItem);

        // Five spans for five items puts every platform on a single row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(BaseApplication.getInstance(),5);
        binding.shareRlv.setLayoutManager(gridLayoutManager);

        ShareAdapter shareAdapter = new ShareAdapter(shareItems);
        binding.shareRlv.setAdapter(shareAdapter);
        shareAdapter.setOnItemClickListener(new CommonShareItemClickListener(this));
        // A null or empty list hides the second row entirely instead of leaving an empty strip.
        if (extraItems != null && extraItems.size() != 0) {
            binding.share2Rlv.setVisibility(View.VISIBLE);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(BaseApplication.getInstance(), LinearLayoutManager.HORIZONTAL, false);
            binding.share2Rlv.setLayoutManager(linearLayoutManager);

            // The adapter is built on extraItems itself, so the position
            // CommonShareActionClickListener receives indexes the same list it reads from.
            ShareAdapter commonShareAdapter = new ShareAdapter(extraItems);
            binding.share2Rlv.setAdapter(commonShareAdapter);
            commonShareAdapter.setOnItemClickListener(new CommonShareActionClickListener(this));
        } else {
            binding.share2Rlv.setVisibility(View.GONE);
        }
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
