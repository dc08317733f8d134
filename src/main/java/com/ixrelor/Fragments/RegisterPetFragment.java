/*
 * Collects a pet's name, optional date of birth, phone number and type, and posts them to a
 * registration endpoint. onCreateView sets up the host DashBoardActivity's header, routes the
 * register button and date icon to onClick, and attaches a TextWatcher that masks the date field
 * as dd/mm/yyyy. It also starts fetchPetTypes when the network is up. The fetched types fill a
 * spinner whose selection sets petTypeId, while the text mask and the picker dialog both write
 * into the shared calendar field. sendRequest validates in a fixed order, sends a string map, and
 * on success pops the back stack to one of two fragments chosen by the transactionType argument.
 */
package com.ixrelor.Fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Adapter.PetTypesAdapter;
import com.ixrelor.Model.ExpertDoctorsResponseModel;
import com.ixrelor.Model.PetTypesResponseModel;
import com.ixrelor.Model.RegisterPetResponseModel;
import com.ixrelor.Model.TimeSlotsResponseModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.Logger;
import com.ixrelor.Utils.MainApplication;
import com.ixrelor.Utils.SharedPreferenceUtil;
import com.ixrelor.WebServiceCaller.ServiceGenerator;
import com.ixrelor.databinding.FragmentRegisterPetBinding;
import com.ixrelor.databinding.ProgressbarBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterPetFragment extends Fragment implements View.OnClickListener {
    /**
     * Date of birth that sendRequest formats and sends. The mask sets it only once at least eight
     * digits are typed, and the picker's confirm button sets it directly.
     */
    Calendar calendar = Calendar.getInstance();
    /**
     * Created anew by openDatePicker, so the tvCancel and tvConfirm cases in onClick work only
     * after that method has run.
     */
    Dialog dialog;
    private DashBoardActivity activity;
    private FragmentRegisterPetBinding binding;
    /**
     * Zero means no type chosen, which is also the id of the spinner's placeholder row.
     * sendRequest refuses to submit while it is zero.
     */
    private int petTypeId = 0;
    private TextView dateTextView;
    /**
     * Assigned in openDatePicker and read by the tvConfirm case.
     */
    DatePicker datePicker;


    /**
     * With no transactionType key, getInt returns 0, so the button keeps its label and a
     * successful registration pops back to StartJourneySanskritFragment.
     */
    public static RegisterPetFragment newInstance() {
        Bundle args = new Bundle();
        RegisterPetFragment fragment = new RegisterPetFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Any nonzero transaction_type relabels the button as next and makes a successful registration
     * pop back to PatientPickerFragment.
     */
    public static RegisterPetFragment newInstance(int transaction_type,
                                                  TimeSlotsResponseModel.DataBean.UserDataBean timeslotBean,
                                                  ExpertDoctorsResponseModel.DataBean.UserDataBean doctorBean,
                                                  String date) {
        Bundle args = new Bundle();
        args.putInt("transactionType", transaction_type);
        args.putParcelable("timeslotBean", timeslotBean);
        args.putParcelable("doctorBean", doctorBean);
        args.putString("date", date);
        RegisterPetFragment fragment = new RegisterPetFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The cast requires the fragment to be hosted by DashBoardActivity.
        activity = (DashBoardActivity) getActivity();
        // ADJUST_RESIZE shrinks the layout when the keyboard opens so the lower fields stay
        // reachable.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        activity.setCenterIconImage(AppUtil.getLogoAsUserType(activity.getUserType()));
        activity.setLeftIconImage(R.drawable.ic_arrow_left_black);
        activity.setRightIconImage(0, "");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_register_pet, container, false);
        binding.tvName.setText(activity.getBabyName());
        AppUtil.setMediumTypeface(binding.tvName);

        binding.btnRegisterMember.setOnClickListener(this);
        // getInt returns 0 for a missing key, which counts as the plain registration flow.
        if (getArguments() != null && getArguments().getInt("transactionType") != 0) {
            binding.btnRegisterMember.setText(getString(R.string.next));
        }
        binding.ivDOB.setOnClickListener(this);

        AppUtil.setMediumTypeface(binding.etPetName);
        AppUtil.setSemiBoldTypeface(binding.btnRegisterMember);
        AppUtil.setMediumTypeface(binding.etPhoneNumber);
        AppUtil.setMediumTypeface(binding.spTypes);
        AppUtil.setMediumTypeface(binding.etDOB);
        AppUtil.setMediumTypeface(binding.tvPhoneNumber);
        AppUtil.setMediumTypeface(binding.tvDob);
        AppUtil.setMediumTypeface(binding.tvPetType);
        AppUtil.setMediumTypeface(binding.tvPetName);

        // Rewrites every edit into an eight-character dd/mm/yyyy mask, filling untyped positions
        // with the template letters.
        binding.etDOB.addTextChangedListener(new TextWatcher() {
            // Last text this watcher wrote. The equality check below stops the setText call from
            // reprocessing its own output.
            private String current = "";
            private String ddmmyyyy = "ddmmyyyy";
            private Calendar cal = Calendar.getInstance();

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().equals(current)) {
                    // Leaves only digits, since dots are removed by the second alternative. For
                    // example, "12/0m/yyyy" becomes "120".
                    String clean = s.toString().replaceAll("[^\\d.]|\\.", "");
                    String cleanC = current.replaceAll("[^\\d.]|\\.", "");
                    String formatted = "";

                    // The cursor goes after the last digit, plus one slot for each slash passed.
                    // The loop adds one at 2 digits and one more at 4, so 3 digits give 4
                    // ("12/0|") and 5 digits give 7.
                    int cl = clean.length();
                    int sel = cl;
                    for (int i = 2; i <= cl && i < 6; i += 2) {
                        sel++;
                    }
                    //Fix for pressing delete next to a forward slash
                    if (clean.equals(cleanC)) sel--;

                    // Lengths 1, 3, 5, 6 and 7 are padded from the template: "120" plus "myyyy"
                    // gives "120myyyy", shown as "12/0m/yyyy". Lengths 2, 4 and 8 or more are
                    // parsed and clamped instead.
                    if (clean.length() != 2 && clean.length() != 4 && clean.length() < 8) {
                        formatted = clean + ddmmyyyy.substring(clean.length());
                    } else {
                        //This part makes sure that when we finish entering numbers
                        //the date is correct, fixing it otherwise
                        int day = 0;
                        int mon = 0;
                        int year = 0;
                        try {
                            // Day is clamped to 1..31 first, so "45" becomes 31.
                            day = Integer.parseInt(clean.substring(0, 2));

                            // The day is bounded by 31 here and by the typed month once the year
                            // is known.
                            if (day < 1) {
                                day = 1;
                            } else if (day > 31) {
                                day = 31;
                            }
                            // Resets the day to 1 before the month and year change, so that
                            // getActualMaximum later reads the chosen month without overflow from
                            // a leftover day.
                            cal.set(Calendar.DATE, 1);
                            // With only two digits, the substring on the next line throws, so this
                            // value stays the result: "45" shows as "31/mm/yyyy".
                            formatted = String.format("%02d%s%s", day, "mm", "yyyy");

                            // Month is clamped to 1..12. For example, "0015" becomes day 01, month
                            // 12, shown as "01/12/yyyy".
                            mon = Integer.parseInt(clean.substring(2, 4));

                            if (mon < 1) {
                                mon = 1;
                            } else if (mon > 12) {
                                mon = 12;
                            }
                            cal.set(Calendar.MONTH, mon - 1);
                            formatted = String.format("%02d%02d%s", day, mon, "yyyy");

                            // Only the first eight digits are read, so any extra typed digits are
                            // dropped from the display.
                            year = Integer.parseInt(clean.substring(4, 8));

                            Calendar c1 = Calendar.getInstance();
                            int currentYear = c1.get(Calendar.YEAR);

                            // Any year before 1900 or after the current year is replaced by the
                            // current year.
                            if (year < 1900 || year > currentYear) {
                                // Year not in range, correct to the current year
                                year = currentYear;
                            }
                            cal.set(Calendar.YEAR, year);
                            // Cuts the day to the month's length: "31022023" becomes "28/02/2023".
                            day = Math.min(day, cal.getActualMaximum(Calendar.DATE));
                            cal.set(Calendar.DATE, day);

                            // Uses the calendar's day and month, which already hold the clamped
                            // values.
                            formatted = String.format("%02d%02d%02d", cal.get(Calendar.DAY_OF_MONTH),
                                    cal.get(Calendar.MONTH) + 1, year);

                            // A future date only raises a toast and is still stored. sendRequest
                            // checks the date again before sending.
                            if (clean.length() >= 8 && !AppUtil.isSameOrBefore(cal, c1)) {
                                AppUtil.Toast(MainApplication.getCurrentContext().getString(R.string.future_date_not_allowed));
                                calendar.set(year, mon - 1, day);
                            } else {
                                calendar.set(year, mon - 1, day);
                            }
                        } catch (Exception e) {
                            // This branch is reached on every 2- or 4-digit entry, when the next
                            // substring runs past the end. formatted then keeps the last value
                            // assigned above.
                            e.printStackTrace();
                        }
                    }

                    // formatted is always eight characters here, so the slashes fall at fixed
                    // positions. Deleting every digit yields "dd/mm/yyyy".
                    formatted = String.format("%s/%s/%s", formatted.substring(0, 2),
                            formatted.substring(2, 4),
                            formatted.substring(4, 8));

                    // Keeps the cursor within 0 and the text length, since the delete adjustment
                    // can push it below zero.
                    sel = sel < 0 ? 0 : sel;
                    current = formatted;
                    // This setText fires onTextChanged again, but the text now equals current, so
                    // that call does nothing.
                    binding.etDOB.setText(current);
                    binding.etDOB.setSelection(sel < current.length() ? sel : current.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }
        });
        // Types are fetched once per view creation, and only when the network is available.
        if (AppUtil.isNetworkAvailable(activity))
            fetchPetTypes();
        else
            AppUtil.Toast(activity.getString(R.string.network_error));
        return binding.getRoot();
    }


    /**
     * Shows a progress overlay on rlMain and fetches pet types asynchronously. Both callbacks
     * remove the overlay before doing anything else.
     */
    private void fetchPetTypes() {
        ProgressbarBinding progressbarBinding = AppUtil.showProgress(getLayoutInflater(), binding.rlMain);
        ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl()).fetchPetTypes().enqueue(new Callback<PetTypesResponseModel>() {
            @Override
            public void onResponse(Call<PetTypesResponseModel> call, Response<PetTypesResponseModel> response) {
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                if (response.isSuccessful()) {
                    PetTypesResponseModel petTypesResponseModel = response.body();
                    // A null data block shows the server's error. An empty list leaves llTypes in
                    // its laid-out state.
                    if (petTypesResponseModel.getData() != null) {
                        if (petTypesResponseModel.getData().getUser_data() != null
                                && !petTypesResponseModel.getData().getUser_data().isEmpty()) {
                            binding.llTypes.setVisibility(View.VISIBLE);
                            List<PetTypesResponseModel.DataBean.UserDataBean> dataBeanList;
                            PetTypesResponseModel.DataBean.UserDataBean emptyDataBean;

                            // Placeholder entry with id 0 at position 0
                            emptyDataBean = new PetTypesResponseModel.DataBean.UserDataBean();
                            emptyDataBean.setId(0);
                            emptyDataBean.setName(MainApplication.getCurrentContext().getString(R.string.select_pet_type_spinner));
                            dataBeanList = new ArrayList<>();
                            dataBeanList.add(emptyDataBean);

                            dataBeanList.addAll(petTypesResponseModel.getData().getUser_data());

                            PetTypesAdapter petTypesAdapter = new PetTypesAdapter(activity, android.R.layout.simple_spinner_item, dataBeanList);
                            petTypesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            binding.spTypes.setAdapter(petTypesAdapter);
                            // Selecting the placeholder makes petTypeId 0, so the user must choose
                            // a real type before submitting.
                            binding.spTypes.setSelection(0, true);
                            View v = binding.spTypes.getSelectedView();
                            ((TextView) v).setTextColor(ContextCompat.getColor(activity, R.color.black));
                            AppUtil.setMediumTypeface(v);
                            // Relies on the adapter having stored each row's bean under the
                            // R.id.obj tag of its view.
                            PetTypesResponseModel.DataBean.UserDataBean selected = (PetTypesResponseModel.DataBean.UserDataBean) v.getTag(R.id.obj);
                            Logger.LogError(MainApplication.getTAG(), "" + selected.getId());
                            petTypeId = selected.getId();
                            // On each new choice, restyles the shown item and copies the bean's id
                            // into petTypeId.
                            binding.spTypes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                    View v = binding.spTypes.getSelectedView();
                                    ((TextView) v).setTextColor(ContextCompat.getColor(activity, R.color.black));
                                    AppUtil.setMediumTypeface(v);
                                    PetTypesResponseModel.DataBean.UserDataBean selected = (PetTypesResponseModel.DataBean.UserDataBean) v.getTag(R.id.obj);
                                    Logger.LogError(MainApplication.getTAG(), "" + selected.getId());
                                    petTypeId = selected.getId();
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {

                                }
                            });
                        }
                    } else {
                        // Shows the top-level error when the response carries no data block.
                        AppUtil.Toast(activity, petTypesResponseModel.getError());
                    }
                }
            }

            @Override
            public void onFailure(Call<PetTypesResponseModel> call, Throwable t) {
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                // A network failure shows the throwable's message as a toast.
                AppUtil.Toast(t.getMessage());
            }
        });

    }

    @Override
    public void onClick(View view) {
        // tvCancel and tvConfirm live in the picker dialog's view, which openDatePicker wires to
        // this listener.
        switch (view.getId()) {
            case R.id.btnRegisterMember:
                sendRequest();
                break;
            case R.id.ivDOB:
                openDatePicker();
                break;
            case R.id.tvCancel:
                dialog.cancel();
                break;
            case R.id.tvConfirm:
                // DatePicker months are zero-based like Calendar's, so they pass through
                // unchanged. Setting the text afterwards runs the mask watcher, which parses the
                // date and sets calendar again.
                calendar.set(datePicker.getYear(),
                        datePicker.getMonth(),
                        datePicker.getDayOfMonth());
                binding.etDOB.setText(AppUtil.getDate(calendar, Constants.dd_MM_yyyy));
                dialog.dismiss();
                break;
        }
    }

    /**
     * Checks run in order: name, incomplete date, future date, pet type, then network. Only the
     * first failing check is reported.
     */
    private void sendRequest() {
        final String name = binding.etPetName.getText().toString().trim();
        String dateOfBirth = binding.etDOB.getText().toString();
        // The name is trimmed, so a name of only spaces is rejected.
        if (name.equalsIgnoreCase(""))
            AppUtil.Toast(MainApplication.getCurrentContext().getString(R.string.enter_pet_name));
        else if (!dateOfBirth.equalsIgnoreCase("dd/mm/yyyy")
                && (binding.etDOB.getText().toString().trim().contains("d")
                || binding.etDOB.getText().toString().trim().contains("m")
                || binding.etDOB.getText().toString().trim().contains("y"))) {
            // A leftover template letter means a partly typed date. For example, "12/0m/yyyy" is
            // rejected, while the untouched "dd/mm/yyyy" passes as no date.
            AppUtil.Toast(MainApplication.getCurrentContext().getString(R.string.enter_valid_dob));
        } else if (!binding.etDOB.getText().toString().trim().isEmpty() && !dateOfBirth.equalsIgnoreCase("dd/mm/yyyy") && !AppUtil.isSameOrBefore(calendar, Calendar.getInstance())) {
            AppUtil.Toast(MainApplication.getCurrentContext().getString(R.string.future_date_not_allowed_dob));
        } else if (petTypeId == 0)
            AppUtil.Toast(MainApplication.getCurrentContext().getString(R.string.select_pet_type));
        else if (AppUtil.isNetworkAvailable(activity)) {
            final ProgressbarBinding progressbarBinding = AppUtil.showProgress(getLayoutInflater(), binding.rlMain);
            // All values are sent as strings. dateOfBirth is omitted when the field is empty or
            // still the template.
            HashMap<String, String> petRegistrationPayload = new HashMap<>();
            petRegistrationPayload.put("name", binding.etPetName.getText().toString().trim());
            petRegistrationPayload.put("petTypeId", petTypeId + "");
            petRegistrationPayload.put("mobileNumber", binding.etPhoneNumber.getText().toString().trim());
            if (!dateOfBirth.isEmpty() && !dateOfBirth.equalsIgnoreCase("dd/mm/yyyy"))
                petRegistrationPayload.put("dateOfBirth", AppUtil.getDate(calendar, Constants.yyyy_MM_dd_T_HH_mm_ss));
            // An empty string is sent when no user id is saved.
            petRegistrationPayload.put("motherId", SharedPreferenceUtil.getAppPreferences().getString(Constants.USERID, ""));
            ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl())
                    .registerPet(petRegistrationPayload).enqueue(new Callback<RegisterPetResponseModel>() {
                @Override
                public void onResponse(Call<RegisterPetResponseModel> call, Response<RegisterPetResponseModel> response) {
                    AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                    if (response.isSuccessful()) {
                        RegisterPetResponseModel registerPetResponseModel = response.body();
                        // A data block whose error code is 0 means success.
                        if (registerPetResponseModel.getData() != null
                                && registerPetResponseModel.getData().getError() == 0) {
                            HashMap<String, Object> eventParams = new HashMap<>();
                            eventParams.put("Mother", SharedPreferenceUtil.getSavedUserId());
                            eventParams.put("PetName", name);
                            // Records an analytics event with the saved user id and pet name.
                            AppUtil.logEvent("Register Pet", eventParams);
                            // A flag of 0 pops the entries above the named one and keeps that
                            // entry.
                            if (getArguments() != null && getArguments().getInt("transactionType") != 0) {
                                activity.getSupportFragmentManager().popBackStack(
                                        PatientPickerFragment.class.getSimpleName(),
                                        0);
                            } else
                                activity.getSupportFragmentManager().popBackStack(
                                        StartJourneySanskritFragment.class.getSimpleName(),
                                        0);
                        } else if (registerPetResponseModel.getError() == null) {
                            // With no top-level error, the data block's message is shown. A null
                            // data block throws here and falls back to the generic retry text.
                            try {
                                AppUtil.Toast(activity, registerPetResponseModel.getData().getError_Message());
                            } catch (Exception e) {
                                AppUtil.Toast(activity, MainApplication.getCurrentContext().getString(R.string.try_again));
                            }
                        } else {
                            // Otherwise the top-level error string is shown.
                            AppUtil.Toast(activity, registerPetResponseModel.getError());
                        }
                    }
                }

                @Override
                public void onFailure(Call<RegisterPetResponseModel> call, Throwable t) {
                    AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                    AppUtil.Toast(t.getMessage());
                }
            });

        } else {
            // No request is made offline; only the network error toast appears.
            AppUtil.Toast(getString(R.string.network_error));
        }
    }

    /**
     * Builds a new dialog on each call, using the picker rather than the calendar view and capping
     * the maximum date at now so future days cannot be picked. Its Cancel and Confirm buttons call
     * back into onClick.
     */
    private void openDatePicker() {
        dialog = new Dialog(activity);

        LayoutInflater inflater = LayoutInflater.from(activity);
        final View datepickerView = inflater.inflate(R.layout.datepicker_layout, null);
        (datepickerView.findViewById(R.id.tvCancel)).setOnClickListener(this);
        (datepickerView.findViewById(R.id.tvConfirm)).setOnClickListener(this);
        (datepickerView.findViewById(R.id.tvTitle)).setVisibility(View.GONE);
        (datepickerView.findViewById(R.id.tvDate)).setVisibility(View.GONE);
        // tvDate is hidden just above but still filled with AppUtil.getDate().
        dateTextView = datepickerView.findViewById(R.id.tvDate);
        dateTextView.setText(AppUtil.getDate());

        (datepickerView.findViewById(R.id.calendarView)).setVisibility(View.GONE);
        (datepickerView.findViewById(R.id.datePicker)).setVisibility(View.VISIBLE);

        datePicker = datepickerView.findViewById(R.id.datePicker);
        datePicker.setMaxDate(Calendar.getInstance().getTimeInMillis());

        dialog.setContentView(datepickerView);
        // The dialog is centered, spans the screen width, and is as tall as its content.
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }
}
