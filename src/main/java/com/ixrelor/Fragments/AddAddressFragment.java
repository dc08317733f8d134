/*
 * Edits the user's postal address on a dashboard screen using two chained spinners (state, then
 * city) and three text fields. Opening the screen fetches the state list. Only after that list is
 * bound does it load the saved address, because finding the saved state's index needs that list.
 * Selecting a state triggers onItemSelected, which fetches that state's cities. A saved city id is
 * held in selectedCityId until the city list arrives and is applied there. The stateId and cityId
 * fields track the current choices, with 0 meaning the placeholder row. Submitting runs
 * validateForm and then posts the fields as a string map.
 */
package com.ixrelor.Fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Adapter.CitiesAdapter;
import com.ixrelor.Adapter.StatesAdapter;
import com.ixrelor.Model.AddAddressModel;
import com.ixrelor.Model.CitiesResponseModel;
import com.ixrelor.Model.GetAddressModel;
import com.ixrelor.Model.StatesResponseModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.Logger;
import com.ixrelor.Utils.MainApplication;
import com.ixrelor.Utils.SharedPreferenceUtil;
import com.ixrelor.WebServiceCaller.ServiceGenerator;
import com.ixrelor.databinding.FragmentAddAddressBinding;
import com.ixrelor.databinding.ProgressbarBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddAddressFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    private DashBoardActivity activity;
    private FragmentAddAddressBinding binding;
    /**
     * Adapters are rebuilt on each successful fetch; the fields keep the latest ones.
     */
    CitiesAdapter citiesAdapter;
    StatesAdapter statesAdapter;
    /**
     * stateId and cityId hold the current spinner choices, 0 being the "select" placeholder that
     * validateForm rejects; selectedCityId is a saved city waiting to be applied once the matching
     * city list loads, 0 meaning none pending.
     */
    private int stateId = 0, cityId = 0,selectedCityId = 0;
    /**
     * State rows with the placeholder at index 0, searched by getSpinnerSateSelectedIndex, so the
     * position of a state id here equals its spinner position.
     */
    List<StatesResponseModel.DataBean.UserDataBean> userDataBeans;


    public static AddAddressFragment newInstance() {
        return new AddAddressFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The cast assumes the host is a DashBoardActivity, whose icon and title setters configure
        // the shared toolbar.
        activity = (DashBoardActivity) getActivity();
        activity.setLeftIconImage(R.drawable.ic_arrow_left_black);
        activity.setTitle(Constants.MyAccountSubmenu.ADDADDRESS.getName());
        activity.setRightIconImage(0, "");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_address, container, false);
        AppUtil.setSemiBoldTypeface(binding.tvcreateaccount);
        AppUtil.setSemiBoldTypeface(binding.tvverify);
        AppUtil.setSemiBoldTypeface(binding.etaddressline1);
        AppUtil.setSemiBoldTypeface(binding.etaddressline2);
        AppUtil.setSemiBoldTypeface(binding.etpincode);
        AppUtil.setSemiBoldTypeface(binding.inputlayoutpicode);
        AppUtil.setSemiBoldTypeface(binding.inputlayoutaddressline1);
        AppUtil.setSemiBoldTypeface(binding.inputlayoutaddressline2);
        // Both spinners share this fragment as listener; onItemSelected tells them apart by view
        // id.
        binding.spStates.setOnItemSelectedListener(this);
        binding.spCities.setOnItemSelectedListener(this);
        // The create-account row and the verify text view both submit through validateForm.
        binding.llCreateAccount.setOnClickListener(this);

        // Without a network at creation time the state list is never fetched, so stateId stays 0
        // and every submit is rejected until the screen is recreated.
        if (AppUtil.isNetworkAvailable(activity)) {
            fetchStates();
        } else {
            AppUtil.Toast(getString(R.string.network_error));
        }

        binding.tvverify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                validateForm();

            }
        });

        return binding.getRoot();
    }

    private void fetchStates() {
        // The overlay shown here is removed in both onResponse and onFailure, so each request path
        // clears its own overlay.
        ProgressbarBinding progressbarBinding = AppUtil.showProgress(getLayoutInflater(), binding.rlMain);
        ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl()).fetchStates().enqueue(new Callback<StatesResponseModel>() {
            @Override
            public void onResponse(Call<StatesResponseModel> call, Response<StatesResponseModel> response) {
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                // Non-2xx responses only remove the overlay; no message is shown and nothing else
                // changes.
                if (response.isSuccessful()) {
                    StatesResponseModel statesResponseModel = response.body();
                    if (statesResponseModel.getData() != null) {
                        if (statesResponseModel.getData().getError() == 0) {

                            // An empty or missing list leaves the spinner as it was and skips
                            // getAddressRequest, so the saved address is not loaded in that case.
                            if (statesResponseModel.getData().getUser_data() != null && !statesResponseModel.getData().getUser_data().isEmpty()) {

                                binding.spStates.setVisibility(View.VISIBLE);
                                // A synthetic row with id 0 is put first so the prompt text is the
                                // default choice and validateForm's stateId == 0 check catches an
                                // unchosen state.
                                StatesResponseModel.DataBean.UserDataBean initialStateUserDataBean = new StatesResponseModel.DataBean.UserDataBean();
                                initialStateUserDataBean.setStateId(0);
                                initialStateUserDataBean.setStateName(MainApplication.getCurrentContext().getString(R.string.select_state));
                                userDataBeans = new ArrayList<>();
                                userDataBeans.clear();
                                userDataBeans.add(initialStateUserDataBean);
                                userDataBeans.addAll(statesResponseModel.getData().getUser_data());
                                statesAdapter = new StatesAdapter(MainApplication.getCurrentContext(),
                                        R.layout.autocomplete_adapter_resource, userDataBeans);
                                statesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                binding.spStates.setAdapter(statesAdapter);
                                // Row views carry their bean in the R.id.obj tag, and the bean is
                                // read from the selected view rather than by position; selecting
                                // index 0 makes stateId 0 here.
                                binding.spStates.setSelection(0, true);
                                StatesResponseModel.DataBean.UserDataBean selectedState = (StatesResponseModel.DataBean.UserDataBean) binding.spStates.getSelectedView().getTag(R.id.obj);
                                Logger.LogError(MainApplication.getTAG(), selectedState.getStateId() + "");
                                stateId = selectedState.getStateId();
                                // The saved address is requested only now, since mapping its state
                                // id to a spinner index searches userDataBeans, which is filled
                                // just above.
                                getAddressRequest();
                            }
                        } else {
                            AppUtil.Toast("" + statesResponseModel.getData().getError_Message());
                        }
                    } else {
                        AppUtil.Toast(MainApplication.getCurrentContext(), statesResponseModel.getError());
                    }
                }
            }

            @Override
            public void onFailure(Call<StatesResponseModel> call, Throwable t) {
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                AppUtil.Toast(activity,t.getMessage());
            }
        });
    }

    private void fetchCities() {
        ProgressbarBinding progressbarBinding = AppUtil.showProgress(getLayoutInflater(), binding.rlMain);
        // Uses the stateId current when the call is made, including 0 when the placeholder is
        // selected.
        ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl()).fetchCities(stateId).enqueue(new Callback<CitiesResponseModel>() {
            @Override
            public void onResponse(Call<CitiesResponseModel> call, Response<CitiesResponseModel> response) {
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                if (response.isSuccessful()) {
                    CitiesResponseModel citiesResponseModel = response.body();
                    if (citiesResponseModel.getData() != null) {
                        if (citiesResponseModel.getData().getError() == 0) {
                            if (citiesResponseModel.getData().getUser_data() != null && !citiesResponseModel.getData().getUser_data().isEmpty()) {

                                binding.spCities.setVisibility(View.VISIBLE);
                                // Only the state id and the prompt name are set on this city
                                // placeholder, so cityId below takes whatever city id the bean has
                                // by default.
                                CitiesResponseModel.DataBean.UserDataBean initialStateUserDataBean = new CitiesResponseModel.DataBean.UserDataBean();
                                initialStateUserDataBean.setStateId(0);
                                initialStateUserDataBean.setCityName(MainApplication.getCurrentContext().getString(R.string.select_city));
                                // This local list shadows the field of the same name, so the state
                                // list used for index lookups is left untouched.
                                List<CitiesResponseModel.DataBean.UserDataBean> userDataBeans = new ArrayList<>();
                                userDataBeans.add(initialStateUserDataBean);
                                userDataBeans.addAll(citiesResponseModel.getData().getUser_data());
                                citiesAdapter = new CitiesAdapter(MainApplication.getCurrentContext(),
                                        R.layout.autocomplete_adapter_resource, userDataBeans);
                                citiesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                binding.spCities.setAdapter(citiesAdapter);
                                binding.spCities.setSelection(0, true);
                                CitiesResponseModel.DataBean.UserDataBean selectedCity = (CitiesResponseModel.DataBean.UserDataBean) binding.spCities.getSelectedView().getTag(R.id.obj);
                                Logger.LogError(MainApplication.getTAG(), selectedCity.getStateId() + "");
                                cityId = selectedCity.getCityId();
                                // Restore the city saved on the user's address, if any
                                if (selectedCityId>0) {
                                    binding.spCities.setSelection(getSelectedCityIndex(userDataBeans, selectedCityId));

                                }
                                // Cleared after one use so later state changes made by the user do
                                // not jump back to the saved city.
                                selectedCityId =0;
                            } else {
                                // With no cities for the state, the spinner shows only the prompt
                                // row; selectedCityId is not reset on this path.
                                binding.spCities.setVisibility(View.VISIBLE);
                                CitiesResponseModel.DataBean.UserDataBean initialStateUserDataBean = new CitiesResponseModel.DataBean.UserDataBean();
                                initialStateUserDataBean.setStateId(0);
                                initialStateUserDataBean.setCityName(MainApplication.getCurrentContext().getString(R.string.select_city));
                                List<CitiesResponseModel.DataBean.UserDataBean> userDataBeans = new ArrayList<>();
                                userDataBeans.add(initialStateUserDataBean);
                                CitiesAdapter adapter = new CitiesAdapter(MainApplication.getCurrentContext(),
                                        R.layout.autocomplete_adapter_resource, userDataBeans);
                                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                binding.spCities.setAdapter(adapter);
                                binding.spCities.setSelection(0, true);
                                CitiesResponseModel.DataBean.UserDataBean selectedCity = (CitiesResponseModel.DataBean.UserDataBean) binding.spCities.getSelectedView().getTag(R.id.obj);
                                Logger.LogError(MainApplication.getTAG(), selectedCity.getStateId() + "");
                                cityId = selectedCity.getCityId();
                            }

                        } else {
                            AppUtil.Toast(citiesResponseModel.getData().getError_Message());
                        }
                    } else {
                        AppUtil.Toast(MainApplication.getCurrentContext(), citiesResponseModel.getError());
                    }
                }
            }

            @Override
            public void onFailure(Call<CitiesResponseModel> call, Throwable t) {
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                AppUtil.Toast(activity,t.getMessage());
            }
        });
    }

    /**
     * Checks run in order and stop at the first failure with a toast; text is trimmed, so
     * whitespace-only input counts as empty. Only when all checks pass and the network is up is
     * addAddressRequest called.
     */
    private void validateForm() {
        if (binding.etaddressline1.getText().toString().trim().length() == 0) {
            AppUtil.Toast(activity,"Enter address line 1");
        } else if (binding.etaddressline2.getText().toString().trim().length() == 0) {
            AppUtil.Toast(activity,"Enter address line 2");
        } else if (binding.etpincode.getText().toString().trim().length() == 0) {
            AppUtil.Toast(activity,"Enter pincode");
        } else if (stateId == 0) {
            AppUtil.Toast(MainApplication.getCurrentContext().getString(R.string.please_select_state));
        } else if (cityId == 0) {
            AppUtil.Toast(MainApplication.getCurrentContext().getString(R.string.please_select_city));
        } else {
            if (AppUtil.isNetworkAvailable(activity)) {
                addAddressRequest();
            } else {
                AppUtil.Toast(activity,getString(R.string.network_error));
            }
        }

    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // A state change resets cityId to 0 before fetching, so a city from the previous state
        // cannot be submitted while the new list loads or if the fetch fails.
        switch (adapterView.getId()) {
            case R.id.spStates:
                StatesResponseModel.DataBean.UserDataBean selectedState = (StatesResponseModel.DataBean.UserDataBean) binding.spStates.getSelectedView().getTag(R.id.obj);
                Logger.LogError(MainApplication.getTAG(), selectedState.getStateId() + "");
                stateId = selectedState.getStateId();
                cityId = 0;

                if (AppUtil.isNetworkAvailable(MainApplication.getCurrentContext())) {
                    fetchCities();
                } else {
                    AppUtil.Toast(getString(R.string.network_error));
                }
                break;

            case R.id.spCities:
                // The city is read from the selected view's tag rather than from position i; the
                // log line prints the state id, not the city id.
                CitiesResponseModel.DataBean.UserDataBean selectedCity = (CitiesResponseModel.DataBean.UserDataBean) binding.spCities.getSelectedView().getTag(R.id.obj);
                Logger.LogError(MainApplication.getTAG(), selectedCity.getStateId() + "");
                cityId = selectedCity.getCityId();
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void onClick(View view) {
        // Only the create-account row is handled here; the verify view has its own listener with
        // the same effect.
        switch (view.getId()) {
            case R.id.llCreateAccount:
                validateForm();
                break;

        }
    }

    private void addAddressRequest() {
        // The chosen state and city are saved to preferences before the request is sent, so they
        // are stored even if the request fails.
        SharedPreferenceUtil.saveSelectedState(stateId);
        SharedPreferenceUtil.saveSelectedCity(cityId);
        ProgressbarBinding progressbarBinding = AppUtil.showProgress(getLayoutInflater(), binding.rlMain);
        // Ids are sent as decimal strings; userId comes from preferences and is sent as an empty
        // string when none is stored.
        HashMap<String, String> request = new HashMap<>();
        request.put("addressLine1", binding.etaddressline1.getText().toString().trim());
        request.put("addressLine2", binding.etaddressline2.getText().toString().trim());
        request.put("postalCode", binding.etpincode.getText().toString().trim());
        request.put("stateId", String.valueOf(stateId));
        request.put("cityId", String.valueOf(cityId));
        request.put("userId", SharedPreferenceUtil.getAppPreferences().getString(Constants.USERID, ""));
        ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl()).addAddress(request).enqueue(new Callback<AddAddressModel>() {
            @Override
            public void onResponse(Call<AddAddressModel> call, Response<AddAddressModel> response) {
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                // Non-2xx responses only remove the overlay; a 2xx response with data error 0
                // counts as success.
                if (response.isSuccessful())
                {
                    AddAddressModel addAddressModel = response.body();
                    if (addAddressModel.getData() != null && addAddressModel.getData().getError() == 0) {
                        AppUtil.Toast(activity,activity.getResources().getString(R.string.address_added_msg));

                    } else {
                        // Shows the data-level error message when a data block exists, otherwise
                        // the top-level error.
                        AppUtil.Toast(activity, addAddressModel.getData() != null ? String.valueOf(addAddressModel.getData().getErrorMessage()) : addAddressModel.getError());
                    }
                }
            }

            @Override
            public void onFailure(Call<AddAddressModel> call, Throwable t) {
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                AppUtil.Toast(activity,t.getMessage());
            }
        });

    }

    private void getAddressRequest() {
        ProgressbarBinding progressbarBinding = AppUtil.showProgress(getLayoutInflater(), binding.rlMain);
        // Loads the stored address for the same preference user id that addAddressRequest submits
        // with.
        ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl()).getAddress(SharedPreferenceUtil.getAppPreferences().getString(Constants.USERID, "")).enqueue(new Callback<GetAddressModel>() {
            @Override
            public void onResponse(Call<GetAddressModel> call, Response<GetAddressModel> response) {
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                if (response.isSuccessful())
                {
                    GetAddressModel getAddressModel = response.body();
                    if (getAddressModel.getData() != null)
                    {
                        if (getAddressModel.getData().getError()==0)
                        {
                            new GetAddressModel();

                            if (getAddressModel.getData().getUserData()!=null) {
                                Log.e("addresssss", getAddressModel.getData().getUserData() + "");
                                // Each field is written only when the server returns it, so
                                // missing fields keep their current text.
                                if (getAddressModel.getData().getUserData().getPostalCode() != null) {
                                    binding.etpincode.setText(String.valueOf(getAddressModel.getData().getUserData().getPostalCode()));
                                }
                                if (getAddressModel.getData().getUserData().getAddressLine1() != null) {
                                    binding.etaddressline1.setText(String.valueOf(getAddressModel.getData().getUserData().getAddressLine1()));
                                }
                                if (getAddressModel.getData().getUserData().getAddressLine2() != null) {
                                    binding.etaddressline2.setText(String.valueOf(getAddressModel.getData().getUserData().getAddressLine2()));
                                }

                                try {
                                    // Selecting the saved state leads to onItemSelected and a city
                                    // fetch; a state id not in the list maps to index 0, the
                                    // placeholder, and any exception also falls back to the
                                    // placeholder.
                                    if (getAddressModel.getData().getUserData().getStateId() != 0) {
                                        binding.spStates.setSelection(getSpinnerSateSelectedIndex(getAddressModel.getData().getUserData().getStateId()));
                                    } else {
                                        binding.spStates.setSelection(0);
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                    binding.spStates.setSelection(0);
                                }

                                // The city is selected once the cities of the chosen state have loaded
                                try {
                                    // The city cannot be selected yet because the city spinner
                                    // still holds another state's list; the id is parked in
                                    // selectedCityId for fetchCities to apply.
                                    if (getAddressModel.getData().getUserData().getCityId() != 0) {
                                        selectedCityId = getAddressModel.getData().getUserData().getCityId();
                                    } else {
                                        binding.spCities.setSelection(0);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    binding.spCities.setSelection(0);
                                }
                            }
                        }
                        else
                        {
                            AppUtil.Toast(activity, String.valueOf(getAddressModel.getData().getErrorMessage()));
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<GetAddressModel> call, Throwable t) {
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                AppUtil.Toast(activity,t.getMessage());
            }
        });

    }

    /**
     * Linear search returning the first row whose state id matches; no match returns 0, the same
     * as the placeholder. For example, with rows [placeholder 0, 5, 9], id 9 gives 2 and id 12
     * gives 0.
     */
    private int getSpinnerSateSelectedIndex(int id)
    {
        int selectedIndex = 0;
        for (int i=0;i<userDataBeans.size();i++)
        {
            if (userDataBeans.get(i).getStateId()==id)
            {
                selectedIndex = i;
                return selectedIndex;
            }
        }

        return selectedIndex;
    }


    /**
     * The parameters shadow the fields userDataBeans and cityId, so this search reads only the
     * city list passed in; like the state lookup, it returns the first match or 0 when none
     * matches.
     */
    private int getSelectedCityIndex(@NonNull List<CitiesResponseModel.DataBean.UserDataBean> userDataBeans,int cityId)
    {
        int selectedIndex = 0;
        for (int i=0;i<userDataBeans.size();i++)
        {
            if (userDataBeans.get(i).getCityId()==cityId)
            {
                selectedIndex = i;
                return selectedIndex;
            }
        }

        return selectedIndex;
    }
}
