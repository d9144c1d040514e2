/*
 * Turns the text view into a countdown. startCountdown saves the current text, disables the view
 * and runs tick; tick shows the seconds left once a second, and at zero it restores the saved text
 * and enables the view again.
 */
package cc.jallarel.zxwk.cpt.common.weight;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 获取验证码的倒计时按钮：倒计时期间显示剩余秒数且不可点击，结束后恢复原来的文字
 */
public class CountDownTextView extends AppCompatTextView {

    private CharSequence normalText;
    private int remaining;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // For startCountdown(3) the view shows 3秒, 2秒 and 1秒 one second apart, and this branch
            // restores the text one second after 1秒. Zero or negative seconds restore it at once.
            if (remaining <= 0) {
                setText(normalText);
                setEnabled(true);
                return;
            }
            setText(remaining + "秒");
            remaining--;
            postDelayed(this, 1000);
        }
    };

    public CountDownTextView(Context context) {
        super(context);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startCountdown(int seconds) {
        // A start while a countdown is running is ignored, so a seconds label never overwrites the
        // saved text.
        if (remaining > 0) {
            return;
        }
        removeCallbacks(tick);
        normalText = getText();
        remaining = seconds;
        setEnabled(false);
        tick.run();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops the pending tick so nothing more is posted to the detached view.
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
