/*
 * Collects the rest of a new user's profile (gender, blood group and birth date) under the stored
 * name and number, then creates or updates the user on the server. onCreate fills the views from
 * shared preferences, styles the two spinners and fetches a welcome image. Tapping the birth date
 * opens a dialog; its Cancel and Confirm buttons come back through the same onClick, which reads
 * the dialog and datePicker fields that openDatePicker set. Get Started runs sendRequest, which
 * builds the request from preferences and the on-screen choices. On success it stores the returned
 * tokens and ids, then opens AreaInterestActivity in place of this task.
 */
package com.ixrelor.Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ixrelor.Model.CreateUserRequestModel;
import com.ixrelor.Model.CreateUserResponseModel;
import com.ixrelor.Model.UserResponseModel;
import com.ixrelor.Model.WelcomeResponseModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.LocaleHelper;
import com.ixrelor.Utils.SharedPreferenceUtil;
import com.ixrelor.databinding.ActivityProfileCreatedBinding;
import com.ixrelor.databinding.ProgressbarBinding;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static com.ixrelor.Utils.AppUtil.optionsCirclen;
import static com.ixrelor.Utils.AppUtil.optionsNoError;
import static com.ixrelor.Utils.AppUtil.originalTarget;
import static com.ixrelor.Utils.AppUtil.showProgress;
import static com.ixrelor.Utils.AppUtil.stopProgress;
import static com.ixrelor.Utils.Constants.CONSENTIDS;
import static com.ixrelor.Utils.Constants.EXPIREDIN;
import static com.ixrelor.Utils.Constants.ID;
import static com.ixrelor.Utils.Constants.INSURANCE_SURVEY_URL;
import static com.ixrelor.Utils.Constants.NAME;
import static com.ixrelor.Utils.Constants.NUMBER;
import static com.ixrelor.Utils.Constants.REFRESHTOKEN;
import static com.ixrelor.Utils.Constants.TOKEN;
import static com.ixrelor.Utils.Constants.TOKENREFRESHTIMESTAMP;
import static com.ixrelor.Utils.Constants.USERID;
import static com.ixrelor.Utils.Constants.baseUrls;
import static com.ixrelor.Utils.Constants.dd_MMM_yyyy;
import static com.ixrelor.Utils.Constants.yyyy_MM_dd;
import static com.ixrelor.Utils.Constants.yyyy_MM_dd_T_HH_mm_ss;
import static com.ixrelor.WebServiceCaller.ServiceGenerator.createService;

/**
 * One onClick handles the screen's buttons and the date dialog's buttons, because openDatePicker
 * registers this activity as the listener for both dialog buttons.
 */
public class ProfileCreatedActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Assigned in onCreate before any listener or network callback can run, so every later use
     * finds it set.
     */
    ActivityProfileCreatedBinding binding;
    Context context;
    Calendar calendar = Calendar.getInstance();
    /**
     * Stays null until openDatePicker runs; tvCancel and tvConfirm exist only inside that dialog,
     * so the cases that use it can only fire after it is set.
     */
    Dialog dialog;
    /**
     * Points at the picker inside the current dialog and is replaced each time openDatePicker
     * builds a new one.
     */
    DatePicker datePicker;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.llGetStarted:
                // With no network the request is never built and only a toast is shown.
                if (AppUtil.isNetworkAvailable(context)) {
                    sendRequest();
                } else {
                    AppUtil.Toast(context, getString(R.string.network_error));
                }
                break;

            case R.id.tvBirthDate:
                openDatePicker();
                break;
            case R.id.tvCancel:
                // cancel closes the dialog without touching tvBirthDate, so the previous date (or
                // empty text) is kept.
                dialog.cancel();
                break;
            case R.id.tvConfirm:
                // DatePicker and Calendar both number months from 0, so the month passes straight
                // through: picking 5 March 1990 gives getMonth() == 2 and sets the calendar to
                // 1990, MARCH, 5. Only the date fields change; the time of day stays as it was
                // when the calendar was created.
                calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                // sendRequest parses this text back with the same dd_MMM_yyyy pattern, so the
                // display format and that parse must stay in step.
                binding.tvBirthDate.setText(AppUtil.getDate(calendar, dd_MMM_yyyy));
                dialog.dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Preferences must be initialised before the getAppPreferences reads further down in this
        // method.
        SharedPreferenceUtil.initAppPref(this);
        // Setting the status bar colour needs API 21 or higher; older devices keep the default
        // bar.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor((getResources().getColor(R.color.white)));
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_created);
        binding.llGetStarted.setOnClickListener(this);
        // The back arrow lives inside the action bar layout, so it is looked up through
        // llActionBar rather than through a binding field.
        binding.llActionBar.findViewById(R.id.ivBack).setOnClickListener(this);
        binding.tvBirthDate.setOnClickListener(this);
        // Missing values fall back to empty strings, so the number line can show just the "+91-"
        // prefix.
        binding.tvName.setText(SharedPreferenceUtil.getAppPreferences().getString(NAME, ""));
        binding.tvNumber.setText("+91-" + SharedPreferenceUtil.getAppPreferences().getString(NUMBER, ""));
        // The welcome image is only requested when a network is available; otherwise a toast is
        // shown and ivwelcome stays as laid out.
        if (AppUtil.isNetworkAvailable(context)) {
            getWelcomes();
        } else {
            AppUtil.Toast(context, getString(R.string.network_error));
        }
        AppUtil.setSemiBoldTypeface(binding.tvstartyourjourney);
        AppUtil.setMediumTypeface(binding.tvBirthDate);
        AppUtil.setMediumTypeface(binding.tvName);
        AppUtil.setMediumTypeface(binding.tvNumber);
        SharedPreferenceUtil.getAppPreferences().getString(USERID, "");

        // Items come from the gender array resource, so a spinner position plus one is the gender
        // code used in the request.
        final ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(context,
                R.array.gender, android.R.layout.simple_spinner_item);
        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spGender.setAdapter(adapter1);
        // The selection is set before styling so that getSelectedView returns the row for the
        // gender stored by CreateAccountActivity (1-based) instead of nothing.
        binding.spGender.setSelection(SharedPreferenceUtil.getSelectedGender() - 1, true);
        // The cast works because simple_spinner_item inflates a single TextView.
        View selectedView = binding.spGender.getSelectedView();
        TextView textView = (TextView) selectedView;
        textView.setTextColor(ContextCompat.getColor(context, R.color.black));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._17ssp));
        AppUtil.setMediumTypeface(selectedView);
        // After a change, the row shown in the closed spinner comes from the adapter with the
        // layout's default look, so colour, size and typeface are applied again each time.
        binding.spGender.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                View selectedView = binding.spGender.getSelectedView();
                TextView textView = (TextView) selectedView;
                textView.setTextColor(ContextCompat.getColor(context, R.color.black));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._17ssp));
                AppUtil.setMediumTypeface(selectedView);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Blood group spinner
        final ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(this,
                R.array.blood_groups, android.R.layout.simple_spinner_item);
        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spBloodGroup.setAdapter(adapter2);
        // Blood group starts on the first entry of the array; passing true animates to it so
        // getSelectedView returns a row right away.
        binding.spBloodGroup.setSelection(0, true);
        TextView textView2 = (TextView) binding.spBloodGroup.getSelectedView();
        textView2.setTextColor(ContextCompat.getColor(this, R.color.black));
        textView2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._17ssp));
        AppUtil.setMediumTypeface(textView2);
        binding.spBloodGroup.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                View selectedView = binding.spBloodGroup.getSelectedView();
                TextView textView = (TextView) selectedView;
                textView.setTextColor(ContextCompat.getColor(context, R.color.black));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._17ssp));
                AppUtil.setMediumTypeface(selectedView);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Builds a fresh dialog on every tap, replacing the dialog and datePicker fields, so Confirm
     * always reads the picker the user is looking at.
     */
    private void openDatePicker() {
        dialog = new Dialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.datepicker_layout, null);
        view.findViewById(R.id.tvCancel).setOnClickListener(this);
        view.findViewById(R.id.tvConfirm).setOnClickListener(this);
        // The layout is shared with other date screens, so its title, date text and calendar view
        // are hidden and only the spinner-style picker is shown.
        view.findViewById(R.id.tvTitle).setVisibility(View.GONE);
        view.findViewById(R.id.tvDate).setVisibility(View.GONE);
        view.findViewById(R.id.calendarView).setVisibility(View.GONE);
        view.findViewById(R.id.datePicker).setVisibility(View.VISIBLE);
        datePicker = view.findViewById(R.id.datePicker);
        // Caps the picker at the current moment, so a birth date in the future cannot be chosen.
        datePicker.setMaxDate(Calendar.getInstance().getTimeInMillis());
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        // -1 and -2 are the values of MATCH_PARENT and WRAP_CONTENT: the dialog spans the full
        // width and is as tall as its content.
        dialog.getWindow().setLayout(-1, -2);
        dialog.show();
    }

    private void sendRequest() {
        // The progress overlay is removed in both onResponse and onFailure, so it never stays up
        // after the call ends.
        ProgressbarBinding progressbarBinding = showProgress(getLayoutInflater(), binding.rlMain);
        HashMap<String, String> map = new HashMap<>();
        // An empty stored ID marks a user not yet registered; the same value picks the branch
        // below.
        map.put("mobileRegistrationId", SharedPreferenceUtil.getAppPreferences().getString(ID, ""));

        map.put("fullName", SharedPreferenceUtil.getAppPreferences().getString(NAME, ""));

        // The map holds only strings, so the numeric selections are turned into text by
        // concatenation. Gender is sent 1-based, as CreateAccountActivity stores it; a birth date
        // not yet picked goes out empty.
        map.put("gender", (binding.spGender.getSelectedItemPosition() + 1) + "");
        // Converts the displayed date back to the server's yyyy_MM_dd pattern.
        map.put("dateOfBirth", AppUtil.convertDateFormate(binding.tvBirthDate.getText().toString(), dd_MMM_yyyy, yyyy_MM_dd));
        // Sends the displayed text of the chosen entry, not its position.
        map.put("bloodGroup", binding.spBloodGroup.getSelectedItem() + "");


        // Stored state and city selections are sent as text, like the other fields.
        map.put("stateId", SharedPreferenceUtil.getSelectedState() + "");
        map.put("cityId", SharedPreferenceUtil.getSelectedCity() + "");
        Gson gson = new Gson();
        // The stored value is a JSON array whose entries are expected to be numeric strings; for
        // example ["3","7"] becomes the integer list [3, 7].
        ArrayList<String> consentIds = gson.fromJson(SharedPreferenceUtil.getAppPreferences().getString(CONSENTIDS, ""), ArrayList.class);
        ArrayList<Integer> ids = new ArrayList<>();
        for (int i = 0; i < consentIds.size(); i++) {
            // Here i always equals the list size, so add(i, …) appends in the stored order.
            ids.add(i, Integer.valueOf(consentIds.get(i)));
        }
        CreateUserRequestModel createUserRequestModel;
        // With no stored ID this is a first registration, so the device and contact fields are
        // added and a Register analytics event is logged; otherwise the request is built from the
        // profile fields and consent ids only.
        if (SharedPreferenceUtil.getAppPreferences().getString(ID, "").equals(""))
        {
            map.put("mobileNumber", SharedPreferenceUtil.getAppPreferences().getString(NUMBER, ""));
            map.put("platform", "Android");
            // The same device id is sent to the server and logged with the analytics event.
            map.put("deviceId", AppUtil.getUniquePsuedoID());
            map.put("appVersionNo", "3.3");
            createUserRequestModel = new CreateUserRequestModel(map, ids, true);

            HashMap<String, Object> paramsRegister = new HashMap<String, Object>();

            paramsRegister.put("DeviceId", AppUtil.getUniquePsuedoID());
            paramsRegister.put("Mobile Number", SharedPreferenceUtil.getAppPreferences().getString(NUMBER, ""));

            AppUtil.logEvent("Register", paramsRegister);
        } else {
            createUserRequestModel = new CreateUserRequestModel(map, ids);
        }
        // Sent to the MAIN_AND_REPORT base URL and handled asynchronously; the callbacks below
        // touch the views.
        Call<CreateUserResponseModel> call = createService(baseUrls.MAIN_AND_REPORT.getUrl()).createuser(createUserRequestModel);
        call.enqueue(new Callback<CreateUserResponseModel>() {
            @Override
            public void onResponse(Call<CreateUserResponseModel> call, Response<CreateUserResponseModel> response) {
                stopProgress(progressbarBinding, binding.rlMain);
                // A response with a non-success HTTP status only removes the progress overlay and
                // shows nothing.
                if (response.isSuccessful()) {
                    CreateUserResponseModel model = response.body();
                    // Errors can come at two levels: a top-level error string, or an error code in
                    // data where 0 means success.
                    if (model.getError() == null) {
                        if (response.body().getData() != null && response.body().getData().getError() == 0) {
                            SharedPreferenceUtil.getAppEditor().putString(TOKEN, response.body().getData().getUser_data().getToken());
                            SharedPreferenceUtil.getAppEditor().putString(USERID, response.body().getData().getUser_data().getUserId());
                            SharedPreferenceUtil.getAppEditor().putString(ID, response.body().getData().getUser_data().getId());
                            SharedPreferenceUtil.getAppEditor().putString(REFRESHTOKEN, response.body().getData().getUser_data().getRefreshToken());
                            // The double is stored as its raw bit pattern in a long, so any reader
                            // must convert it back with Double.longBitsToDouble.
                            SharedPreferenceUtil.getAppEditor().putLong(EXPIREDIN, Double.doubleToRawLongBits(response.body().getData().getUser_data().getExpiredIn()));
                            // Records when the token was received, so its age can later be
                            // measured against EXPIREDIN.
                            SharedPreferenceUtil.getAppEditor().putLong(TOKENREFRESHTIMESTAMP, System.currentTimeMillis());
                            SharedPreferenceUtil.getAppEditor().putInt("userType", response.body().getData().getUser_data().getAppUserType());
                            // All the values above are written by one savePref call, after every
                            // put.
                            SharedPreferenceUtil.savePref();

                            Intent intent = new Intent(ProfileCreatedActivity.this.context,
                                    AreaInterestActivity.class);
                            startActivity(intent);
                            // finishAffinity closes this activity and the ones below it in the
                            // task, so Back from AreaInterestActivity does not return to signup.
                            finishAffinity();
                        } else if (model.getData() != null) {
                            // A nonzero data error code shows the server's message; concatenating
                            // with "" turns a null message into the text "null" rather than
                            // passing null.
                            AppUtil.Toast(context, model.getData().getError_Message() + "");
                        }

                    } else {
                        AppUtil.Toast(context, model.getError());
                    }

                }
            }

            @Override
            public void onFailure(Call<CreateUserResponseModel> call, Throwable t) {
                // Network or parsing failures also hide the progress overlay before showing the
                // exception message.
                stopProgress(progressbarBinding, binding.rlMain);
                AppUtil.Toast(context, t.getMessage());
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Fills the profile views from a user record fetched by username, sending the same fixed
     * version string as registration.
     */
    private void fetchUserDetails(String username) {
        Call<UserResponseModel> call = createService(baseUrls.MAIN_AND_REPORT.getUrl()).getUser(username, "3.3");
        call.enqueue(new Callback<UserResponseModel>() {
            @Override
            public void onResponse(Call<UserResponseModel> call, Response<UserResponseModel> response) {
                if (response.isSuccessful()) {
                    UserResponseModel userResponseModel = response.body();

                    if (userResponseModel.getData() != null) {
                        if (userResponseModel.getData().getError() == 0) {
                            if (userResponseModel.getData().getUser_data() != null) {
                                // The number is only replaced when the record's id matches the
                                // stored ID, compared without regard to case; the other fields are
                                // always filled.
                                if (userResponseModel.getData().getUser_data().getId().equalsIgnoreCase(SharedPreferenceUtil.getAppPreferences().getString(ID, ""))) {
                                    binding.tvNumber.setText("+91-" + userResponseModel.getData().getUser_data().getMobileNumber());
                                }
                                binding.tvName.setText(userResponseModel.getData().getUser_data().getFullName());
                                // Converts the server's date-time pattern to the dd_MMM_yyyy
                                // display pattern used elsewhere on this screen.
                                binding.tvBirthDate.setText(AppUtil.convertDateFormate(userResponseModel.getData().getUser_data().getDateOfBirth(), yyyy_MM_dd_T_HH_mm_ss, dd_MMM_yyyy));
                                binding.tvGender.setText(Constants.getGender(userResponseModel.getData().getUser_data().getGender()));
                                binding.etBloodGroup.setText(userResponseModel.getData().getUser_data().getBloodGroup());
                                SharedPreferenceUtil.getAppEditor().putString(INSURANCE_SURVEY_URL, userResponseModel.getData().getUser_data().getInsuranceSurveyUrl());
                                // If reading or formatting the child count throws, the field shows
                                // "0" instead.
                                try {
                                    binding.etNoOfChildren.setText(String.valueOf(userResponseModel.getData().getUser_data().getNumberOfChild()));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    binding.etNoOfChildren.setText("0");
                                }
                            }
                        } else {
                            AppUtil.Toast(userResponseModel.getData().getError_Message() + "");
                        }
                    } else {
                        AppUtil.Toast(context, userResponseModel.getError());
                    }

                }
            }

            @Override
            public void onFailure(Call<UserResponseModel> call, Throwable t) {
                AppUtil.Toast(ProfileCreatedActivity.this, t.getMessage());
            }
        });
    }

    /**
     * Loads the welcome image for the stored mobile number while a progress overlay covers the
     * screen.
     */
    private void getWelcomes() {
        ProgressbarBinding progressbarBindingWelcome = showProgress(getLayoutInflater(),
                binding.rlMain);

        // Unlike user creation, this call goes to the GROWTH base URL.
        Call<WelcomeResponseModel> call = createService(baseUrls.GROWTH.getUrl()).getWelcome(
                SharedPreferenceUtil.getAppPreferences().getString(NUMBER, ""));
        call.enqueue(new Callback<WelcomeResponseModel>() {
            @Override
            public void onResponse(Call<WelcomeResponseModel> call, Response<WelcomeResponseModel> response) {
                stopProgress(progressbarBindingWelcome, binding.rlMain);
                if (response.isSuccessful()) {
                    WelcomeResponseModel welcomeResponseModel = response.body();
                    if (welcomeResponseModel.getData() != null) {
                        if (welcomeResponseModel.getData().getError() == 0) {
                            // Only the first entry's image is used, drawn in a circle; an empty or
                            // missing list falls back to the bundled welcome_screen drawable.
                            if (welcomeResponseModel.getData().getUserData() != null && !welcomeResponseModel.getData().getUserData().isEmpty()) {
                                Glide.with(context).
                                        load(welcomeResponseModel.getData().getUserData().get(0).getImageUrl()).
                                        apply(optionsCirclen).
                                        apply(optionsNoError).
                                        into(binding.ivwelcome);
                            } else {
                                Glide.with(context).load(R.drawable.welcome_screen).
                                        apply(originalTarget).apply(optionsNoError).into(binding.ivwelcome);
                            }
                        } else {
                            // A nonzero error code shows the server's message and leaves ivwelcome
                            // unchanged.
                            AppUtil.Toast(ProfileCreatedActivity.this, welcomeResponseModel.getData().getErrorMessage() + "");
                        }
                    } else {
                        AppUtil.Toast(ProfileCreatedActivity.this, welcomeResponseModel.getError());
                    }
                }
            }

            @Override
            public void onFailure(Call<WelcomeResponseModel> call, Throwable t) {
                stopProgress(progressbarBindingWelcome, binding.rlMain);
                AppUtil.Toast(ProfileCreatedActivity.this, t.getMessage());

            }
        });

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The locale is applied first and ViewPump wraps the result, so views are inflated with
        // both the chosen language and ViewPump's view handling.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(LocaleHelper.onAttach(newBase)));
    }

}
