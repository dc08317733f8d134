// Stand-in for MPAndroidChart's BarDataSet (not served by any registry): keeps the bars, label and colours it is given.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> {

    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
    }
}
