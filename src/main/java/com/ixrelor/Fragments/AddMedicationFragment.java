/*
 * Lets the user choose morning, evening and night dose times for a medication. Checking or
 * unchecking a checkbox enables and recolors its matching time label. Tapping an enabled label
 * opens a dialog with a TimePicker. The dialog's confirm button carries two tags, the dosage name
 * taken from the tapped label and the TimePicker itself, so one onClick handler can tell which
 * label to update. The dialog field is shared by openTimePicker and onClick and is replaced each
 * time the picker opens.
 */
package com.ixrelor.Fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.databinding.FragmentAddMedicationBinding;
import com.ixrelor.databinding.TimepickerLayoutBinding;

public class AddMedicationFragment extends Fragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    FragmentAddMedicationBinding binding;
    private DashBoardActivity activity;
    Dialog dialog;
    private String time;

    public static AddMedicationFragment newInstance() {
        Bundle args = new Bundle();
        AddMedicationFragment fragment = new AddMedicationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The host must be a DashBoardActivity, or this cast throws; its header is then set to
        // cancel, title and done.
        activity = (DashBoardActivity) getActivity();
        activity.setLeftText(getString(R.string.cancel));
        activity.setTitle(getString(R.string.add_medication));
        activity.setRightText(getString(R.string.done));
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_medication, container, false);
        binding.tvMorningTime.setOnClickListener(this);
        binding.tvEveningTime.setOnClickListener(this);
        binding.tvNightTime.setOnClickListener(this);
        binding.cbMorning.setOnCheckedChangeListener(this);
        binding.cbEvening.setOnCheckedChangeListener(this);
        binding.cbNight.setOnCheckedChangeListener(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // One handler serves both this layout's labels and the dialog's buttons, because
        // openTimePicker registers this fragment as their click listener.
        switch (v.getId()) {
            case R.id.tvMorningTime:
            case R.id.tvEveningTime:
            case R.id.tvNightTime:
                // Each label's tag holds its dosage name, which is later matched against the
                // dosage string resources on confirm.
                openTimePicker((String) v.getTag());
                break;
            case R.id.tvCancel:
                dialog.cancel();
                break;
            case R.id.tvConfirmTime:
                // The TimePicker is read back from the tag that openTimePicker stored under
                // medication_timepicker.
                TimePicker timePicker = (TimePicker) v.getTag(R.id.medication_timepicker);
                // The picked hour and minute are formatted by AppUtil.getTime and lowercased, and
                // the result is kept in the time field.
                time = AppUtil.getTime(timePicker.getCurrentHour(), timePicker.getCurrentMinute()).toLowerCase();
                // At most one of these three checks matches the stored dosage name; if none
                // matches, no label changes but the dialog still closes.
                if (getString(R.string.morning_dosage).equals(v.getTag(R.id.medication_text_tag)))
                    binding.tvMorningTime.setText(time);
                if (getString(R.string.evening_dosage).equals(v.getTag(R.id.medication_text_tag)))
                    binding.tvEveningTime.setText(time);
                if (getString(R.string.night_dosage).equals(v.getTag(R.id.medication_text_tag)))
                    binding.tvNightTime.setText(time);
                dialog.dismiss();
                break;
        }
    }

    private void openTimePicker(String text) {
        dialog = new Dialog(activity);
        // This local binding shadows the field, so the field still points at the fragment layout
        // that onConfirm updates.
        TimepickerLayoutBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.timepicker_layout, null, false);
        binding.tvCancel.setOnClickListener(this);
        binding.tvConfirmTime.setOnClickListener(this);
        // The dosage name and the picker are stored on the confirm button so onClick needs no
        // other state to find them.
        binding.tvConfirmTime.setTag(R.id.medication_text_tag, text);
        binding.tvConfirmTime.setTag(R.id.medication_timepicker, binding.tpMedication);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // buttonView.isChecked() gives the same value as the isChecked argument here.
        switch (buttonView.getId()) {
            case R.id.cbMorning:
                enableTime(binding.tvMorningTime, buttonView.isChecked());
                break;
            case R.id.cbEvening:
                enableTime(binding.tvEveningTime, buttonView.isChecked());
                break;
            case R.id.cbNight:
                enableTime(binding.tvNightTime, buttonView.isChecked());
                break;
        }
    }

    /**
     * A disabled label gets no clicks, so its time cannot be picked until its checkbox is checked
     * again.
     */
    private void enableTime(TextView textView, boolean isChecked) {
        textView.setEnabled(isChecked);
        if (isChecked)
            textView.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
        else
            textView.setTextColor(ContextCompat.getColor(activity, R.color.white_opacity_20));
    }
}
