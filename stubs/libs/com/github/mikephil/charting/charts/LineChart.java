// Stand-in for MPAndroidChart's LineChart (not served by any registry): keeps the line data and axis settings it is
// given (getData(), getXAxis(), getAxisLeft()...) and draws each data set as a line through its entries.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Unlike MPAndroidChart, this draws HORIZONTAL_BEZIER and STEPPED sets as straight segments. It
 * also fills down to the bottom of the content area rather than to the fill line MPAndroidChart
 * picks, which is zero when the data crosses it.
 */
public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            ILineDataSet set = mData.getDataSetByIndex(s);
            int n = set.getEntryCount();
            if (n == 0) {
                continue;
            }
            float[] xs = new float[n];
            float[] ys = new float[n];
            for (int i = 0; i < n; i++) {
                xs[i] = pxX(set.getEntryForIndex(i).getX());
                ys[i] = pxY(set.getEntryForIndex(i).getY());
            }
            Path line = new Path();
            line.moveTo(xs[0], ys[0]);
            for (int i = 1; i < n; i++) {
                if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                    // control points follow the neighbours' slope, scaled by the cubic intensity
                    int prev = Math.max(i - 2, 0);
                    int next = Math.min(i + 1, n - 1);
                    float k = set.getCubicIntensity();
                    line.cubicTo(xs[i - 1] + (xs[i] - xs[prev]) * k, ys[i - 1] + (ys[i] - ys[prev]) * k,
                            xs[i] - (xs[next] - xs[i - 1]) * k, ys[i] - (ys[next] - ys[i - 1]) * k,
                            xs[i], ys[i]);
                } else {
                    line.lineTo(xs[i], ys[i]);
                }
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(line);
                fill.lineTo(xs[n - 1], mContent.bottom);
                fill.lineTo(xs[0], mContent.bottom);
                fill.close();
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getColor());
                mPaint.setAlpha(set.getFillAlpha());
                canvas.drawPath(fill, mPaint);
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(set.getColor());
            mPaint.setStrokeWidth(dp(set.getLineWidth()));
            canvas.drawPath(line, mPaint);

            float radius = set.isDrawCirclesEnabled() ? dp(set.getCircleRadius()) : 0f;
            mPaint.setStyle(Paint.Style.FILL);
            mTextPaint.setTextSize(dp(set.getValueTextSize()));
            mTextPaint.setColor(set.getValueTextColor());
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < n; i++) {
                if (radius > 0) {
                    mPaint.setColor(set.getCircleColor(i));
                    // Circles are solid here, without the hole MPAndroidChart draws in them by
                    // default.
                    canvas.drawCircle(xs[i], ys[i], radius, mPaint);
                }
                if (set.isDrawValuesEnabled()) {
                    Entry e = set.getEntryForIndex(i);
                    canvas.drawText(formatValue(set, e, s), xs[i], ys[i] - radius - dp(3f), mTextPaint);
                }
            }
        }
    }
}
