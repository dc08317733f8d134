/*
 * Works as a menu screen: it sets the toolbar, shows a name and opens one of five tracker screens
 * when a row is tapped. The name comes from an optional "name" argument, which is also written
 * back to the activity when present. Otherwise the activity's current baby name is used, with the
 * stored USER_NAME preference as the fallback. onClick maps each row's view id to the matching
 * tracker fragment through AppUtil.transactFragment.
 */
package com.ixrelor.Fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.SharedPreferenceUtil;
import com.ixrelor.databinding.FragmentVitalsTrackerBinding;

public class VitalsTrackerFragment extends Fragment implements View.OnClickListener {

    DashBoardActivity activity;
    FragmentVitalsTrackerBinding binding;
    String babyid,name;

    /**
     * Sets an empty bundle rather than none, so the getArguments() call in onCreateView never
     * returns null for this factory.
     */
    public static VitalsTrackerFragment newInstance() {
        VitalsTrackerFragment fragment = new VitalsTrackerFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }


    /**
     * Stores the name under the "name" key, which onCreateView reads and also pushes to the
     * activity.
     */
    public static VitalsTrackerFragment newInstance(String name) {

        VitalsTrackerFragment fragment = new VitalsTrackerFragment();
        Bundle args = new Bundle();
        args.putString("name",name);
        fragment.setArguments(args);
        return fragment;
    }

    public VitalsTrackerFragment() {}


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        // The cast assumes DashBoardActivity is the host; any other host activity throws
        // ClassCastException here.
        activity = (DashBoardActivity)getActivity();
        activity.setLeftIconImage(R.drawable.ic_arrow_left_black);
        activity.setRightIconImage(0,"");
        activity.setTitle(getString(R.string.vital_tracker));
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_vitals_tracker, container, false);

        binding.llBpTracker.setOnClickListener(this);
        binding.llSugar.setOnClickListener(this);
        binding.llOxygenSaturation.setOnClickListener(this);
        binding.llTemperature.setOnClickListener(this);
        binding.llGeneralSymptoms.setOnClickListener(this);
         // This is null when the fragment was built by the no-argument factory.
         name = getArguments().getString("name");

        Log.e("namename",""+activity.getBabyName());

        if(name!=null) {
            binding.tvName.setText(name);
            // Writing the name to the activity means the check below sees it and keeps it as the
            // label.
            activity.setBabyName(name);
        }


        // The final label is decided here: the activity's name if it is non-empty, otherwise the
        // USER_NAME preference with an empty default. For example, with no name argument and an
        // empty activity name, the stored user name is shown.
        if(activity.getBabyName()!=null && !activity.getBabyName().isEmpty())
            binding.tvName.setText(activity.getBabyName());
        else
            binding.tvName.setText(SharedPreferenceUtil.getAppPreferences().getString(Constants.USER_NAME, ""));
        AppUtil.setMediumTypeface(binding.tvName);
        AppUtil.setMediumTypeface(binding.tvBpTracker);
        AppUtil.setMediumTypeface(binding.tvSugar);
        AppUtil.setMediumTypeface(binding.tvGrowthChart);
        AppUtil.setMediumTypeface(binding.tvTemperature);
        AppUtil.setMediumTypeface(binding.tvGeneralSymptoms);

        return binding.getRoot();
    }



    @Override
    public void onClick(View view) {
        // Each of the five rows registered in onCreateView opens its own tracker fragment; any
        // other view id does nothing.
        switch (view.getId()) {
            case R.id.llBpTracker:
                AppUtil.transactFragment(activity,BloodPressureTrackerFragment.newInstance());
                break;
            case R.id.llSugar:
                AppUtil.transactFragment(activity,SugarTrackerFragment.newInstance());
                break;
            case R.id.llGeneralSymptoms:
                AppUtil.transactFragment(activity,GeneralSymptomsFragment.newInstance());
                break;
            case R.id.llTemperature:
                AppUtil.transactFragment(activity,TemperatureFragment.newInstance());
                break;
            case R.id.llOxygenSaturation:
                AppUtil.transactFragment(activity,OxygenSaturationFragment.newInstance());
                break;
        }
    }
}
