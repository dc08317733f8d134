/*
 * Screen for recording one blood-oxygen (SpO2) and pulse reading with a date and time, and posting
 * it to the growth service. The calendar field is the shared state: it starts at the moment the
 * fragment is created, the date dialog replaces its day, the time dialog replaces its hour and
 * minute, and sendRequest formats it as recordedOn. Each picker dialog is built on demand and kept
 * in dialog, and its buttons are routed back through the same onClick. Both pickers refuse a
 * moment later than now. The form must have been created before sendRequest is called.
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

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Model.AddOxygenSaturationResponseModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.MainApplication;
import com.ixrelor.Utils.SharedPreferenceUtil;
import com.ixrelor.WebServiceCaller.ServiceGenerator;
import com.ixrelor.databinding.FragmentAddOxygenSaturationBinding;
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

/**
 * One onClick serves the form's date and time fields and the buttons inside both picker dialogs,
 * told apart by view id.
 */
public class AddOxygenSaturationFragment extends Fragment implements View.OnClickListener, CalendarView.OnDateChangeListener {

    private FragmentAddOxygenSaturationBinding binding;
    private DashBoardActivity activity;
    private String time, date;
    /**
     * Holds only the most recently opened picker; the cancel and confirm branches act on this one.
     */
    Dialog dialog;
    /**
     * The reading's timestamp. Its seconds are never changed by the pickers, so they stay as they
     * were when the fragment was created.
     */
    Calendar calendar = Calendar.getInstance();
    /**
     * Assigned in openDatePicker and read by the tvConfirm branch, so that dialog must have been
     * opened first.
     */
    DatePicker datePicker;
    private TextView dateTextView;

    public static AddOxygenSaturationFragment newInstance() {
        AddOxygenSaturationFragment fragment = new AddOxygenSaturationFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sets only the day of calendar, keeping its time of day, and shows it in the label that
     * openDatePicker stores in dateTextView.
     */
    @Override
    public void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {
        calendar.set(year, month, dayOfMonth);
        dateTextView.setText(AppUtil.getDate(calendar, Constants.dd_MMM_yyyy));
    }

    public AddOxygenSaturationFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
    }

    /**
     * The host must be a DashBoardActivity, since the cast and the toolbar calls depend on it.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment


        activity = (DashBoardActivity) getActivity();
        activity.setTitle(getString(R.string.oxygen_saturation));
        activity.setLeftText(getString(R.string.cancel));
        activity.setRightText(getString(R.string.done));

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_oxygen_saturation, container, false);


        // The initial texts show the current date and time, which match calendar's starting value.
        binding.etDate.setText("Today, " + AppUtil.getDate());
        binding.etDate.setOnClickListener(this);

        binding.etTime.setText(AppUtil.getTime());
        binding.etTime.setOnClickListener(this);


        AppUtil.setMediumTypeface(binding.tvSpo2);
        AppUtil.setMediumTypeface(binding.etSpO2);
        AppUtil.setMediumTypeface(binding.tvPulse);
        AppUtil.setMediumTypeface(binding.etPulse);
        AppUtil.setMediumTypeface(binding.tvUnit);
        AppUtil.setMediumTypeface(binding.tvPer);
        AppUtil.setMediumTypeface(binding.tvDate);
        AppUtil.setMediumTypeface(binding.etDate);
        AppUtil.setMediumTypeface(binding.tvTime);
        AppUtil.setMediumTypeface(binding.etTime);

        // The child's name from the activity is preferred; the stored user name is used only if
        // that is null or empty. If both are missing, the label receives null.
        String    for_userName = activity.getBabyName();
        if (for_userName == null || for_userName.isEmpty()) {
            if (SharedPreferenceUtil.getAppPreferences().getString(Constants.USER_NAME, null) != null) {
                for_userName = SharedPreferenceUtil.getAppPreferences().getString(Constants.USER_NAME, null);
            }
        }
        binding.tvName.setText(for_userName);


        AppUtil.setMediumTypeface(binding.tvName);

        return binding.getRoot();
    }



    /**
     * Only the first empty field, checked in order SpO2 then pulse, triggers a toast, and no
     * request is sent. The values go out as trimmed strings with no numeric check.
     */
    public void sendRequest() {

        if (binding.etSpO2.getText().toString().trim().isEmpty()) {
            AppUtil.Toast(MainApplication.getCurrentContext().getString(R.string.enter_spo2));
        } else if (binding.etPulse.getText().toString().trim().isEmpty()) {
            AppUtil.Toast(activity,MainApplication.getCurrentContext().getString(R.string.enter_pulse));
        } else {
            // The progress overlay stays up until one of the two callbacks below stops it.
            final ProgressbarBinding progressbarBinding = AppUtil.showProgress(getLayoutInflater(), binding.llMain);
            HashMap<String, String> hash = new HashMap<>();
            // getBabyId is called with isEmpty directly, so it must return a non-null value here.
            // An empty id falls back to the stored BABY_ID, or to "" if none is stored.
            String for_id = activity.getBabyId();
            if (for_id.isEmpty()) {
                for_id = SharedPreferenceUtil.getAppPreferences().getString(Constants.BABY_ID, "");
            }
            hash.put("userId", for_id);
            hash.put("spo2Point", binding.etSpO2.getText().toString().trim());
            hash.put("pulsePoint", binding.etPulse.getText().toString().trim());
            // Whatever date and time the pickers left in calendar becomes the reading's recorded
            // moment.
            hash.put("recordedOn", AppUtil.getDate(calendar, Constants.yyyy_MM_dd_T_HH_mm_ss));


            Call<AddOxygenSaturationResponseModel> call = ServiceGenerator.createService(Constants.baseUrls.GROWTH.getUrl()).saveOxygenSaturation(hash);
            // The call runs asynchronously, and Retrofit on Android delivers these callbacks on
            // the main thread.
            call.enqueue(new Callback<AddOxygenSaturationResponseModel>() {
                @Override
                public void onResponse(Call<AddOxygenSaturationResponseModel> call, Response<AddOxygenSaturationResponseModel> response) {
                    AppUtil.stopProgress(progressbarBinding, binding.llMain);
                    // A non-2xx response only removes the progress overlay. A 2xx response with
                    // data error 0 clears the Done text and returns to the previous screen. Any
                    // other error code shows data's message, and a null data object shows the
                    // top-level error.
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
                                AppUtil.Toast(activity,response.body().getData().getError_Message());
                            }
                        } else {
                            AppUtil.Toast(activity,response.body().getError());
                        }
                    }
                }

                @Override
                public void onFailure(Call<AddOxygenSaturationResponseModel> call, Throwable t) {
                    AppUtil.stopProgress(progressbarBinding, binding.llMain);
                    // A network or parsing failure shows the throwable's message.
                    AppUtil.Toast(activity,t.getMessage());

                }
            });
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.etDate: {
                openDatePicker();
                break;
            }
            case R.id.etTime: {
                openTimePicker((String) v.getTag());
                break;
            }
            case R.id.tvCancel: {
                dialog.cancel();
                break;
            }
            case R.id.tvConfirm: {
                // The clone keeps calendar's time of day, so the check compares the full moment.
                // With calendar at 14:30 and now 14:31, today is accepted, while tomorrow is
                // rejected.
                Calendar pickedDate = (Calendar) calendar.clone();
                pickedDate.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                if (pickedDate.getTimeInMillis() > Calendar.getInstance().getTimeInMillis()) {
                    AppUtil.Toast(getResources().getString(R.string.future_date_not_allowed));
                } else {
                    // Only year, month and day change, so an earlier time choice survives.
                    calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                    binding.etDate.setText(AppUtil.getDate(calendar, Constants.dd_MMM_yyyy));
                }
                // The dialog closes whether the date was accepted or rejected. A rejected date
                // leaves calendar unchanged.
                dialog.dismiss();
                break;
            }
            case R.id.tvConfirmTime: {

                // openTimePicker stores the TimePicker under this key on the confirm button.
                TimePicker timePicker = (TimePicker) v.getTag(R.id.sugar_timepicker);
                Calendar selectedTime = Calendar.getInstance();
                Calendar currentTime = Calendar.getInstance();
                // The new hour and minute are combined with the already chosen day. If that day is
                // in the past, any time passes. If it is today and it is now 10:00, choosing 11:00
                // is rejected.
                selectedTime.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), timePicker.getHour(), timePicker.getMinute(), calendar.get(Calendar.SECOND));
                if (selectedTime.getTimeInMillis() > currentTime.getTimeInMillis()) {
                    AppUtil.Toast(getResources().getString(R.string.future_date_not_allowed));

                } else {
                    calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.DAY_OF_MONTH), timePicker.getHour(),
                            timePicker.getMinute(), calendar.get(Calendar.SECOND));

                    // The shown text is lower-cased, so an am/pm marker appears as "am" or "pm".
                    time = AppUtil.getTime(timePicker.getCurrentHour(), timePicker.getCurrentMinute()).toLowerCase();
                    binding.etTime.setText(time);
                    Log.e("timevalue",time);
                }
                // As with the date dialog, a rejected time leaves calendar untouched and still
                // closes the dialog.
                dialog.dismiss();
                break;
            }
        }
    }

    private void openTimePicker(String tag) {
        dialog = new Dialog(activity);
        TimepickerLayoutBinding dialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.timepicker_layout, null, false);
        dialogBinding.tvCancel.setOnClickListener(this);
        dialogBinding.tvConfirmTime.setOnClickListener(this);
        dialogBinding.tvConfirmTime.setTag(R.id.sugar_timepicker, tag);

        // This second setTag with the same key replaces the string stored just above, so the
        // confirm branch receives the TimePicker.
        dialogBinding.tvConfirmTime.setTag(R.id.sugar_timepicker, dialogBinding.tpMedication);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /**
     * Builds a spinner-style date dialog by hiding the title, the text date and the calendar view.
     * Dates after now cannot be chosen, and dates before the child's birth date cannot be chosen
     * when that date parses.
     */
    private void openDatePicker() {
        dialog = new Dialog(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.datepicker_layout, null);
        view.findViewById(R.id.tvCancel).setOnClickListener(this);
        view.findViewById(R.id.tvConfirm).setOnClickListener(this);
        view.findViewById(R.id.tvTitle).setVisibility(View.GONE);
        view.findViewById(R.id.tvDate).setVisibility(View.GONE);
        // Kept so that onSelectedDayChange can update this label.
        dateTextView = view.findViewById(R.id.tvDate);
        dateTextView.setText(AppUtil.getDate());
        view.findViewById(R.id.calendarView).setVisibility(View.GONE);
        view.findViewById(R.id.datePicker).setVisibility(View.VISIBLE);
        datePicker = view.findViewById(R.id.datePicker);
        datePicker.setMaxDate(Calendar.getInstance().getTimeInMillis());
        String dob = activity.getBabyDob();
        // A null birth date, or one that fails to parse, leaves the picker with no lower limit.
        if (dob != null) {
            Calendar babyDob = Calendar.getInstance();
            // The US locale keeps parsing of the fixed pattern independent of the device's
            // language.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(Constants.yyyy_MM_dd_T_HH_mm_ss, Locale.US);
            try {
                babyDob.setTime(simpleDateFormat.parse(dob));
                datePicker.setMinDate(babyDob.getTimeInMillis());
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
