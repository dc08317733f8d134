/*
 * Shows a walkthrough of three images in a ViewPager with a row of bar indicators underneath. The
 * Next button moves forward a page and opens login from the last page. The right-hand text opens
 * login straight away. If the saved language matches Constants.HI, onCreate clicks that text
 * itself, so the tour is skipped.
 */
package com.ixrelor.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.ixrelor.Adapter.WalkThroughImagesAdapter;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.LocaleHelper;
import com.ixrelor.Utils.MainApplication;
import com.ixrelor.databinding.ActivityTourBinding;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class TourActivity extends AppCompatActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {
    private ActivityTourBinding binding;
    /**
     * The length of this array sets the page count, the number of indicator bars and the index
     * treated as the last page.
     */
    int[] images = {R.drawable.vitals_purchase_screen_1, R.drawable.vitals_purchase_screen_2, R.drawable.vitals_purchase_screen_3};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tour);
        setSupportActionBar(binding.toolbar);

        WalkThroughImagesAdapter walkThroughImagesAdapter = new WalkThroughImagesAdapter(images);
        binding.vpIntroImages.setAdapter(walkThroughImagesAdapter);

        coloredBars(0);


        binding.vpIntroImages.addOnPageChangeListener(this);
        binding.next.setOnClickListener(this);
        binding.tvRightText.setOnClickListener(this);
        AppUtil.setMediumTypeface(binding.next);
        AppUtil.setMediumTypeface(binding.tvRightText);

        if (LocaleHelper.getLanguage(this).equalsIgnoreCase(Constants.HI)){
            // performClick goes through onClick's tvRightText case, which starts login and
            // finishes this screen.
            binding.tvRightText.performClick();
        }
    }

    /**
     * Rebuilds the indicator row each time it is called: one bar per image, all in grey, then the
     * bar at thisScreen recoloured with colorPrimaryDark. thisScreen must lie between 0 and
     * images.length - 1. For example, page 1 of 3 gives three bars with the second one
     * highlighted.
     */
    private void coloredBars(int thisScreen) {
        int colorsActive = ContextCompat.getColor(this, R.color.grey);
        int colorsInactive = ContextCompat.getColor(this, R.color.colorPrimaryDark);
        int length = images.length;
        TextView[] bars = new TextView[length];

        binding.layoutBars.removeAllViews();
        for (int i = 0; i < bars.length; i++) {
            bars[i] = new TextView(this);
            bars[i].setTextSize(50);
            bars[i].setText(Html.fromHtml("&#175"));
            binding.layoutBars.addView(bars[i]);
            bars[i].setTextColor(colorsActive);
        }
        if (bars.length > 0)
            bars[thisScreen].setTextColor(colorsInactive);
    }


    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int position) {
        coloredBars(position);
        // With three images, only index 2 shows the start label; the other pages show next.
        if (position == images.length - 1) {
            binding.next.setText(MainApplication.getCurrentContext().getString(R.string.start));
        } else {
            binding.next.setText(MainApplication.getCurrentContext().getString(R.string.next));
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.next:
                // On the last index (2 of 3) this opens login and finishes; otherwise it scrolls
                // smoothly to the next page, and that triggers onPageSelected to update the bars
                // and the label.
                int position = binding.vpIntroImages.getCurrentItem();
                if (position == images.length - 1) {
                    Intent intent = new Intent(MainApplication.getCurrentContext(), LoginActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    binding.vpIntroImages.setCurrentItem(position + 1, true);
                }
                break;
            case R.id.tvRightText:
                Intent intent = new Intent(MainApplication.getCurrentContext(), LoginActivity.class);
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the context in the same locale-then-ViewPump order as the splash screen.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(LocaleHelper.onAttach(newBase)));
    }
}
