// Stand-in for MPAndroidChart's BarData (not served by any registry): keeps the bar data sets, the bar width, and lays out grouped bars.
package com.github.mikephil.charting.data;

public class BarData extends ChartData<BarDataSet> {

    /** Width of one bar in x units. */
    private float barWidth = 0.85f;

    public BarData(BarDataSet... dataSets) {
        for (BarDataSet set : dataSets) {
            addDataSet(set);
        }
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    public float getBarWidth() {
        return barWidth;
    }

    /** Width of one group: a bar and a bar space per data set, plus the group space. */
    public float getGroupWidth(float groupSpace, float barSpace) {
        return getDataSetCount() * (barWidth + barSpace) + groupSpace;
    }

    /**
     * Moves every entry so that the i-th entries of all sets form group i, which starts at
     * fromX + i * groupWidth; inside a group the sets follow in the order they were added.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        float groupWidth = getGroupWidth(groupSpace, barSpace);
        for (int s = 0; s < getDataSetCount(); s++) {
            BarDataSet set = getDataSetByIndex(s);
            float offset = groupSpace / 2f + s * (barWidth + barSpace) + barSpace / 2f + barWidth / 2f;
            for (int i = 0; i < set.getEntryCount(); i++) {
                set.getEntryForIndex(i).setX(fromX + i * groupWidth + offset);
            }
        }
    }
}
