/*
 * Draws a grey full ring, an orange arc over it and the whole-number percent in the middle.
 * setDonut_progress stores the value and asks for a redraw, and onDraw builds the picture from
 * that stored value.
 */
package cc.jallarel.zxwk.cpt.common.weight.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A ring that fills with the download's progress (0 to 100) and shows it as a percentage. */
public class DonutProgress extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    private float progress;

    public DonutProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(10f);
        textPaint.setColor(Color.parseColor("#F2592B"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(36f);
    }

    public void setDonut_progress(String percent) {
        // Takes the number as text and clamps it to 0..100, so 140 draws a full ring. Text that is
        // not a number throws NumberFormatException.
        progress = Math.max(0f, Math.min(100f, Float.parseFloat(percent)));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each side is inset by half the stroke width so the stroke stays inside the view's
        // bounds.
        float inset = ringPaint.getStrokeWidth() / 2;
        ring.set(inset, inset, getWidth() - inset, getHeight() - inset);
        ringPaint.setColor(Color.parseColor("#EEEEEE"));
        canvas.drawArc(ring, 0, 360, false, ringPaint);
        ringPaint.setColor(Color.parseColor("#F2592B"));
        // Starts at the top (-90 degrees) and sweeps clockwise 3.6 degrees per percent, so 25
        // sweeps 90 degrees, a quarter of the ring.
        canvas.drawArc(ring, -90, progress * 3.6f, false, ringPaint);
        // The cast truncates, so 99.9 shows 99%. Subtracting half of ascent plus descent moves the
        // baseline so the digits sit centred on the middle.
        canvas.drawText((int) progress + "%", getWidth() / 2f, getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }
}
