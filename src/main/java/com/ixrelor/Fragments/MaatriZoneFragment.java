/*
 * Builds a two-pager screen: a menu ViewPager whose pages overlap and are transformed, and a
 * layout ViewPager that follows it. When a menu page is selected, the layout pager scrolls to the
 * same index, so both adapters are expected to list their pages in the same order.
 */
package com.ixrelor.Fragments;

import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Adapter.MaatriZoneLayoutAdapter;
import com.ixrelor.Adapter.MaatriZoneMenuPagerAdapter;
import com.ixrelor.Handler.MaatriZonBottomPageTransformer;
import com.ixrelor.R;
import com.ixrelor.databinding.FragmentMaatriZoneBinding;

public class MaatriZoneFragment extends Fragment {

    FragmentMaatriZoneBinding binding;
    DashBoardActivity activity;

    public MaatriZoneFragment() {
    }

    /**
     * The arguments bundle is empty; the fragment takes no input.
     */
    public static MaatriZoneFragment newInstance() {
        Bundle args = new Bundle();
        MaatriZoneFragment fragment = new MaatriZoneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_maatri_zone, container, false);
        // The cast requires a DashBoardActivity host, whose window manager supplies the display
        // width.
        activity = (DashBoardActivity) getActivity();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Negative margin of half the screen width so neighbouring menu pages show beside the current one
        final int width = displayMetrics.widthPixels / 4 * 2;
        // On a 1080-pixel-wide display the margin is -540; integer division discards the remainder
        // first, so a 1083-pixel width also gives 540.
        binding.vpMenu.setPageMargin(-width);
        binding.vpMenu.setAdapter(new MaatriZoneMenuPagerAdapter());
        binding.vpMenu.setPageTransformer(true, new MaatriZonBottomPageTransformer());
        // Keeps up to five pages on each side alive, so neighbouring menu pages stay built while
        // they show beside the current one.
        binding.vpMenu.setOffscreenPageLimit(5);
        binding.vpLayout.setAdapter(new MaatriZoneLayoutAdapter());
        // The layout pager serves as its own page transformer.
        binding.vpLayout.setPageTransformer(true, binding.vpLayout);
        binding.vpMenu.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(final int position) {
                // Posting moves the layout pager's scroll out of the menu pager's callback and
                // onto a later turn of the main thread's message loop.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        binding.vpLayout.setCurrentItem(position, true);
                    }
                });
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        return binding.getRoot();
    }
}
