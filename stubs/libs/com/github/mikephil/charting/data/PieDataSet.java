// Stand-in for MPAndroidChart's PieDataSet (not served by any registry): keeps the slices and colours it is given.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<Entry> {

    public PieDataSet(List<Entry> values, String label) {
        super(values, label);
    }
}
