/*
 * A RelativeLayout that measures itself square using the larger of its measured width and height.
 * The children keep the measurements made for the original size.
 */
package cc.jallarel.zxwk.cpt.common.weight;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareRelativeLayout extends RelativeLayout {

    public SquareRelativeLayout(Context context) {
        super(context);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Relies on the four-argument superclass constructor, which exists from API 21.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SquareRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For 300 x 120, the superclass measures the children within 300 x 120, and the layout
        // then reports 300 x 300.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        // The larger side wins; equal sizes go to the else branch with the same result.
        if (measuredWidth>measuredHeight){
            setMeasuredDimension(measuredWidth,measuredWidth);
        }else {
            setMeasuredDimension(measuredHeight,measuredHeight);
        }
    }
}
