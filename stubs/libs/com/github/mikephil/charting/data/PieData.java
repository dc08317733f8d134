// Stand-in for MPAndroidChart's PieData (not served by any registry): the one data set of a pie chart, with a label per slice.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieData extends ChartData<PieDataSet> {

    private final List<String> labels;

    public PieData(List<String> labels, PieDataSet dataSet) {
        this.labels = labels;
        addDataSet(dataSet);
    }
}
