/*
 * Collects a family member's name, date of birth, blood group, phone, relationship and gender,
 * checks them and posts them to the server. When the view is created it fetches the relationship
 * list and puts a placeholder with id 0 at its front, and relationNameID follows the relationship
 * spinner. The birth date can be typed into a masked field that reformats to dd/mm/yyyy, or picked
 * in a dialog. Both paths write into the shared calendar field, which sendRequest checks and
 * sends. After a successful save it pops the back stack to the patient picker or the journey start
 * screen, chosen by the transactionType argument.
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
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Adapter.RelationNamesAdapter;
import com.ixrelor.Model.ExpertDoctorsResponseModel;
import com.ixrelor.Model.RegisterFamilyMemberResponseModel;
import com.ixrelor.Model.RelationNameResponseModel;
import com.ixrelor.Model.TimeSlotsResponseModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.Logger;
import com.ixrelor.Utils.MainApplication;
import com.ixrelor.Utils.SharedPreferenceUtil;
import com.ixrelor.WebServiceCaller.ServiceGenerator;
import com.ixrelor.databinding.FragmentRegisterFamilyMemberBinding;
import com.ixrelor.databinding.ProgressbarBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterFamilyMemberFragment extends Fragment implements View.OnClickListener {

    private DashBoardActivity activity;
    private FragmentRegisterFamilyMemberBinding binding;
    /**
     * Holds the id of the chosen relationship; 0 is the placeholder row, and sendRequest refuses
     * to send while it is 0.
     */
    private int relationNameID = 0;
    private TextView dateTextView;
    /**
     * Birth date that sendRequest checks and sends. It starts as the current moment and is
     * overwritten by the typed-date watcher and by the picker's confirm button.
     */
    Calendar calendar = Calendar.getInstance();
    DatePicker datePicker;
    /**
     * Both are created in openDatePicker; the tvCancel and tvConfirm branches of onClick only run
     * from that dialog's views, so these are set by then.
     */
    Dialog dialog;

    /**
     * With no transactionType stored, getInt returns 0, so a fragment made here returns to the
     * journey start screen after saving.
     */
    public static RegisterFamilyMemberFragment newInstance() {

        Bundle args = new Bundle();

        RegisterFamilyMemberFragment fragment = new RegisterFamilyMemberFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /*
     * Creates the fragment for the booking flow.
     * @param transactionType non-zero makes the fragment pop back to the patient picker after registering
     * */
    public static RegisterFamilyMemberFragment newInstance(int transactionType,
                                                           TimeSlotsResponseModel.DataBean.UserDataBean timeslotBean,
                                                           ExpertDoctorsResponseModel.DataBean.UserDataBean doctorBean, String date) {

        Bundle args = new Bundle();
        args.putInt("transactionType", transactionType);
        args.putParcelable("timeslotBean", timeslotBean);
        args.putParcelable("doctorBean", doctorBean);
        args.putString("date", date);
        RegisterFamilyMemberFragment fragment = new RegisterFamilyMemberFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        activity = (DashBoardActivity) getActivity();
        // Resize mode lets the layout shrink above the soft keyboard instead of being covered by
        // it.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        activity.setCenterIconImage(AppUtil.getLogoAsUserType(activity.getUserType()));
        activity.setLeftIconImage(R.drawable.ic_arrow_left_black);
        activity.setRightIconImage(0, "");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_register_family_member, container, false);
        binding.btnRegisterMember.setOnClickListener(this);
        if (getArguments() != null && getArguments().getInt("transactionType") != 0)
            binding.btnRegisterMember.setText(getString(R.string.next));
        binding.ivDOB.setOnClickListener(this);

        AppUtil.setMediumTypeface(binding.tvMemberName);
        AppUtil.setMediumTypeface(binding.txtMemberName);
        AppUtil.setMediumTypeface(binding.tvmemberdob);
        AppUtil.setMediumTypeface(binding.etDOB);
        AppUtil.setMediumTypeface(binding.tvmemberbg);
        AppUtil.setMediumTypeface(binding.spBloodGroup);
        AppUtil.setMediumTypeface(binding.tvmemberphone);
        AppUtil.setMediumTypeface(binding.etPhoneNumber);
        AppUtil.setMediumTypeface(binding.tvrelationship);
        AppUtil.setMediumTypeface(binding.spRelationship);
        AppUtil.setMediumTypeface(binding.tvGender);
        AppUtil.setMediumTypeface(binding.spGender);

        AppUtil.setSemiBoldTypeface(binding.btnRegisterMember);

        binding.tvName.setText(activity.getBabyName());
        AppUtil.setMediumTypeface(binding.tvName);

        /*
         * Code to handle the set up of the Blood groups Drop down
         * */
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(activity, R.array.blood_groups, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spBloodGroup.setAdapter(adapter);
        // Selecting position 0 at once creates the selected row view so it can be restyled. The
        // cast below relies on simple_spinner_item inflating a TextView.
        binding.spBloodGroup.setSelection(0, true);
        View view = binding.spBloodGroup.getSelectedView();
        ((TextView) view).setTextColor(ContextCompat.getColor(activity, R.color.black));
        AppUtil.setMediumTypeface(view);

        // The spinner builds a fresh selected view on each selection, so the black colour and
        // typeface are applied again here.
        binding.spBloodGroup.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                View view1 = binding.spBloodGroup.getSelectedView();
                ((TextView) view1).setTextColor(ContextCompat.getColor(activity, R.color.black));
                AppUtil.setMediumTypeface(view1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        binding.etDOB.addTextChangedListener(new TextWatcher() {
            // Last text this watcher wrote. Calling setText below fires onTextChanged again, and
            // the equality check against this value stops that from looping.
            private String current = "";
            // Template whose tail fills the positions not yet typed, so the field always shows
            // eight date characters.
            private String ddmmyyyy = "ddmmyyyy";
            private Calendar cal = Calendar.getInstance();

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().equals(current)) {
                    // Removes every character that is not a digit, dots included, leaving only the
                    // typed digits.
                    String clean = s.toString().replaceAll("[^\\d.]|\\.", "");
                    String cleanC = current.replaceAll("[^\\d.]|\\.", "");
                    String formatted = "";

                    // The cursor goes after the digits plus one slash for each complete group
                    // passed. For example, 3 digits give 4 (after "12/3") and 5 digits give 7
                    // (after "12/34/5").
                    int cl = clean.length();
                    int sel = cl;
                    for (int i = 2; i <= cl && i < 6; i += 2) {
                        sel++;
                    }
                    //Fix for pressing delete next to a forward slash
                    if (clean.equals(cleanC)) sel--;

                    // Only 2, 4 or at least 8 digits go to the parsing branch. Other lengths are
                    // padded from the template, for example "123" plus "myyyy" shows as
                    // "12/3m/yyyy".
                    if (clean.length() != 2 & clean.length() != 4 & clean.length() < 8) {
                        formatted = clean + ddmmyyyy.substring(clean.length());
                    } else {
                        try {
                            //This part makes sure that when we finish entering numbers
                            //the date is correct, fixing it otherwise
                            int day = Integer.parseInt(clean.substring(0, 2));
                            if (day < 1)
                                day = 1;
                            else if (day > cal.getMaximum(Calendar.DAY_OF_MONTH))
                                day = cal.getMaximum(Calendar.DAY_OF_MONTH);
                            cal.set(Calendar.DATE, day);
                            // formatted is filled in step by step because, with 2 digits, the
                            // month substring below throws. The catch then keeps this partial
                            // "31mmyyyy" form.
                            formatted = String.format("%02d%s%s", day, "mm", "yyyy");

                            int mon = Integer.parseInt(clean.substring(2, 4));
                            if (mon < 1)
                                mon = 1;
                            else if (mon > 12)
                                mon = 12;
                            cal.set(Calendar.MONTH, mon - 1);
                            // With 4 digits the year substring throws next, leaving for example
                            // "3112yyyy".
                            formatted = String.format("%02d%02d%s", day, mon, "yyyy");

                            // Only the first 8 digits are read. A year before 1900 is replaced by
                            // the current year, and a year after the current one is cut down to
                            // it.
                            int year = Integer.parseInt(clean.substring(4, 8));
                            Calendar highestYear = Calendar.getInstance();
                            int highestVal = highestYear.get(Calendar.YEAR);
                            if (year < 1900)
                                year = highestVal;
                            else if (year > highestVal)
                                year = highestVal;

                            cal.set(Calendar.YEAR, year);
                            // The day is set to 1 before reading the month's real length so a
                            // too-large day cannot roll the lenient calendar into the next month.
                            // For example, 31/02/2021 becomes 28/02/2021.
                            cal.set(Calendar.DATE, 1);
                            day = Math.min(day, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
                            cal.set(Calendar.DATE, day);
                            formatted = String.format("%02d%02d%02d", cal.get(Calendar.DATE), cal.get(Calendar.MONTH) + 1, year);
                            // A future date only shows a toast here. The calendar is still updated
                            // in both branches, and sendRequest checks it against now again before
                            // sending.
                            if (clean.length() >= 8 && !AppUtil.isSameOrBefore(cal, highestYear)) {

                                AppUtil.Toast(MainApplication.getCurrentContext().getString(R.string.future_date_not_allowed));
                                calendar.set(year, mon - 1, day);
                            } else
                                calendar.set(year, mon - 1, day);
                        } catch (Exception e) {
                            // Exceptions from short input are expected here; they leave formatted
                            // at whatever partial form was reached.
                            e.printStackTrace();
                        }
                    }

                    // Every branch leaves formatted exactly eight characters long, so these fixed
                    // slices always split it into dd/mm/yyyy.
                    formatted = String.format("%s/%s/%s", formatted.substring(0, 2),
                            formatted.substring(2, 4),
                            formatted.substring(4, 8));

                    sel = sel < 0 ? 0 : sel;
                    current = formatted;
                    binding.etDOB.setText(current);
                    // The cursor is kept within the 10-character text.
                    binding.etDOB.setSelection(sel < current.length() ? sel : current.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        /*
         * Code to handle the set up of gender Drop down
         * */
        ArrayAdapter<CharSequence> adapterGender = ArrayAdapter.createFromResource(activity, R.array.gender_selection, android.R.layout.simple_spinner_item);
        adapterGender.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spGender.setAdapter(adapterGender);
        binding.spGender.setSelection(0, true);
        // The gender spinner's selected row is drawn grey rather than black, and its listener
        // applies the same style again after each choice.
        View view1 = binding.spGender.getSelectedView();
        ((TextView) view1).setTextColor(ContextCompat.getColor(activity, R.color.grey));
        AppUtil.setMediumTypeface(view1);

        binding.spGender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                View view1 = binding.spGender.getSelectedView();
                ((TextView) view1).setTextColor(ContextCompat.getColor(activity, R.color.grey));
                AppUtil.setMediumTypeface(view1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        /*
        *check network connectivity and load data from server
        * */
        if (AppUtil.isNetworkAvailable(activity))
            fetchRelationshipsNames();
        else
            AppUtil.Toast(activity.getString(R.string.network_error));
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // Besides the two fragment views, this listener also serves the cancel and confirm views
        // of the date dialog.
        switch (v.getId()) {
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
                // The picker's values go into calendar first. The text written next passes through
                // the watcher above, which parses its digits again.
                calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                binding.etDOB.setText(AppUtil.getDate(calendar, Constants.dd_MM_yyyy));
                dialog.dismiss();
                break;
        }
    }

    /**
     * Runs the checks in order and shows only the first failing one as a toast; nothing is sent
     * until all of them pass.
     */
    private void sendRequest() {
        String name = binding.txtMemberName.getText().toString().trim();
        int selectedGender = binding.spGender.getSelectedItemPosition();
        if (name.equalsIgnoreCase(""))
            AppUtil.Toast(MainApplication.getCurrentContext().getString(R.string.enter_member_name));
        else if (binding.etDOB.getText().toString().trim().equalsIgnoreCase(""))
            AppUtil.Toast(MainApplication.getCurrentContext().getString(R.string.enter_member_dob));
        else if (binding.etDOB.getText().toString().trim().contains("d") || binding.etDOB.getText().toString().trim().contains("m") || binding.etDOB.getText().toString().trim().contains("y"))
            AppUtil.Toast(MainApplication.getCurrentContext().getString(R.string.enter_member_valid_dob));
        else if (!binding.etDOB.getText().toString().trim().isEmpty() && !AppUtil.isSameOrBefore(calendar, Calendar.getInstance()))
            AppUtil.Toast(MainApplication.getCurrentContext().getString(R.string.future_date_not_allowed_dob));
        else if (relationNameID == 0)
            AppUtil.Toast(MainApplication.getCurrentContext().getString(R.string.select_relationship_with_member));
        else if (selectedGender == 0)
            AppUtil.Toast(MainApplication.getCurrentContext().getString(R.string.select_member_gender));
        else {
            if (AppUtil.isNetworkAvailable(activity)) {
                // The progress overlay is stopped in both callbacks below, before the response is
                // examined.
                final ProgressbarBinding progressbarBinding = AppUtil.showProgress(getLayoutInflater(), binding.rlMain);
                HashMap<String, String> registerFamilyMemberRequest = new HashMap<>();
                registerFamilyMemberRequest.put("name", binding.txtMemberName.getText().toString().trim());
                // Gender is sent as the spinner position and the relationship as its id, both as
                // strings. The birth date is formatted from calendar, not taken from the field's
                // text.
                registerFamilyMemberRequest.put("relationshipId", relationNameID + "");
                registerFamilyMemberRequest.put("mobileNumber", binding.etPhoneNumber.getText().toString().trim());
                registerFamilyMemberRequest.put("dateOfBirth", AppUtil.getDate(calendar, Constants.yyyy_MM_dd_T_HH_mm_ss));
                registerFamilyMemberRequest.put("bloodGroup", binding.spBloodGroup.getSelectedItem() + "");
                // The signed-in user's id goes in as motherId, and an empty string is sent if none
                // is saved.
                registerFamilyMemberRequest.put("motherId", SharedPreferenceUtil.getAppPreferences().getString(Constants.USERID, ""));
                registerFamilyMemberRequest.put("gender", selectedGender + "");

                ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl()).registerFamilyMember(registerFamilyMemberRequest).enqueue(new Callback<RegisterFamilyMemberResponseModel>() {
                    @Override
                    public void onResponse(Call<RegisterFamilyMemberResponseModel> call, Response<RegisterFamilyMemberResponseModel> response) {

                        AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                        if (response.isSuccessful()) {
                            RegisterFamilyMemberResponseModel registerFamilyMemberResponseModel = response.body();
                            // Success means the data block is present and its error code is 0.
                            if (registerFamilyMemberResponseModel.getData() != null && registerFamilyMemberResponseModel.getData().getError() == 0) {
                                HashMap<String, Object> hashMap = new HashMap<>();
                                hashMap.put("Mother", SharedPreferenceUtil.getSavedUserId());
                                hashMap.put("MemberName", name);
                                AppUtil.logEvent("Register Family Member", hashMap);

                                /*
                                 * when opened from the booking flow, pop back to the patient picker,
                                 * otherwise back to the journey start screen*/
                                if (getArguments() != null && getArguments().getInt("transactionType") != 0)
                                    activity.getSupportFragmentManager().popBackStack(PatientPickerFragment.class.getSimpleName(), 0);
                                else
                                    activity.getSupportFragmentManager().popBackStack(StartJourneySanskritFragment.class.getSimpleName(), 0);
                            } else if (registerFamilyMemberResponseModel.getError() == null) {
                                try {
                                    AppUtil.Toast(activity, registerFamilyMemberResponseModel.getData().getError_Message());
                                } catch (Exception ignored) {
                                }
                            } else
                                AppUtil.Toast(activity, registerFamilyMemberResponseModel.getError());
                        }
                    }

                    @Override
                    public void onFailure(Call<RegisterFamilyMemberResponseModel> call, Throwable t) {
                        // On a network or parse failure, the throwable's message is shown as it
                        // is.
                        AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                        AppUtil.Toast(t.getMessage());
                    }
                });
            } else
                AppUtil.Toast(getString(R.string.network_error));
        }
    }

    /**
     * Builds a new dialog on each call and replaces the dialog and datePicker fields that onClick
     * uses.
     */
    private void openDatePicker() {
        //Showing the date picker dialog
        dialog = new Dialog(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.datepicker_layout, null);

        view.findViewById(R.id.tvCancel).setOnClickListener(this);
        view.findViewById(R.id.tvConfirm).setOnClickListener(this);
        // Hide the title and date text view
        view.findViewById(R.id.tvTitle).setVisibility(View.GONE);
        view.findViewById(R.id.tvDate).setVisibility(View.GONE);
        dateTextView = view.findViewById(R.id.tvDate);
        dateTextView.setText(AppUtil.getDate());
        // Hide and show datePicker and calendarView accordingly
        view.findViewById(R.id.calendarView).setVisibility(View.GONE);
        view.findViewById(R.id.datePicker).setVisibility(View.VISIBLE);
        datePicker = view.findViewById(R.id.datePicker);
        // Capping the picker at now keeps future birth dates from being picked.
        datePicker.setMaxDate(Calendar.getInstance().getTimeInMillis());
        // The picker opens on 1 January 1990; the month argument counts from 0.
        datePicker.updateDate(1990, 0, 1);
        dialog.setContentView(view);

        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /**
     * Loads the relationship list once, when the view is created, and binds it to the relationship
     * spinner with a placeholder row first.
     */
    private void fetchRelationshipsNames() {

        final ProgressbarBinding progressbarBinding = AppUtil.showProgress(getLayoutInflater(), binding.rlMain);
        ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl()).fetchRelationNames().enqueue(new Callback<RelationNameResponseModel>() {
            @Override
            public void onResponse(Call<RelationNameResponseModel> call, Response<RelationNameResponseModel> response) {

                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                if (response.isSuccessful()) {
                    RelationNameResponseModel relationNamesResponseModel = response.body();
                    if (relationNamesResponseModel.getData() != null) {
                        // With an empty or missing list, the relationship section is not made
                        // visible and relationNameID stays 0.
                        if (relationNamesResponseModel.getData().getUser_data() != null && !relationNamesResponseModel.getData().getUser_data().isEmpty()) {
                            binding.llRelationship.setVisibility(View.VISIBLE);
                            RelationNameResponseModel.DataBean.UserDataBean relationName = new RelationNameResponseModel.DataBean.UserDataBean();
                            // Id 0 on this placeholder is what sendRequest treats as no
                            // relationship chosen.
                            relationName.setRelationId(0);
                            relationName.setRelationName(MainApplication.getCurrentContext().getString(R.string.select_relationship));
                            List<RelationNameResponseModel.DataBean.UserDataBean> relationNamesList = new ArrayList<>();
                            relationNamesList.add(relationName);
                            relationNamesList.addAll(relationNamesResponseModel.getData().getUser_data());
                            RelationNamesAdapter relationNamesAdapter = new RelationNamesAdapter(activity, android.R.layout.simple_spinner_item, relationNamesList);
                            relationNamesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            binding.spRelationship.setAdapter(relationNamesAdapter);
                            binding.spRelationship.setSelection(0, true);
                            View view = binding.spRelationship.getSelectedView();
                            ((TextView) view).setTextColor(ContextCompat.getColor(activity, R.color.grey));
                            AppUtil.setMediumTypeface(view);
                            // The row's model is read back from the view tag under R.id.obj, so
                            // this code relies on RelationNamesAdapter storing it there.
                            RelationNameResponseModel.DataBean.UserDataBean model = (RelationNameResponseModel.DataBean.UserDataBean) view.getTag(R.id.obj);
                            Logger.LogError(MainApplication.getTAG(), model.getRelationId() + "");
                            // The placeholder is selected at first, so this resets relationNameID
                            // to 0.
                            relationNameID = model.getRelationId();
                            binding.spRelationship.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    View selectedView = binding.spRelationship.getSelectedView();
                                    ((TextView) selectedView).setTextColor(ContextCompat.getColor(activity, R.color.grey));
                                    AppUtil.setMediumTypeface(selectedView);
                                    RelationNameResponseModel.DataBean.UserDataBean model = (RelationNameResponseModel.DataBean.UserDataBean) selectedView.getTag(R.id.obj);
                                    Logger.LogError(MainApplication.getTAG(), model.getRelationId() + "");
                                    relationNameID = model.getRelationId();
                                    // Choosing a relationship also presets the gender spinner to
                                    // the position AppUtil.getGenderSelection gives for that
                                    // relation id.
                                    binding.spGender.setSelection(AppUtil.getGenderSelection(model.getRelationId()), true);
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {
                                }
                            });
                        }
                    } else
                        AppUtil.Toast(activity, relationNamesResponseModel.getError());
                }
            }

            @Override
            public void onFailure(Call<RelationNameResponseModel> call, Throwable t) {
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                AppUtil.Toast(t.getMessage());
            }
        });
    }
}
