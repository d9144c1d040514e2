/*
 * A ViewPager whose paging by touch can be turned off. While scrollEnabled is false it intercepts
 * nothing, so children receive the touches, and any touch that reaches it is consumed without
 * turning the page.
 */
package cc.jallarel.zxwk.cpt.common.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 自定义普通viewpager,然后属性里边添加一个不滑动的类型。
 */

public class NoScrollViewPager extends ViewPager {
    /**
     * False until setScroll(true) is called, so touch paging starts off.
     */
    private boolean scrollEnabled;

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollViewPager(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only delegates; the on/off rule is applied in the two methods below.
        return super.dispatchTouchEvent(ev);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        if (scrollEnabled) {
            return super.onInterceptTouchEvent(ev);
        }

        return false;
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (scrollEnabled) {
            return super.onTouchEvent(ev);
        } else {
            // Consuming the event stops it from going on to views further up the hierarchy.
            return true;
        }
    }

    /**
     * 设置false 不可以左右滑动，设置true可以左右滑动
     */
    public void setScroll(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

}
