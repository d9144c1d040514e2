package cc.jallarel.zxwk.cpt.common.weight;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/** A clickable piece of text drawn in the link colour, without the underline. */
public abstract class TextClickableSpan extends ClickableSpan {

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(ds.linkColor);
        ds.setUnderlineText(false);
    }
}
