package com.ixrelor.Handler;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Shrinks neighbouring pages and shifts them down and inward. Pages beyond one page width are
 * hidden.
 */
public class MaatriZonBottomPageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.7f;
    private static final float MIN_ALPHA = 0.5f;

    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();
        int pageHeight = view.getHeight();

        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            view.setAlpha(0);

        } else if (position <= 1) { // [-1,1]
            // Modify the default slide transition to shrink the page as well
            float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
            // Example: position -0.2 on a 1000x2000 page gives scale 0.8, vertMargin 200 and
            // horzMargin 100. That yields translationX 10 and translationY 190. From |position|
            // 0.3 outward the scale stays clamped at 0.7.
            float vertMargin = pageHeight * (1 - scaleFactor) / 2;
            float horzMargin = pageWidth * (1 - scaleFactor) / 2;
            if (position < 0) {
                view.setTranslationX(horzMargin - vertMargin / 2 + 10);
                view.setTranslationY(vertMargin - 10);
            } else {
                view.setTranslationX(-horzMargin + vertMargin);
                view.setTranslationY(vertMargin - 10);
            }

            // Scale the page down (between MIN_SCALE and 1)
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);

            // Keep the page fully opaque.
            view.setAlpha(1);

        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            view.setAlpha(0);
        }
    }
}
