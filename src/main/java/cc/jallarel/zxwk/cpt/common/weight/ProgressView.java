/*
 * Draws barCount rounded vertical bars whose heights pulse in a sine wave, as a looping animation.
 * Each constructor posts initBars, which creates the paint, takes the bar width and spacing from
 * the measured content width, and builds one Bar per slot with its own starting phase. onDraw
 * paints the bars one barStep apart. The first draw after initBars also creates a runnable that,
 * every 100 ms, recomputes each bar's rectangle and invalidates, reposting itself while animating
 * is true; stopAnimation clears that flag.
 */
package cc.jallarel.zxwk.cpt.common.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cc.jallarel.zxwk.cpt.common.BaseApplication;
import cc.jallarel.zxwk.cpt.common.R;
import cc.jallarel.zxwk.cpt.common.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 频谱图
 */

public class ProgressView extends View {

    private Paint paint;

    private float left = 0f;
    private float top = 0f;
    private float right;
    /**
     * Placeholder until initBars sets it from the measured height.
     */
    private float bottom = -1F;

    private List<ProgressView.Bar> bars = new ArrayList<>();
    private boolean animating = true;
    private int barCount = 6;

    /**
     * Gap between bars as a multiple of the bar width.
     */
    private float gapRatio = 1F;
    private float barWidth;
    private float barStep;
    /**
     * Content height divided by barCount; each inset from computeHeight lies between 0 and twice
     * this value.
     */
    private float maxBarHeight;

    private Runnable animator;

    public ProgressView(Context context) {
        super(context);
        scheduleInit();
    }

    public ProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        scheduleInit();
    }

    public ProgressView(Context context, @Nullable AttributeSet attrs,
                        int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scheduleInit();
    }

    private void scheduleInit() {
        // Deferred so initBars reads measured sizes after construction, when they are still zero.
        post(this::initBars);
    }

    private void initBars() {
        paint = new Paint();
        paint.setColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.common_colorAccent));
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        LogUtils.log("======init====11111111111=======");
        left = getPaddingLeft();
        top = getPaddingTop();
        bottom = getMeasuredHeight() - getPaddingBottom();
        // Bars start barWidth * (gapRatio + 1) apart. With a content width of 110, 6 bars and
        // gapRatio 1: barWidth = 110 / 11 = 10, and bars start at offsets 0, 20, … 100.
        barWidth = (getMeasuredWidth() - getPaddingLeft() - getPaddingRight())
                / (barCount + (barCount - 1) * gapRatio);

        paint.setStrokeWidth(barWidth);

        barStep = barWidth * (gapRatio + 1);
        right = left + barWidth;
        // With a content height of 120 and 6 bars this is 20, so each inset lies between 0 and 40.
        maxBarHeight = (bottom - top) / barCount;

        // bars model
        for (int i = 0; i < barCount; i++) {
            ProgressView.Bar bar = new ProgressView.Bar();
            // Successive bars start one phase step apart, which offsets their waves along the row.
            bar.phase = i;
            // computeHeight is called twice and moves the phase each time, so the top and bottom
            // insets come from consecutive phases.
            bar.rect = new RectF(left, top + bar.computeHeight(), right, bottom - bar.computeHeight());
            bars.add(bar);
        }

        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn before initBars has run.
        if (paint == null) {
            return;
        }

        // Every bar shares the same rectangle x-range; translating the canvas by barStep shifts
        // each one into place, and restore undoes the shifts.
        canvas.save();
        for (ProgressView.Bar bar : bars) {
            canvas.drawRoundRect(bar.rect, barWidth, barWidth, paint);
            canvas.translate(barStep, 0);
        }
        canvas.restore();

        // The animator is made only once, on the first draw after initBars; later draws reuse it.
        if (animator == null) {
            animator = new Runnable() {
                @Override
                public void run() {
                    for (ProgressView.Bar bar : bars) {
                        // Each tick moves a bar's phase down by 2. The sine repeats every 2 *
                        // barCount = 12 phase units, so one full pulse takes 6 ticks, about 600
                        // ms.
                        bar.rect.set(left, top + bar.computeHeight(), right, bottom - bar.computeHeight());
                    }

                    postInvalidate();

                    if (animating) {
                        postDelayed(this, 100L);
                    }
                }
            };

            if (animating) {
                postDelayed(animator, 100L);
            }
        }

    }

    public void stopAnimation() {
        // The runnable stops reposting after its next run. The animator stays set, so onDraw does
        // not start it again.
        animating = false;
    }

    private class Bar {
        float phase = 0;
        RectF rect;

        /**
         * Decrements the phase and returns maxBarHeight * (1 + sin(phase / barCount * π)), which
         * lies in [0, 2 * maxBarHeight].
         */
        float computeHeight() {
            phase -= 1F;
            double y = Math.sin(phase / barCount * Math.PI);
            return (float) (maxBarHeight * (1D + y));
        }
    }
}
