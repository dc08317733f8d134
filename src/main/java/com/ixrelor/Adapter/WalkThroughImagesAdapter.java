/*
 * Shows one walkthrough page for each drawable resource ID in the array. Each page inflates
 * walk_through_layout with data binding, attaching it to the container at once, and sets the
 * resource as the image background. The root view is returned as the page key, which
 * isViewFromObject compares by identity and destroyItem removes.
 */
package com.ixrelor.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.ixrelor.R;
import com.ixrelor.Utils.MainApplication;
import com.ixrelor.databinding.WalkThroughLayoutBinding;

public class WalkThroughImagesAdapter extends PagerAdapter {
    int[] integers;

    public WalkThroughImagesAdapter(int[] integers) {
        this.integers = integers;
    }

    @Override
    public int getCount() {
        return integers.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The inflater comes from the application's current context rather than the container's.
        WalkThroughLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(MainApplication.getCurrentContext()), R.layout.walk_through_layout, container, true);

        binding.ivWalkThrough.setBackgroundResource(integers[position]);

        return binding.getRoot();
    }
}
