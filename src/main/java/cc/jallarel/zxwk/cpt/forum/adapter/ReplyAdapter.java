/*
 * Binds one reply in a thread's reply list to its row view. bindReply fills in the avatar, the
 * landlord mark, a group icon or a coloured group title, the stick icon, the floor number, the
 * author, the like count, the date, the content, the quoted text and a three-column picture grid.
 * Clicks on the avatar and on a picture go to separate listener objects that keep the reply or its
 * image list. A long press on the content tints its background and opens a copy popup, and
 * dismissing the popup restores a white background.
 */
package cc.jallarel.zxwk.cpt.forum.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.remote.ThreadDetail;
import cc.jallarel.zxwk.cpt.common.BaseApplication;
import cc.jallarel.zxwk.cpt.common.utils.ClipboardUtils;
import cc.jallarel.zxwk.cpt.common.utils.ToastUtils;
import cc.jallarel.zxwk.cpt.common.weight.CopyPopupWindow;
import cc.jallarel.zxwk.cpt.common.weight.EmojiAndLinkTextView;
import cc.jallarel.zxwk.cpt.forum.R2;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * 帖子回复
 */
public class ReplyAdapter extends BaseQuickAdapter<ThreadDetail.ThreadPost, BaseViewHolder> {

    /**
     * Each row inflates the reply layout; the data list is supplied later through the base
     * adapter.
     */
    public ReplyAdapter() {
        super(R2.layout.forum_item_comment_havereplay);
    }

    @Override
    protected void convert(BaseViewHolder helper, ThreadDetail.ThreadPost item) {
        bindReply(helper, item);
    }

    protected void bindReply(BaseViewHolder helper, ThreadDetail.ThreadPost item) {
        CircleImageView headCiv = helper.getView(R2.id.replyheadCiv);
        // With no avatar URL the default portrait is set directly; otherwise Glide shows the same
        // portrait while loading and on error.
        if (TextUtils.isEmpty(item.getAuthorAvatar())) {
            headCiv.setImageResource(R2.drawable.common_default_portrait);
        } else {
            Glide
                    .with(headCiv)
                    .load(item.getAuthorAvatar())
                    .apply(
                            new RequestOptions()
                                    .placeholder(R2.drawable.common_default_portrait)
                                    .error(R2.drawable.common_default_portrait)
                                    .centerCrop()
                    )
                    .into(headCiv);
        }
        // Each bind attaches a new listener that keeps this row's reply, so a recycled row never
        // opens the profile of an earlier reply.
        headCiv.setOnClickListener(new ReplyAvatarClickListener(this, item));
        // The landlord label shows only when the flag is exactly the string "1"; any other value,
        // null included, hides it.
        helper.getView(R2.id.hostTv).setVisibility("1".equals(item.getIsLandlord()) ? View.VISIBLE : View.GONE);
        ImageView levelIv = helper.getView(R2.id.levelIv);
        TextView levelTv = helper.getView(R2.id.levelTv);
        // A group icon takes precedence over a group title, so at most one of levelIv and levelTv
        // is visible, and both are hidden when neither value is present.
        if (!TextUtils.isEmpty(item.getAuthorGroupIcon())) {
            levelIv.setVisibility(View.VISIBLE);
            levelTv.setVisibility(View.GONE);
            Glide
                    .with(levelIv)
                    .load(item.getAuthorGroupIcon())
                    .apply(
                            new RequestOptions()
                                    .placeholder(R2.drawable.common_default_holder_wid_match)
                                    .error(R2.drawable.common_default_holder_wid_match)
                                    .fitCenter()
                    )
                    .into(levelIv);
            levelIv.post(() -> applyMaxHeight(levelIv));
        } else {
            if (!TextUtils.isEmpty(item.getAuthorGroupTit())) {
                levelIv.setVisibility(View.GONE);
                levelTv.setVisibility(View.VISIBLE);
                levelTv.setText(item.getAuthorGroupTit());
                GradientDrawable drawable = new GradientDrawable();
                drawable.setCornerRadius(SizeUtils.dp2px(30));
                // The same group colour string sets both the 1 dp border and the text colour; a
                // value Color.parseColor cannot read makes it throw.
                drawable.setStroke(SizeUtils.dp2px(1), Color.parseColor(item.getAuthorGroupColor()));
                drawable.setColor(ContextCompat.getColor(mContext, R2.color.common_white));
                levelTv.setBackground(drawable);
                levelTv.setTextColor(Color.parseColor(item.getAuthorGroupColor()));
            } else {
                levelIv.setVisibility(View.GONE);
                levelTv.setVisibility(View.GONE);
            }
        }
        ImageView stickIv = helper.getView(R2.id.stickIv);
        // The stick icon appears only for a non-empty URL and is hidden otherwise, so a recycled
        // row does not keep an earlier icon.
        if (!TextUtils.isEmpty(item.getStickIcon())) {
            stickIv.setVisibility(View.VISIBLE);
            Glide
                    .with(stickIv)
                    .load(item.getStickIcon())
                    .apply(
                            new RequestOptions()
                                    .placeholder(R2.drawable.common_default_holder_wid_match)
                                    .error(R2.drawable.common_default_holder_wid_match)
                                    .fitCenter()
                    )
                    .into(stickIv);
        } else {
            stickIv.setVisibility(View.GONE);
        }
        TextView loucengTv = helper.getView(R2.id.positinTv);
        // The floor label is hidden when the position is empty or "0", but its text is still set;
        // a position of "3" shows "3楼".
        loucengTv.setVisibility(
                !TextUtils.isEmpty(item.getPosition()) && !"0".equals(item.getPosition())
                        ? View.VISIBLE : View.GONE
        );
        loucengTv.setText(item.getPosition() + "楼");
        // 个人信息
        helper.setText(R2.id.nameTv, stripWhitespace(item.getAuthor()));
        // A like count of "0" is shown as empty text rather than a zero.
        helper.setText(R2.id.agreenumTv, "0".equals(item.getRecommendAdd()) ? "" : item.getRecommendAdd());
        helper.setText(R2.id.dateTv, item.getDate());
        ((ImageView) helper.getView(R2.id.agreeIv)).setImageResource("1".equals(item.getIsRecommend())
                ? R2.drawable.forum_agree_pre
                : R2.drawable.forum_agree_nor);
        // 点赞及回复
        helper.addOnClickListener(R2.id.agreeIv)
                .addOnClickListener(R2.id.replyIv);
        // 回复内容
        EmojiAndLinkTextView contentTv = helper.getView(R2.id.contentTv);
        contentTv.setOnLongClickListener(v -> onContentLongClick(contentTv, v));
        contentTv.setEmojiAndLinkText(item.getContent());
        LinearLayout quoteLl = helper.getView(R2.id.quoteLayout);
        // The quote block appears only when a quote time is present, and its text has whitespace
        // removed before emoji and link rendering.
        if (TextUtils.isEmpty(item.getQuoteTime())) {
            quoteLl.setVisibility(View.GONE);
        } else {
            quoteLl.setVisibility(View.VISIBLE);
            helper.setText(R2.id.quoteTimeTv, item.getQuoteTime());
            EmojiAndLinkTextView quoteTextTv = helper.getView(R2.id.quoteTextTv);
            quoteTextTv.setEmojiAndLinkText(stripWhitespace(item.getQuoteText()));
        }
        // 图片的列表
        RecyclerView pciRlv = helper.getView(R2.id.pciRlv);
        // A new three-column layout manager is set on the picture list on every bind.
        pciRlv.setLayoutManager(new GridLayoutManager(mContext, 3));
        ArrayList<String> imageList = new ArrayList<>();
        // Only attachments whose image flag is "1" or "-1" are collected as pictures; the
        // attachment list must not be null, or the loop throws.
        for (ThreadDetail.ThreadPost.PostAttachment itemPost : item.getAttachments()) {
            if ("1".equals(itemPost.getIsImage()) || "-1".equals(itemPost.getIsImage())) {
                imageList.add(itemPost.getAttachment());
            }
        }
        if (imageList.size() > 0) {
            pciRlv.setVisibility(View.VISIBLE);
            // A fresh picture adapter and click listener are made for every bind, and both share
            // the same image list, so a tapped picture's position lines up with the preview list.
            ReplyPictureAdapter replyPictureAdapter = new ReplyPictureAdapter(imageList);
            pciRlv.setAdapter(replyPictureAdapter);
            replyPictureAdapter.setOnItemClickListener(new ReplyPictureItemClickListener(this, imageList));
        } else {
            pciRlv.setVisibility(View.GONE);
        }
    }

    private static void applyMaxHeight(ImageView levelIv) {
        SizeUtils.px2dp(levelIv.getMaxHeight());
    }

    /**
     * Returning true consumes the long press, so no ordinary click follows it.
     */
    private boolean onContentLongClick(EmojiAndLinkTextView contentTv, View clickv) {
        // 改变背景色,弹出复制框
        contentTv.setBackgroundColor(ContextCompat.getColor(BaseApplication.getInstance(), R2.color.common_C12));
        showCopyPopup(contentTv);
        return true;
    }

    /**
     * Builds a wrap-content popup holding one copy button and anchors it to the content view; its
     * dismiss listener undoes the tint applied on long press.
     */
    private void showCopyPopup(TextView mChatContentTv) {
        CopyPopupWindow copyPopupWindow = new CopyPopupWindow(mContext, 1f);
        copyPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        copyPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        View contentView = LayoutInflater.from(mContext).inflate(R2.layout.common_textcopy_popuwindow, null, false);
        TextView copyTv = contentView.findViewById(R2.id.copyTv);
        copyTv.setOnClickListener(view -> copyText(mChatContentTv, copyPopupWindow, view));
        copyPopupWindow.setContentView(contentView);
        copyPopupWindow.setOutsideTouchable(true);
        copyPopupWindow.setAnimationStyle(R2.style.common_CenterDialogStyle);
        // The popup is placed below the text's left edge, moved right by half the text width and
        // up by the text height plus the copy view height plus SizeUtils.dp2px(5). For 100 px of text and a
        // 40 px copy view, y = -(140 + SizeUtils.dp2px(5)).
        copyPopupWindow.showAsDropDown(mChatContentTv, mChatContentTv.getMeasuredWidth() / 2, -(mChatContentTv.getMeasuredHeight() + copyTv.getMeasuredHeight() + SizeUtils.dp2px(5)));
        copyPopupWindow.setOnDismissListener(() -> resetBackground(mChatContentTv));
    }

    /**
     * Empty text shows a failure toast instead of copying; the popup is dismissed in both cases.
     */
    private static void copyText(TextView mChatContentTv, CopyPopupWindow copyPopupWindow, View view) {
        if (TextUtils.isEmpty(mChatContentTv.getText().toString())) {
            ToastUtils.show("复制失败");
        } else {
            ClipboardUtils.copyText(mChatContentTv.getText().toString());
        }
        copyPopupWindow.dismiss();
    }

    private static void resetBackground(TextView mChatContentTv) {
        mChatContentTv.setBackgroundColor(ContextCompat.getColor(BaseApplication.getInstance(), R2.color.common_white));
    }

    /**
     * Matches runs of whitespace as well as tab, carriage return and line feed, so replaceAll
     * removes every whitespace character.
     */
    private static final Pattern whitespacePattern = Pattern.compile("\\s*|\t|\r|\n");
    /**
     * Never returns null: a null input gives an empty string.
     */
    private static String stripWhitespace(String str){
        if(str != null) return whitespacePattern.matcher(str).replaceAll("");
        return "";
    }
}
