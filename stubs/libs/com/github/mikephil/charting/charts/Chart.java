// Stand-in for MPAndroidChart's Chart (not served by any registry): the parts every stand-in chart view shares
// (description, legend, touch switch, bottom offset, the "no data" text).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Chart extends View {

    private Description description = new Description();
    private final Legend legend = new Legend();
    private boolean touchEnabled = true;
    private float extraBottomOffset;
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Legend getLegend() {
        return legend;
    }

    /** The stand-in charts take no gestures; the switch is only kept. */
    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }

    /** Extra room below the chart, in dp. */
    public void setExtraBottomOffset(float offset) {
        this.extraBottomOffset = offset;
    }

    public float getExtraBottomOffset() {
        return extraBottomOffset;
    }

    /** Nothing is cached: ranges are worked out when the chart draws. */
    public void notifyDataSetChanged() {
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    protected void drawNoData(Canvas canvas) {
        mTextPaint.setColor(Color.rgb(247, 189, 51));
        mTextPaint.setTextSize(dp(12f));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, mTextPaint);
    }

    protected void drawDescription(Canvas canvas) {
        if (description.isEnabled() && description.getText() != null && !description.getText().isEmpty()) {
            mTextPaint.setColor(Color.BLACK);
            mTextPaint.setTextSize(dp(description.getTextSize()));
            mTextPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - dp(4f), getHeight() - dp(4f), mTextPaint);
        }
    }

    /** A whole number without decimals, anything else with one. */
    protected static String plainNumber(float value) {
        if (value == (int) value) {
            return String.valueOf((int) value);
        }
        return String.format(java.util.Locale.US, "%.1f", value);
    }
}
