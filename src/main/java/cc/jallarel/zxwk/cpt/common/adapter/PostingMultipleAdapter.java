/*
 * Binds a list of thread items to five row layouts chosen by item view type: 0 shows two images, 1
 * three images, 2 one right-hand image, 3 title and content text, and 6 an ad with a title and a
 * picture. The base adapter calls convert for each row, which goes through convertItem's switch to
 * one bind method. The four thread bind methods fill the avatar, a level icon or a bordered date
 * tag, the label, time and counters, and the title through setTitle; types 0 to 2 then load their
 * images with Glide. Clicks go to small listener objects that receive the adapter and the row's
 * ThreadBean, so each acts on the data of the row that was bound. The only state these listeners
 * share with the adapter is the type field, which they read when a click happens.
 */
package cc.jallarel.zxwk.cpt.common.adapter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cc.jallarel.zxwk.cpt.common.BaseApplication;
import cc.jallarel.zxwk.cpt.common.R;
import cc.jallarel.zxwk.cpt.common.bean.ThreadBean;
import cc.jallarel.zxwk.cpt.common.bean.ThreadItem;
import cc.jallarel.zxwk.cpt.common.weight.IconSpan;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.List;

public class PostingMultipleAdapter extends BaseMultiItemQuickAdapter<ThreadItem, BaseViewHolder> {
    /**
     * Sent as the "type" extra when a row opens the post detail. TwoImageRowClickListener reads
     * this field when clicked, not when bound, so setType also affects rows that are already on
     * screen.
     */
    int type = 2;

    /**
     * Called by the base adapter each time a row is bound, including when a recycled holder is
     * reused for another item; all binding work is handed to convertItem.
     */
    @Override
    protected void convert(BaseViewHolder helper, ThreadItem item) {
        convertItem(helper,item);
    }



    /**
     * Registers one layout per view type. Each ThreadItem's reported item type must be one of 0,
     * 1, 2, 3 or 6 to match a layout registered here, and the raw list is passed through to the
     * base adapter as its data.
     */
    public PostingMultipleAdapter(List data) {
        super(data);
        addItemType(0, R.layout.common_adapter_postings_type_0);
        addItemType(1, R.layout.common_adapter_postings_type_1);
        addItemType(2, R.layout.common_adapter_postings_type_2);
        addItemType(3, R.layout.common_adapter_postings_type_3);
        addItemType(6, R.layout.common_adapter_postings_add);
    }

    /**
     * Accepts any value unchecked and does not rebind or notify the list.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * Dispatches on the holder's view type rather than on the item, so it relies on the two
     * matching. A type without a case, such as 4, falls out of the switch and the row's views keep
     * whatever an earlier bind left in them.
     */
    protected void convertItem(BaseViewHolder helper, final ThreadItem item){
        switch (helper.getItemViewType()){
            case 0:
                bindType0(helper,item);
                break;
            case 1:
                bindType1(helper,item);
                break;
            case 2:
                bindType2(helper,item);
                break;
            case 3:
                bindType3(helper,item);
                break;
            case 6:
                bindAddItem(helper,item);
                break;
        }
    }

    /**
     * Binds the two-image row. The row-wide listener created first is reused as the click target
     * for image slots that have no entry, so tapping an empty slot opens the post just like
     * tapping the row. Each view is set on every call, in both the filled and the empty branch,
     * because the holder may still show a previous thread.
     */
    private void bindType0(BaseViewHolder helper,ThreadItem item){
        // Registers itemSlide with the base adapter's child-click mechanism, so taps on it go to
        // the child-click listener of whoever hosts the adapter and not to the listeners created
        // here.
        helper.addOnClickListener(R.id.itemSlide);
        final ThreadBean thread = item.getThread();

        View rootView = helper.getView(R.id.rootView);
        View.OnClickListener rootlistener = new TwoImageRowClickListener(this, thread);
        rootView.setOnClickListener(rootlistener);

        ImageView headImageView = helper.getView(R.id.headImageView);
        // With no avatar URL the default portrait is set directly; without this branch a recycled
        // holder would keep the avatar of the row it showed before.
        if (!TextUtils.isEmpty(thread.getAuthorAvatar())){
            Glide.with(headImageView)
                    .load(thread.getAuthorAvatar())
                    .placeholder(R.mipmap.common_default_portrait)
                    .error(R.mipmap.common_default_portrait)
                    .into(headImageView);
        }else {
            headImageView.setImageResource(R.mipmap.common_default_portrait);
        }

        ImageView levelIv = helper.getView(R.id.levelIv);
        TextView levelTv = helper.getView(R.id.levelTv);

        // A group icon URL wins: the icon is shown and the text tag hidden. Otherwise the icon
        // becomes INVISIBLE, which keeps its layout space, and the tag shows the thread date when
        // there is one or is removed with GONE.
        if (TextUtils.isEmpty(thread.getAuthorGroupIcon())){
            levelIv.setVisibility(View.INVISIBLE);
            if (TextUtils.isEmpty(thread.getThreadDate())){
                levelTv.setVisibility(View.GONE);
            }else {
                levelTv.setVisibility(View.VISIBLE);
                // Builds a pill: 30dp corner radius, with a 1dp border and text in the author
                // group color over a white fill. getAuthorGroupColor must be a string
                // Color.parseColor accepts, such as "#FF8800"; Color.parseColor throws
                // IllegalArgumentException for a format it does not know.
                GradientDrawable gd = new GradientDrawable();
                gd.setCornerRadius(SizeUtils.dp2px(30));
                //边框颜色
                gd.setStroke(SizeUtils.dp2px(1), Color.parseColor(thread.getAuthorGroupColor()));
                //背景颜色
                gd.setColor(ContextCompat.getColor(mContext,R.color.common_white));
                levelTv.setBackground(gd);

                levelTv.setText(thread.getThreadDate());
                //字体颜色
                levelTv.setTextColor(Color.parseColor(thread.getAuthorGroupColor()));
            }
        }else {
            levelIv.setVisibility(View.VISIBLE);
            levelTv.setVisibility(View.GONE);
            Glide.with(levelIv)
                    .load(thread.getAuthorGroupIcon())
                    .placeholder(R.mipmap.common_default_portrait)
                    .error(R.mipmap.common_default_portrait)
                    .into(levelIv);
        }

        TextView nameTv = helper.getView(R.id.nameTv);
        nameTv.setText(thread.getAuthor());
        View.OnClickListener listener = new TwoImageRowAuthorClickListener(this, thread);
        headImageView.setOnClickListener(listener);
        nameTv.setOnClickListener(listener);

        TextView labelBtn = helper.getView(R.id.labelBtn);
        // Visibility is reset to VISIBLE first because a recycled holder may have hidden it. The
        // text falls back from type name to raw type to forum name; for example an empty type name
        // with type "5" shows "5", and all three empty hides the label.
        labelBtn.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(thread.getThreadTypeName())){
            labelBtn.setText(thread.getThreadTypeName());
        }else if (!TextUtils.isEmpty(thread.getThreadType())){
            labelBtn.setText(thread.getThreadType());
        }else if (!TextUtils.isEmpty(thread.getForumName())){
            labelBtn.setText(thread.getForumName());
        }else {
            labelBtn.setVisibility(View.GONE);
        }

        labelBtn.setOnClickListener(new TwoImageRowLabelClickListener(this, thread));

        TextView timeTv = helper.getView(R.id.timeTv);
        TextView shareNumTv = helper.getView(R.id.shareNumTv);
        TextView chatNumTv = helper.getView(R.id.chatNumTv);

        timeTv.setText(thread.getThreadDateText());
        shareNumTv.setText(thread.getViews());
        chatNumTv.setText(thread.getReplies());

        TextView titleTv = helper.getView(R.id.titleTv);
        setTitle(item,thread,titleTv);

        ImageView itemYImg1 = helper.getView(R.id.image0);
        ImageView itemYImg2 = helper.getView(R.id.image1);

        // First slot: any entry in the list, even an empty URL, makes the slot open the image
        // listener, and an empty URL just shows the placeholder. With no entry, clear cancels any
        // Glide request still running for this recycled view before the placeholder is set, so an
        // image from a previous row cannot land here later, and the tap falls back to the row
        // listener.
        if (thread.getImages()!=null&&thread.getImages().size()>0){
            if (TextUtils.isEmpty(thread.getImages().get(0))){
                itemYImg1.setImageResource(R.mipmap.common_default_holder_wid_match);
            }else {
                Glide.with(itemYImg1)
                        .load(thread.getImages().get(0))
                        .placeholder(R.mipmap.common_default_holder_wid_match)
                        .error(R.mipmap.common_default_holder_wid_match)
                        .into(itemYImg1);
            }
            itemYImg1.setOnClickListener(new TwoImageRowFirstImageClickListener(this, thread));
        }else {
            Glide.with(itemYImg1).clear(itemYImg1);
            itemYImg1.setImageResource(R.mipmap.common_default_holder_wid_match);
            itemYImg1.setOnClickListener(rootlistener);
        }

        // Second slot uses the same rules with index 1; for example images ["a"] loads a into the
        // first slot, while the second shows the placeholder and opens the post like the row does.
        if (thread.getImages()!=null&&thread.getImages().size()>1){
            if (TextUtils.isEmpty(thread.getImages().get(1))){
                itemYImg2.setImageResource(R.mipmap.common_default_holder_wid_match);
            }else {
                Glide.with(itemYImg2)
                        .load(thread.getImages().get(1))
                        .placeholder(R.mipmap.common_default_holder_wid_match)
                        .error(R.mipmap.common_default_holder_wid_match)
                        .into(itemYImg2);
            }
            itemYImg2.setOnClickListener(new TwoImageRowSecondImageClickListener(this, thread));
        }else {
            Glide.with(itemYImg2).clear(itemYImg2);
            itemYImg2.setImageResource(R.mipmap.common_default_holder_wid_match);
            itemYImg2.setOnClickListener(rootlistener);
        }
    }

    /**
     * The plain title is set right away. A thread whose digest flag is exactly "1" then gets its
     * title again inside the async callback, with the digest icon in front, if the view still
     * shows that thread. The constant-first equals means a null flag cannot throw.
     */
    private void setTitle(ThreadItem item,final ThreadBean thread, final TextView titleTv){
        // A fresh builder per call, captured by the callback, so each async result appends to its
        // own empty builder and never to text from another bind.
        final SpannableStringBuilder ssb = new SpannableStringBuilder();
        titleTv.setText(thread.getThreadTitle());
        // The tag is written before the load starts, so if this view is rebound to another thread
        // first, the callback's identity check sees the newer thread and drops the result.
        titleTv.setTag(R.id.titleTv, thread);
        if ("1".equals(item.getThread().getDigest())){
            // Prefix the title with the digest icon once it has been loaded
            Glide.with(cc.jallarel.zxwk.cpt.common.BaseApplication.getInstance().getApplicationContext()).asBitmap().load(item.getThread().getDigestIcon()).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // Compares by reference, not equals, so only the very ThreadBean object bound
                    // last passes.
                    if (titleTv.getTag(R.id.titleTv) != thread) return;
                    applyBitmap(resource, transition);

                }

                public void applyBitmap(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    ((Bitmap)resource).setDensity(DisplayMetrics.DENSITY_LOW);
                    IconSpan messageIconSpan = new IconSpan((Bitmap)resource, 2);
                    // A one-character string whose single character, range 0 to 1, carries the
                    // icon span; EXCLUSIVE_EXCLUSIVE keeps text added at either edge outside the
                    // span.
                    SpannableString messagess = new SpannableString("-");
                    messagess.setSpan(messageIconSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Gives the icon, a space, then the title: a title "Hello" becomes the spanned
                    // "-" followed by " Hello".
                    ssb.append(messagess).append(" "+thread.getThreadTitle());
                    titleTv.setText(ssb);
                }
            });

        }else {
            titleTv.setText(thread.getThreadTitle());
        }

    }

    /**
     * Binds the three-image row with the same steps and fallbacks as bindType0, using
     * ThreeImageRow listeners and a third slot, image2.
     */
    private void bindType1(BaseViewHolder helper,ThreadItem item){
        helper.addOnClickListener(R.id.itemSlide);

        final ThreadBean thread = item.getThread();

        View rootView = helper.getView(R.id.rootView);
        View.OnClickListener rootlistener = new ThreeImageRowClickListener(this, thread);
        rootView.setOnClickListener(rootlistener);

        ImageView headImageView = helper.getView(R.id.headImageView);
        if (!TextUtils.isEmpty(thread.getAuthorAvatar())){
            Glide.with(headImageView)
                    .load(thread.getAuthorAvatar())
                    .placeholder(R.mipmap.common_default_portrait)
                    .error(R.mipmap.common_default_portrait)
                    .into(headImageView);
        }else {
            headImageView.setImageResource(R.mipmap.common_default_portrait);
        }

        ImageView levelIv = helper.getView(R.id.levelIv);
        TextView levelTv = helper.getView(R.id.levelTv);

        if (TextUtils.isEmpty(thread.getAuthorGroupIcon())){
            levelIv.setVisibility(View.INVISIBLE);
            if (TextUtils.isEmpty(thread.getThreadDate())){
                levelTv.setVisibility(View.GONE);
            }else {
                levelTv.setVisibility(View.VISIBLE);
                GradientDrawable gd = new GradientDrawable();
                gd.setCornerRadius(SizeUtils.dp2px(30));
                //边框颜色
                gd.setStroke(SizeUtils.dp2px(1), Color.parseColor(thread.getAuthorGroupColor()));
                //背景颜色
                gd.setColor(ContextCompat.getColor(mContext,R.color.common_white));
                levelTv.setBackground(gd);

                levelTv.setText(thread.getThreadDate());
                //字体颜色
                levelTv.setTextColor(Color.parseColor(thread.getAuthorGroupColor()));
            }
        }else {
            levelIv.setVisibility(View.VISIBLE);
            levelTv.setVisibility(View.GONE);
            Glide.with(levelIv)
                    .load(thread.getAuthorGroupIcon())
                    .placeholder(R.mipmap.common_default_portrait)
                    .error(R.mipmap.common_default_portrait)
                    .into(levelIv);
        }

        TextView nameTv = helper.getView(R.id.nameTv);
        nameTv.setText(thread.getAuthor());
        View.OnClickListener listener = new ThreeImageRowAuthorClickListener(this, thread);
        headImageView.setOnClickListener(listener);
        nameTv.setOnClickListener(listener);

        TextView labelBtn = helper.getView(R.id.labelBtn);
        labelBtn.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(thread.getThreadTypeName())){
            labelBtn.setText(thread.getThreadTypeName());
        }else if (!TextUtils.isEmpty(thread.getThreadType())){
            labelBtn.setText(thread.getThreadType());
        }else if (!TextUtils.isEmpty(thread.getForumName())){
            labelBtn.setText(thread.getForumName());
        }else {
            labelBtn.setVisibility(View.GONE);
        }

        labelBtn.setOnClickListener(new ThreeImageRowLabelClickListener(this, thread));

        TextView timeTv = helper.getView(R.id.timeTv);
        TextView shareNumTv = helper.getView(R.id.shareNumTv);
        TextView chatNumTv = helper.getView(R.id.chatNumTv);

        timeTv.setText(thread.getThreadDateText());
        shareNumTv.setText(thread.getViews());
        chatNumTv.setText(thread.getReplies());

        TextView titleTv = helper.getView(R.id.titleTv);
        setTitle(item,thread,titleTv);

        ImageView itemYImg1 = helper.getView(R.id.image0);
        ImageView itemYImg2 = helper.getView(R.id.image1);
        ImageView itemYImg3 = helper.getView(R.id.image2);

        if (thread.getImages()!=null&&thread.getImages().size()>0){
            if (TextUtils.isEmpty(thread.getImages().get(0))){
                itemYImg1.setImageResource(R.mipmap.common_default_holder_wid_match);
            }else {
                Glide.with(itemYImg1)
                        .load(thread.getImages().get(0))
                        .placeholder(R.mipmap.common_default_holder_wid_match)
                        .error(R.mipmap.common_default_holder_wid_match)
                        .into(itemYImg1);
            }
            itemYImg1.setOnClickListener(new ThreeImageRowFirstImageClickListener(this, thread));
        }else {
            Glide.with(itemYImg1).clear(itemYImg1);
            itemYImg1.setImageResource(R.mipmap.common_default_holder_wid_match);
            itemYImg1.setOnClickListener(rootlistener);
        }

        if (thread.getImages()!=null&&thread.getImages().size()>1){
            if (TextUtils.isEmpty(thread.getImages().get(1))){
                itemYImg2.setImageResource(R.mipmap.common_default_holder_wid_match);
            }else {
                Glide.with(itemYImg2)
                        .load(thread.getImages().get(1))
                        .placeholder(R.mipmap.common_default_holder_wid_match)
                        .error(R.mipmap.common_default_holder_wid_match)
                        .into(itemYImg2);
            }
            itemYImg2.setOnClickListener(new ThreeImageRowSecondImageClickListener(this, thread));
        }else {
            Glide.with(itemYImg2).clear(itemYImg2);
            itemYImg2.setImageResource(R.mipmap.common_default_holder_wid_match);
            itemYImg2.setOnClickListener(rootlistener);
        }

        // The third slot needs a list of size 3 or more; with two entries it shows the placeholder
        // and opens the post like the row.
        if (thread.getImages()!=null&&thread.getImages().size()>2){
            if (TextUtils.isEmpty(thread.getImages().get(2))){
                itemYImg3.setImageResource(R.mipmap.common_default_holder_wid_match);
            }else {
                Glide.with(itemYImg3)
                        .load(thread.getImages().get(2))
                        .placeholder(R.mipmap.common_default_holder_wid_match)
                        .error(R.mipmap.common_default_holder_wid_match)
                        .into(itemYImg3);
            }
            itemYImg3.setOnClickListener(new ThreeImageRowThirdImageClickListener(this, thread));
        }else {
            Glide.with(itemYImg3).clear(itemYImg3);
            itemYImg3.setImageResource(R.mipmap.common_default_holder_wid_match);
            itemYImg3.setOnClickListener(rootlistener);
        }
    }

    /**
     * Binds the row with one image on the right; header, label, counters and title follow the same
     * rules as bindType0.
     */
    private void bindType2(BaseViewHolder helper,ThreadItem item){

        helper.addOnClickListener(R.id.itemSlide);
        final ThreadBean thread = item.getThread();

        View rootView = helper.getView(R.id.rootView);
        View.OnClickListener rootlistener = new RightImageRowClickListener(this, thread);
        rootView.setOnClickListener(rootlistener);

        ImageView headImageView = helper.getView(R.id.headImageView);
        if (!TextUtils.isEmpty(thread.getAuthorAvatar())){
            Glide.with(headImageView)
                    .load(thread.getAuthorAvatar())
                    .placeholder(R.mipmap.common_default_portrait)
                    .error(R.mipmap.common_default_portrait)
                    .into(headImageView);
        }else {
            headImageView.setImageResource(R.mipmap.common_default_portrait);
        }

        ImageView levelIv = helper.getView(R.id.levelIv);
        TextView levelTv = helper.getView(R.id.levelTv);

        if (TextUtils.isEmpty(thread.getAuthorGroupIcon())){
            levelIv.setVisibility(View.INVISIBLE);
            if (TextUtils.isEmpty(thread.getThreadDate())){
                levelTv.setVisibility(View.GONE);
            }else {
                levelTv.setVisibility(View.VISIBLE);
                GradientDrawable gd = new GradientDrawable();
                gd.setCornerRadius(SizeUtils.dp2px(30));
                //边框颜色
                gd.setStroke(SizeUtils.dp2px(1), Color.parseColor(thread.getAuthorGroupColor()));
                //背景颜色
                gd.setColor(ContextCompat.getColor(mContext,R.color.common_white));
                levelTv.setBackground(gd);

                levelTv.setText(thread.getThreadDate());
                //字体颜色
                levelTv.setTextColor(Color.parseColor(thread.getAuthorGroupColor()));
            }
        }else {
            levelIv.setVisibility(View.VISIBLE);
            levelTv.setVisibility(View.GONE);
            Glide.with(levelIv)
                    .load(thread.getAuthorGroupIcon())
                    .placeholder(R.mipmap.common_default_portrait)
                    .error(R.mipmap.common_default_portrait)
                    .into(levelIv);
        }

        TextView nameTv = helper.getView(R.id.nameTv);
        nameTv.setText(thread.getAuthor());
        TextView labelBtn = helper.getView(R.id.labelBtn);
        labelBtn.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(thread.getThreadTypeName())){
            labelBtn.setText(thread.getThreadTypeName());
        }else if (!TextUtils.isEmpty(thread.getThreadType())){
            labelBtn.setText(thread.getThreadType());
        }else if (!TextUtils.isEmpty(thread.getForumName())){
            labelBtn.setText(thread.getForumName());
        }else {
            labelBtn.setVisibility(View.GONE);
        }

        labelBtn.setOnClickListener(new RightImageRowLabelClickListener(this, thread));

        View.OnClickListener listener = new RightImageRowAuthorClickListener(this, thread);
        headImageView.setOnClickListener(listener);
        nameTv.setOnClickListener(listener);

        TextView timeTv = helper.getView(R.id.timeTv);
        TextView shareNumTv = helper.getView(R.id.shareNumTv);
        TextView chatNumTv = helper.getView(R.id.chatNumTv);
        timeTv.setText(thread.getThreadDateText());
        shareNumTv.setText(thread.getViews());
        chatNumTv.setText(thread.getReplies());

        TextView titleTv = helper.getView(R.id.titleTv);
        setTitle(item,thread,titleTv);

        ImageView rightImageView = helper.getView(R.id.rightImageView);
        // Cleared on every bind, before either branch, so a recycled view drops the previous row's
        // image and any pending request. This load sets no placeholder or error drawable, so an
        // empty or failed URL leaves the view blank.
        Glide.with(rightImageView).clear(rightImageView);
        if (thread.getImages()!=null&&thread.getImages().size()>0){
            String  imageUrl= thread.getImages().get(0);
            if (!TextUtils.isEmpty(imageUrl)){
                Glide.with(rightImageView)
                        .load(imageUrl)
                        .into(rightImageView);
            }
            // Any entry, even an empty URL, makes a tap open the image listener; only an empty or
            // null list falls back to the row listener.
            rightImageView.setOnClickListener(new RightImageRowImageClickListener(this, thread));
        }else {
            rightImageView.setOnClickListener(rootlistener);
        }



    }

    /**
     * Binds the text-only row: no image views, and a content preview under the title. Only the
     * root gets a row-wide listener, since there are no image slots to fall back to it.
     */
    private void bindType3(BaseViewHolder helper,ThreadItem item){
        helper.addOnClickListener(R.id.itemSlide);
        final ThreadBean thread = item.getThread();

        View rootView = helper.getView(R.id.rootView);
        rootView.setOnClickListener(new TextRowClickListener(this, thread));

        ImageView headImageView = helper.getView(R.id.headImageView);
        if (!TextUtils.isEmpty(thread.getAuthorAvatar())){
            Glide.with(headImageView)
                    .load(thread.getAuthorAvatar())
                    .placeholder(R.mipmap.common_default_portrait)
                    .error(R.mipmap.common_default_portrait)
                    .into(headImageView);
        }else {
            headImageView.setImageResource(R.mipmap.common_default_portrait);
        }

        ImageView levelIv = helper.getView(R.id.levelIv);
        TextView levelTv = helper.getView(R.id.levelTv);

        if (TextUtils.isEmpty(thread.getAuthorGroupIcon())){
            levelIv.setVisibility(View.INVISIBLE);
            if (TextUtils.isEmpty(thread.getThreadDate())){
                levelTv.setVisibility(View.GONE);
            }else {
                levelTv.setVisibility(View.VISIBLE);
                GradientDrawable gd = new GradientDrawable();
                gd.setCornerRadius(SizeUtils.dp2px(30));
                //边框颜色
                gd.setStroke(SizeUtils.dp2px(1), Color.parseColor(thread.getAuthorGroupColor()));
                //背景颜色
                gd.setColor(ContextCompat.getColor(mContext,R.color.common_white));
                levelTv.setBackground(gd);

                levelTv.setText(thread.getThreadDate());
                //字体颜色
                levelTv.setTextColor(Color.parseColor(thread.getAuthorGroupColor()));
            }
        }else {
            levelIv.setVisibility(View.VISIBLE);
            levelTv.setVisibility(View.GONE);
            Glide.with(levelIv)
                    .load(thread.getAuthorGroupIcon())
                    .placeholder(R.mipmap.common_default_portrait)
                    .error(R.mipmap.common_default_portrait)
                    .into(levelIv);
        }

        TextView nameTv = helper.getView(R.id.nameTv);
        nameTv.setText(thread.getAuthor());
        TextView labelBtn = helper.getView(R.id.labelBtn);
        labelBtn.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(thread.getThreadTypeName())){
            labelBtn.setText(thread.getThreadTypeName());
        }else if (!TextUtils.isEmpty(thread.getThreadType())){
            labelBtn.setText(thread.getThreadType());
        }else if (!TextUtils.isEmpty(thread.getForumName())){
            labelBtn.setText(thread.getForumName());
        }else {
            labelBtn.setVisibility(View.GONE);
        }

        labelBtn.setOnClickListener(new TextRowLabelClickListener(this, thread));

        View.OnClickListener listener = new TextRowAuthorClickListener(this, thread);
        headImageView.setOnClickListener(listener);
        nameTv.setOnClickListener(listener);

        TextView timeTv = helper.getView(R.id.timeTv);
        TextView shareNumTv = helper.getView(R.id.shareNumTv);
        TextView chatNumTv = helper.getView(R.id.chatNumTv);
        timeTv.setText(thread.getThreadDateText());
        shareNumTv.setText(thread.getViews());
        chatNumTv.setText(thread.getReplies());


        TextView titleTv = helper.getView(R.id.titleTv);
        setTitle(item,thread,titleTv);

        TextView contentTv = helper.getView(R.id.contentTv);
        contentTv.setText(thread.getThreadContent());
        // Empty content is hidden with GONE, so the view takes no layout space instead of leaving
        // a blank gap.
        contentTv.setVisibility(TextUtils.isEmpty(thread.getThreadContent())?View.GONE:View.VISIBLE);
    }

    /**
     * Binds an ad row. Unlike the thread rows it registers no itemSlide child click and sets only
     * the root listener; the ad image URL goes to Glide without an empty check, with the holder
     * drawable as placeholder and error image.
     */
    private void bindAddItem(BaseViewHolder helper, ThreadItem item){
        final ThreadBean thread = item.getThread();
        helper.getView(R.id.rootView).setOnClickListener(new AdRowClickListener(this, thread));

        helper.setText(R.id.adTitleTv,thread.getAdTitle());

        RoundedImageView imageView = helper.getView(R.id.adImageIv);

        Glide.with(imageView)
                .load(thread.getAdImage())
                .placeholder(R.mipmap.common_default_holder_wid_match)
                .error(R.mipmap.common_default_holder_wid_match)
                .into(imageView);

    }


}
