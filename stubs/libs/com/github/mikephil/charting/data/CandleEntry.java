// Stand-in for MPAndroidChart's CandleEntry (not served by any registry): a point that keeps its high value.
package com.github.mikephil.charting.data;

public class CandleEntry extends Entry {

    private float high;

    public CandleEntry(float x, float shadowH, float shadowL, float open, float close) {
        super(x, (shadowH + shadowL) / 2f);
        this.high = shadowH;
    }

    public float getHigh() {
        return high;
    }
}
