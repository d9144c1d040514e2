/*
 * A text view squared to the larger of its measured width and height, so 50 x 30 becomes 50 x 50.
 */
package cc.jallarel.zxwk.cpt.common.weight;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 创建一个1:1的TextView ,继承的其父类TextView的所有方法
 */

public class SquareTextView extends AppCompatTextView {

    @SuppressWarnings("unused")
    public SquareTextView(Context context) {
        super(context);
    }

    @SuppressWarnings("unused")
    public SquareTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unused")
    public SquareTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Text is measured and wrapped by the superclass before the size is forced to a square.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        // The extra space is added without measuring the text again; equal sizes take the else
        // branch.
        if (measuredWidth>measuredHeight){
            setMeasuredDimension(measuredWidth,measuredWidth);
        }else {
            setMeasuredDimension(measuredHeight,measuredHeight);
        }
    }
}
