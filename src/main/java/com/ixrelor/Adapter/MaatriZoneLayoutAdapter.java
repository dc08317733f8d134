/*
 * Supplies five pages, each a RecyclerView laid out as a grid whose column count alternates by
 * page and filled by a new ZoneLayoutItemAdapter.
 */
package com.ixrelor.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.ixrelor.R;
import com.ixrelor.Utils.MainApplication;

public class MaatriZoneLayoutAdapter extends PagerAdapter {

    public MaatriZoneLayoutAdapter() {
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(MainApplication.getCurrentContext()).inflate(R.layout.maatri_zone_layout_item, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.rvLayout);
        // Odd pages use a single column, even pages two
        int span;
        // Positions 0, 2 and 4 get two columns; positions 1 and 3 get one.
        if (position % 2 != 0){
            span = 1;
        }else
            span=2;
        recyclerView.setLayoutManager(new GridLayoutManager(MainApplication.getCurrentContext(),span));
        // Each page gets its own adapter, built with no data passed in.
        ZoneLayoutItemAdapter zoneLayoutItemAdapter = new ZoneLayoutItemAdapter();
        recyclerView.setAdapter(zoneLayoutItemAdapter);

        // The view is both added to the container and returned; isViewFromObject matches it by
        // identity and destroyItem removes the same object.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // Fixed page count, independent of any data.
        return 5;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
