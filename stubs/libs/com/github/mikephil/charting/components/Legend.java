// Stand-in for MPAndroidChart's Legend (not served by any registry): whether a chart draws the colour key of its data sets.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
