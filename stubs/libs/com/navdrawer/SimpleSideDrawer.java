// Stand-in for SimpleSideDrawer (not served by any registry): a left panel shown over the activity's content. Built
// after setContentView, it adds a full-screen layer to the content view that holds the panel: VISIBLE while open,
// GONE while closed; a tap on the strip beside the panel closes it.
package com.navdrawer;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SimpleSideDrawer {

    private final Activity activity;
    private final FrameLayout layer;
    private View leftPanel;

    public SimpleSideDrawer(Activity activity) {
        this.activity = activity;
        layer = new FrameLayout(activity);
        layer.setBackgroundColor(0x66000000);
        layer.setVisibility(View.GONE);
        layer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeLeftSide();
            }
        });
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(layer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Inflates the layout as the left panel (replacing any earlier one) and returns it. */
    public View setLeftBehindContentView(int layoutId) {
        if (leftPanel != null) {
            layer.removeView(leftPanel);
        }
        leftPanel = LayoutInflater.from(activity).inflate(layoutId, layer, false);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) leftPanel.getLayoutParams();
        if (params.width == ViewGroup.LayoutParams.MATCH_PARENT) {
            // leave a strip of the screen beside the panel
            params.rightMargin = (int) (56 * activity.getResources().getDisplayMetrics().density);
        }
        if (leftPanel.getBackground() == null) {
            leftPanel.setBackgroundColor(Color.WHITE);
        }
        // taps on the panel stay on it instead of closing the drawer
        leftPanel.setClickable(true);
        layer.addView(leftPanel, params);
        return leftPanel;
    }

    public View findViewById(int id) {
        return leftPanel.findViewById(id);
    }

    public void toggleLeftDrawer() {
        if (isClosed()) {
            layer.setVisibility(View.VISIBLE);
            layer.bringToFront();
        } else {
            closeLeftSide();
        }
    }

    public void closeLeftSide() {
        layer.setVisibility(View.GONE);
    }

    public boolean isClosed() {
        return layer.getVisibility() != View.VISIBLE;
    }
}
