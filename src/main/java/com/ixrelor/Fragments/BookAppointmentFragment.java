/*
 * Shows the doctor passed in through the arguments, lets the user pick a date, loads that doctor's
 * time slots for the date from the server, and on Next passes the selected slot to
 * PatientPickerFragment. The calendar field holds the chosen date and links all of this. It starts
 * at the current moment, the date dialog's Confirm button changes it, and both the slot request
 * and the Next checks read it. A single onClick serves the form and the dialog's Cancel and
 * Confirm buttons, so openDatePicker must run before those two can be clicked. Each slot request
 * replaces the grid's adapter, and Next reads the selected slot from whichever adapter is current.
 */
package com.ixrelor.Fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CalendarView;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Adapter.TimeSlotsAdapter;
import com.ixrelor.Model.ExpertDoctorsResponseModel;
import com.ixrelor.Model.TimeSlotsResponseModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.MainApplication;
import com.ixrelor.WebServiceCaller.ServiceGenerator;
import com.ixrelor.databinding.FragmentBookAppointmentBinding;
import com.ixrelor.databinding.ProgressbarBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BookAppointmentFragment extends Fragment implements View.OnClickListener {
    DashBoardActivity activity;
    FragmentBookAppointmentBinding binding;
    ExpertDoctorsResponseModel.DataBean.UserDataBean userDataBean;
    /**
     * Created when the fragment is created. calendar.set(year, month, day) in the Confirm case
     * changes only the date fields, so the time of day stays the moment of creation.
     */
    Calendar calendar = Calendar.getInstance();
    CalendarView calendarView;
    Dialog dialog;
    DatePicker datePicker;

    /**
     * The fragment must be built through this factory, because onCreateView reads the doctor back
     * from the "object" argument without a null check.
     */
    public static BookAppointmentFragment newInstance(ExpertDoctorsResponseModel.DataBean.UserDataBean object) {
        Bundle args = new Bundle();
        args.putParcelable("object", object);
        BookAppointmentFragment fragment = new BookAppointmentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast requires the host activity to be a DashBoardActivity; any other host throws
        // ClassCastException here.
        activity = (DashBoardActivity) getActivity();
        activity.setLeftIconImage(R.drawable.ic_arrow_left_black);
        activity.setRightIconImage(0, "");
        activity.setTitle(getString(R.string.book_an_opinion));
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_book_appointment, container, false);
        userDataBean = getArguments().getParcelable("object");
        binding.tvName.setText(userDataBean.getDoctorName());
        binding.tvSpecialityValue.setText(userDataBean.getSpecialityName());
        // The "Today, " prefix fits only the first display, while calendar still holds the current
        // date; after Confirm the label shows just the formatted date.
        binding.etDate.setText("Today, " + AppUtil.getDate(calendar, Constants.dd_MMM_yyyy));
        binding.etDate.setOnClickListener(this);
        binding.llNext.setOnClickListener(this);
        Glide.with(MainApplication.getCurrentContext())
                .load(userDataBean.getProfilePickUrl())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .thumbnail(0.1f)
                .apply(AppUtil.optionsForDoctorn)
                .apply(AppUtil.optionsCircle)
                .into(binding.ivProfilePic);
        AppUtil.setMediumTypeface(binding.tvName);
        AppUtil.setMediumTypeface(binding.tvLeft);
        AppUtil.setMediumTypeface(binding.tvSpeciality);
        AppUtil.setMediumTypeface(binding.tvSpecialityValue);
        AppUtil.setMediumTypeface(binding.tvDate);
        AppUtil.setMediumTypeface(binding.etDate);
        AppUtil.setMediumTypeface(binding.tvTimings);
        AppUtil.setSemiBoldTypeface(binding.tvNext);
        // Html.fromHtml turns the markup in the string resource into styled text; a tap anywhere
        // on the label opens the terms page through onClick.
        binding.tvTerms.setText(Html.fromHtml(getString(R.string.accept_and_condition)), TextView.BufferType.SPANNABLE);
        binding.tvTerms.setOnClickListener(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
        binding.rvTimings.setLayoutManager(gridLayoutManager);
        // Loads the slots for today's date on first display; the Confirm case loads them again for
        // each newly chosen date.
        getTimeSlots();
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.etDate:
                openDatePicker();
                break;
            case R.id.llNext:
                // The checks run in a fixed order: slot chosen, terms box ticked, network up, slot
                // not yet passed. The first check that fails shows its own toast, and nothing
                // after it runs.
                TimeSlotsAdapter timeSlotsAdapter = (TimeSlotsAdapter) binding.rvTimings.getAdapter();
                if (timeSlotsAdapter != null && timeSlotsAdapter.getSelectedBean() != null) {
                    if (binding.cbTermsAndCondition.isChecked()) {
                        if (AppUtil.isNetworkAvailable(activity)) {
                            // Both values are strings in the same date-time pattern. curDate is
                            // the chosen day at the fragment's creation time of day, and a true
                            // result from isTimePassed rejects the slot.
                            String curDate = AppUtil.getDate(calendar, Constants.yyyy_MM_dd_T_HH_mm_ss);
                            String selectedDate = timeSlotsAdapter.getSelectedBean().getSlotStartTime();
                            if (!AppUtil.isTimePassed(curDate, selectedDate)) {
                                // The chosen date goes on in the same yyyy_MM_dd_T_HH_mm_ss form
                                // used for the comparison above.
                                Fragment fragment = PatientPickerFragment.newInstance(2,
                                        timeSlotsAdapter.getSelectedBean(), userDataBean,
                                        AppUtil.getDate(calendar, Constants.yyyy_MM_dd_T_HH_mm_ss));
                                AppUtil.transactFragment(activity, fragment);
                            } else {
                                AppUtil.Toast(getString(R.string.select_another_slot));
                            }
                        } else {
                            AppUtil.Toast(getString(R.string.network_error));
                        }
                    } else {
                        AppUtil.Toast(getString(R.string.please_agree));
                    }
                } else {
                    AppUtil.Toast(getString(R.string.please_select_time_slot));
                }
                break;
            case R.id.tvTerms:
                AppUtil.transactFragment(activity, URLLoaderFragment
                        .newInstance("https://www.healthapp.example/privacy-policy"));
                break;
            case R.id.tvCancel:
                // Cancel closes the dialog without touching calendar, so the date label and the
                // slots stay as they were.
                dialog.cancel();
                break;
            case R.id.tvConfirm:
                // DatePicker months are zero-based like Calendar.MONTH, so they go straight into
                // calendar.set; picking 5 March gives month 2.
                int day = datePicker.getDayOfMonth();
                int month = datePicker.getMonth();
                int year = datePicker.getYear();
                calendar.set(year, month, day);
                binding.etDate.setText(AppUtil.getDate(calendar, Constants.dd_MMM_yyyy));
                dialog.dismiss();
                // Requests slots for the new date; the grid gets a new adapter, which drops any
                // slot chosen for the old date.
                getTimeSlots();
                break;
        }
    }

    /**
     * Builds a new Dialog on every tap and overwrites the dialog and datePicker fields that the
     * Cancel and Confirm cases use. In the shared layout only the DatePicker stays visible.
     */
    private void openDatePicker() {
        dialog = new Dialog(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.datepicker_layout, null);
        view.findViewById(R.id.tvCancel).setOnClickListener(this);
        view.findViewById(R.id.tvConfirm).setOnClickListener(this);
        view.findViewById(R.id.tvTitle).setVisibility(View.GONE);
        view.findViewById(R.id.tvDate).setVisibility(View.GONE);
        view.findViewById(R.id.calendarView).setVisibility(View.GONE);
        view.findViewById(R.id.datePicker).setVisibility(View.VISIBLE);
        datePicker = view.findViewById(R.id.datePicker);
        // The default earliest date the picker allows is the current moment.
        datePicker.setMinDate(Calendar.getInstance().getTimeInMillis());
        // If the activity has a dob string in the yyyy_MM_dd_T_HH_mm_ss pattern, that date
        // replaces the minimum. A parse failure keeps the minimum at today and only prints the
        // stack trace.
        String dob = activity.getBabyDob();
        if (dob != null) {
            Calendar beforeCalendar = Calendar.getInstance();
            SimpleDateFormat formatter = new SimpleDateFormat(Constants.yyyy_MM_dd_T_HH_mm_ss, Locale.US);
            try {
                beforeCalendar.setTime(formatter.parse(dob));
                datePicker.setMinDate(beforeCalendar.getTimeInMillis());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        // The dialog is centred, spans the full screen width, and is only as tall as its content.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /**
     * Puts a progress overlay on rlMain and asks asynchronously for this doctor's slots on
     * calendar's date in yyyy__MM__dd form. Both callbacks remove the overlay before doing
     * anything else.
     */
    private void getTimeSlots() {
        ProgressbarBinding progressbarBinding = AppUtil.showProgress(getLayoutInflater(), binding.rlMain);
        ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl())
                .getTimeSlots(userDataBean.getId(), AppUtil.getDate(calendar,
                        Constants.yyyy__MM__dd)).enqueue(new Callback<TimeSlotsResponseModel>() {
            @Override
            public void onResponse(Call<TimeSlotsResponseModel> call, Response<TimeSlotsResponseModel> response) {
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                if (response.isSuccessful()) {
                    TimeSlotsResponseModel responseModel = response.body();
                    // In the body, an error value of 0 means success; only then is the slot list
                    // looked at.
                    if (responseModel.getData() != null && responseModel.getData().getError() == 0) {
                        if (responseModel.getData().getUser_data() != null && !responseModel.getData().getUser_data().isEmpty()) {
                            binding.rvTimings.setVisibility(View.VISIBLE);
                            binding.llNoData.setVisibility(View.GONE);
                            TimeSlotsAdapter adapter = new TimeSlotsAdapter(responseModel.getData().getUser_data());
                            binding.rvTimings.setAdapter(adapter);
                        } else {
                            binding.rvTimings.setVisibility(View.GONE);
                            binding.llNoData.setVisibility(View.VISIBLE);
                            ((TextView) binding.llNoData.findViewById(R.id.txtNoData))
                                    .setText(activity.getString(R.string.no_timings_available));
                            // The empty adapter makes getSelectedBean() return no slot, so Next
                            // asks the user to pick a slot.
                            binding.rvTimings.setAdapter(new TimeSlotsAdapter(new ArrayList<>()));
                        }
                    } else if (responseModel.getData() != null) {
                        // Concatenating with "" passes Toast a String even when the message is
                        // null; null then shows as the text "null".
                        AppUtil.Toast(""+responseModel.getData().getError_Message());
                        // Every path without slots installs an empty adapter, so slots from a
                        // previous date cannot stay selected and be booked.
                        TimeSlotsAdapter adapter = new TimeSlotsAdapter(new ArrayList<>());
                        binding.rvTimings.setAdapter(adapter);
                    } else {
                        AppUtil.Toast(responseModel.getError());
                        TimeSlotsAdapter adapter = new TimeSlotsAdapter(new ArrayList<>());
                        binding.rvTimings.setAdapter(adapter);
                    }
                } else {
                    // A non-2xx HTTP response shows no message and only clears the grid.
                    TimeSlotsAdapter adapter = new TimeSlotsAdapter(new ArrayList<>());
                    binding.rvTimings.setAdapter(adapter);
                }
            }

            @Override
            public void onFailure(Call<TimeSlotsResponseModel> call, Throwable t) {
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                AppUtil.Toast(t.getMessage());
                // A transport failure shows the exception message and clears the grid, the same as
                // an empty result.
                TimeSlotsAdapter adapter = new TimeSlotsAdapter(new ArrayList<>());
                binding.rvTimings.setAdapter(adapter);
            }
        });
    }
}
