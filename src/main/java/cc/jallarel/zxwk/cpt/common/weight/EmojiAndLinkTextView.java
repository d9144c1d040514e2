/*
 * Shows text with emoji images and tappable links. Input has its HTML tags stripped and its
 * entities mapped, then is split on "smile" into segments, which an RxJava emitter hands out one
 * at a time. Each non-empty segment is looked up in EmojiCache: with a URL it is loaded by Glide
 * and appended as an ImageSpan the size of a line; without one it is appended as text, with URLs
 * turned into spans that open an in-app web page through ARouter. Every append calls
 * emitNextSegment, so the chain moves one step per segment. When no segments remain, onComplete
 * sets the built text on the view.
 */
package cc.jallarel.zxwk.cpt.common.weight;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import cc.jallarel.zxwk.cpt.common.BaseApplication;
import cc.jallarel.zxwk.cpt.common.utils.EmojiCache;

import com.bumptech.glide.Glide;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import com.alibaba.android.arouter.launcher.ARouter;

public class EmojiAndLinkTextView extends AppCompatTextView {

    /**
     * Matches any run from "<" to the next ">", so "<b>hi</b>" becomes "hi".
     */
    private static final Pattern HTML_TAG_PATTERN = Pattern.compile("<[^>]*>", Pattern.CASE_INSENSITIVE);
    private static final Pattern URL_PATTERN = Pattern.compile("(http|https|ftp|file|www)(.|://){0,1}[-A-Za-z0-9+&@#/%?=~_|!,.;]+[-A-Za-z0-9+&@#/%=~_|]",
            Pattern.CASE_INSENSITIVE);

    private static final String TAG = "EmojiAndLinkTextView";
    /**
     * Holds the subscription made by each setEmojiAndLinkText call.
     */
    protected CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Index of the next segment emitNextSegment will hand out.
     */
    private int segmentIndex = 0;
    private String[] segments;
    /**
     * Emitter of the current pass; image callbacks compare it with the one they captured to tell
     * whether their pass is still live.
     */
    private ObservableEmitter<String> emitter;
    /**
     * Output of the current pass, cleared at the start of each call and set on the view by
     * showText.
     */
    private SpannableStringBuilder builder = new SpannableStringBuilder();

    public EmojiAndLinkTextView(Context context) {
        this(context, null);
    }

    public EmojiAndLinkTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public EmojiAndLinkTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setEmojiAndLinkText(CharSequence data) {
        // The builder is shared across passes, so it is emptied before a new pass appends to it.
        builder.clear();
        if (!TextUtils.isEmpty(data)) {
            Matcher htmlTagsMatcher = HTML_TAG_PATTERN.matcher(data);
            // 过滤 html 标签，后续链接和表情
            final String textData = htmlTagsMatcher.replaceAll("");
            // With no scheduler given, subscribing runs emitSegments at once on this thread; text
            // segments are handled inside that call, and image segments resume later from Glide
            // callbacks. Errors go to ignoreError, and completion calls showText.
            disposables.add(Observable.create((ObservableOnSubscribe<String>) emitter -> emitSegments(textData, emitter))
                    .subscribe(this::loadEmoji, EmojiAndLinkTextView::ignoreError, this::showText));
        } else {
            // Clearing the emitter makes callbacks of an earlier pass see a changed emitter and
            // drop their results.
            emitter = null;
            setText("");
        }
    }

    private void emitSegments(String text, ObservableEmitter<String> emitter) throws Exception {
        this.emitter = emitter;

        segmentIndex = 0;

        segments = splitSegments(text);
        // An input made only of markers, such as "[smile][/smile]", splits into no segments at
        // all; the unreplaced text is then appended as it is, and the pass ends at once.
        if (segments.length <= 0) {
            appendLinkedText(text);
            this.emitter.onComplete();
        } else {
            emitNextSegment();
        }
    }

    /**
     * Runs for each emitted segment. The plain text between markers also goes through this lookup
     * and is treated as text when it has no URL.
     */
    private void loadEmoji(String keyword) throws Exception {
        final String url = (String) EmojiCache.getEmojiMap().get(keyword);

        // A null or empty URL means the segment is appended as text and the chain advances without
        // waiting for anything.
        if(TextUtils.isEmpty(url) && !("null").equals(url)){
            appendLinkedText(keyword);
            emitNextSegment();
            return;
        }

        // A later setEmojiAndLinkText starts a new pass; an image of an earlier pass is then dropped.
        final ObservableEmitter<String> pass = emitter;
        Glide
                .with(BaseApplication.getInstance().getApplicationContext())
                .asDrawable().load(url)
                .into(new SimpleTarget() {
                    // The raw SimpleTarget hands over an Object, which is cast to Drawable and
                    // passed to showDrawable.
                    @Override
                    public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
                        showDrawable((Drawable) resource, transition);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // An image that can't be had shows its keyword as text, and the chain goes on.
                        if (pass == emitter) {
                            appendLinkedText(keyword);
                            emitNextSegment();
                        }
                    }

                    // Appends the image only if its pass is still current, then advances the
                    // chain.
                    public void showDrawable(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        if (pass != emitter) {
                            return;
                        }

                        // The image is drawn as a square one line high.
                        resource.setBounds(0, 0, getLineHeight(), getLineHeight());
                        ImageSpan imageSpan = new ImageSpan(resource);
                        SpannableString spannableString = new SpannableString(keyword);
                        // The span covers the keyword's own characters, so the image takes their
                        // place on screen.
                        spannableString.setSpan(imageSpan, 0, keyword.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        builder.append(spannableString);
                        emitNextSegment();
                    }
                });

    }

    /**
     * Called as onComplete, once the last segment has been appended.
     */
    private void showText() throws Exception {
        setText(builder);
    }

    /**
     * Empty segments are skipped by calling this method again. For "[smile]x[/smile]b" the
     * segments are "", "x" and "b", so the leading "" is passed over. Because onNext calls
     * loadEmoji directly, a run of text segments nests one call per segment.
     */
    private void emitNextSegment() {
        if (segmentIndex < segments.length) {
            String segment = segments[segmentIndex];
            segmentIndex++;
            if (!TextUtils.isEmpty(segment)) {
                emitter.onNext(segment);
            } else {
                emitNextSegment();
            }
        } else {
            // Reached when every segment has been appended, which sets the text through showText.
            emitter.onComplete();
        }
    }

    /**
     * Appends the text to the builder. When it holds URLs, each one becomes a span that opens the
     * in-app web page route.
     */
    private void appendLinkedText(String text) {
        Matcher urlMatcher = URL_PATTERN.matcher(text);

        boolean hasLinked = false;
        // Each match is replaced where it stands, so a URL that occurs twice is linked twice.
        StringBuffer linked = new StringBuffer();
        while (urlMatcher.find()) {
            String url = urlMatcher.group();
            hasLinked = true;
            if (url.startsWith("www.")) {
                // quoteReplacement keeps any "$" or "\" in a URL from being read as a group
                // reference.
                urlMatcher.appendReplacement(linked, Matcher.quoteReplacement("<a href=\"" + "http://" + url + "\">" + url + "</a>"));
            } else {
                urlMatcher.appendReplacement(linked, Matcher.quoteReplacement("<a href=\"" + url + "\">" + url + "</a>"));
            }
        }
        String linkedText = urlMatcher.appendTail(linked).toString();

        if (hasLinked) {
            // Turns the generated anchors into URLSpans; the same pass also decodes any remaining
            // HTML in the segment.
            Spanned linkedSpanned = Html.fromHtml(linkedText);

            SpannableStringBuilder spanBuilder = new SpannableStringBuilder(linkedSpanned);
            SpannableString linkedSpannableString = new SpannableString(linkedSpanned);
            URLSpan[] linkedSpans = linkedSpannableString.getSpans(0, linkedText.length(), URLSpan.class);
            if (linkedSpans.length == 0) {
                return;
            }
            // Removes the URLSpans from the copy, so a tap reaches only the click spans set below
            // and not the default link handling.
            spanBuilder.clearSpans();
            for (URLSpan span : linkedSpans) {
                LinkClickSpan clickableSpan = new LinkClickSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        //点击文本中的链接，跳转WEB HTML网页
                        ARouter.getInstance()
                                .build("/h5/webpageactivity")
                                .withString("url", span.getURL())
                                .withBoolean("showTitleMore", true)
                                .navigation();
                    }
                };

                // Each click span takes the start and end of its URLSpan from the untouched copy.
                spanBuilder.setSpan(clickableSpan, linkedSpannableString.getSpanStart(span), linkedSpannableString.getSpanEnd(span),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            builder.append(spanBuilder);
        } else {
            // Text with no URL is appended as a plain string.
            builder.append(linkedText);
        }
    }

    private String[] splitSegments(String srcText) {
        // Entities are mapped to characters. &quot; becomes a backslash plus a quote, and &nbsp;
        // is removed. Both marker tags become "smile" so that split gives alternating text and
        // keyword segments.
        String text = srcText
                .replace("&mdash;", "-")
                .replace("&ldquo;", "\"")
                .replace("&rdquo;", "\"")
                .replace("&nbsp;", "")
                .replace("&rsquo;", "’")
                .replace("&lsquo;", "‘")
                .replace("&middot;", "·")
                .replace("&quot;", "\\\"")
                .replace("&amp;", "&")
                .replace("<strong>", "")
                .replace("</strong>", "")
                .replace("[smile]", "smile")
                .replace("[/smile]", "smile");

        // The split is on the literal word, so any "smile" in ordinary text also splits it:
        // "smiley" gives "" and "y".
        return text.split("(smile)");
    }

    /**
     * An error ends the stream without calling showText, so the view keeps the text it had before.
     */
    private static void ignoreError(Throwable error) throws Exception {
    }
}
