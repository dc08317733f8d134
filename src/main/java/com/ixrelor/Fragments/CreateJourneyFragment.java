/*
 * Collects a pregnancy journey (a name, the last menstrual period date, the expected delivery date
 * and a doctor) and registers it through the babyRegister service call. One dialog-based date
 * picker serves both date fields. The isLMP flag, set by whichever field was tapped, decides where
 * Confirm writes the shared calendar value. The LMP text itself bounds the delivery-date picker,
 * so LMP must be filled first. The doctor comes back from ChooseSpecialityActivity through
 * onActivityResult and is kept in docId; sendRequest validates all inputs, calls the service and,
 * when a record is returned, opens a new DashBoardActivity carrying it.
 */
package com.ixrelor.Fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ixrelor.Activity.ChooseSpecialityActivity;
import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Model.RegisterChildResponseModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.Logger;
import com.ixrelor.Utils.MainApplication;
import com.ixrelor.Utils.SharedPreferenceUtil;
import com.ixrelor.WebServiceCaller.ServiceGenerator;
import com.ixrelor.databinding.ChoosenDoctorBinding;
import com.ixrelor.databinding.FragmentCreateJourneyBinding;
import com.ixrelor.databinding.ProgressbarBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateJourneyFragment extends Fragment implements View.OnClickListener, CalendarView.OnDateChangeListener {

    private DashBoardActivity activity;
    private FragmentCreateJourneyBinding binding;
    /**
     * Stays empty until a doctor is returned with RESULT_OK; sendRequest refuses to submit while
     * it is empty.
     */
    String docId = "";
    CalendarView calendarView;
    /**
     * Both pickers share this. Each opens on today, so Confirm stores the day tapped in that picker,
     * or today if none was tapped.
     */
    Calendar calendar = Calendar.getInstance();
    TextView dateTextView;
    Dialog dialog;
    /**
     * Set before openDatePicker because that method picks its date range from it, and Confirm
     * later picks its target field from it.
     */
    boolean isLMP = false;
    /**
     * Request-format copies (Constants.yyyy_MM_dd) of the confirmed dates; the text fields show
     * the dd_MM_yyyy form instead.
     */
    String lmpDate = "", edDate = "";


    /**
     * Runs for each day tapped in the open picker; the heading uses the dd_MMM_yyyy pattern, while
     * Confirm writes dd_MM_yyyy to the fields.
     */
    @Override
    public void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {
        calendar.set(year, month, dayOfMonth);
        dateTextView.setText(AppUtil.getDate(calendar, Constants.dd_MMM_yyyy));
    }

    public static CreateJourneyFragment newInstance() {
        Bundle args = new Bundle();
        CreateJourneyFragment fragment = new CreateJourneyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Casts the host to DashBoardActivity, so this fragment only works when attached to that
        // activity.
        activity = (DashBoardActivity) getActivity();
        activity.setCenterIconImage(AppUtil.getLogoAsUserType(activity.getUserType()));
        activity.setLeftIconImage(R.drawable.ic_arrow_left_black);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_journey, container, false);
        binding.btnStartJourney.setOnClickListener(this);
        binding.llAddDoctor.setOnClickListener(this);
        binding.ivAddDoctor.setOnClickListener(this);
        binding.etLMP.setOnClickListener(this);
        binding.etEDD.setOnClickListener(this);

        binding.tvName.setText(activity.getBabyName());
        AppUtil.setMediumTypeface(binding.tvName);
        AppUtil.setMediumTypeface(binding.txtJourneyName);
        AppUtil.setMediumTypeface(binding.tvAddDoctor);
        AppUtil.setMediumTypeface(binding.tvMenstural);
        AppUtil.setMediumTypeface(binding.etLMP);
        AppUtil.setMediumTypeface(binding.tvExpectedDelivery);
        AppUtil.setMediumTypeface(binding.etEDD);
        AppUtil.setMediumTypeface(binding.tvJourneyName);
        AppUtil.setSemiBoldTypeface(binding.btnStartJourney);
        return binding.getRoot();
    }


    @Override
    public void onClick(View view) {

        // Handles both the form's views and the picker dialog's Cancel and Confirm, since
        // openDatePicker registers this fragment on those too.
        switch (view.getId()) {
            case R.id.btnStartJourney:

                sendRequest();
                break;
            case R.id.ivAddDoctor:
            case R.id.llAddDoctor:
                Intent i = new Intent(activity, ChooseSpecialityActivity.class);
                // Request code 1 is not checked when the result arrives; onActivityResult looks
                // only at the result code.
                startActivityForResult(i, 1);
                break;
            case R.id.tvCancel:
                // Closes the picker without touching either field or its stored date.
                dialog.cancel();
                break;
            case R.id.etLMP:
                isLMP = true;

                openDatePicker();
                break;
            case R.id.etEDD:
                // The delivery-date picker parses the LMP field for its upper bound, so it stays
                // blocked until LMP has text.
                if (binding.etLMP.getText().toString().trim().equalsIgnoreCase("")) {
                    AppUtil.Toast(getString(R.string.enter_lmp_first));
                } else {

                    isLMP = false;
                    openDatePicker();
                }
                break;
            case R.id.tvConfirm:
                // Writes the display form to the field and the request form to lmpDate or edDate
                // from the same calendar, so the two always agree.
                if (isLMP) {
                    binding.etLMP.setText(AppUtil.getDate(calendar, Constants.dd_MM_yyyy));
                    lmpDate = AppUtil.getDate(calendar, Constants.yyyy_MM_dd);
                } else {
                    binding.etEDD.setText(AppUtil.getDate(calendar, Constants.dd_MM_yyyy));
                    edDate = AppUtil.getDate(calendar, Constants.yyyy_MM_dd);
                }

                dialog.dismiss();
                break;
        }
    }

    private void sendRequest() {
        // Checks run in order and only the first problem is reported: name, LMP, EDD, doctor, then
        // network availability.
        if (binding.txtJourneyName.getText().toString().trim().equalsIgnoreCase(""))
            AppUtil.Toast(MainApplication.getCurrentContext().getString(R.string.enter_babyname));
        else if (binding.etLMP.getText().toString().trim().equalsIgnoreCase(""))
            AppUtil.Toast("Please enter Last date of Menstrual Period");
        else if (binding.etEDD.getText().toString().trim().equalsIgnoreCase(""))
            AppUtil.Toast("Please enter expected delivery date");
        else if (docId.equalsIgnoreCase(""))
            AppUtil.Toast(MainApplication.getCurrentContext().getString(R.string.select_doctor));
        else if (AppUtil.isNetworkAvailable(activity)) {
            // The progress view is removed in both onResponse and onFailure, so every completed
            // call clears it.
            final ProgressbarBinding progressbarBinding = AppUtil.showProgress(getLayoutInflater(), binding.rlMain);
            HashMap<String, String> map = new HashMap<>();
            // motherId falls back to an empty string when no USERID is stored; babyTypeId is
            // always sent as "1".
            map.put("motherId", SharedPreferenceUtil.getAppPreferences().getString(Constants.USERID, ""));
            map.put("doctorId", docId);
            map.put("lmpDate", lmpDate);
            map.put("expectedDeliveryDate", edDate);
            map.put("babyTypeId", "1");
            map.put("fullName", binding.txtJourneyName.getText().toString().trim());
            /**
             * API CALLING
             */

            Call<RegisterChildResponseModel> registerCall = ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl()).babyRegister(map);

            registerCall.enqueue(new Callback<RegisterChildResponseModel>() {
                @Override
                public void onResponse(Call<RegisterChildResponseModel> call, Response<RegisterChildResponseModel> response) {
                    AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                    // A non-successful HTTP response only removes the progress view, with no
                    // message.
                    if (response.isSuccessful()) {
                        RegisterChildResponseModel cronJob = response.body();
                        // A body without data or user_data is treated as a rejection, and its
                        // error text is shown.
                        if (cronJob.getData() != null && cronJob.getData().getUser_data() != null) {
                            // The new DashBoardActivity receives the created record's id, type id
                            // and the full object, with ComeFrom set to an empty string.
                            Intent intent1 = new Intent(activity, DashBoardActivity.class);
                            intent1.putExtra(Constants.ComeFrom, "");
                            intent1.putExtra(Constants.REGISTEREDBABYID, cronJob.getData().getUser_data().getId());
                            intent1.putExtra(Constants.REGISTEREDBABYTYPEID, cronJob.getData().getUser_data().getBabyTypeId());
                            intent1.putExtra(Constants.CHILDOBJECT, cronJob.getData().getUser_data());
                            activity.startActivity(intent1);
                        } else
                            AppUtil.Toast(activity, cronJob.getError());
                    }

                }

                @Override
                public void onFailure(Call<RegisterChildResponseModel> call, Throwable t) {
                    // Network or conversion failures show the throwable's message as a toast.
                    AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                    AppUtil.Toast(t.getMessage());
                }
            });
        } else
            AppUtil.Toast(getString(R.string.network_error));
    }

    private void openDatePicker() {
        Logger.LogError(MainApplication.getTAG(), "openDatePicker: ");
        // Builds a new Dialog on each call, replacing the dialog field, so Cancel and Confirm
        // always act on the most recent picker.
        dialog = new Dialog(activity);
        View view1 = LayoutInflater.from(activity).inflate(R.layout.datepicker_layout, null);
        view1.findViewById(R.id.tvCancel).setOnClickListener(this);
        view1.findViewById(R.id.tvConfirm).setOnClickListener(this);
        view1.findViewById(R.id.tvTitle).setVisibility(View.GONE);
        dateTextView = view1.findViewById(R.id.tvDate);
        // The heading shows today on opening, the day calendar holds until a day is tapped.
        dateTextView.setText(AppUtil.getDate());
        calendar = Calendar.getInstance();

        calendarView = view1.findViewById(R.id.calendarView);
        // For LMP, the selectable range is the last nine months up to today.
        if (isLMP) {
            calendarView.setMaxDate(Calendar.getInstance().getTimeInMillis());
            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.MONTH, -9);
            calendarView.setMinDate(cal.getTimeInMillis());
            Logger.LogError(MainApplication.getTAG(), "openDatePicker: "+AppUtil.getDate(cal,Constants.dd_MMM_yyyy));
        } else {
            // For the delivery date, the maximum is the LMP plus nine months and fifteen days; an
            // LMP on the 1st of a month allows up to the 16th nine months later. If the text fails
            // to parse, the exception is printed and d1 stays at now, so the maximum becomes nine
            // months and fifteen days from today.
            String targetDate = binding.etLMP.getText().toString();
            SimpleDateFormat format = new SimpleDateFormat(Constants.dd_MM_yyyy,
                    Locale.US);
            Calendar d1 = Calendar.getInstance();
            try {
                d1.setTime(format.parse(targetDate));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            d1.add(Calendar.MONTH, 9);
            d1.add(Calendar.DATE, 15);
            calendarView.setMaxDate(d1.getTimeInMillis());

            // The minimum is now on Android M and later; on older versions it is set 10 seconds
            // earlier.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                calendarView.setMinDate(Calendar.getInstance().getTimeInMillis());
            } else {
                calendarView.setMinDate(Calendar.getInstance().getTimeInMillis() - 10000);

            }
        }

        calendarView.setOnDateChangeListener(this);
        dialog.setContentView(view1);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the previous doctor card and docId untouched.
        if (resultCode == Activity.RESULT_OK) {

            // Clears the previous card so only one chosen doctor is shown; the inflate call
            // attaches the new card to llChoosenDoc.
            binding.llChoosenDoc.removeAllViews();
            ChoosenDoctorBinding docBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.choosen_doctor, binding.llChoosenDoc, true);
            docBinding.tvDocName.setText(data.getStringExtra(Constants.NAME));
            docBinding.tvDocType.setText(data.getStringExtra(Constants.DOCTORSTYPE));
            // docId is what sendRequest checks and sends; the name and type are display only.
            docId = data.getStringExtra(Constants.ID);
        }
        // Logs the result code on every return, cancelled or not.
        Logger.LogError(MainApplication.getTAG(), resultCode + "");
    }

}
