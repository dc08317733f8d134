// Stand-in for MPAndroidChart's Transformer (not served by any registry): only handed to a renderer; the stand-in
// charts map values to pixels themselves.
package com.github.mikephil.charting.utils;

public class Transformer {

    protected ViewPortHandler mViewPortHandler;

    public Transformer(ViewPortHandler viewPortHandler) {
        this.mViewPortHandler = viewPortHandler;
    }
}
