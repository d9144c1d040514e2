/*
 * Shows help-center questions as expandable rows whose answers have their links made tappable. The
 * item's read flag doubles as its expanded state, and bindItem shows or hides the answer and picks
 * the arrow from it. A title tap goes through toggleAnswer, which flips the flag, collapses the
 * item opened before and refreshes the list. Links in an answer either route to a forum or thread
 * screen or open as a web page.
 */
package cc.jallarel.zxwk.cpt.mine.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.jallarel.zxwk.cpt.common.weight.TextClickableSpan;
import cc.jallarel.zxwk.cpt.mine.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import model.notice.NotificationItem;

import com.alibaba.android.arouter.launcher.ARouter;

public class MineHelpCenterAdapter extends BaseQuickAdapter<NotificationItem, BaseViewHolder> {
    /**
     * The item toggled last, which lets toggleAnswer close it when another row is opened.
     */
    private NotificationItem expandedItem;
    /**
     * Matches a scheme or www prefix followed by link characters; each match is at least five
     * characters long, so the search position in linkifyText always moves forward.
     */
    private static final Pattern URL_PATTERN = Pattern.compile("(http|https|ftp|file|www)(.|://){0,1}[-A-Za-z0-9+&@#/%?=~_|!,.;]+[-A-Za-z0-9+&@#/%=~_|]", Pattern.CASE_INSENSITIVE);
    /**
     * Group 1 is the whole token, group 2 the word thread or forum, and group 3 the digits.
     */
    private static final Pattern FORUM_LINK_PATTERN = Pattern.compile("((thread|forum)-([0-9]+))", Pattern.DOTALL);

    public MineHelpCenterAdapter(@Nullable List<NotificationItem> data) {
        super(R.layout.mine_item_helpcenter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NotificationItem item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, NotificationItem data) {
        TextView questionTv = helper.getView(R.id.questionTv);
        RelativeLayout answerLayout = helper.getView(R.id.answerLayout);
        questionTv.setText(data.getTitle());
        if (data.isRead()) {
            answerLayout.setVisibility(View.VISIBLE);
            helper.setImageResource(R.id.arrowIv, R.mipmap.mine_up_arrow);
        } else {
            answerLayout.setVisibility(View.GONE);
            helper.setImageResource(R.id.arrowIv, R.mipmap.mine_down_arrow);
        }
        linkifyText(helper.getView(R.id.ansewerTv), data.getMessage());

        View titleRl = helper.getView(R.id.titleRl);
        titleRl.setOnClickListener(view -> {
            toggleAnswer(data, view);
        });
    }

    private void toggleAnswer(NotificationItem item, View view) {
        // Example: A is open and B is tapped, so B turns true, A turns false and expandedItem
        // becomes B; tapping B again turns B false and changes nothing else.
        item.setRead(!item.isRead());
        if (expandedItem != null && expandedItem != item && expandedItem.isRead()) {
            expandedItem.setRead(false);
        }
        expandedItem = item;
        // A full refresh is used because two rows can change at once.
        notifyDataSetChanged();
    }

    private void linkifyText(TextView textView, String str) {
        SpannableString spannableString = new SpannableString(str);
        Matcher matcher = URL_PATTERN.matcher(str);
        int start = 0;
        // find(start) resets the matcher and searches from start; start then moves to the match's
        // end, so the span range start - url.length() to start covers exactly the match.
        while (matcher.find(start)) {
            start = matcher.end();
            String url = matcher.group();
            spannableString.setSpan(new TextClickableSpan() {

                @Override
                public void onClick(@NonNull View view) {
                    Matcher m = FORUM_LINK_PATTERN.matcher(url);
                    List<String> matchers = new ArrayList<>();
                    // Only the first thread- or forum- token in the link counts. groupCount is 3,
                    // so the list always holds the token, the word and the number. For a link
                    // containing thread-7, index 1 is thread and index 2 is 7, which opens the
                    // detail route with tid 7 and type 2.
                    if (m.find()) {
                        int groupCount = m.groupCount();
                        for (int i = 1; i <= groupCount; i++) {
                            matchers.add(m.group(i));
                        }
                        if (matchers.size() >= 3) {
                            if (matchers.get(1).contains("forum")) {
                                ARouter.getInstance().build("/forum/mainpost").withString("fid", matchers.get(2)).navigation();
                            } else if (matchers.get(1).contains("thread")) {
                                ARouter.getInstance().build("/forum/mainpost/detail").withString("tid", matchers.get(2)).withInt("type", 2).navigation();
                            }
                        }
                    } else {
                        // A link with no such token opens the web page route with the full matched
                        // text.
                        ARouter.getInstance().build("/h5/webpageactivity").withString("url", url).navigation();
                    }
                }
            }, start - url.length(), start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannableString);
        // LinkMovementMethod is what lets the clickable spans receive taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
