/*
 * Collects a new child's name, gender, blood group, birth date and doctor, then registers the
 * child with the backend. onCreateView sets up the host activity's toolbar, the spinners, a
 * birth-date TextWatcher that rebuilds the text as dd/mm/yyyy, and any doctor already stored on
 * the activity. Tapping the add-doctor views calls fetchDoctors, which streams pediatrician lists
 * and opens ChooseDoctorActivity; its result comes back through onActivityResult and sets docId.
 * The start button calls sendRequest, which validates the form against docId and the shared
 * calendar field, posts the registration, and on success pops the back stack to a screen chosen by
 * the transaction-type argument.
 */
package com.ixrelor.Fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ixrelor.Activity.ChooseDoctorActivity;
import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Model.ExpertDoctorsResponseModel;
import com.ixrelor.Model.RegisterChildResponseModel;
import com.ixrelor.Model.Specialities;
import com.ixrelor.Model.TimeSlotsResponseModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.MainApplication;
import com.ixrelor.Utils.SharedPreferenceUtil;
import com.ixrelor.WebServiceCaller.ServiceGenerator;
import com.ixrelor.databinding.ChoosenDoctorBinding;
import com.ixrelor.databinding.FragmentChildJourneyBinding;
import com.ixrelor.databinding.ProgressbarBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static com.ixrelor.Utils.AppUtil.getDate;
import static com.ixrelor.Utils.AppUtil.isBabyExists;
import static com.ixrelor.Utils.AppUtil.isSameOrBefore;
import static com.ixrelor.Utils.AppUtil.logEvent;
import static com.ixrelor.Utils.AppUtil.setMediumTypeface;
import static com.ixrelor.Utils.AppUtil.setSemiBoldTypeface;
import static com.ixrelor.Utils.Logger.LogError;
import static com.ixrelor.Utils.MainApplication.getTAG;

public class ChildJourneyFragment extends Fragment implements View.OnClickListener {

    /**
     * Inflated in onCreateView; every later method reads the form and the rlMain container from
     * it, so none of them may run before onCreateView.
     */
    private FragmentChildJourneyBinding binding;
    /**
     * The host activity, cast in onCreateView; the cast throws ClassCastException if the fragment
     * is attached to any other activity type.
     */
    private DashBoardActivity activity;
    /**
     * Holds the subscription from the latest fetchDoctors call so onDestroy can dispose it.
     */
    private Disposable disposable;
    /**
     * ID of the chosen doctor. It stays empty until onCreateView copies it from the activity or
     * onActivityResult sets it, and sendRequest refuses to submit while it is empty.
     */
    String docId = "";
    /**
     * Birth date sent to the server. It is written by the TextWatcher once eight digits are typed
     * and by the date-picker confirm button, and read by sendRequest for validation and the
     * dateOfBirth parameter.
     */
    Calendar calendar = Calendar.getInstance();
    private TextView dateTextView;
    /**
     * Dialog and DatePicker are created only in openDatePicker; the tvCancel and tvConfirm cases
     * in onClick use them and therefore rely on that dialog having been opened first.
     */
    Dialog dialog;
    DatePicker datePicker;

    private static final String ARG_TRANSACTION_TYPE = "transactionType";
    private static final String ARG_TIMESLOT_BEAN = "timeslotBean";
    private static final String ARG_DOCTOR_BEAN = "doctorBean";
    private static final String ARG_DATE = "date";

    public ChildJourneyFragment() {

    }


    /**
     * Builds the fragment with an empty bundle, so getInt(ARG_TRANSACTION_TYPE) reads 0 and the
     * default button label and return screen are used.
     */
    public static ChildJourneyFragment newInstance() {

        Bundle args = new Bundle();

        ChildJourneyFragment fragment = new ChildJourneyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores the transaction type, both beans and the date as arguments. A non-zero transaction
     * type changes the button label to "next" and makes a successful registration pop back to
     * PatientPickerFragment instead of StartJourneySanskritFragment.
     */
    public static ChildJourneyFragment newInstance(int transactionType, TimeSlotsResponseModel.DataBean.UserDataBean timeSlotBean, ExpertDoctorsResponseModel.DataBean.UserDataBean doctorBean, String date) {
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_TRANSACTION_TYPE, transactionType);
        bundle.putParcelable(ARG_TIMESLOT_BEAN, timeSlotBean);
        bundle.putParcelable(ARG_DOCTOR_BEAN, doctorBean);
        bundle.putString(ARG_DATE, date);

        ChildJourneyFragment fragment = new ChildJourneyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = (DashBoardActivity) getActivity();
        // Resize mode lets the layout shrink above the keyboard so the lower fields remain
        // reachable while typing.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        activity.setCenterIconImage(AppUtil.getLogoAsUserType(activity.getUserType()));
        activity.setLeftIconImage(R.drawable.ic_arrow_left_black);
        activity.setRightIconImage(0, "");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_child_journey, container, false);
        binding.btnStartJourney.setOnClickListener(this);
        if (getArguments() != null) {
            // getInt returns 0 when the key is absent, so only an explicit non-zero transaction
            // type changes the label.
            if (getArguments().getInt(ARG_TRANSACTION_TYPE) != 0) {
                binding.btnStartJourney.setText(getString(R.string.next));
            }

        }
        binding.llAddDoctor.setOnClickListener(this);
        binding.ivAddDoctor.setOnClickListener(this);
        binding.ivDOB.setOnClickListener(this);
        binding.tvName.setText(activity.getBabyName());
        setMediumTypeface(binding.tvName);
        setSemiBoldTypeface(binding.btnStartJourney);
        setMediumTypeface(binding.tvJourneyName);
        setMediumTypeface(binding.txtJourneyName);
        setMediumTypeface(binding.tvGender);
        setMediumTypeface(binding.spGender);
        setMediumTypeface(binding.tvdob);
        setMediumTypeface(binding.etDOB);
        setMediumTypeface(binding.tvChildbg);
        setMediumTypeface(binding.spBloodGroup);
        setMediumTypeface(binding.tvMyDoctor);
        setMediumTypeface(binding.etOtherDoctor);

        // Gender options come from R.array.gender; sendRequest sends the selected position plus
        // one, so the array order fixes the codes sent to the server.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(activity,
                R.array.gender, android.R.layout.simple_spinner_item);


        adapter.setDropDownViewResource
                (android.R.layout.simple_spinner_dropdown_item);
        binding.spGender.setAdapter(adapter);
        // Selecting with animate=true before reading getSelectedView lets the first item's view be
        // styled right away; the cast to TextView depends on simple_spinner_item being a TextView.
        binding.spGender.setSelection(0, true);
        View v = binding.spGender.getSelectedView();
        ((TextView) v).setTextColor(ContextCompat.getColor(activity, R.color.grey));
        setMediumTypeface(v);
        // The styling is applied again on every selection to whichever view the spinner now shows
        // as selected, so the grey color and typeface carry over to the new choice.
        binding.spGender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                View v = binding.spGender.getSelectedView();
                ((TextView) v).setTextColor(ContextCompat.getColor(activity, R.color.grey));
                setMediumTypeface(v);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Blood groups come from R.array.blood_groups; the selected item's text is sent as is in
        // the bloodGroup parameter.
        ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(activity,
                R.array.blood_groups, android.R.layout.simple_spinner_item);
        adapter1.setDropDownViewResource
                (android.R.layout.simple_spinner_dropdown_item);
        binding.spBloodGroup.setAdapter(adapter1);
        binding.spBloodGroup.setSelection(0, true);
        View v1 = binding.spBloodGroup.getSelectedView();
        ((TextView) v1).setTextColor(ContextCompat.getColor(activity, R.color.black));
        setMediumTypeface(v1);
        binding.spBloodGroup.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                View v = binding.spBloodGroup.getSelectedView();
                ((TextView) v).setTextColor(ContextCompat.getColor(activity, R.color.black));
                setMediumTypeface(v);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        LogError(getTAG(), String.valueOf(binding.spBloodGroup.getSelectedItem()));
        // Turns raw digit entry into a masked dd/mm/yyyy string, filling untyped positions with
        // the letters d, m and y. It also clamps each part to a valid range and copies a complete
        // date into the calendar field.
        binding.etDOB.addTextChangedListener(new TextWatcher() {
            // Last text this watcher wrote; comparing against it stops the watcher's own setText
            // from being processed again.
            private String current = "";
            private String ddmmyyyy = "ddmmyyyy";
            private Calendar cal = Calendar.getInstance();

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().equals(current)) {
                    // Removes everything except digits; the pattern matches any non-digit and also
                    // the dot, so "15/03" becomes "1503".
                    String clean = s.toString().replaceAll("[^\\d.]|\\.", "");
                    String cleanC = current.replaceAll("[^\\d.]|\\.", "");
                    String formatted = "";

                    int cl = clean.length();
                    // The cursor lands after the typed digits plus one slash for each group
                    // boundary crossed, for boundaries at 2 and 4 digits. Example: 3 digits give
                    // sel 4 (just after "15/0"), 5 digits give sel 7.
                    int sel = cl;
                    for (int i = 2; i <= cl && i < 6; i += 2) {
                        sel++;
                    }
                    //Fix for pressing delete next to a forward slash
                    if (clean.equals(cleanC)) sel--;

                    // Parsing runs only at 2, 4 or 8+ digits. With 2 or 4 digits the later
                    // substring calls throw, the catch swallows it, and formatted keeps the
                    // partial value. Example: "1503" gives "1503yyyy" before the year substring
                    // fails, shown as "15/03/yyyy".
                    if (clean.length() == 2 || clean.length() == 4 || clean.length() >= 8) {
                        try {
                            int day = Integer.parseInt(clean.substring(0, 2));
                            if (day < 1) {
                                day = 1;
                            } else if (day > cal.getMaximum(Calendar.DATE)) {
                                day = cal.getMaximum(Calendar.DATE);
                            }
                            cal.set(Calendar.DATE, day);
                            // Written after each parsed part so that, if the next substring
                            // throws, the mask still shows the parts parsed so far.
                            formatted = String.format("%02d%s%s", day, "mm", "yyyy");
                            int mon = Integer.parseInt(clean.substring(2, 4));
                            if (mon < 1) {
                                mon = 1;
                            } else if (mon > 12) {
                                mon = 12;
                            }
                            cal.set(Calendar.MONTH, mon - 1);
                            formatted = String.format("%02d%02d%s", day, mon, "yyyy");
                            // Only the first eight digits are read, so extra digits are dropped. A
                            // year before 1900 or after the current year is replaced by the
                            // current year.
                            int year = Integer.parseInt(clean.substring(4, 8));
                            Calendar currentDate = Calendar.getInstance();
                            int nowYear = currentDate.get(Calendar.YEAR);
                            if (year < 1900 || year > nowYear) {
                                year = nowYear;
                            }
                            cal.set(Calendar.YEAR, year);
                            // ^ first set year for the line below to work correctly
                            //with leap years - otherwise, date e.g. 29/02/2012
                            //would be automatically corrected to 28/02/2012
                            cal.set(Calendar.DATE, 1);
                            // Example: "29022013" gives day 29, month 2, year 2013; February 2013
                            // has 28 days, so day becomes 28 and the text is rebuilt as
                            // "28/02/2013".
                            if (day > cal.getActualMaximum(Calendar.DATE)) {
                                day = cal.getActualMaximum(Calendar.DATE);
                            }
                            cal.set(Calendar.DATE, day);
                            formatted = String.format("%02d%02d%02d", cal.get(Calendar.DAY_OF_MONTH),
                                    cal.get(Calendar.MONTH) + 1, year);
                            // Only a full date updates the calendar field. A future date shows a
                            // toast but is still stored, and sendRequest later rejects it with its
                            // own future-date message.
                            if (clean.length() >= 8) {
                                if (AppUtil.isSameOrBefore(cal, (currentDate)))
                                    calendar.set(year, mon - 1, day);
                                else {
                                    AppUtil.Toast(MainApplication.getCurrentContext().getString(R.string.future_date_not_allowed));
                                    calendar.set(year, mon - 1, day);
                                }
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // For 1, 3, 5, 6 or 7 digits the rest is padded from the placeholder.
                        // Example: "1" becomes "1dmmyyyy", shown as "1d/mm/yyyy".
                        formatted = clean + ddmmyyyy.substring(clean.length());
                    }
                    // formatted always has at least eight characters here, so this splits it into
                    // the day, month and year parts with slashes.
                    clean = String.format("%s/%s/%s", formatted.substring(0, 2),
                            formatted.substring(2, 4),
                            formatted.substring(4, 8));

                    sel = sel < 0 ? 0 : sel;
                    current = clean;
                    binding.etDOB.setText(current);
                    // The selection is clamped to the text length because the computed position
                    // can pass the end of the ten-character mask.
                    binding.etDOB.setSelection(sel < current.length() ? sel : current.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        });


        LogError(getTAG(), "test");
        // When the activity already has a doctor, it is shown as chosen and its ID is copied into
        // docId, so the user can submit without opening the doctor picker.
        if (activity.getDoctorName() != null && activity.getDoctorName() != "" && !activity.getDoctorName().isEmpty()) {
            binding.llChoosenDoc.removeAllViews();
            ChoosenDoctorBinding slotlayoutbinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.choosen_doctor, binding.llChoosenDoc, true);
            setMediumTypeface(slotlayoutbinding.tvDocName);
            setMediumTypeface(slotlayoutbinding.tvDocType);
            slotlayoutbinding.tvDocName.setText(activity.getDoctorName());
            // Type code 2 is also the one fetchDoctors passes to ChooseDoctorActivity and
            // sendRequest sends as babyTypeId, which keeps the displayed type consistent.
            slotlayoutbinding.tvDocType.setText(Constants.getDoctoryType(2));
            docId = activity.getDoctorId();
        }
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnStartJourney:
                sendRequest();
                break;


            // tvCancel and tvConfirm belong to the date-picker dialog view; openDatePicker
            // registers this fragment as their click listener.
            case R.id.etDOB:
            case R.id.ivDOB:
                openDatePicker();
                break;
            case R.id.llAddDoctor:
            case R.id.ivAddDoctor:
                fetchDoctors();
                break;
            case R.id.tvCancel:
                dialog.cancel();
                break;
            case R.id.tvConfirm:
                // Setting the text starts the TextWatcher, which strips the formatted date to
                // digits and rebuilds the dd/mm/yyyy mask.
                calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                binding.etDOB.setText(AppUtil.getDate(calendar, Constants.dd_MM_yyyy));
                dialog.dismiss();
                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            docId = data.getStringExtra(Constants.ID);
            // The fixed all-zero ID switches the form to the free-text doctor field, and
            // sendRequest then sends otherDocName instead of doctorId. Any other ID replaces the
            // chosen-doctor card with the returned name and type.
            if (docId.equalsIgnoreCase("00000000-0000-0000-0000-000000000000")) {
                binding.llChoosenDoc.setVisibility(View.GONE);
                binding.etOtherDoctor.setVisibility(View.VISIBLE);
            } else {
                binding.llChoosenDoc.setVisibility(View.VISIBLE);
                binding.etOtherDoctor.setVisibility(View.GONE);
                binding.llChoosenDoc.removeAllViews();
                ChoosenDoctorBinding binding1 = DataBindingUtil.inflate(getLayoutInflater(), R.layout.choosen_doctor, binding.llChoosenDoc, true);

                binding1.tvDocName.setText(data.getStringExtra(Constants.NAME));
                binding1.tvDocType.setText(data.getStringExtra(Constants.DOCTORSTYPE));
            }

        }
    }

    /**
     * Validates the form step by step and shows the first failing message as a toast. The order
     * is: name present, name not already in the activity's list, birth date present and fully
     * typed, date not in the future, doctor chosen, free-text name given when required, network
     * available. Only then does it post the registration.
     */
    private void sendRequest() {
        final String babyName = binding.txtJourneyName.getText().toString().trim();
        LogError(getTAG(), "sendRequest: " + getDate(calendar, Constants.yyyy_MM_dd));
        if (babyName.equalsIgnoreCase("")) {
            AppUtil.Toast(MainApplication.getCurrentContext().getString(R.string.enter_babyname));
        } else if (babyName.isEmpty() || !isBabyExists(babyName, activity.getBabyNameList())) {
            if (binding.etDOB.getText().toString().trim().equalsIgnoreCase("")) {
                AppUtil.Toast(MainApplication.getCurrentContext().getString(R.string.enter_baby_birthdate));
            } else if (binding.etDOB.getText().toString().trim().contains("d") || binding.etDOB.getText().toString().trim().contains("m") || binding.etDOB.getText().toString().trim().contains("y")) {
                AppUtil.Toast(MainApplication.getCurrentContext().getString(R.string.enter_baby_validdate));
            } else if (binding.etDOB.getText().toString().trim().isEmpty() || isSameOrBefore(calendar, Calendar.getInstance())) {
                if (docId.equalsIgnoreCase("")) {
                    AppUtil.Toast(MainApplication.getCurrentContext().getString(R.string.select_doctor));
                } else if (docId.equalsIgnoreCase("00000000-0000-0000-0000-000000000000") && binding.etOtherDoctor.getText().toString().trim().isEmpty()) {
                    AppUtil.Toast(MainApplication.getCurrentContext().getString(R.string.enter_doctor_name));
                } else if (AppUtil.isNetworkAvailable(activity)) {
                    // The progress overlay is removed in both onResponse and onFailure, so it is
                    // shown exactly while the call is outstanding.
                    final ProgressbarBinding progressbarBinding = AppUtil.showProgress(getLayoutInflater(), binding.rlMain);
                    HashMap params = new HashMap<>();
                    params.put("motherId", (SharedPreferenceUtil.getAppPreferences().getString(Constants.USERID, "")));
                    // Spinner positions start at 0, so the first gender option is sent as "1".
                    params.put("gender", "" + (binding.spGender.getSelectedItemPosition() + 1));
                    params.put("dateOfBirth", AppUtil.getDate(calendar, Constants.yyyy_MM_dd));
                    params.put("bloodGroup", "" + binding.spBloodGroup.getSelectedItem());
                    params.put("babyTypeId", "2");
                    params.put("fullName", binding.txtJourneyName.getText().toString().trim());
                    // Exactly one of doctorId or the associatedWithOtherDoc/otherDocName pair is
                    // sent, depending on the fixed all-zero ID.
                    if (docId.equalsIgnoreCase("00000000-0000-0000-0000-000000000000")) {
                        params.put("associatedWithOtherDoc", "true");
                        params.put("otherDocName", binding.etOtherDoctor.getText().toString().trim());
                    } else {
                        params.put("doctorId", docId);
                    }
                    ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl()).babyRegister(params)
                            .enqueue(new Callback<RegisterChildResponseModel>() {
                                @Override
                                public void onResponse(Call<RegisterChildResponseModel> call, Response<RegisterChildResponseModel> response) {
                                    AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                                    // A non-2xx response only removes the progress overlay and
                                    // shows no message.
                                    if (response.isSuccessful()) {
                                        RegisterChildResponseModel body = response.body();
                                        // Success requires non-null data with error code 0;
                                        // anything else goes to the message handling below.
                                        if (body.getData() != null && body.getData().getError() == 0) {
                                            HashMap<String, Object> firebaseDefaultMap = new HashMap<>();
                                            firebaseDefaultMap.put("Mother", SharedPreferenceUtil.getSavedUserId());
                                            firebaseDefaultMap.put("BabyName", babyName);
                                            logEvent("Register Baby", firebaseDefaultMap);
                                            activity.getUserType();
                                            if (getArguments() != null) {
                                                if (getArguments().getInt(ARG_TRANSACTION_TYPE) != 0) {
                                                    // popBackStack with flag 0 removes entries above the
                                                    // named one and keeps the named entry itself, so the
                                                    // user lands on that screen.
                                                    activity.getSupportFragmentManager().
                                                            popBackStack(PatientPickerFragment.class.getSimpleName(), 0);
                                                } else {
                                                    activity.getSupportFragmentManager().
                                                            popBackStack(StartJourneySanskritFragment.class.getSimpleName(), 0);
                                                }
                                            } else {
                                                activity.getSupportFragmentManager().
                                                        popBackStack(StartJourneySanskritFragment.class.getSimpleName(), 0);
                                            }
                                        } else {
                                            // A top-level error string takes precedence. Otherwise
                                            // the message comes from data. Any exception there,
                                            // for example when data is null, shows a generic
                                            // message instead.
                                            if (body.getError() == null) {
                                                try {
                                                    AppUtil.Toast(activity, body.getData().getError_Message());

                                                } catch (Exception e) {
                                                    AppUtil.Toast(activity, activity.getString(R.string.something_went_wrong_try_Again));
                                                }
                                            } else {
                                                AppUtil.Toast(activity, body.getError());
                                            }


                                        }
                                    }
                                }

                                @Override
                                public void onFailure(Call<RegisterChildResponseModel> call, Throwable t) {
                                    AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                                    // Network or parsing failures show the throwable's message
                                    // directly.
                                    AppUtil.Toast(t.getMessage());
                                }
                            });
                } else {
                    AppUtil.Toast(getString(R.string.network_error));
                }
            } else {
                AppUtil.Toast(MainApplication.getCurrentContext().getString(R.string.future_date_not_allowed_dob));
            }

        } else {
            AppUtil.Toast(activity.getString(R.string.baby_name_exists));
            activity.getSupportFragmentManager().
                    popBackStack(StartJourneySanskritFragment.class.getSimpleName(), 0);
        }


    }


    /**
     * Builds a new dialog on each call and replaces the dialog and datePicker fields that the
     * tvCancel and tvConfirm click cases use.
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
        // Capping the picker at the current time blocks future birth dates here; typed dates are
        // checked separately in the watcher and in sendRequest.
        datePicker.setMaxDate(Calendar.getInstance().getTimeInMillis());
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    @Override
    public void onDestroy() {
        // Disposing stops the doctor subscription from calling back into a destroyed fragment and
        // its binding.
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();
        super.onDestroy();
    }

    /**
     * Loads pediatrician data on an IO thread and handles results on the main thread. Each
     * emission with a non-empty user list is kept. On completion the first kept item goes to
     * ChooseDoctorActivity with request code 1, and its result comes back through
     * onActivityResult.
     */
    private void fetchDoctors() {
        final ProgressbarBinding progressbarBinding = AppUtil.showProgress(getLayoutInflater(), binding.rlMain);
        List<Specialities> specialities = new ArrayList<>();
        ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl()).getpediatriciandoctors()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Specialities>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                        LogError(getTAG(), "onSubscribe");
                    }

                    @Override
                    public void onNext(Specialities specialitiesResponse) {
                        // The overlay is also stopped here, and again in onComplete or onError, so
                        // it is gone as soon as the first item arrives.
                        AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                        if (specialitiesResponse.getData().getUser_data() != null && !specialitiesResponse.getData().getUser_data().isEmpty()) {
                            specialities.add(specialitiesResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                        AppUtil.Toast(activity, e.getMessage());
                        LogError(getTAG(), "onError: " + e.getMessage());

                    }

                    @Override
                    public void onComplete() {
                        AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                        LogError(getTAG(), "All users emitted!");
                        // Emissions with no users are never added, so a stream made only of empty
                        // lists ends with the no-doctors toast instead of opening the picker.
                        if (specialities.isEmpty()) {
                            AppUtil.Toast("No doctors available!");
                        }
                        if (!specialities.isEmpty()) {
                            try {
                                Intent intent = new Intent(activity, ChooseDoctorActivity.class);
                                // Only the first kept emission is passed on; any later emissions
                                // are collected but not used.
                                intent.putExtra(Constants.DOCTORS, (Parcelable) specialities.get(0));
                                intent.putExtra(Constants.DOCTORSTYPE, Constants.getDoctoryType(2));
                                startActivityForResult(intent, 1);
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                                AppUtil.Toast(activity, getString(R.string.something_went_wrong_try_Again));
                            }


                        }
                    }
                });
    }
}
