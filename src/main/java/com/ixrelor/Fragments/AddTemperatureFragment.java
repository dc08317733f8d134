/*
 * Records a body temperature reading for the current child. The view shows the child's name and
 * the current date and time, and sendRequest posts the trimmed temperature text to the growth
 * service, using the shared calendar field as its timestamp. The date dialog changes the
 * calendar's day and the time dialog its hour and minute, and each rejects a moment later than
 * now. Both dialogs are held in the dialog field and send their button clicks back through
 * onClick.
 */
package com.ixrelor.Fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CalendarView;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Model.AddTemperatureResponseModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.MainApplication;
import com.ixrelor.Utils.SharedPreferenceUtil;
import com.ixrelor.WebServiceCaller.ServiceGenerator;
import com.ixrelor.databinding.FragmentAddTemperatureBinding;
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

public class AddTemperatureFragment extends Fragment implements View.OnClickListener, CalendarView.OnDateChangeListener {
    /**
     * DatePicker of the most recently opened date dialog; the tvConfirm branch reads it, so it is
     * only set once openDatePicker has run.
     */
    DatePicker datePicker;
    private FragmentAddTemperatureBinding binding;
    private DashBoardActivity activity;
    /**
     * The reading's timestamp, starting at the moment the fragment object is built; the confirm
     * branches edit it and sendRequest formats it into recordedOn.
     */
    Calendar calendar = Calendar.getInstance();
    /**
     * time keeps the last confirmed time text; dateTextView is the date label inside the date
     * dialog, which openDatePicker hides.
     */
    private String date, time;private TextView dateTextView;
    /**
     * Whichever picker dialog was opened last; the cancel and confirm branches close this one.
     */
    Dialog dialog;

    public static AddTemperatureFragment newInstance() {
        AddTemperatureFragment fragment = new AddTemperatureFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Changes only the calendar's day, keeping its time, and shows the day in the dialog label
     * with the dd_MMM_yyyy pattern.
     */
    @Override
    public void onSelectedDayChange(@NonNull CalendarView calendarView, int year, int month, int dayOfMonth) {
        calendar.set(year, month, dayOfMonth);
        dateTextView.setText(AppUtil.getDate(calendar, Constants.dd_MMM_yyyy));

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The host must be a DashBoardActivity, or the cast throws; the toolbar title and the left
        // and right texts are set for this screen.
        activity= (DashBoardActivity) getActivity();
        activity.setTitle(getString(R.string.temperature));
        activity.setLeftText(getString(R.string.cancel));
        activity.setRightText(getString(R.string.done));
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_temperature,
                container, false);

        // Both fields start at the current date and time, close to the calendar's starting value,
        // so a save without opening a picker is stamped with roughly the moment the fragment was
        // built.
        binding.etDate.setText("Today, "+AppUtil.getDate());
        binding.etDate.setOnClickListener(this);
        binding.etTime.setText(AppUtil.getTime());
        binding.etTime.setOnClickListener(this);
        AppUtil.setMediumTypeface(binding.etDate);
        AppUtil.setMediumTypeface(binding.tvTemp);
        AppUtil.setMediumTypeface(binding.etTemp);
        AppUtil.setMediumTypeface(binding.tvDate);
        AppUtil.setMediumTypeface(binding.tvTime);
        AppUtil.setMediumTypeface(binding.etTime);
        // Falls back to the stored USER_NAME when the activity has no child name; if both are
        // missing the label is set to null.
        String name = activity.getBabyName();
        if (name == null || name.isEmpty()) {
            if (SharedPreferenceUtil.getAppPreferences().getString(Constants.USER_NAME, null) != null) {
                name = SharedPreferenceUtil.getAppPreferences().getString(Constants.USER_NAME, null);
            }
        }
        binding.tvName.setText(name);
        AppUtil.setMediumTypeface(binding.tvName);
        return binding.getRoot();
    }
    /**
     * Only an empty temperature is rejected, and the text is sent trimmed and unparsed as
     * temperaturePoint, with userId and recordedOn. Error 0 clears the right toolbar text and pops
     * the back stack, and other error codes toast the server message. A non-successful HTTP
     * response only removes the progress view.
     */
    public void sendRequest() {
        if (binding.etTemp.getText().toString().trim().isEmpty()) {
            AppUtil.Toast(MainApplication.getCurrentContext().getString(R.string.enter_temp));
        }
        else {
            ProgressbarBinding progressbarBinding = AppUtil.showProgress(getLayoutInflater(), binding.llMain);
            HashMap<String, String> attributes = new HashMap<>();
            String childId = activity.getBabyId();
            // With no child id from the activity, the stored BABY_ID is used, or an empty string
            // if none is stored.
            if(childId.isEmpty())childId= SharedPreferenceUtil.getAppPreferences().getString(Constants.BABY_ID,"");
            attributes.put("userId", childId);
            attributes.put("temperaturePoint", binding.etTemp.getText().toString().trim());
            attributes.put("recordedOn", AppUtil.getDate(calendar, Constants.yyyy_MM_dd_T_HH_mm_ss));
            ServiceGenerator.createService(Constants.baseUrls.GROWTH.getUrl()).saveTemperature(attributes).enqueue(new Callback<AddTemperatureResponseModel>() {
                @Override
                public void onResponse(Call<AddTemperatureResponseModel> call, Response<AddTemperatureResponseModel> response) {
                    AppUtil.stopProgress(progressbarBinding, binding.llMain);
                    if (response.isSuccessful()) {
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
                public void onFailure(Call<AddTemperatureResponseModel> call, Throwable t) {
                    AppUtil.stopProgress(progressbarBinding, binding.llMain);
                    AppUtil.Toast(activity, t.getMessage());
                }
            });
        }
    }

    /**
     * Handles the fragment's date and time fields and the dialog buttons, since each dialog
     * registers this fragment as its click listener.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvCancel:
                dialog.cancel();
                break;

            case R.id.tvConfirm:
                // The check runs on a copy, so a rejected day leaves calendar unchanged; the copy
                // keeps the stored time, so picking today at a stored 09:00 passes at 14:00.
                Calendar pickedDate = (Calendar) calendar.clone();
                pickedDate.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                if (pickedDate.getTimeInMillis() > Calendar.getInstance().getTimeInMillis()) {
                    AppUtil.Toast(getResources().getString(R.string.future_date_not_allowed));
                } else {
                    calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                    binding.etDate.setText(AppUtil.getDate(calendar, Constants.dd_MMM_yyyy));
                }
                // The dialog closes whether the day was accepted or rejected.
                dialog.dismiss();
                break;
            case R.id.tvConfirmTime:
                // The TimePicker is read back from the tag that openTimePicker stored under
                // sugar_timepicker.
                TimePicker tempTimePicker = (TimePicker) view.getTag(R.id.sugar_timepicker);
                // calendar_1 is the stored date with the picked hour and minute, and calendar_2 is
                // now. With today stored at 14:00, picking 15:10 is rejected and 13:50 accepted;
                // on an earlier stored day any time passes.
                Calendar calendar_1 = Calendar.getInstance();
                Calendar calendar_2 = Calendar.getInstance();
                calendar_1.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH),
                        tempTimePicker.getHour(), tempTimePicker.getMinute(), calendar.get(Calendar.SECOND));
                if (calendar_1.getTimeInMillis() > calendar_2.getTimeInMillis()) {
                    AppUtil.Toast(getResources().getString(R.string.future_date_not_allowed));
                }
                else {
                    calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH),
                            tempTimePicker.getHour(), tempTimePicker.getMinute(), calendar.get(Calendar.SECOND));
                    // Display text comes from AppUtil.getTime for the picked hour and minute,
                    // lower-cased.
                    time = "" + AppUtil.getTime(tempTimePicker.getCurrentHour(), tempTimePicker.getCurrentMinute()).toLowerCase();
                    binding.etTime.setText(time);
                    Log.e("timevalue", time);
                }
                dialog.dismiss();
                break;
            case R.id.etDate:
                openDatePicker();
                break;
            case R.id.etTime:
                openTimePicker((String) view.getTag());
                break;
        }
    }

    /**
     * The later setTag under the same key replaces the string, so the confirm branch finds the
     * TimePicker; the local binding shadows the field.
     */
    private void openTimePicker(String tag) {
        dialog = new Dialog(activity);
        TimepickerLayoutBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.timepicker_layout, null, false);
        binding.tvCancel.setOnClickListener(this);
        binding.tvConfirmTime.setOnClickListener(this);
        binding.tvConfirmTime.setTag(R.id.sugar_timepicker, tag);
        binding.tvConfirmTime.setTag(R.id.sugar_timepicker, binding.tpMedication);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }
    /**
     * Shows the layout's DatePicker in place of its CalendarView, with the title and date label
     * hidden, and limits it to the range from the child's date of birth to now.
     */
    private void openDatePicker() {
        dialog = new Dialog(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.datepicker_layout, null);
        view.findViewById(R.id.tvCancel).setOnClickListener(this);
        view.findViewById(R.id.tvConfirm).setOnClickListener(this);
        view.findViewById(R.id.tvTitle).setVisibility(View.GONE);
        view.findViewById(R.id.tvDate).setVisibility(View.GONE);
        dateTextView = view.findViewById(R.id.tvDate);
        dateTextView.setText(AppUtil.getDate());

        view.findViewById(R.id.calendarView).setVisibility(View.GONE);
        view.findViewById(R.id.datePicker).setVisibility(View.VISIBLE);
        datePicker = view.findViewById(R.id.datePicker);
        // The maximum is now, so later days cannot be picked; the confirm branch still checks the
        // day with the stored time.
        datePicker.setMaxDate(Calendar.getInstance().getTimeInMillis());


        // The date of birth is parsed with the yyyy_MM_dd_T_HH_mm_ss pattern in the US locale;
        // when it is null or does not parse, no minimum is set.
        String dateFromServer = activity.getBabyDob();
        if (dateFromServer != null) {
            // This local calendar shadows the field, so parsing leaves the reading's timestamp
            // untouched.
            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat(Constants.yyyy_MM_dd_T_HH_mm_ss, Locale.US);
            try {
                calendar.setTime(sdf.parse(dateFromServer));
                datePicker.setMinDate(calendar.getTimeInMillis());
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }

        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }
}
