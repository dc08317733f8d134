// Stand-in for MPAndroidChart's LineData (not served by any registry): keeps the line data sets of a line chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineData extends ChartData<ILineDataSet> {

    public LineData() {
    }
}
