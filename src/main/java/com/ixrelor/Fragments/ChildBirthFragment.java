/*
 * Shows pregnancy progress for the baby selected in the host DashBoardActivity. onCreateView reads
 * an LMP date from the activity's baby object, turns it into a week count and passes it to
 * setWeekData. setWeekData redraws every week-dependent view: the pie chart, the circular segment
 * bar, two "Week N" labels and a month image. The same method runs again each time the back or
 * next controls move currentWeek by one. The activity and binding fields are assigned in
 * onCreateView, and every drawing method relies on them. Tapping the main layout replaces this
 * screen with a timeline fragment.
 */
package com.ixrelor.Fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.natasa.progressviews.utils.ProgressStartPoint;
import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Model.GetBabiesResponseModel;
import com.ixrelor.Model.RegisterChildResponseModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.databinding.FragmentChildBirthBinding;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Child Birth Fragment to display data with graphical representation
 */
public class ChildBirthFragment extends Fragment implements View.OnClickListener {

    /**
     * Bundle keys shared by newInstance(String, String), which writes the arguments, and onCreate,
     * which reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    DashBoardActivity activity;
    private String mParam1;
    private String mParam2;
    FragmentChildBirthBinding binding;
    /**
     * Starts at 1 and keeps that value if the LMP date cannot be turned into a week count. After
     * that, onClick changes it and passes it to setWeekData.
     */
    int currentWeek = 1;
    /**
     * Holds whichever object the activity returns; only the two UserDataBean model types yield an
     * LMP date.
     */
    Object babyObject;


    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public ChildBirthFragment() {
        // Required empty public constructor
    }


    /**
     * Sets no argument bundle, so onCreate finds getArguments() null and leaves mParam1 and
     * mParam2 null.
     */
    public static ChildBirthFragment newInstance() {
        ChildBirthFragment fragment = new ChildBirthFragment();
        return fragment;
    }

    /**
     * Puts the values in the argument bundle rather than in fields, so they survive recreation of
     * the fragment.
     */
    public static ChildBirthFragment newInstance(String param1, String param2) {
        ChildBirthFragment fragment = new ChildBirthFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        activity = (DashBoardActivity) getActivity();
        // The cast on the line above needs the host to be a DashBoardActivity; the activity's baby
        // name, baby object and toolbar setters are used below.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_child_birth, container, false);
        binding.tvName.setText(activity.getBabyName());
        AppUtil.setMediumTypeface(binding.tvName);
        babyObject = activity.getBabyObject();
        // Stays empty when the baby object matches neither model type.
        String lmpDate = "";
        if (babyObject instanceof RegisterChildResponseModel.DataBean.UserDataBean) {
            babyObject = (RegisterChildResponseModel.DataBean.UserDataBean) babyObject;
            lmpDate = ((RegisterChildResponseModel.DataBean.UserDataBean) babyObject).getLmpDate();
        }
        if (babyObject instanceof GetBabiesResponseModel.DataBean.UserDataBean) {
            babyObject = (GetBabiesResponseModel.DataBean.UserDataBean) babyObject;
            lmpDate = ((GetBabiesResponseModel.DataBean.UserDataBean) babyObject).getLmpDate();
        }

        // If parsing or the week calculation throws, currentWeek keeps its previous value, which
        // is 1 on first creation.
        try {
            currentWeek = AppUtil.getWeeksBetween(AppUtil.getDateFromString(lmpDate), new Date());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only a zero result is remapped, so the screen opens on week 1 instead of week 0.
        if (currentWeek == 0) {
            currentWeek = 1;
        }
        setWeekData(currentWeek);

        // Back and next are each wired on both the icon and its surrounding layout, so either view
        // reaches the same case in onClick.
        binding.imgBack.setOnClickListener(this);
        binding.llBack.setOnClickListener(this);
        binding.imgNext.setOnClickListener(this);
        binding.llNext.setOnClickListener(this);
        binding.rlMain.setOnClickListener(this);

        AppUtil.setMediumTypeface(binding.tvWeek);
        AppUtil.setMediumTypeface(binding.tvDesclaimer);
        activity.setLeftIconImage(R.drawable.ic_arrow_left_black);
        activity.setTitle(activity.getBabyName());
        activity.setRightIconImage(0, "");
        return binding.getRoot();
    }

    /**
     * setting the data to the all views
     */
    private void setWeekData(int currentWeek) {
        // Every helper receives the week as a parameter instead of reading the field, so the views
        // always show the value onClick just set.
        setDynamicChart(currentWeek);
        initSegmentProgressBar(currentWeek);
        binding.tvWeek.setText("Week " + currentWeek);
        binding.tvWeekLable.setText("Week " + currentWeek);
        setChildStatus(currentWeek);
    }

    /**
     * Maps the week to one of nine images in four-week buckets. For example, week 13 falls in the
     * 13–16 bucket and shows ic_4_month. Any week up to 4, including 0 or less, shows the first
     * image, and anything above 32 shows the ninth.
     */
    private void setChildStatus(int currentWeek) {
        if (currentWeek <= 4) {
            binding.ivChildStatus.setImageResource(R.drawable.ic_1_month);
        } else if (currentWeek <= 8) {
            binding.ivChildStatus.setImageResource(R.drawable.ic_2_month);
        } else if (currentWeek <= 12) {
            binding.ivChildStatus.setImageResource(R.drawable.ic_3_month);
        } else if (currentWeek <= 16) {
            binding.ivChildStatus.setImageResource(R.drawable.ic_4_month);
        } else if (currentWeek <= 20) {
            binding.ivChildStatus.setImageResource(R.drawable.ic_5_month);
        } else if (currentWeek <= 24) {
            binding.ivChildStatus.setImageResource(R.drawable.ic_6_month);
        } else if (currentWeek <= 28) {
            binding.ivChildStatus.setImageResource(R.drawable.ic_7_month);
        } else if (currentWeek <= 32) {
            binding.ivChildStatus.setImageResource(R.drawable.ic_8_month);
        } else {
            binding.ivChildStatus.setImageResource(R.drawable.ic_9_month);
        }
    }

    /**
     * common method to draw the pie chart and conditions for the pie chart pices.
     * 90 Week formula = ((currentWeek * 2)*1.125)
     *
     * @param mCurrentWeek current week 1 to 40 weeks
     */
    public void setDynamicChart(int mCurrentWeek) {
        binding.pichart.invalidate();
        binding.pichart.notifyDataSetChanged();
        int currentWeek = ((mCurrentWeek * 2 * 45) / 40);
        List<Entry> entries = new ArrayList<Entry>();
        List<Integer> colorValues = new ArrayList<>();
        entries.clear();
        // The ring is three 30-unit trimester arcs separated by 3.33 transparent gaps, with 1.66
        // half-gaps at both ends. Color 0 is fully transparent ARGB. The current trimester's arc
        // is split into a grey remainder and a dark filled part. In the first trimester the filled
        // part is week × 2.5: week 4 fills 10 and leaves 20, and week 12 fills the whole 30.
        if (mCurrentWeek <= 12) {// first trimester
            entries.add(new Entry(1.66f, 0));
            entries.add(new Entry(30f, ContextCompat.getColor(activity, R.color.chartcolor)));
            entries.add(new Entry(3.33f, 0));
            entries.add(new Entry(30f, ContextCompat.getColor(activity, R.color.chartcolor)));
            entries.add(new Entry(3.33f, 0));
            float currentWeekValue = mCurrentWeek * 2.5f;
            float f = 30f - currentWeekValue;
            entries.add(new Entry(f, ContextCompat.getColor(activity, R.color.chartcolor)));
            entries.add(new Entry(currentWeekValue, ContextCompat.getColor(activity, R.color.colorPrimaryDark)));
            entries.add(new Entry(1.66f, 0));

            colorValues.add(0);
            colorValues.add(ContextCompat.getColor(activity, R.color.chartcolor));
            colorValues.add(0);
            colorValues.add(ContextCompat.getColor(activity, R.color.chartcolor));
            colorValues.add(0);
            colorValues.add(ContextCompat.getColor(activity, R.color.chartcolor));
            colorValues.add(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
            colorValues.add(0);
        } else if (mCurrentWeek > 12 && mCurrentWeek <= 27) { // second trimester
            entries.add(new Entry(1.66f, 0));
            entries.add(new Entry(30f, ContextCompat.getColor(activity, R.color.chartcolor)));
            entries.add(new Entry(3.33f, 0));
            float currentWeekValue = (mCurrentWeek - 12) * 2f;
            float f = 30f - currentWeekValue;
            entries.add(new Entry(f, ContextCompat.getColor(activity, R.color.chartcolor)));
            entries.add(new Entry(currentWeekValue, ContextCompat.getColor(activity, R.color.colorPrimaryDark)));
            entries.add(new Entry(3.33f, 0));
            entries.add(new Entry(30f, ContextCompat.getColor(activity, R.color.colorPrimaryDark)));
            entries.add(new Entry(1.66f, 0));

            colorValues.add(0);
            colorValues.add(ContextCompat.getColor(activity, R.color.chartcolor));
            colorValues.add(0);
            colorValues.add(ContextCompat.getColor(activity, R.color.chartcolor));
            colorValues.add(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
            colorValues.add(0);
            colorValues.add(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
            colorValues.add(0);
        } else if (mCurrentWeek > 27 && mCurrentWeek <= 40) {// third trimester

            entries.add(new Entry(1.66f, 0));
            float currentWeekValue = (mCurrentWeek - 27) * 2.3f;
            float f = 30f - currentWeekValue;
            entries.add(new Entry(f, ContextCompat.getColor(activity, R.color.chartcolor)));
            entries.add(new Entry(currentWeekValue, ContextCompat.getColor(activity, R.color.colorPrimaryDark)));
            entries.add(new Entry(3.33f, 0));
            entries.add(new Entry(30f, ContextCompat.getColor(activity, R.color.colorPrimaryDark)));
            entries.add(new Entry(3.33f, 0));
            entries.add(new Entry(30f, ContextCompat.getColor(activity, R.color.colorPrimaryDark)));
            entries.add(new Entry(1.66f, 0));

            colorValues.add(0);
            colorValues.add(ContextCompat.getColor(activity, R.color.chartcolor));
            colorValues.add(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
            colorValues.add(0);
            colorValues.add(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
            colorValues.add(0);
            colorValues.add(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
            colorValues.add(0);

        } else {
            entries.add(new Entry(1.66f, -1));
            entries.add(new Entry(30f, -1));
            entries.add(new Entry(3.33f, -1));
            entries.add(new Entry(30f, -1));
            entries.add(new Entry(3.33f, -1));
            entries.add(new Entry(30f, -1));
            entries.add(new Entry(1.66f, -1));

            colorValues.add(0);
            colorValues.add(-1);
            colorValues.add(0);
            colorValues.add(-1);
            colorValues.add(0);
            colorValues.add(-1);
            colorValues.add(0);
        }
        PieDataSet dataset = new PieDataSet(entries, "");

        // This PieData constructor takes one x-value label per entry, so a blank label is added
        // for each entry to keep the counts equal.
        ArrayList<String> labels = new ArrayList<>();
        for (int i = 0; i < entries.size(); i++) {
            labels.add(" ");
        }

        dataset.setDrawValues(false);
        // Colors apply to entries by index, so colorValues must stay the same length and order as
        // entries in every branch.
        dataset.setColors(colorValues);
        binding.pichart.setData(new PieData(labels, dataset));
        binding.pichart.setDrawSliceText(false);
        binding.pichart.setDrawHoleEnabled(true);
        binding.pichart.setTransparentCircleRadius(25f);
        // A hole of 85 percent of the radius leaves only a thin ring. Scaling by -1 mirrors the
        // chart horizontally, which reverses the direction the arcs run.
        binding.pichart.setHoleRadius(85f);
        binding.pichart.setHoleColor(Color.TRANSPARENT);
        binding.pichart.setScaleX(-1f);
        binding.pichart.setTouchEnabled(false);
        binding.pichart.getLegend().setEnabled(false);
    }

    /**
     * inint segment bar  and condition for showing segment bar percentage width.
     *
     * @param mCurrentWeek current week
     */
    private void initSegmentProgressBar(int mCurrentWeek) {

        // Uses a piecewise multiplier that shrinks as the week grows. Worked values: week 10 gives
        // 27.7, week 18 gives 47.7, week 22 gives 56.76 and week 40 gives 100.
        float valuee = (mCurrentWeek < 17) ? (float) (mCurrentWeek * 2.77) : (mCurrentWeek < 20) ? (float) (mCurrentWeek * 2.65) : (mCurrentWeek < 24) ? (float) (mCurrentWeek * 2.58) : (float) (mCurrentWeek * 2.5);

        binding.segmentBar.setCircleViewPadding(10);
        binding.segmentBar.setWidthProgressBackground(25f);
        binding.segmentBar.setWidthProgressBarLine(25f);
        // Progress is drawn starting from the bottom of the circle.
        binding.segmentBar.setStartPositionInDegrees(ProgressStartPoint.BOTTOM);
        binding.segmentBar.setProgress(valuee);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
            case R.id.llBack:
                // Back stops at week 1 and shows a toast instead of going lower.
                if (currentWeek > 1) {
                    currentWeek--;
                    setWeekData(currentWeek);
                } else {
                    AppUtil.Toast(activity, "Week should be grater then 0.");
                }
                break;
            case R.id.imgNext:
            case R.id.llNext:
                // At week 39 this steps to 40, and at 40 or above it shows a toast instead. If the
                // start week was above 40, only back changes the week.
                if (currentWeek <= 39) {
                    currentWeek++;
                    setWeekData(currentWeek);
                } else {
                    AppUtil.Toast(activity, "You have reached the maximum limit.");
                }
                break;
            case R.id.rlMain:
                // Replaces this screen with a timeline fragment of type ALL, passed as the enum's
                // ordinal.
                AppUtil.transactFragment(activity, TimelineFragment.newInstance(Constants.timelineTypes.ALL.ordinal()));
                break;
        }
    }

}
