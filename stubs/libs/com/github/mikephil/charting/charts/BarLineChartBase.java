// Stand-in for MPAndroidChart's BarLineChartBase (not served by any registry): a chart view with an x axis, two y axes
// and a scrolled window; it keeps everything it is given and draws grid, limit lines, data, labels and legend simply.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart {

    protected T mData;
    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private boolean drawGridBackground;
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    private float viewLeftX = Float.NaN;

    /** Where the data is drawn, worked out in onDraw. */
    protected final RectF mContent = new RectF();
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lowX;
    private float highX;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(T data) {
        mData = data;
    }

    /** Null until data is set, and again after clear(). */
    public T getData() {
        return mData;
    }

    public void clear() {
        mData = null;
        invalidate();
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    /** The stand-in charts take no gestures. */
    public void setPinchZoom(boolean enabled) {
    }

    /** The stand-in charts take no gestures. */
    public void setDragEnabled(boolean enabled) {
    }

    /** The widest x range shown at once. */
    public void setVisibleXRangeMaximum(float maxXRange) {
        this.visibleXRangeMaximum = maxXRange;
    }

    /** Puts the left edge of the shown window at xValue (kept inside the axis range). */
    public void moveViewToX(float xValue) {
        this.viewLeftX = xValue;
        invalidate();
    }

    /** Lowest x shown in the window. */
    public float getLowestVisibleX() {
        calcMinMax();
        return lowX;
    }

    /** Highest x shown in the window. */
    public float getHighestVisibleX() {
        calcMinMax();
        return highX;
    }

    /** Extra x room at each side of the data (bars take half their width). */
    protected float getXPadding() {
        return 0f;
    }

    private void calcMinMax() {
        if (mData != null && mData.getEntryCount() > 0) {
            float pad = getXPadding();
            mXAxis.calculate(mData.getXMin() - pad, mData.getXMax() + pad);
            mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
            mAxisRight.calculate(mData.getYMin(), mData.getYMax());
        } else {
            mXAxis.calculate(0f, 0f);
            mAxisLeft.calculate(0f, 0f);
            mAxisRight.calculate(0f, 0f);
        }
        float min = mXAxis.getAxisMinimum();
        float max = mXAxis.getAxisMaximum();
        float window = Math.min(visibleXRangeMaximum, max - min);
        float left = Float.isNaN(viewLeftX) ? min : viewLeftX;
        left = Math.max(min, Math.min(left, max - window));
        lowX = left;
        highX = left + window;
    }

    protected float pxX(float x) {
        return mContent.left + (x - lowX) / (highX - lowX) * mContent.width();
    }

    protected float pxY(float y) {
        float min = mAxisLeft.getAxisMinimum();
        float max = mAxisLeft.getAxisMaximum();
        return mContent.bottom - (y - min) / (max - min) * mContent.height();
    }

    protected String formatValue(IDataSet<? extends Entry> set, Entry e, int dataSetIndex) {
        IValueFormatter formatter = set.getValueFormatter();
        if (formatter != null) {
            return formatter.getFormattedValue(e.getY(), e, dataSetIndex, mViewPortHandler);
        }
        return plainNumber(e.getY());
    }

    /** Draws the data sets inside mContent, using pxX/pxY. */
    protected abstract void drawData(Canvas canvas);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            drawNoData(canvas);
            return;
        }
        calcMinMax();

        // x labels: one per step inside both the window and the data's x range
        List<Float> labelPos = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
        float labelWidth = 0f;
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled() && mData.getEntryCount() > 0) {
            // A granularity below 1 is raised to 1 here, and labels start at whole numbers,
            // whereas MPAndroidChart can space x labels at fractional steps.
            float step = Math.max(1f, mXAxis.getGranularity());
            float first = Math.max((float) Math.ceil(lowX), (float) Math.floor(mData.getXMin()));
            float last = Math.min((float) Math.floor(highX), mData.getXMax());
            for (float x = first; x <= last; x += step) {
                String text = mXAxis.getValueFormatter() != null
                        ? mXAxis.getValueFormatter().getFormattedValue(x, mXAxis) : plainNumber(x);
                labels.add(text);
                labelPos.add(mXAxis.isCenterAxisLabelsEnabled() ? x + step / 2f : x);
                labelWidth = Math.max(labelWidth, mTextPaint.measureText(text));
            }
        }
        double angle = Math.toRadians(mXAxis.getLabelRotationAngle());
        float textHeight = mTextPaint.getTextSize();
        float labelArea = labels.isEmpty() ? 0f : Math.min(getHeight() * 0.4f,
                (float) (Math.abs(Math.sin(angle)) * labelWidth + Math.abs(Math.cos(angle)) * textHeight) + dp(6f));

        boolean legendShown = getLegend().isEnabled() && mData.getDataSetCount() > 0;
        mContent.set(
                mAxisLeft.isEnabled() ? dp(36f) : dp(8f),
                dp(4f) + labelArea,
                getWidth() - (mAxisRight.isEnabled() ? dp(36f) : dp(8f)),
                getHeight() - dp(4f) - dp(getExtraBottomOffset()) - (legendShown ? dp(16f) : 0f));
        if (mContent.width() <= 0 || mContent.height() <= 0) {
            return;
        }

        if (drawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(mContent, mPaint);
        }
        drawYAxis(canvas, mAxisLeft, true);
        drawYAxis(canvas, mAxisRight, false);

        // Only the left axis's limit lines are drawn; MPAndroidChart also draws those of the right
        // and x axes.
        if (mAxisLeft.isDrawLimitLinesBehindDataEnabled()) {
            drawLimitLines(canvas, mAxisLeft);
        }
        canvas.save();
        canvas.clipRect(mContent.left, 0, mContent.right, mContent.bottom);
        drawData(canvas);
        canvas.restore();
        if (!mAxisLeft.isDrawLimitLinesBehindDataEnabled()) {
            drawLimitLines(canvas, mAxisLeft);
        }

        // axis lines at the left and the top, where the x labels sit
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(1f));
        mPaint.setPathEffect(null);
        mPaint.setColor(Color.GRAY);
        // These two gray lines are drawn whatever the axes' own line settings say, and no
        // right-hand line is drawn, unlike MPAndroidChart, which draws each enabled axis's line in
        // that axis's own colour.
        canvas.drawLine(mContent.left, mContent.top, mContent.right, mContent.top, mPaint);
        canvas.drawLine(mContent.left, mContent.top, mContent.left, mContent.bottom, mPaint);

        mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
        mTextPaint.setColor(Color.BLACK);
        mTextPaint.setTextAlign(labels.isEmpty() || angle == 0 ? Paint.Align.CENTER : Paint.Align.LEFT);
        float sin = (float) Math.sin(angle);
        for (int i = 0; i < labels.size(); i++) {
            float px = pxX(labelPos.get(i));
            if (px < mContent.left - 1 || px > mContent.right + 1) {
                continue;
            }
            String text = labels.get(i);
            if (angle == 0) {
                canvas.drawText(text, px, mContent.top - dp(3f), mTextPaint);
            } else {
                // negative angles read upwards from the axis, positive ones downwards onto it
                float w = mTextPaint.measureText(text);
                float ax = sin < 0 ? px + textHeight * 0.35f : px - textHeight * 0.35f;
                float ay = sin < 0 ? mContent.top - dp(3f) : mContent.top - dp(3f) - w * Math.abs(sin);
                canvas.save();
                canvas.rotate(mXAxis.getLabelRotationAngle(), ax, ay);
                canvas.drawText(text, ax, ay, mTextPaint);
                canvas.restore();
            }
        }

        if (legendShown) {
            drawLegend(canvas);
        }
        drawDescription(canvas);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean left) {
        if (!axis.isEnabled()) {
            return;
        }
        float min = axis.getAxisMinimum();
        float max = axis.getAxisMaximum();
        mTextPaint.setTextSize(dp(axis.getTextSize()));
        mTextPaint.setColor(Color.BLACK);
        mTextPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        // Y labels are spaced evenly from the minimum to the maximum, without the rounded
        // intervals MPAndroidChart picks for its labels.
        int count = Math.max(2, Math.min(axis.getLabelCount(), (int) (mContent.height() / (mTextPaint.getTextSize() * 1.5f))));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(0.5f));
        mPaint.setColor(Color.LTGRAY);
        float[] dash = axis.getGridDash();
        mPaint.setPathEffect(dash == null ? null : new DashPathEffect(new float[]{dash[0], dash[1]}, dash[2]));
        for (int i = 0; i < count; i++) {
            float value = min + (max - min) * i / (count - 1);
            float py = mContent.bottom - (value - min) / (max - min) * mContent.height();
            // Only the left axis draws horizontal grid lines, and no vertical x grid lines are
            // drawn anywhere, unlike MPAndroidChart, where each axis with grid lines enabled draws
            // its own.
            if (left) {
                canvas.drawLine(mContent.left, py, mContent.right, py, mPaint);
            }
            String text = axis.getValueFormatter() != null
                    ? axis.getValueFormatter().getFormattedValue(value, axis) : plainNumber(Math.round(value * 10f) / 10f);
            canvas.drawText(text, left ? mContent.left - dp(3f) : mContent.right + dp(3f),
                    py + mTextPaint.getTextSize() / 3f, mTextPaint);
        }
        mPaint.setPathEffect(null);
    }

    private void drawLimitLines(Canvas canvas, AxisBase axis) {
        for (LimitLine line : axis.getLimitLines()) {
            if (!line.isEnabled()) {
                continue;
            }
            float py = pxY(line.getLimit());
            if (py < mContent.top || py > mContent.bottom) {
                continue;
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(line.getLineColor());
            mPaint.setStrokeWidth(dp(line.getLineWidth()));
            mPaint.setPathEffect(line.getDashPathEffect());
            canvas.drawLine(mContent.left, py, mContent.right, py, mPaint);
            mPaint.setPathEffect(null);
            if (line.getLabel() != null && !line.getLabel().isEmpty()) {
                mTextPaint.setTextSize(dp(line.getTextSize()));
                mTextPaint.setColor(line.getLineColor());
                mTextPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(line.getLabel(), mContent.right - dp(4f), py - dp(line.getLineWidth()) - dp(2f), mTextPaint);
            }
        }
    }

    private void drawLegend(Canvas canvas) {
        float x = dp(8f);
        float baseline = getHeight() - dp(6f);
        float box = dp(8f);
        mTextPaint.setTextSize(dp(getLegend().getTextSize()));
        mTextPaint.setColor(Color.DKGRAY);
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        mPaint.setStyle(Paint.Style.FILL);
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            if (set.getLabel() == null || set.getLabel().trim().isEmpty()) {
                continue;
            }
            mPaint.setColor(set.getColor());
            canvas.drawRect(x, baseline - box, x + box, baseline, mPaint);
            x += box + dp(4f);
            canvas.drawText(set.getLabel(), x, baseline, mTextPaint);
            x += mTextPaint.measureText(set.getLabel()) + dp(10f);
        }
    }
}
