/*
 * Shows a privacy agreement as HTML text inside a dialog fragment and reports the user's choice to
 * an AgreementListener. newInstance stores the given HTML, or the built-in text when that is null
 * or empty, under the "content" argument. initViews turns the HTML into styled text and swaps each
 * link for a PrivacyLinkClickSpan. initData wires the cancel and ensure buttons to click
 * listeners, which call back through the listener field set in onAttach.
 */
package cc.jallarel.zxwk.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;

import androidx.fragment.app.FragmentActivity;

import com.appbyme.app239109.R;

import app.binding2.PrivacyDialogBinding;
import dialog.BaseBindingDialogFragment;

public class PrivacyAgreementDialog extends BaseBindingDialogFragment<PrivacyDialogBinding> {
    /**
     * Default text used by newInstance when no content is given; its single link is rewritten by
     * buildLinkedText.
     */
    private static String AGREEMENT_HTML = "<p style=\"text-align: left;\">感谢您使用示例应用,我们依据最新法律要求更新了隐私权政策并向您推送本提示。</p><p style=\"text-align: left;\">我们一直采取行业领先的安全防护措施来保护您的信息安全。我们会根据您使用服务的功能要收集使用信息。我们不会向任何第三方提:供您的信息，除非得到您的授权。</p><p style=\"text-align: left;\">您可以阅读我们完整的<a href=\"https://app.example/share/xieyi.html/\">《示例应用法律申明及隐私权政策》</a>了解我们的承诺</p>";

    /**
     * Set in onAttach. The click listeners read it and skip their callback when it is null.
     */
    AgreementListener listener;

    public static PrivacyAgreementDialog newInstance(String content) {
        final PrivacyAgreementDialog dialog = new PrivacyAgreementDialog();
        Bundle bundle = createArguments(2, false);
        if (TextUtils.isEmpty(content)) {
            bundle.putString("content", AGREEMENT_HTML);
        } else {
            bundle.putString("content", content);
        }
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onAttach(Context ctx) {
        super.onAttach(ctx);
        FragmentActivity parent = getActivity();
        // With no activity, the context is used only if it implements AgreementListener; otherwise
        // listener stays null. With an activity that does not implement it, attaching throws.
        if (parent == null) {
            if (ctx instanceof AgreementListener) {
                this.listener = (AgreementListener) ctx;
            }
        } else {
            if (!(parent instanceof AgreementListener)) {
                throw new IllegalStateException("PrivacyAgreementDialog`s parent must implement OnAgrementSelectListener");
            }
            this.listener = (AgreementListener) parent;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.app_dialog_privacyagreement;
    }



    @Override
    protected void initViews() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            String content = arguments.getString("content");
            // LinkMovementMethod is needed so taps reach the ClickableSpan; without it the links
            // would not respond.
            binding.messageTv.setMovementMethod(LinkMovementMethod.getInstance());
            binding.messageTv.setText(buildLinkedText(content));
        }
    }

    @Override
    protected void setupDialog() {

    }

    @Override
    protected void initData() {
        binding.cancelTv.setOnClickListener(new PrivacyCancelClickListener(this));
        binding.ensureTv.setOnClickListener(new PrivacyEnsureClickListener(this));
    }


    private CharSequence buildLinkedText(String html) {
        // Html.fromHtml turns each a tag into a URLSpan. Spans are collected over the whole text,
        // so every link is replaced.
        Spanned spd = Html.fromHtml(html);
        SpannableStringBuilder ssb = new SpannableStringBuilder(spd);
        URLSpan[] spans = ssb.getSpans(0, spd.length(), URLSpan.class);
        for (URLSpan span : spans) {
            linkifySpan(ssb, span);
        }
        return ssb;
    }

    // Replaces the link with a span that opens its URL in the in-app web page.
    private void linkifySpan(SpannableStringBuilder ssb, URLSpan span) {
        // Start, end and flags are read before removeSpan. After removeSpan the span is detached
        // and these would come back as -1.
        int start = ssb.getSpanStart(span);
        int end = ssb.getSpanEnd(span);
        int flags = ssb.getSpanFlags(span);
        ClickableSpan clickableSpan = new PrivacyLinkClickSpan(this, span);
        ssb.removeSpan(span);
        ssb.setSpan(clickableSpan, start, end, flags);
    }

    public interface AgreementListener {
        void onDisagree();

        void onAgree();
    }

}
