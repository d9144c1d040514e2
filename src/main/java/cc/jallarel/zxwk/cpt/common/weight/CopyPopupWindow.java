package cc.jallarel.zxwk.cpt.common.weight;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Small popup holding the "copy" action shown over a long-pressed text. While it shows, the
 * window behind is dimmed to the given alpha (1 = no dimming); dismissing restores it.
 */
public class CopyPopupWindow extends PopupWindow {

    private final Context context;
    private final float backgroundAlpha;

    public CopyPopupWindow(Context context, float backgroundAlpha) {
        super(context);
        this.context = context;
        this.backgroundAlpha = backgroundAlpha;
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    public void showAsDropDown(android.view.View anchor, int xoff, int yoff) {
        setWindowAlpha(backgroundAlpha);
        super.showAsDropDown(anchor, xoff, yoff);
    }

    @Override
    public void dismiss() {
        setWindowAlpha(1f);
        super.dismiss();
    }

    private void setWindowAlpha(float alpha) {
        if (context instanceof Activity) {
            Window window = ((Activity) context).getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.alpha = alpha;
            window.setAttributes(params);
        }
    }
}
