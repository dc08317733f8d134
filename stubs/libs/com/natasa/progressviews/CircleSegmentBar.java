// Stand-in for natasa progressviews' CircleSegmentBar (not served by any registry): a circular progress bar that keeps
// its progress (0..100) and draws it as an arc over a grey ring.
package com.natasa.progressviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.natasa.progressviews.utils.ProgressStartPoint;

public class CircleSegmentBar extends View {

    private float progress;
    private int circleViewPadding;
    private float widthProgressBackground = 10f;
    private float widthProgressBarLine = 10f;
    private float startDegrees = -90f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public CircleSegmentBar(Context context) {
        super(context);
    }

    public CircleSegmentBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    /** Padding in px around the ring. */
    public void setCircleViewPadding(int padding) {
        this.circleViewPadding = padding;
        invalidate();
    }

    /** Ring width in px. */
    public void setWidthProgressBackground(float width) {
        this.widthProgressBackground = width;
        invalidate();
    }

    /** Arc width in px. */
    public void setWidthProgressBarLine(float width) {
        this.widthProgressBarLine = width;
        invalidate();
    }

    public void setStartPositionInDegrees(ProgressStartPoint startPoint) {
        this.startDegrees = startPoint.getDegrees();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = Math.max(widthProgressBackground, widthProgressBarLine);
        float radius = Math.min(getWidth(), getHeight()) / 2f - circleViewPadding - stroke / 2f;
        if (radius <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(widthProgressBackground);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(oval, 0f, 360f, false, paint);
        paint.setStrokeWidth(widthProgressBarLine);
        paint.setColor(Color.rgb(233, 30, 99));
        canvas.drawArc(oval, startDegrees, 360f * progress / 100f, false, paint);
    }
}
