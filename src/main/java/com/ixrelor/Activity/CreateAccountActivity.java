/*
 * Runs the sign-up screen: it collects a name, phone number, gender, state and city, then posts
 * them to the validatemobile endpoint and, on two of the server's outcome codes, opens
 * OTPVarifiedActivity. Startup marks the flow as sign-up in preferences, styles the views, fills
 * the gender spinner from a resource array and fetches states when a network is available.
 * Choosing a state stores its id and triggers a city fetch for it, and choosing a city stores its
 * id. The stateId and cityId fields are shared between these selection callbacks, the fetch
 * responses and validateForm. Each network call shows a progress view over rlMain, and its
 * Retrofit callbacks stop it before doing anything else.
 */
package com.ixrelor.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.ixrelor.Adapter.CitiesAdapter;
import com.ixrelor.Adapter.StatesAdapter;
import com.ixrelor.Model.CitiesResponseModel;
import com.ixrelor.Model.ResponseModel;
import com.ixrelor.Model.StatesResponseModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.LocaleHelper;
import com.ixrelor.Utils.Logger;
import com.ixrelor.Utils.MainApplication;
import com.ixrelor.Utils.SharedPreferenceUtil;
import com.ixrelor.WebServiceCaller.ServiceGenerator;
import com.ixrelor.databinding.ActivityCreateAccountBinding;
import com.ixrelor.databinding.ProgressbarBinding;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateAccountActivity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    ActivityCreateAccountBinding binding;
    Context context;
    /**
     * Zero means no state chosen; the placeholder row prepended to the states list carries id 0,
     * and validateForm blocks submission while this stays 0.
     */
    private int stateId = 0;
    /**
     * Reset to 0 on every state change, so a city chosen for an earlier state can never be
     * submitted with a new one.
     */
    private int cityId = 0;


    /**
     * The sign-up flag is written before the layout is inflated, and states are fetched last, once
     * the spinner listeners are attached.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;

        // initAppPref must run before getAppEditor is used; LOGINORSIGNUP is set to SIGNUP and
        // then committed through savePref.
        SharedPreferenceUtil.initAppPref(CreateAccountActivity.this);
        SharedPreferenceUtil.getAppEditor().putString(Constants.LOGINORSIGNUP, Constants.SIGNUP);
        SharedPreferenceUtil.savePref();

        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_account);

        AppUtil.setSemiBoldTypeface(binding.tvcreateaccount);
        AppUtil.setSemiBoldTypeface(binding.tvverify);
        AppUtil.setMediumTypeface(binding.etname);
        AppUtil.setMediumTypeface(binding.etphone);
        AppUtil.setMediumTypeface(binding.tvInfo);
        AppUtil.setMediumTypeface(binding.spGender);
        AppUtil.setMediumTypeface(binding.inputlayoutphone);
        AppUtil.setMediumTypeface(binding.inputlayoutname);

        // setStatusBarColor exists only from API 21 (LOLLIPOP), hence the version guard; the bar
        // background flag is needed for the colour to take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(this.getResources().getColor(R.color.white));
        }

        binding.llCreateAccount.setOnClickListener(this);

        // The back icon lives inside the included action bar layout, so it is found through
        // llActionBar rather than through a generated binding field.
        binding.llActionBar.findViewById(R.id.ivBack).setOnClickListener(this);


        // Gender options come from R.array.gender, and index 1 is preselected; sendRequest later
        // stores position + 1, so this default is saved as 2.
        ArrayAdapter<CharSequence> myAdapter = ArrayAdapter.createFromResource(context, R.array.gender, android.R.layout.simple_spinner_item);
        myAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spGender.setAdapter(myAdapter);
        binding.spGender.setSelection(1, true);

        // The row shown in the closed spinner is styled directly, giving it black text at the
        // _15ssp size instead of the stock simple_spinner_item look.
        View selectedView = binding.spGender.getSelectedView();
        AppUtil.setMediumTypeface(selectedView);
        ((TextView) (selectedView)).setTextColor(ContextCompat.getColor(context, R.color.black));
        ((TextView) (selectedView)).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._15ssp));

        // The closed-spinner row view can change with each selection, so the same colour, size and
        // typeface are applied again every time an item is picked.
        binding.spGender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                View selectedView = binding.spGender.getSelectedView();
                ((TextView) (selectedView)).setTextColor(ContextCompat.getColor(context, R.color.black));
                ((TextView) (selectedView)).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._15ssp));
                AppUtil.setMediumTypeface(selectedView);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Both location spinners share this activity as their listener; onItemSelected tells them
        // apart by view id.
        binding.spStates.setOnItemSelectedListener(this);
        binding.spCities.setOnItemSelectedListener(this);


        // Without a network the states spinner never gets an adapter, so stateId stays 0 and
        // validateForm will keep asking for a state.
        if (AppUtil.isNetworkAvailable(CreateAccountActivity.this)) {
            fetchStates();
        } else {
            AppUtil.Toast(getString(R.string.network_error));
        }
    }

    /**
     * Loads the state list asynchronously from the MAIN_AND_REPORT base URL and installs it in
     * spStates with a "select state" prompt at index 0.
     */
    private void fetchStates() {
        ProgressbarBinding dialogBinding = AppUtil.showProgress(getLayoutInflater(), binding.rlMain);
        Call<StatesResponseModel> call = ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl()).fetchStates();
        call.enqueue(new Callback<StatesResponseModel>() {
            @Override
            public void onResponse(Call<StatesResponseModel> call, Response<StatesResponseModel> response) {
                AppUtil.stopProgress(dialogBinding, binding.rlMain);
                // An unsuccessful HTTP status only removes the progress view; nothing is shown to
                // the user.
                if (response.isSuccessful()) {
                    StatesResponseModel responseModel = response.body();
                    if (responseModel.getData() != null) {
                        // An error code of 0 marks success; any other code shows the server's
                        // error message instead.
                        if (responseModel.getData().getError() == 0) {


                            // A null or empty list leaves spStates untouched, so no state can be
                            // picked.
                            if (responseModel.getData().getUser_data() != null && !responseModel.getData().getUser_data().isEmpty()) {
                                binding.spStates.setVisibility(View.VISIBLE);
                                // The prompt item with id 0 is placed first, so three states from
                                // the server yield four rows, and a real state is never selected
                                // by default.
                                StatesResponseModel.DataBean.UserDataBean selectStateItem = new StatesResponseModel.DataBean.UserDataBean();
                                selectStateItem.setStateId(0);
                                selectStateItem.setStateName(MainApplication.getCurrentContext().getString(R.string.select_state));

                                ArrayList<StatesResponseModel.DataBean.UserDataBean> userDataBeans=new ArrayList<>();
                                userDataBeans.add(selectStateItem);
                                userDataBeans.addAll(responseModel.getData().getUser_data());

                                StatesAdapter statesAdapter = new StatesAdapter(MainApplication.getCurrentContext(), R.layout.autocomplete_adapter_resource, userDataBeans);
                                statesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                binding.spStates.setAdapter(statesAdapter);
                                binding.spStates.setSelection(0, true);

                                // The selected item is read back from the tag stored under
                                // R.id.obj on the selected row view; here it is the prompt, so
                                // stateId becomes 0.
                                StatesResponseModel.DataBean.UserDataBean obj = (StatesResponseModel.DataBean.UserDataBean) binding.spStates.getSelectedView().getTag(R.id.obj);
                                Logger.LogError(MainApplication.getTAG(), obj.getStateId() + "");
                                stateId = obj.getStateId();
                            }
                        } else {
                            AppUtil.Toast(responseModel.getData().getError_Message() + "");
                        }
                    } else {
                        // When data is null, the top-level error string of the response is shown
                        // instead.
                        AppUtil.Toast(MainApplication.getCurrentContext(), responseModel.getError());
                    }
                }
            }

            @Override
            public void onFailure(Call<StatesResponseModel> call, Throwable t) {
                AppUtil.stopProgress(dialogBinding, binding.rlMain);
                AppUtil.Toast(context, getString(R.string.network_error));
            }
        });
    }

    /**
     * Requests the cities for the current stateId, so it must run after stateId has been updated;
     * onItemSelected does that before calling it.
     */
    private void fetchCities() {
        ProgressbarBinding dialogBinding = AppUtil.showProgress(getLayoutInflater(), binding.rlMain);
        Call<CitiesResponseModel> call = ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl()).fetchCities(stateId);
        call.enqueue(new Callback<CitiesResponseModel>() {
            @Override
            public void onResponse(Call<CitiesResponseModel> call, Response<CitiesResponseModel> response) {
                AppUtil.stopProgress(dialogBinding, binding.rlMain);

                if (response.isSuccessful()) {
                    CitiesResponseModel responseModel = response.body();
                    if (responseModel.getData() != null) {
                        if (responseModel.getData().getError() == 0) {
                            // A non-empty list gets the same prompt-first layout as the states
                            // list: a "select city" row followed by the server's cities.
                            if (responseModel.getData().getUser_data() != null && !responseModel.getData().getUser_data().isEmpty()) {
                                binding.spCities.setVisibility(View.VISIBLE);
                                CitiesResponseModel.DataBean.UserDataBean selectStateItem = new CitiesResponseModel.DataBean.UserDataBean();
                                selectStateItem.setStateId(0);
                                selectStateItem.setCityName(MainApplication.getCurrentContext().getString(R.string.select_city));

                                ArrayList<CitiesResponseModel.DataBean.UserDataBean> userDataBeans=new ArrayList<>();
                                userDataBeans.add(selectStateItem);
                                userDataBeans.addAll(responseModel.getData().getUser_data());

                                CitiesAdapter statesAdapter = new CitiesAdapter(MainApplication.getCurrentContext(), R.layout.autocomplete_adapter_resource, userDataBeans);
                                statesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                binding.spCities.setAdapter(statesAdapter);
                                binding.spCities.setSelection(0, true);

                                CitiesResponseModel.DataBean.UserDataBean obj = (CitiesResponseModel.DataBean.UserDataBean) binding.spCities.getSelectedView().getTag(R.id.obj);
                                Logger.LogError(MainApplication.getTAG(), obj.getStateId() + "");
                                // cityId takes the id of the prompt row, so no real city counts as
                                // chosen until the user picks one.
                                cityId = obj.getCityId();
                            } else {
                                // no cities returned: show only the placeholder entry
                                binding.spCities.setVisibility(View.VISIBLE);
                                // Rebuilding the adapter with only the prompt row replaces any
                                // city list left over from a previously chosen state.
                                CitiesResponseModel.DataBean.UserDataBean selectStateItem = new CitiesResponseModel.DataBean.UserDataBean();
                                selectStateItem.setStateId(0);
                                selectStateItem.setCityName(MainApplication.getCurrentContext().getString(R.string.select_city));

                                ArrayList<CitiesResponseModel.DataBean.UserDataBean> userDataBeans=new ArrayList<>();
                                userDataBeans.add(selectStateItem);

                                CitiesAdapter statesAdapter = new CitiesAdapter(MainApplication.getCurrentContext(), R.layout.autocomplete_adapter_resource, userDataBeans);
                                statesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                binding.spCities.setAdapter(statesAdapter);
                                binding.spCities.setSelection(0, true);

                                CitiesResponseModel.DataBean.UserDataBean obj = (CitiesResponseModel.DataBean.UserDataBean) binding.spCities.getSelectedView().getTag(R.id.obj);
                                Logger.LogError(MainApplication.getTAG(), obj.getStateId() + "");
                                cityId = obj.getCityId();
                            }
                        } else {
                            AppUtil.Toast(responseModel.getData().getError_Message());
                        }
                    } else {
                        AppUtil.Toast(MainApplication.getCurrentContext(), responseModel.getError());
                    }
                }
            }

            // A failed city request only removes the progress view and shows no message.
            @Override
            public void onFailure(Call<CitiesResponseModel> call, Throwable t) {
                AppUtil.stopProgress(dialogBinding, binding.rlMain);

            }
        });
    }

    /**
     * Checks run in order, and only the first failure is reported; for example, a filled name, a
     * valid phone and a chosen state with the city prompt still selected show "please select
     * city".
     */
    private void validateForm() {
        // Any earlier server rejection message is hidden before the form is checked again.
        binding.tvNotVerified.setVisibility(View.GONE);
        if (binding.etname.getText().toString().trim().length() == 0) {
            AppUtil.Toast(CreateAccountActivity.this, MainApplication.getCurrentContext().getString(R.string.enter_name));
        } else if (binding.etphone.getText().toString().trim().length() == 0) {
            AppUtil.Toast(CreateAccountActivity.this, MainApplication.getCurrentContext().getString(R.string.enter_phone));
        } else if (!AppUtil.isValidPhone(binding.etphone.getText().toString().trim())) {
            AppUtil.Toast(CreateAccountActivity.this, MainApplication.getCurrentContext().getString(R.string.enter_valid_phone));
        } else if (stateId == 0) {
            AppUtil.Toast(MainApplication.getCurrentContext().getString(R.string.please_select_state));
        } else if (cityId == 0) {
            AppUtil.Toast(MainApplication.getCurrentContext().getString(R.string.please_select_city));
        } else {

            // The request is sent only when every check passes and a network is available.
            if (AppUtil.isNetworkAvailable(context)) {
                sendRequest();
            } else {
                AppUtil.Toast(context, getString(R.string.network_error));
            }

        }

    }


    /**
     * For either spinner, the chosen item is read from the R.id.obj tag on its selected row view.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        switch (adapterView.getId()) {
            case R.id.spStates:
                // The prompt row also lands here, setting stateId to 0 and still starting a city
                // fetch.
                StatesResponseModel.DataBean.UserDataBean obj = (StatesResponseModel.DataBean.UserDataBean) binding.spStates.getSelectedView().getTag(R.id.obj);
                Logger.LogError(MainApplication.getTAG(), obj.getStateId() + "");
                stateId = obj.getStateId();
                cityId = 0;
                // Each change of state clears cityId and reloads the cities.
                if (AppUtil.isNetworkAvailable(MainApplication.getCurrentContext())) {
                    fetchCities();
                } else {
                    AppUtil.Toast(getString(R.string.network_error));
                }
                break;
            // Only cityId changes here; stateId and the city list are left as they are.
            case R.id.spCities:
                CitiesResponseModel.DataBean.UserDataBean obj1 = (CitiesResponseModel.DataBean.UserDataBean) binding.spCities.getSelectedView().getTag(R.id.obj);
                Logger.LogError(MainApplication.getTAG(), obj1.getStateId() + "");
                cityId = obj1.getCityId();
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * The back icon closes the screen, and the create-account row runs validation, which may send
     * the request.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.llCreateAccount:
                validateForm();
                break;
        }

    }

    /**
     * The locale from LocaleHelper is applied to the base context first, and the ViewPump wrapper
     * then wraps that result.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(LocaleHelper.onAttach(newBase)));
    }


    /**
     * Gender, state and city are saved to preferences before the request is sent, so they persist
     * whatever the server answers. Gender is stored as position + 1: index 0 becomes 1.
     */
    private void sendRequest() {
        int positionSelected = binding.spGender.getSelectedItemPosition();
        SharedPreferenceUtil.saveSelectedGender(positionSelected + 1);
        SharedPreferenceUtil.saveSelectedState(stateId);
        SharedPreferenceUtil.saveSelectedCity(cityId);

        ProgressbarBinding dialogBinding = AppUtil.showProgress(getLayoutInflater(), binding.rlMain);
        // The request body is a flat string map; the phone number and name are trimmed exactly as
        // validateForm checked them.
        HashMap<String, String> params = new HashMap<>();
        params.put("platform", "Android");
        // Two device identifiers are sent, one from getUniquePsuedoID and one from
        // getUniquePsuedoIDForDUplicate.
        params.put("deviceId", AppUtil.getUniquePsuedoID());
        params.put("existingDeviceId", AppUtil.getUniquePsuedoIDForDUplicate());
        params.put("mobileNumber", binding.etphone.getText().toString().trim());
        params.put("name", binding.etname.getText().toString().trim());
        params.put("appVersionNo", "3.3");
        Call<ResponseModel> call = ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl()).validatemobile(params);
        call.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                AppUtil.stopProgress(dialogBinding, binding.rlMain);

                if (response.isSuccessful()) {
                    ResponseModel responseModel = response.body();
                    if (responseModel.getData() != null) {
                        // Code 1 keeps the user on this screen and shows the server message both
                        // as a toast and in tvNotVerified.
                        if (responseModel.getData().getError() == 1) {
                            AppUtil.Toast(context, responseModel.getData().getError_Message() + "");
                            binding.tvNotVerified.setVisibility(View.VISIBLE);
                            binding.tvNotVerified.setText(responseModel.getData().getError_Message() + "");

                        } else if (responseModel.getData().getError() == 2) {
                            SharedPreferenceUtil.getAppEditor().putString(Constants.ID, "");
                            SharedPreferenceUtil.getAppEditor().putString(Constants.NAME, binding.etname.getText().toString().trim());
                            SharedPreferenceUtil.getAppEditor().putString(Constants.NUMBER, binding.etphone.getText().toString().trim());
                            SharedPreferenceUtil.savePref();

                            Intent in = new Intent(context, OTPVarifiedActivity.class);
                            startActivity(in);

                            SharedPreferenceUtil.saveLoginFromServerMode(0);
                            SharedPreferenceUtil.saveServerLoginMode(0);
                            SharedPreferenceUtil.saveUpdateSaved(true);
                        } else if (responseModel.getData().getError() == 0) {
                            SharedPreferenceUtil.getAppEditor().putString(Constants.ID, responseModel.getData().getUser_data().getId());
                            SharedPreferenceUtil.getAppEditor().putString(Constants.MOBILE_REGISTRATION_ID, responseModel.getData().getUser_data().getId());

                            SharedPreferenceUtil.getAppEditor().putString(Constants.NAME, responseModel.getData().getUser_data().getName());
                            SharedPreferenceUtil.getAppEditor().putString(Constants.NUMBER, responseModel.getData().getUser_data().getMobileNumber());
                            SharedPreferenceUtil.getAppEditor().putString(Constants.ENCRYPTED_PIN, responseModel.getData().getUser_data().getMobilePin());

                            SharedPreferenceUtil.getAppEditor().putBoolean(Constants.trialVersion, responseModel.getData().getUser_data().isTrialEnabled());
                            // Trial days are a double stored in a long preference as its raw bit
                            // pattern, so a reader must convert it back with
                            // Double.longBitsToDouble to get a value such as 7.0.
                            SharedPreferenceUtil.getAppEditor().putLong(Constants.daysLeft, Double.doubleToRawLongBits(responseModel.getData().getUser_data().getTrialDaysLeft()));
                            SharedPreferenceUtil.savePref();
                            SharedPreferenceUtil.saveLoginFromServerMode(responseModel.getData().getUser_data().getLoginMode());
                            SharedPreferenceUtil.saveServerLoginMode(responseModel.getData().getUser_data().getLoginMode());
                            SharedPreferenceUtil.saveUpdateSaved(true);

                            Intent in = new Intent(context, OTPVarifiedActivity.class);
                            startActivity(in);
                        } else {
                            AppUtil.Toast(context, responseModel.getData().getError_Message());
                        }
                    } else {
                        // When data is null, the top-level error is shown both as a toast and in
                        // tvNotVerified.
                        AppUtil.Toast(context, responseModel.getError());
                        binding.tvNotVerified.setVisibility(View.VISIBLE);
                        binding.tvNotVerified.setText(responseModel.getError() + "");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                AppUtil.stopProgress(dialogBinding, binding.rlMain);
                // A transport failure shows the exception's own message.
                AppUtil.Toast(context, t.getMessage());
            }
        });
    }
}
