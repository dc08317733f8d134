// Stand-in for MPAndroidChart's AxisBase (not served by any registry): keeps an axis's range, spacing, labels, grid
// and limit lines as they are set.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class AxisBase extends ComponentBase {

    private IAxisValueFormatter valueFormatter;
    private float granularity = 1f;
    private boolean granularityEnabled;
    private int labelCount = 6;
    private boolean forceLabels;
    private boolean drawLabels = true;
    private boolean centerAxisLabels;
    private float[] gridDash;
    private final List<LimitLine> limitLines = new ArrayList<>();
    private boolean drawLimitLinesBehindData;
    private float spaceMin;
    private float spaceMax;
    private boolean customAxisMin;
    private boolean customAxisMax;
    private float axisMinimum;
    private float axisMaximum;

    public void setValueFormatter(IAxisValueFormatter formatter) {
        this.valueFormatter = formatter;
    }

    /** Null until one is set: the chart then prints the plain number. */
    public IAxisValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public float getGranularity() {
        return granularity;
    }

    public void setGranularityEnabled(boolean enabled) {
        this.granularityEnabled = enabled;
    }

    public boolean isGranularityEnabled() {
        return granularityEnabled;
    }

    public void setLabelCount(int count, boolean force) {
        this.labelCount = count;
        this.forceLabels = force;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public boolean isForceLabelsEnabled() {
        return forceLabels;
    }

    public void setDrawLabels(boolean enabled) {
        this.drawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    public void setCenterAxisLabels(boolean enabled) {
        this.centerAxisLabels = enabled;
    }

    public boolean isCenterAxisLabelsEnabled() {
        return centerAxisLabels;
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDash = new float[]{lineLength, spaceLength, phase};
    }

    public void disableGridDashedLine() {
        gridDash = null;
    }

    public boolean isGridDashedLineEnabled() {
        return gridDash != null;
    }

    /** {lineLength, spaceLength, phase}, or null while the grid is solid. */
    public float[] getGridDash() {
        return gridDash;
    }

    public void addLimitLine(LimitLine limitLine) {
        limitLines.add(limitLine);
    }

    public void removeAllLimitLines() {
        limitLines.clear();
    }

    public List<LimitLine> getLimitLines() {
        return limitLines;
    }

    public void setDrawLimitLinesBehindData(boolean enabled) {
        this.drawLimitLinesBehindData = enabled;
    }

    public boolean isDrawLimitLinesBehindDataEnabled() {
        return drawLimitLinesBehindData;
    }

    /** Extra room below the data's lowest value, in axis units (unused once a minimum is set). */
    public void setSpaceMin(float space) {
        this.spaceMin = space;
    }

    public float getSpaceMin() {
        return spaceMin;
    }

    /** Extra room above the data's highest value, in axis units (unused once a maximum is set). */
    public void setSpaceMax(float space) {
        this.spaceMax = space;
    }

    public float getSpaceMax() {
        return spaceMax;
    }

    public void setAxisMinimum(float min) {
        customAxisMin = true;
        axisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        customAxisMax = true;
        axisMaximum = max;
    }

    /** Lets calculate work the minimum out from the data again. */
    public void resetAxisMinimum() {
        customAxisMin = false;
    }

    /** Older name of setAxisMinimum. */
    public void setAxisMinValue(float min) {
        setAxisMinimum(min);
    }

    /** Older name of setAxisMaximum. */
    public void setAxisMaxValue(float max) {
        setAxisMaximum(max);
    }

    public boolean isAxisMinCustom() {
        return customAxisMin;
    }

    public boolean isAxisMaxCustom() {
        return customAxisMax;
    }

    /** The set minimum, or the one last worked out by calculate. */
    public float getAxisMinimum() {
        return axisMinimum;
    }

    /** The set maximum, or the one last worked out by calculate. */
    public float getAxisMaximum() {
        return axisMaximum;
    }

    public float getAxisRange() {
        return Math.abs(axisMaximum - axisMinimum);
    }

    /**
     * Works out the range from the data's extremes where no minimum or maximum is set: the
     * extremes widened by the space below and above. An empty range is widened by one each way.
     */
    public void calculate(float dataMin, float dataMax) {
        float min = customAxisMin ? axisMinimum : dataMin - spaceMin;
        float max = customAxisMax ? axisMaximum : dataMax + spaceMax;
        if (max - min == 0f) {
            max = max + 1f;
            min = min - 1f;
        }
        axisMinimum = min;
        axisMaximum = max;
    }
}
