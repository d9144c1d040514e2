/*
 * A LinearLayout that measures itself square using the larger of its measured width and height.
 * The children are measured by the superclass at the original size and are not measured again for
 * the square.
 */
package cc.jallarel.zxwk.cpt.common.weight;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 1:1 LinearLayout
 */

public class SquareLinearLayout extends LinearLayout {
    @SuppressWarnings("unused")
    public SquareLinearLayout(Context context) {
        super(context);
    }

    @SuppressWarnings("unused")
    public SquareLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unused")
    public SquareLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The four-argument superclass constructor exists from API 21, as the TargetApi mark records.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @SuppressWarnings("unused")
    public SquareLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For a measured size of 80 x 200, children are measured within 80 x 200, and the layout
        // then reports 200 x 200.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        // When width and height are equal, the else branch yields the same square.
        if (measuredWidth>measuredHeight){
            setMeasuredDimension(measuredWidth,measuredWidth);
        }else {
            setMeasuredDimension(measuredHeight,measuredHeight);
        }
    }
}
