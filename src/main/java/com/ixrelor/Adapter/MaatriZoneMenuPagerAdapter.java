/*
 * Supplies a pager whose pages each show an icon and a label, pairing entries of a fixed drawable
 * list and a string-array resource by position.
 */
package com.ixrelor.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.ixrelor.R;
import com.ixrelor.Utils.MainApplication;

public class MaatriZoneMenuPagerAdapter extends PagerAdapter {

    /**
     * Parallel to stringArray: page n shows imageArray[n] with stringArray[n].
     */
    private int[] imageArray;

    private String[] stringArray;

    public MaatriZoneMenuPagerAdapter() {
        imageArray = new int[]{R.drawable.ic_school_icon, R.drawable.ic_products_icon,
                R.drawable.ic_birthday_icon, R.drawable.ic_diagnostics_icon, R.drawable.ic_grooming_icon
        };

        // Read once at construction; the string array needs at least as many entries as
        // imageArray, or instantiateItem throws for the later positions.
        stringArray = MainApplication.getCurrentContext().getResources().getStringArray(R.array.maatr_zone_menu_strings);
    }

    @Override
    public int getCount() {
        // The page count comes from the five drawables alone, not from the string array.
        return imageArray.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(MainApplication.getCurrentContext()).inflate(R.layout.fragment_maatri_zone_menu, container, false);
        ImageView imageView = view.findViewById(R.id.pagerImg);
        TextView textView = view.findViewById(R.id.text);

        imageView.setImageResource(imageArray[position]);
        textView.setText(stringArray[position]);

        // Added to the container and returned, so isViewFromObject can match it by identity.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
