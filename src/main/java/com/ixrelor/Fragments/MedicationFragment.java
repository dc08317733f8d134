/*
 * Shows the medication list inside the hosting DashBoardActivity, first setting its toolbar to a
 * back arrow, the medication title and an add label on the right. The list adapter is built from
 * the activity alone, so this fragment makes no requests and reads no arguments.
 */
package com.ixrelor.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Adapter.MedicationAdapter;
import com.ixrelor.R;
import com.ixrelor.databinding.FragmentMedicationBinding;

public class MedicationFragment extends Fragment {

    FragmentMedicationBinding binding;
    private DashBoardActivity activity;

    public MedicationFragment() {
    }

    public static MedicationFragment newInstance() {
        Bundle args = new Bundle();
        MedicationFragment fragment = new MedicationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast requires a DashBoardActivity host, because the toolbar setters used below are
        // called on it.
        activity = (DashBoardActivity) getActivity();
        activity.setLeftIconImage(R.drawable.ic_arrow_left_black);
        activity.setTitle(getString(R.string.medication));
        activity.setRightText(getString(R.string.add));
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_medication, container, false);

        binding.rvMedication.setAdapter(new MedicationAdapter(activity));

        return binding.getRoot();
    }


}
