package cc.jallarel.zxwk.cpt.common.weight;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cc.jallarel.zxwk.cpt.common.BaseApplication;
import cc.jallarel.zxwk.cpt.common.R;

/** A link inside text: drawn in the link colour without an underline; the tap is the subclass's. */
public abstract class LinkClickSpan extends ClickableSpan {
    @Override
    public void updateDrawState(@NonNull TextPaint textPaint) {
        textPaint.setColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.common_C1));
        textPaint.setUnderlineText(false);
    }
}
