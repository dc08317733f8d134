// Stand-in for MPAndroidChart's ViewPortHandler (not served by any registry): the stand-in charts place their content
// themselves, so this only exists to be handed to formatters and renderers.
package com.github.mikephil.charting.utils;

public class ViewPortHandler {

    public ViewPortHandler() {
    }
}
