/*
 * Records a blood sugar reading for the current child. The view shows the child's name, the
 * current date and time, and a spinner of sugar types loaded from the growth service. sendRequest
 * posts the reading, using the shared calendar field as its timestamp. The date dialog changes the
 * calendar's day and the time dialog its hour and minute, and each rejects a moment later than
 * now. Both dialogs are held in the dialog field and send their button clicks back through
 * onClick. sugarTypeId starts at "0", which sendRequest treats as no type chosen, and is replaced
 * from the selected spinner row's tag.
 */
package com.ixrelor.Fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CalendarView;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Adapter.SugarTypesAdapter;
import com.ixrelor.Model.AddSugarPressureResponseModel;
import com.ixrelor.Model.SugarTypesResponseModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.MainApplication;
import com.ixrelor.Utils.SharedPreferenceUtil;
import com.ixrelor.WebServiceCaller.ServiceGenerator;
import com.ixrelor.databinding.FragmentAddSugarBinding;
import com.ixrelor.databinding.ProgressbarBinding;
import com.ixrelor.databinding.TimepickerLayoutBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddSugarFragment extends Fragment implements View.OnClickListener, CalendarView.OnDateChangeListener, AdapterView.OnItemSelectedListener {
    /**
     * DatePicker of the most recently opened date dialog; the tvConfirm branch reads it, so it is
     * only set once openDatePicker has run.
     */
    DatePicker datePicker;
    private FragmentAddSugarBinding binding;
    private DashBoardActivity activity;
    /**
     * The reading's timestamp, starting at the moment the fragment object is built; the date and
     * time confirm branches edit it in place and sendRequest formats it into recordedOn.
     */
    Calendar calendar = Calendar.getInstance();
    /**
     * date and time keep the last confirmed display text; dateTextView is the date label inside
     * the date dialog, which openDatePicker hides.
     */
    private String date, time;private TextView dateTextView;
    /**
     * Whichever picker dialog was opened last; the cancel and confirm branches close this one.
     */
    Dialog dialog;
    /**
     * Id of the chosen sugar type; "0" is the placeholder row's id and makes sendRequest refuse to
     * save.
     */
    String sugarTypeId = "0";

    /**
     * Attaches an empty argument bundle, so the fragment carries no arguments.
     */
    public static AddSugarFragment newInstance() {
        AddSugarFragment fragment = new AddSugarFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * calendar.set with only year, month and day keeps the stored hour, minute and second, so the
     * recorded time survives a day change; the day is stored in date and shown in the dialog label
     * with the dd_MMM_yyyy pattern.
     */
    @Override
    public void onSelectedDayChange(@NonNull CalendarView calendarView, int year, int month, int dayOfMonth) {
        calendar.set(year, month, dayOfMonth);
        date = AppUtil.getDate(calendar, Constants.dd_MMM_yyyy);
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
        activity.setTitle(getString(R.string.sugar));
        activity.setLeftText(getString(R.string.cancel));
        activity.setRightText(getString(R.string.done));

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_sugar,
                container, false);
        // Both fields start at the current date and time, close to the calendar field's starting
        // value, so a reading saved without opening a picker is stamped with roughly the moment
        // the fragment was built.
        binding.etDate.setText("Today, "+AppUtil.getDate());
         binding.etTime.setText(AppUtil.getTime());
        binding.etTime.setOnClickListener(this);
        binding.etDate.setOnClickListener(this);
        binding.spSugarTypes.setOnItemSelectedListener(this);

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
        AppUtil.setMediumTypeface(binding.etDate);
        AppUtil.setMediumTypeface(binding.etSugar);
        AppUtil.setMediumTypeface(binding.tvSugarReading);
        AppUtil.setMediumTypeface(binding.tvMgdl);
        AppUtil.setMediumTypeface(binding.tvDate);
        AppUtil.setMediumTypeface(binding.tvTime);
        AppUtil.setMediumTypeface(binding.etTime);
        // Without network the types are never fetched, sugarTypeId stays "0", and sendRequest will
        // refuse every save.
        if (AppUtil.isNetworkAvailable(activity)) {
            fetchSugarTypes();
        } else {
            AppUtil.Toast(getString(R.string.network_error));
        }

        Log.e("datetime",date+time);

        return binding.getRoot();
    }
    /**
     * Checks the reading first and the type second, toasting only the first missing item. It then
     * posts userId, sugarTypeId, sugerUnit and recordedOn to the growth service, sending the
     * trimmed reading text without parsing it. Error 0 clears the right toolbar text and pops the
     * back stack. Another error code toasts the server message, and a null data block toasts the
     * body's error. A non-successful HTTP response only removes the progress view.
     */
    public void sendRequest() {
        if (binding.etSugar.getText().toString().trim().isEmpty()) {
            AppUtil.Toast(MainApplication.getCurrentContext().getString(R.string.enter_sugar));
        }
        else if(sugarTypeId.equalsIgnoreCase("0")){
            AppUtil.Toast(activity,MainApplication.getCurrentContext().getString(R.string.select_sugar_type));
        }
        else {
            ProgressbarBinding progressbarBinding = AppUtil.showProgress(getLayoutInflater(), binding.llMain);
            HashMap<String, String> attributes = new HashMap<>();
            String childId = activity.getBabyId();
            // With no child id from the activity, the stored BABY_ID is used, or an empty string
            // if none is stored.
            if(childId.isEmpty())childId= SharedPreferenceUtil.getAppPreferences().getString(Constants.BABY_ID,"");
            attributes.put("userId", childId);
            attributes.put("sugarTypeId", sugarTypeId+"");
            attributes.put("sugerUnit", binding.etSugar.getText().toString().trim());
            // recordedOn joins the day from the date dialog and the hour and minute from the time
            // dialog, because both edit the same calendar.
            attributes.put("recordedOn", AppUtil.getDate(calendar, Constants.yyyy_MM_dd_T_HH_mm_ss));

            Log.e("datetime",AppUtil.getDate(calendar, Constants.yyyy_MM_dd_T_HH_mm_ss));
            // Both callbacks remove the progress view first, so the form is uncovered whether the
            // call succeeds or fails.
            ServiceGenerator.createService(Constants.baseUrls.GROWTH.getUrl()).saveSugar(attributes).enqueue(new Callback<AddSugarPressureResponseModel>() {
                @Override
                public void onResponse(Call<AddSugarPressureResponseModel> call, Response<AddSugarPressureResponseModel> response) {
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
                public void onFailure(Call<AddSugarPressureResponseModel> call, Throwable t) {
                    AppUtil.stopProgress(progressbarBinding, binding.llMain);
                    AppUtil.Toast(activity, t.getMessage());
                }
            });
        }
    }

    /**
     * Handles the fragment's own date and time fields and the dialog buttons, since each dialog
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
                // keeps the stored time, so picking today with a stored time of 09:00 at 14:00
                // passes, while any later day fails.
                Calendar pickedDate = (Calendar) calendar.clone();
                pickedDate.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                if (pickedDate.getTimeInMillis() > Calendar.getInstance().getTimeInMillis()) {
                    AppUtil.Toast( getResources().getString(R.string.future_date_not_allowed));
                } else {
                    calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                    binding.etDate.setText(AppUtil.getDate(calendar, Constants.dd_MMM_yyyy));
                    date = "" + AppUtil.getDate(calendar, Constants.dd_MMM_yyyy);
                    Log.e("datevalue", date);
                }
                // The dialog closes whether the day was accepted or rejected.
                dialog.dismiss();
                break;
            case R.id.tvConfirmTime:
                // The TimePicker is read back from the tag that openTimePicker stored under
                // sugar_timepicker.
                TimePicker sugarTimePicker = (TimePicker) view.getTag(R.id.sugar_timepicker);

                // calendar_1 takes the stored date and second with the picked hour and minute, and
                // calendar_2 is now. With today stored and the clock at 14:00, picking 15:10 is
                // rejected and 13:50 accepted; on an earlier stored day any time passes.
                Calendar calendar_1 = Calendar.getInstance();
                Calendar calendar_2 = Calendar.getInstance();
                calendar_1.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH),
                        sugarTimePicker.getHour(), sugarTimePicker.getMinute(), calendar.get(Calendar.SECOND));
                if (calendar_1.getTimeInMillis() > calendar_2.getTimeInMillis()) {
                    AppUtil.Toast( getResources().getString(R.string.future_date_not_allowed));
                } else {
                    calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH),
                            sugarTimePicker.getHour(), sugarTimePicker.getMinute(), calendar.get(Calendar.SECOND));
                    // Display text comes from AppUtil.getTime for the picked hour and minute,
                    // lower-cased.
                    time = "" + AppUtil.getTime(sugarTimePicker.getCurrentHour(), sugarTimePicker.getCurrentMinute()).toLowerCase();
                    binding.etTime.setText(time);
                    Log.e("timevalue", time);
                }
                dialog.dismiss();
                break;
            case R.id.etDate:
                openDatePicker();
                break;
            case R.id.etTime:
                // The etTime view's own tag is passed on to openTimePicker.
                openTimePicker((String) view.getTag());
                break;
        }
    }

    /**
     * The later setTag under the same key replaces the string, so the tvConfirmTime branch finds
     * the TimePicker under sugar_timepicker. The local binding here shadows the fragment's binding
     * field.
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
     * hidden. The selectable range runs from the child's date of birth to now.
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
        // The maximum is now, so later days cannot be picked; the tvConfirm branch still checks
        // the day together with the stored time.
        datePicker.setMaxDate(Calendar.getInstance().getTimeInMillis());


        // The date of birth is parsed with the yyyy_MM_dd_T_HH_mm_ss pattern in the US locale;
        // when it is null or does not parse, no minimum is set.
        String dateFromServer = activity.getBabyDob();
        if (dateFromServer != null) {
            // This local calendar shadows the field, so parsing the date of birth leaves the
            // reading's timestamp untouched.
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
    /**
     * Fills the spinner with a placeholder at position 0 (id "0"), followed by the server's types.
     * On failure, the progress view is removed, the error is toasted, and sugarTypeId stays "0".
     */
    private  void fetchSugarTypes(){
        ProgressbarBinding progressbarBinding = AppUtil.showProgress(getLayoutInflater(), binding.llMain);
        ServiceGenerator.createService(Constants.baseUrls.GROWTH.getUrl()).fetchSugarTypes().enqueue(new Callback<SugarTypesResponseModel>() {
            @Override
            public void onResponse(Call<SugarTypesResponseModel> call, Response<SugarTypesResponseModel> response) {
                AppUtil.stopProgress(progressbarBinding, binding.llMain);
                if (response.isSuccessful()) {
                    SugarTypesResponseModel responseModel = response.body();
                    if (responseModel.getData() != null) {
                        if (responseModel.getData().getError() == 0) {
                            // With null or empty user_data the spinner's visibility is left as
                            // laid out and sugarTypeId stays "0".
                            if(responseModel.getData().getUser_data()!=null&&!responseModel.getData().getUser_data().isEmpty()){
                                binding.spSugarTypes.setVisibility(View.VISIBLE);
                                SugarTypesResponseModel.DataBean.UserDataBean sugarTypesBean =new SugarTypesResponseModel.DataBean.UserDataBean();
                                sugarTypesBean.setId("0");
                                sugarTypesBean.setName(MainApplication.getCurrentContext().getString(R.string.select_sugartype));
                                List<SugarTypesResponseModel.DataBean.UserDataBean> sugarTypes=new ArrayList<>();
                                sugarTypes.add(sugarTypesBean);
                                sugarTypes.addAll(responseModel.getData().getUser_data());
                                SugarTypesAdapter adapter=new SugarTypesAdapter(activity,R.layout.autocomplete_adapter_resource, sugarTypes);
                                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                binding.spSugarTypes.setAdapter(adapter);
                                AppUtil.setMediumTypeface(binding.spSugarTypes);

                                // Selecting position 0 fires onItemSelected; the selected view is
                                // also styled here and its bean is read from the R.id.obj tag, so
                                // each row view must carry that tag.
                                binding.spSugarTypes.setSelection(0, true);
                                View view = binding.spSugarTypes.getSelectedView();
                                TextView selectedTextView = (TextView) view;
                                selectedTextView.setTextColor(ContextCompat.getColor(activity, R.color.black));
                                selectedTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen._12ssp));
                                AppUtil.setMediumTypeface(view);

                                SugarTypesResponseModel.DataBean.UserDataBean userDataBean=(SugarTypesResponseModel.DataBean.UserDataBean)view.getTag(R.id.obj);
                                sugarTypeId=userDataBean.getId();
                            }
                        } else {
                            AppUtil.Toast("" + responseModel.getData().getError_Message());
                        }
                    } else {
                        AppUtil.Toast(activity, responseModel.getError());
                    }
                }
            }

            @Override
            public void onFailure(Call<SugarTypesResponseModel> call, Throwable t) {
                AppUtil.stopProgress(progressbarBinding, binding.llMain);
                AppUtil.Toast(activity, t.getMessage());
            }
        });
    }

    /**
     * Restyles the selected row on each change and copies its bean id, so choosing the placeholder
     * sets sugarTypeId back to "0" and blocks saving again.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
        switch (adapterView.getId()){
            case R.id.spSugarTypes:
                View item = binding.spSugarTypes.getSelectedView();
                AppUtil.setMediumTypeface(item);
                TextView selectedTextView = (TextView) item;
                selectedTextView.setTextColor(ContextCompat.getColor(activity, R.color.black));
                selectedTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._12ssp));

                SugarTypesResponseModel.DataBean.UserDataBean userDataBean=(SugarTypesResponseModel.DataBean.UserDataBean)item.getTag(R.id.obj);
                sugarTypeId=userDataBean.getId();
                break;
        }
    }

    /**
     * Leaves sugarTypeId at its previous value.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
