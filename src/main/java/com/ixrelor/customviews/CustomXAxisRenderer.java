/*
 * Renders the chart's x axis with the base MPAndroidChart renderer but draws no label text,
 * because drawLabels is empty. Anything else the base renderer draws, such as the axis line, is
 * left unchanged.
 */
package com.ixrelor.customviews;

import android.graphics.Canvas;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class CustomXAxisRenderer extends XAxisRenderer {

    public CustomXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, xAxis, trans);
    }

    @Override
    protected void drawLabels(Canvas c, float pos, MPPointF anchor) {
        // Skip drawing the x-axis labels
    }

}
