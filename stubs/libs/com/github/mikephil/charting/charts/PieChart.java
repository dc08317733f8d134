// Stand-in for MPAndroidChart's PieChart (not served by any registry): keeps the data, hole and slice settings it is
// given and draws the slices as a ring around the hole; a slice's size is its entry's first value, as the app builds
// the entries (value, index). Without data it draws the "no data" text as a chart without data does.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

public class PieChart extends Chart {

    private PieData data;
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private boolean drawHole = true;
    private float holeRadius = 50f;
    private int holeColor = android.graphics.Color.WHITE;
    private float transparentCircleRadius = 55f;
    private boolean drawSliceText = true;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawHoleEnabled(boolean enabled) {
        this.drawHole = enabled;
    }

    public boolean isDrawHoleEnabled() {
        return drawHole;
    }

    /** Percent of the chart's radius. */
    public void setHoleRadius(float percent) {
        this.holeRadius = percent;
    }

    public float getHoleRadius() {
        return holeRadius;
    }

    public void setHoleColor(int color) {
        this.holeColor = color;
    }

    /** Percent of the chart's radius. */
    public void setTransparentCircleRadius(float percent) {
        this.transparentCircleRadius = percent;
    }

    public float getTransparentCircleRadius() {
        return transparentCircleRadius;
    }

    public void setDrawSliceText(boolean enabled) {
        this.drawSliceText = enabled;
    }

    public void setData(PieData data) {
        this.data = data;
    }

    public PieData getData() {
        return data;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            drawNoData(canvas);
            return;
        }
        PieDataSet set = data.getDataSetByIndex(0);
        float total = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            total += set.getEntryForIndex(i).getX();
        }
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        float hole = drawHole ? radius * holeRadius / 100f : 0f;
        slicePaint.setStyle(Paint.Style.FILL);
        slicePaint.setColor(holeColor);
        canvas.drawCircle(cx, cy, hole, slicePaint);
        float middle = (radius + hole) / 2f;
        RectF ring = new RectF(cx - middle, cy - middle, cx + middle, cy + middle);
        slicePaint.setStyle(Paint.Style.STROKE);
        slicePaint.setStrokeWidth(radius - hole);
        float angle = 270f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = set.getEntryForIndex(i).getX() / total * 360f;
            slicePaint.setColor(set.getColor(i));
            canvas.drawArc(ring, angle, sweep, false, slicePaint);
            angle += sweep;
        }
    }
}
