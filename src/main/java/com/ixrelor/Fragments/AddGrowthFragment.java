/*
 * Collects height, weight and head circumference for the current baby, plus a measurement date,
 * checks them against ranges that depend on age, and posts them to the growth service. The date
 * field opens a DatePicker dialog limited to the range from the baby's date of birth to today. Its
 * confirm button stores the chosen day in the shared calendar field, which sendRequest formats as
 * effectiveDate. checkValidation parses and range-checks the fields and calls sendRequest only
 * when all of them pass. sendRequest sends a plain string map and pops the fragment off the back
 * stack on success.
 */
package com.ixrelor.Fragments;

import android.app.Dialog;
import android.os.Bundle;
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

import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Model.AddGrowthResponseModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.SharedPreferenceUtil;
import com.ixrelor.WebServiceCaller.ServiceGenerator;
import com.ixrelor.databinding.FragmentAddGrowthBinding;
import com.ixrelor.databinding.ProgressbarBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddGrowthFragment extends Fragment implements View.OnClickListener, CalendarView.OnDateChangeListener
{

    FragmentAddGrowthBinding binding;
    DashBoardActivity activity;
    Dialog dialog;
    CalendarView calendarView;
    private TextView dateTextView;
    DatePicker datePicker;

    /**
     * Starts at the current moment. Confirming the picker changes only year, month and day, and
     * sendRequest formats the result as effectiveDate.
     */
    Calendar calendar = Calendar.getInstance();
    public AddGrowthFragment() {
        // Required empty public constructor
    }

        public static AddGrowthFragment newInstance() {

            Bundle args = new Bundle();

            AddGrowthFragment fragment = new AddGrowthFragment();
            fragment.setArguments(args);
            return fragment;
        }


        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
        {

            activity = (DashBoardActivity) getActivity();
            activity.setTitle(getString(R.string.add_growth));
            activity.setLeftText(getString(R.string.cancel));
            activity.setRightText(getString(R.string.done));

            binding = DataBindingUtil.inflate(inflater,R.layout.fragment_add_growth,container,false);
            // An untouched field submits today's date, because calendar still holds the current
            // moment.
            binding.etDate.setText("Today, " + AppUtil.getDate());
            binding.etDate.setOnClickListener(this);
            binding.tvName.setText(activity.getBabyName());

            AppUtil.setMediumTypeface(binding.tvName);
            AppUtil.setMediumTypeface(binding.tvWeight);
            AppUtil.setMediumTypeface(binding.etWeight);
            AppUtil.setMediumTypeface(binding.tvHeight);
            AppUtil.setMediumTypeface(binding.etHeight);
            AppUtil.setMediumTypeface(binding.tvHead);
            AppUtil.setMediumTypeface(binding.etHead);
            AppUtil.setMediumTypeface(binding.tvDate);
            AppUtil.setMediumTypeface(binding.etDate);
            AppUtil.setMediumTypeface(binding.tvInfo);
            return binding.getRoot();
        }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.etDate:
                openDatePicker();
                break;

            case R.id.tvCancel:
                dialog.cancel();
                break;

            case R.id.tvConfirm:
                // DatePicker and Calendar both use zero-based months, so the values are passed
                // through unchanged.
                calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                binding.etDate.setText(AppUtil.getDate(calendar, Constants.dd_MMM_yyyy));

                dialog.dismiss();
                break;
        }


    }

    @Override
    public void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {
        calendar.set(year, month, dayOfMonth);
        dateTextView.setText(AppUtil.getDate(calendar, Constants.dd_MMM_yyyy));
    }

    private void  openDatePicker()
    {
        // A new dialog and picker are created on each tap and replace the fields, so the confirm
        // case reads the latest picker.
        dialog = new Dialog(activity);
        View popUpLayout = LayoutInflater.from(activity).inflate(R.layout.datepicker_layout, null);

        popUpLayout.findViewById(R.id.tvCancel).setOnClickListener(this);
        popUpLayout.findViewById(R.id.tvConfirm).setOnClickListener(this);

        popUpLayout.findViewById(R.id.tvTitle).setVisibility(View.GONE);
        popUpLayout.findViewById(R.id.tvDate).setVisibility(View.GONE);

        dateTextView = popUpLayout.findViewById(R.id.tvDate);
        dateTextView.setText(AppUtil.getDate());
        popUpLayout.findViewById(R.id.calendarView).setVisibility(View.GONE);
        popUpLayout.findViewById(R.id.datePicker).setVisibility(View.VISIBLE);

        datePicker = popUpLayout.findViewById(R.id.datePicker);

        // Future days cannot be chosen.
        datePicker.setMaxDate(Calendar.getInstance().getTimeInMillis());

        // If the date of birth is missing or fails to parse, no lower bound is set.
        String dob = activity.getBabyDob();
        if(dob != null)
        {
            Calendar cal = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat(Constants.yyyy_MM_dd_T_HH_mm_ss, Locale.US);

            try {
                cal.setTime(sdf.parse(dob));
                datePicker.setMinDate(cal.getTimeInMillis());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        dialog.setContentView(popUpLayout);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }


    public void checkValidation()
    {

        String height = binding.etHeight.getText().toString().trim();
        String weight = binding.etWeight.getText().toString().trim();
        String headcurc = binding.etHead.getText().toString().trim();
        // Age is derived from the stored date of birth and selects which range set applies and
        // whether head circumference is required.
        boolean is5YearsOlder = AppUtil.is5yearOlder(AppUtil.getAge(activity.getBabyDob()));

        if(height.length() == 0)
        {
            AppUtil.Toast(activity, "Please Enter Height");
        }
        else if(weight.length() == 0)
        {
            AppUtil.Toast(activity, "Please Enter Weight");
        }
        else if(!is5YearsOlder && headcurc.length() == 0)
        {
            AppUtil.Toast(activity, "Please Enter Head circumference");
        }
        else
        {
            // Any field that is not a number, such as "abc", lands in the catch below and shows a
            // single generic message.
            try {
            double Height = Double.parseDouble(height);
            double Weight = Double.parseDouble(weight);

            if(is5YearsOlder)
            {
                // Over five, height must be 90 to 200 and weight 10 to 100; for example, a height
                // of 85 is rejected before weight is checked.
                if(Height < 90 || Height > 200)
                {
                    AppUtil.Toast(getString(R.string.height_validation_5years));
                }
                else if(Weight < 10 || Weight > 100)
                {
                    AppUtil.Toast(getString(R.string.weight_validation_5years));
                }
                else
                {
                    sendRequest();
                }
            }
            else {
                // Head circumference is parsed only in this branch. Under five, the limits are
                // height 40 to 120, weight 2 to 17 and head 20 to 55, so 50, 3.2 and 34 pass and
                // the request is sent.
                double Hcurc = Double.parseDouble(headcurc);
                if (Height < 40 || Height > 120) {
                    AppUtil.Toast(getString(R.string.height_validation));
                } else if (Weight < 2 || Weight > 17) {
                    AppUtil.Toast(getString(R.string.weight_validation));
                } else if (Hcurc < 20 || Hcurc > 55) {
                    AppUtil.Toast(getString(R.string.head_validation));
                } else {
                    sendRequest();
                }
            }
            } catch (NumberFormatException e) {
                AppUtil.Toast(activity, "Please Enter valid values");
            }

        }
    }

    public void sendRequest()
    {
        String babyId = activity.getBabyId();
        // A null id ends the method with no request and no message; an empty id falls back to the
        // stored BABY_ID, which is written back to the activity.
        if(babyId == null)
            return;

        if(babyId.isEmpty())
        {
            babyId = SharedPreferenceUtil.getAppPreferences().getString(Constants.BABY_ID,"");
            activity.setBabyId(babyId);
        }

        // Both callbacks remove the progress view through the same llMain container.
        ProgressbarBinding progressBinding = AppUtil.showProgress(getLayoutInflater(), binding.llMain);

        HashMap<String, String> map = new HashMap<>();
        map.put("userId",babyId);
        map.put("height", binding.etHeight.getText().toString().trim());
        map.put("weight", binding.etWeight.getText().toString().trim());
        map.put("headCircumfrence", binding.etHead.getText().toString().trim());
        // The date is sent in the yyyy_MM_dd pattern, while the field on screen shows dd_MMM_yyyy.
        map.put("effectiveDate", AppUtil.getDate(calendar, Constants.yyyy_MM_dd));

        ServiceGenerator.createService(Constants.baseUrls.GROWTH.getUrl()).addGrowth(map).enqueue(new Callback<AddGrowthResponseModel>() {
            @Override
            public void onResponse(Call<AddGrowthResponseModel> call, Response<AddGrowthResponseModel> response) {
                AppUtil.stopProgress(progressBinding, binding.llMain);
                // A non-2xx response only stops the progress view, with no message.
                if (response.isSuccessful()) {

                    if (response.body().getData() != null) {
                        // An error code of 0 means the growth entry was saved; the right-hand text
                        // is cleared and the back stack is popped.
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
            public void onFailure(Call<AddGrowthResponseModel> call, Throwable t) {
                AppUtil.stopProgress(progressBinding, binding.llMain);
                AppUtil.Toast(activity, t.getMessage());
            }
        });
    }

}
