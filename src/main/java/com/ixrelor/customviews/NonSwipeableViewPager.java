/*
 * A ViewPager whose page changes come only from code, because both touch handlers refuse every
 * gesture. It also works as a PageTransformer that fades pages while holding them in place.
 * setCurrentItem calls private ViewPager members through reflection.
 */
package com.ixrelor.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class NonSwipeableViewPager extends ViewPager implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.7f;
    private static final float MIN_ALPHA = 0.5f;

    public NonSwipeableViewPager(Context context) {
        super(context);
    }

    public NonSwipeableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false here and in onTouchEvent means the pager neither takes nor consumes
        // gestures, so swiping never turns pages.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {

        // Pages one full page or more away are hidden with alpha 0.
        if (position <= -1F || position >= 1F) {

            page.setTranslationX(page.getWidth() * position);
            page.setAlpha(0F);

        } else if (position == 0F) {

            page.setTranslationX(page.getWidth() * position);
            page.setAlpha(1F);

        } else {

            // position is between -1.0F & 0.0F OR 0.0F & 1.0F
            page.setTranslationX(page.getWidth() * -position);
            // Translating by minus width times position holds the page in place while it fades.
            // For example, position -0.25 gives alpha 0.75.
            page.setAlpha(1F - Math.abs(position));

        }

    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        try {
            Field field = ViewPager.class.getDeclaredField("mPopulatePending");
            field.setAccessible(true);
            // The private flag is cleared before the private page-change method is called.
            field.set(this, false);

            Method method = ViewPager.class.getDeclaredMethod("setCurrentItemInternal", int.class, boolean.class, boolean.class, int.class);
            method.setAccessible(true);

            // The four-argument private method is called with a velocity of 1 and without forcing
            // the change.
            method.invoke(this, item, smoothScroll, false, 1);

        } catch (NoSuchFieldException | NoSuchMethodException | IllegalAccessException e) {
            e.printStackTrace();
            // If the private members cannot be found or reached, the public method is used
            // instead. Any other failure is only logged, and the page stays where it was.
            super.setCurrentItem(item, smoothScroll);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
