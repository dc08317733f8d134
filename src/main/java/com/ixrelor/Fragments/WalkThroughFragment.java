/*
 * Shows a three-page image walkthrough inside a DashBoardActivity, with a bar indicator and a
 * Next/Start button. onCreateView sets up the host toolbar, hides the doc logo and wires the
 * pager. Swipes and button presses both reach onPageSelected, which redraws the bars and swaps the
 * labels. On the last page the button moves on to StartJourneySanskritFragment, and onDestroyView
 * shows the doc logo again.
 */
package com.ixrelor.Fragments;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Adapter.WalkThroughImagesAdapter;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.MainApplication;
import com.ixrelor.databinding.FragmentWalkThroughBinding;

public class WalkThroughFragment extends Fragment implements ViewPager.OnPageChangeListener, View.OnClickListener {
    private FragmentWalkThroughBinding binding;

    private DashBoardActivity activity;

    /**
     * Sets the page order and page count; the adapter, the bar count and the last-page checks all
     * derive from this array's length.
     */
    int[] images = {R.drawable.walkthru_2, R.drawable.walkthru_3, R.drawable.walkthru_1};

    public static WalkThroughFragment newInstance() {

        Bundle args = new Bundle();

        WalkThroughFragment fragment = new WalkThroughFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public WalkThroughFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The host must be a DashBoardActivity, or this cast throws; later callbacks reuse the
        // field.
        activity = (DashBoardActivity) getActivity();
        activity.setCenterIconImage(AppUtil.getLogoAsUserType(activity.getUserType()));
        activity.setLeftIconImage(0);
        activity.getDocLogoImageView().setVisibility(View.GONE);
        activity.setRightText(MainApplication.getCurrentContext().getString(R.string.skip));

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_walk_through, container, false);

        binding.vpIntroImages.setAdapter(new WalkThroughImagesAdapter(images));
        // Draws the bars for page 0 up front, since no page-change event arrives for the first
        // page.
        coloredBars(0);
        binding.vpIntroImages.addOnPageChangeListener(this);
        binding.next.setOnClickListener(this);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Restores the logo hidden in onCreateView.
        activity.getDocLogoImageView().setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        coloredBars(position);
        // With three images the last index is 2, so page 2 shows Start and clears the Skip text,
        // and pages 0 and 1 restore Next and Skip.
        if (position == (images.length - 1)) {
            binding.next.setText(MainApplication.getCurrentContext().getString(R.string.start));
            activity.setRightText("");
        } else {
            binding.next.setText("Next");
            activity.setRightText(MainApplication.getCurrentContext().getString(R.string.skip));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private void coloredBars(int position) {
        final int inactive_color = ContextCompat.getColor(activity, R.color.white_opacity_20);
        final int active_color = ContextCompat.getColor(activity, R.color.black);

        int dotsLength = images.length;
        TextView[] dots = new TextView[dotsLength];

        // Rebuilds the bars on each call, so the earlier bars are removed first.
        binding.layoutBars.removeAllViews();

        for (int i = 0; i < dotsLength; i++) {
            dots[i] = new TextView(activity);
            dots[i].setTextSize(100);
           dots[i].setText(Html.fromHtml("&#175"));
            binding.layoutBars.addView(dots[i]);

            dots[i].setTextColor(inactive_color);
        }

        // Guards an empty image array; otherwise position picks the bar to highlight.
        if (dotsLength > 0)
            dots[position].setTextColor(active_color);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.next) {
            int current = binding.vpIntroImages.getCurrentItem();
            // On the last page the button leaves the walkthrough; on any other page it advances
            // one page with animation, which fires onPageSelected.
            if (current == images.length - 1) {
                AppUtil.transactFragment(activity, StartJourneySanskritFragment.newInstance());
                // Offer text is fetched only for user types 0 and 1, and only when the network is
                // available.
                if ((activity.getUserType() == 1 || activity.getUserType() == 0) && AppUtil.isNetworkAvailable(activity)) {
                    AppUtil.fetchOfferText();
                }
            } else
                binding.vpIntroImages.setCurrentItem(current + 1, true);
        }
    }
}
