/*
 * Form for recording one blood-pressure reading: systolic and diastolic values plus the date and
 * time they were taken, sent to the growth service. The shared calendar field holds the reading's
 * timestamp. The date and time dialogs both edit it and both refuse instants later than now, and
 * sendRequest formats it as recordedOn. Both dialogs use the single dialog field and send their
 * button clicks to onClick, which tells the branches apart by view id. On a successful save, the
 * fragment pops itself off the back stack.
 */
package com.ixrelor.Fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Model.AddBloodPressureResponseModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.MainApplication;
import com.ixrelor.Utils.SharedPreferenceUtil;
import com.ixrelor.WebServiceCaller.ServiceGenerator;
import com.ixrelor.databinding.FragmentAddBloodPressureBinding;
import com.ixrelor.databinding.ProgressbarBinding;
import com.ixrelor.databinding.TimepickerLayoutBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddBloodPressureFragment extends Fragment implements View.OnClickListener, CalendarView.OnDateChangeListener {

    private FragmentAddBloodPressureBinding binding;
    private DashBoardActivity activity;
    /**
     * The hidden tvDate of the date dialog, assigned in openDatePicker and written by
     * onSelectedDayChange.
     */
    private TextView dateTextView;
    private String date;
    private String time;

    /**
     * Timestamp of the reading. It starts at fragment creation time, is edited by the date and
     * time dialogs, and is sent as recordedOn.
     */
    Calendar calendar = Calendar.getInstance();
    CalendarView calendarView;
    /**
     * Assigned each time openDatePicker runs and read by the tvConfirm branch.
     */
    DatePicker datePicker;
    /**
     * Whichever date or time dialog was opened last; the confirm and cancel branches act on it.
     */
    Dialog dialog;

    public static AddBloodPressureFragment newInstance() {
        AddBloodPressureFragment fragment = new AddBloodPressureFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSelectedDayChange(@NonNull CalendarView calendarView, int year, int month, int day) {
        // Changes only the year, month and day; the hour and minute already in calendar stay.
        calendar.set(year, month, day);
        dateTextView.setText(AppUtil.getDate(calendar, Constants.dd_MMM_yyyy));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = (DashBoardActivity) getActivity();
        activity.setTitle(getString(R.string.bp_tracker));
        activity.setLeftText(getString(R.string.cancel));
        activity.setRightText(getString(R.string.done));

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_blood_pressure,
                container, false);
        // The initial texts show the current date and time, which matches calendar's starting
        // value.
        binding.etDate.setText("Today, " + AppUtil.getDate());
        binding.etDate.setOnClickListener(this);
        binding.etTime.setText(AppUtil.getTime());
        binding.etTime.setOnClickListener(this);

        String name = activity.getBabyName();
        // Falls back to the stored user name when the activity has no baby name.
        if ((name == null || name.isEmpty()) && SharedPreferenceUtil.getAppPreferences().getString(Constants.USER_NAME, null) != null) {
            name = SharedPreferenceUtil.getAppPreferences().getString(Constants.USER_NAME, null);
        }
        binding.tvName.setText(name);
        AppUtil.setMediumTypeface(binding.tvName);
        AppUtil.setMediumTypeface(binding.etDate);
        AppUtil.setMediumTypeface(binding.tvDate);
        AppUtil.setMediumTypeface(binding.tvEnterBP);
        AppUtil.setMediumTypeface(binding.tvForEg);
        AppUtil.setMediumTypeface(binding.etUpper);
        AppUtil.setMediumTypeface(binding.etLower);
        AppUtil.setMediumTypeface(binding.etDate);
        AppUtil.setMediumTypeface(binding.tvTime);
        AppUtil.setMediumTypeface(binding.etTime);

        return binding.getRoot();
    }

    public void sendRequest() {
        // Systolic is checked first, so with both fields empty only the systolic prompt appears.
        if (binding.etUpper.getText().toString().trim().isEmpty()) {
            AppUtil.Toast( MainApplication.getCurrentContext().getString(R.string.enter_sys));
        } else if (binding.etLower.getText().toString().trim().length()==0) {
            AppUtil.Toast(activity,  MainApplication.getCurrentContext().getString(R.string.enter_dia));
        } else {
            ProgressbarBinding progressbarBinding = AppUtil.showProgress(getLayoutInflater(), binding.llMain);
            HashMap<String, String> params = new HashMap<>();
            String babyId = activity.getBabyId();
            // An empty baby id from the activity falls back to the stored BABY_ID, or to an empty
            // string if none is stored.
            params.put("userId", babyId.isEmpty() ? SharedPreferenceUtil.getAppPreferences().getString(Constants.BABY_ID, "") : babyId);
            params.put("diastolicBloodPressure", binding.etLower.getText().toString().trim());
            params.put("systolicBloodPressure", binding.etUpper.getText().toString().trim());
            // Uses the same pattern that openDatePicker uses to parse the birth date.
            params.put("recordedOn", AppUtil.getDate(calendar, Constants.yyyy_MM_dd_T_HH_mm_ss));
            Call<AddBloodPressureResponseModel> call = ServiceGenerator.createService(Constants.baseUrls.GROWTH.getUrl()).saveBloodPressure(params);
            call.enqueue(new Callback<AddBloodPressureResponseModel>() {
                @Override
                public void onResponse(Call<AddBloodPressureResponseModel> call, Response<AddBloodPressureResponseModel> response) {
                    AppUtil.stopProgress(progressbarBinding, binding.llMain);
                    if (response.isSuccessful()) {
                        // A non-2xx response only removes the progress. Error 0 closes this
                        // screen; other values show the server's message.
                        if (response.body().getData() != null) {
                            if (response.body().getData().getError() == 0) {

                                activity.setRightText("");
                                try {
                                    activity.getSupportFragmentManager().popBackStack();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                AppUtil.Toast(activity, response.body().getData().getError_Message());
                            }
                        } else {
                            AppUtil.Toast(activity, response.body().getError());
                        }
                    }

                }

                @Override
                public void onFailure(Call<AddBloodPressureResponseModel> call, Throwable t) {
                    AppUtil.stopProgress(progressbarBinding, binding.llMain);
                    AppUtil.Toast(activity, t.getMessage());
                }
            });

        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.etDate:
                openDatePicker();
                break;
            case R.id.etTime:
                openTimePicker((String) view.getTag());
                break;
            case R.id.tvConfirm:
                // The DatePicker limits this to the range from the baby's birth date to today.
                // Setting year, month and day keeps the time already held in calendar, unless
                // that would be later than now, in which case the current time is used.
                calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                // Example: calendar holds 23:30 from an earlier choice and today is picked at
                // 10:00. Today at 23:30 is after now, so calendar becomes now and the time field
                // shows the current time.
                Calendar now = Calendar.getInstance();
                if (calendar.after(now)) {
                    calendar.setTimeInMillis(now.getTimeInMillis());
                    time = AppUtil.getTime(now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE)).toLowerCase();
                    binding.etTime.setText(time);
                }
                binding.etDate.setText(AppUtil.getDate(calendar, Constants.dd_MMM_yyyy));
                dialog.dismiss();
                break;
            case R.id.tvCancel:
                dialog.cancel();
                break;
            case R.id.tvConfirmTime:
                TimePicker timePicker = (TimePicker) view.getTag(R.id.sugar_timepicker);

                // The candidate combines calendar's date and seconds with the picked hour and
                // minute. Example: with today selected and the clock at 14:05, picking 15:00 gives
                // a toast and leaves calendar unchanged, while 15:00 on yesterday's date is
                // accepted.
                Calendar systemCurrent = Calendar.getInstance();
                Calendar selectedTime = Calendar.getInstance();
                selectedTime.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH), timePicker.getHour(), timePicker.getMinute(), calendar.get(Calendar.SECOND));

                if (selectedTime.getTimeInMillis() > systemCurrent.getTimeInMillis()) {
                    AppUtil.Toast(getResources().getString(R.string.future_date_not_allowed));
                } else {
                    calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.DAY_OF_MONTH), timePicker.getHour(), timePicker.getMinute(), calendar.get(Calendar.SECOND));
                    // getCurrentHour and getCurrentMinute return the same values as getHour and
                    // getMinute used above.
                    time = AppUtil.getTime(timePicker.getCurrentHour(), timePicker.getCurrentMinute()).toLowerCase();
                    binding.etTime.setText(time);
                    Log.e("timevalue",time);
                }
                // The dialog closes whether or not the time was accepted.
                dialog.dismiss();
                break;
        }

    }

    private void openTimePicker(String TimeTag) {
        dialog = new Dialog(activity);
        // Inside this method, this local binding is the dialog's layout and shadows the fragment's
        // form binding.
        TimepickerLayoutBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.timepicker_layout, null, false);
        binding.tvCancel.setOnClickListener(AddBloodPressureFragment.this);
        binding.tvConfirmTime.setOnClickListener(AddBloodPressureFragment.this);
        binding.tvConfirmTime.setTag(R.id.sugar_timepicker, TimeTag);
        // Both calls use the same key, so the tag that onClick reads back is the TimePicker.
        binding.tvConfirmTime.setTag(R.id.sugar_timepicker, binding.tpMedication);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    private void openDatePicker() {
        dialog = new Dialog(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.datepicker_layout, null);
        view.findViewById(R.id.tvCancel).setOnClickListener(this);
        view.findViewById(R.id.tvConfirm).setOnClickListener(this);
        view.findViewById(R.id.tvTitle).setVisibility(View.GONE);
        view.findViewById(R.id.tvDate).setVisibility(View.GONE);

        // Kept for onSelectedDayChange even though this view is hidden above.
        dateTextView = view.findViewById(R.id.tvDate);
        dateTextView.setText(AppUtil.getDate());
        // Only the DatePicker is shown; the CalendarView stays hidden.
        view.findViewById(R.id.calendarView).setVisibility(View.GONE);
        view.findViewById(R.id.datePicker).setVisibility(View.VISIBLE);
        datePicker = view.findViewById(R.id.datePicker);
        // Dates after today cannot be picked.
        datePicker.setMaxDate(Calendar.getInstance().getTimeInMillis());
        String babyDob = activity.getBabyDob();
        if (babyDob != null) {
            // A local Calendar is used, so parsing the birth date leaves the reading timestamp
            // untouched. If the date cannot be parsed, no lower limit is set.
            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(Constants.yyyy_MM_dd_T_HH_mm_ss, Locale.US);
            try {
                calendar.setTime(simpleDateFormat.parse(babyDob));
                datePicker.setMinDate(calendar.getTimeInMillis());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

}
