/*
 * A NestedScrollView whose drag interception depends on two flags that outside code sets through
 * setIsWebViewOnBottom and setIsRecLayoutShow. Both flags start false, so until a setter runs
 * every move is left to the children.
 */
package cc.jallarel.zxwk.cpt.forum;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class MyScrollView extends NestedScrollView {

    private float lastTouchY; // 上一次触摸点的Y坐标
    private boolean webViewOnBottom; // WebView是否在底部的标志
    private boolean recLayoutShown; // 推荐布局是否显示的标志

    public MyScrollView(@NonNull Context context) {
        super(context);
    }

    public MyScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // 只有当 WebView 在最底部并且手指向上滑动，或者 推荐布局显示并且手指向下滑动的时候，才交给 ScrollView 判断是否拦截，否则交给子 view
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        float eventY = ev.getY(); // 获取当前触摸事件的Y坐标
        //返回值为true是拦截事件，交由自身onTouchEvent处理
        //false是不拦截，将事件传递给子View处理
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: // 按下事件
                // lastTouchY is set only on the press, so dy measures from the down point rather
                // than the previous move: pressing at y=500 and moving to 480 gives dy=-20, an
                // upward drag.
                lastTouchY = eventY; // 记录按下时的Y坐标
                break;
            case MotionEvent.ACTION_MOVE: // 移动事件
                float dy = eventY - lastTouchY; // 计算Y轴移动的距离
                if (dy < 0) { // 手指向上滑动 (Y坐标减小)
                    if (!webViewOnBottom) { // 如果WebView不在底部
                        return false; // 不拦截，交给子View（WebView）处理滚动
                    }
                } else { // 手指向下滑动或未移动 (Y坐标未减小)
                    if (!recLayoutShown) { // 如果推荐布局没有显示
                        return false; // 不拦截，交给子View处理滚动
                    }
                }
                break;
        }
        // Down, up, cancel and allowed moves reach the parent logic; letting the down through lets
        // NestedScrollView record its own start point so it can still take over a later move.
        return super.onInterceptTouchEvent(ev); // 交由父类判断是否拦截
    }

    /**
     * 设置WebView是否在底部
     *
     * @param webViewOnBottom true表示WebView在底部，false表示不在
     */
    public void setIsWebViewOnBottom(boolean webViewOnBottom) {
        this.webViewOnBottom = webViewOnBottom;
    }

    /**
     * 设置推荐布局是否显示
     *
     * @param recLayoutShown true表示推荐布局显示，false表示不显示
     */
    public void setIsRecLayoutShow(boolean recLayoutShown) {
        this.recLayoutShown = recLayoutShown;
    }
}
