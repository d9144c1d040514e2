/*
 * Displays text in upper case, converting it with the locale that the context's configuration held
 * at construction time.
 */
package text.caps;

import android.content.Context;
import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.annotation.RestrictTo;

import java.util.Locale;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class AllCapsTransformation implements TransformationMethod {
    private Locale mLocale;

    public AllCapsTransformation(Context context) {
        mLocale = context.getResources().getConfiguration().locale;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        if (source != null) {
            // Case mapping depends on the stored locale, and toString drops any spans, so styled
            // text is shown unstyled. A null source yields null.
            return source.toString().toUpperCase(mLocale);
        }
        return null;
    }

    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction,
                               Rect previouslyFocusedRect) {
    }
}
