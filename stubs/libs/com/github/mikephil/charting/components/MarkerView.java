// Stand-in for MPAndroidChart's MarkerView (not served by any registry): a RelativeLayout holding the given layout,
// refreshed for the entry it marks.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public class MarkerView extends RelativeLayout {

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    /** Subclasses fill their views for the marked entry. */
    public void refreshContent(Entry e, Highlight highlight) {
    }
}
