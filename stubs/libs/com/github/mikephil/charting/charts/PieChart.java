// Stand-in for MPAndroidChart's PieChart (not served by any registry): keeps the hole and slice settings it is given.
// The app never hands it data, so it draws the "no data" text as a chart without data does.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

public class PieChart extends Chart {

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

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawNoData(canvas);
    }
}
