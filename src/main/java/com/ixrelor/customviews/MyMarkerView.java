/*
 * Fills the popup marker for a highlighted chart entry. Candle entries show their high value; any
 * other entry shows the text that the caller's map holds for it.
 */
package com.ixrelor.customviews;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Utils;
import com.ixrelor.R;

import java.util.HashMap;

public class MyMarkerView extends MarkerView {

    private final TextView tvContent;
    /**
     * The caller's map is kept as it was given, not copied, so later changes to it show up in the
     * marker.
     */
    private HashMap<Entry, String> hashMap;

    public MyMarkerView(Context context, int layoutResource, HashMap<Entry, String> hashMap) {
        super(context, layoutResource);
        tvContent = findViewById(R.id.tvContent);
        this.hashMap = hashMap;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        if (e instanceof CandleEntry) {

            CandleEntry ce = (CandleEntry) e;

            // The high is formatted with zero decimal places and thousands separators.
            tvContent.setText(Utils.formatNumber(ce.getHigh(), 0, true));

        } else {

            // The lookup relies on Entry's equals and hashCode. An entry that is not in the map
            // gives null text.
            tvContent.setText(hashMap.get(e));
        }
    }
}
