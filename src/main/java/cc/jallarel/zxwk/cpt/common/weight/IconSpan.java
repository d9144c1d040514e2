package cc.jallarel.zxwk.cpt.common.weight;

import android.graphics.Bitmap;
import android.text.style.ImageSpan;

/** An icon in a line of text, such as the digest mark before a thread title. */
public class IconSpan extends ImageSpan {
    public IconSpan(Bitmap icon, int verticalAlignment) {
        super(icon, verticalAlignment);
    }
}
