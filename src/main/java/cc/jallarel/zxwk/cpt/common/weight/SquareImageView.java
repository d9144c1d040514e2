/*
 * An image view that measures itself square, using the larger of the two sizes the superclass
 * measured, so 100 x 60 becomes 100 x 100.
 */
package cc.jallarel.zxwk.cpt.common.weight;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 方形ImageView
 */

public class SquareImageView extends AppCompatImageView {
    @SuppressWarnings("unused")
    public SquareImageView(Context context) {
        super(context);
    }

    @SuppressWarnings("unused")
    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unused")
    public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The superclass measures first; only the final size is changed afterwards.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        // Equal sizes take the else branch with the same result. The larger side is kept even if
        // it goes past the limit in the measure spec, because the spec is not checked again.
        if (measuredWidth>measuredHeight){
            setMeasuredDimension(measuredWidth,measuredWidth);
        }else {
            setMeasuredDimension(measuredHeight,measuredHeight);
        }
    }
}
