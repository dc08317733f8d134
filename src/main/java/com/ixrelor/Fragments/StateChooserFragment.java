/*
 * Builds a checkout screen inside the dashboard activity. The user picks a state and a city, can
 * apply a voucher code and chooses a payment channel before payment starts. The arguments select
 * one of two flows: transactionType 1 carries a package price, and transactionType 2 carries a
 * time slot, doctor and patient and takes its price from the doctor's OPD fee. onCreateView starts
 * asynchronous Retrofit calls for states and payment channels, and choosing a state starts the
 * cities call. Those callbacks fill stateId, cityId, finalPrice and couponCode, which onClick
 * reads when the pay row is tapped and passes to PaymentHelper.
 */
package com.ixrelor.Fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Adapter.CitiesAdapter;
import com.ixrelor.Adapter.StatesAdapter;
import com.ixrelor.Model.ApplyCodeResponseModel;
import com.ixrelor.Model.CitiesResponseModel;
import com.ixrelor.Model.ExpertDoctorsResponseModel;
import com.ixrelor.Model.GetBabiesResponseModel;
import com.ixrelor.Model.PaymentChannelResponseModel;
import com.ixrelor.Model.StatesResponseModel;
import com.ixrelor.Model.TimeSlotsResponseModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.Logger;
import com.ixrelor.Utils.MainApplication;
import com.ixrelor.Utils.PaymentHelper;
import com.ixrelor.Utils.SharedPreferenceUtil;
import com.ixrelor.WebServiceCaller.ServiceGenerator;
import com.ixrelor.databinding.FragmentStateChooserBinding;
import com.ixrelor.databinding.PaymentOptionsRadiobuttonsBinding;
import com.ixrelor.databinding.ProgressbarBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StateChooserFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    /**
     * List behind the states spinner, with the "select state" placeholder at index 0. It is
     * rebuilt on each states response and searched by getSpinnerSateSelectedIndex, so it is null
     * until the first successful response.
     */
    List<StatesResponseModel.DataBean.UserDataBean> userDataBeans;
    private FragmentStateChooserBinding binding;
    private DashBoardActivity activity;
    /**
     * stateId and cityId hold the ids of the current spinner rows, and 0 blocks payment in
     * onClick. selectedCityId is the city saved in SharedPreferenceUtil, used to preselect a row
     * once the cities list arrives.
     */
    private int stateId = 0, cityId = 0, transactionType, selectedCityId = 0;
    /**
     * price is the amount before any voucher. finalPrice is the amount handed to PaymentHelper; it
     * equals price until the server accepts a voucher and returns a new final amount.
     */
    private double price, finalPrice;
    /**
     * couponCode is only set after the server accepts a code, so text typed into the field but
     * never applied is not sent with the payment.
     */
    private String couponCode = "", date;
    TimeSlotsResponseModel.DataBean.UserDataBean timeslotBean = null;
    ExpertDoctorsResponseModel.DataBean.UserDataBean doctorBean = null;
    private String fromExpert;

    /**
     * Factory for the package flow. appUserTypeID, price, packageName and packageId are read back
     * from the arguments in onCreateView and onClick, so the key strings here must match those
     * reads.
     */
    public static StateChooserFragment newInstance(int transactionType, int appUserTypeID, double price, String packageName, int packageID) {
        Bundle bundle = new Bundle();
        bundle.putInt("transactionType", transactionType);
        bundle.putInt("appUserTypeID", appUserTypeID);
        bundle.putDouble("price", price);
        bundle.putString("packageName", packageName);
        bundle.putInt("packageId", packageID);
        StateChooserFragment fragment = new StateChooserFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Factory for the appointment flow. The beans travel as Parcelables under the keys read in
     * onCreateView and onClick, and availedMaatriOffer with paidVoucherAmount lowers the OPD fee
     * used as the price.
     */
    public static StateChooserFragment newInstance(int transactionType, TimeSlotsResponseModel.DataBean.UserDataBean timeslotBean, ExpertDoctorsResponseModel.DataBean.UserDataBean doctorBean, String date, GetBabiesResponseModel.DataBean.UserDataBean userDataBean, boolean availedMaatriOffer, double paidVoucherAmount) {
        Bundle bundle = new Bundle();
        bundle.putInt("transactionType", transactionType);
        bundle.putParcelable("timeslotBean", timeslotBean);
        bundle.putParcelable("doctorBean", doctorBean);
        bundle.putParcelable("patientBean", userDataBean);
        bundle.putString("date", date);
        bundle.putBoolean("availedMaatriOffer", availedMaatriOffer);
        bundle.putDouble("offerAmount", paidVoucherAmount);
        StateChooserFragment fragment = new StateChooserFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The cast requires the host activity to be a DashBoardActivity, whose toolbar setters and
        // user type are used below and in onClick.
        activity = (DashBoardActivity) getActivity();
        activity.setLeftIconImage(R.drawable.ic_arrow_left_black);
        activity.setCenterIconImage(AppUtil.getLogoAsUserType(activity.getUserType()));
        activity.setRightIconImage(0, "");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_state_chooser, container, false);
        binding.llPay.setOnClickListener(this);
        binding.tvApply.setOnClickListener(this);
        binding.ivDeleteCoupon.setOnClickListener(this);
        binding.spStates.setOnItemSelectedListener(this);
        binding.spCities.setOnItemSelectedListener(this);

        AppUtil.setMediumTypeface(binding.tvStateText);
        AppUtil.setMediumTypeface(binding.radioHariyana);
        AppUtil.setMediumTypeface(binding.radioOther);
        AppUtil.setMediumTypeface(binding.spStates);
        AppUtil.setMediumTypeface(binding.tvsetdata);
        AppUtil.setMediumTypeface(binding.tvPay);
        AppUtil.setMediumTypeface(binding.tvPayVia);
        AppUtil.setMediumTypeface(binding.tvTotalDue);
        AppUtil.setMediumTypeface(binding.tvtotal);
        AppUtil.setMediumTypeface(binding.tvDiscountValue);
        AppUtil.setMediumTypeface(binding.tvdiscount);
        AppUtil.setMediumTypeface(binding.tvAmountDueValue);
        AppUtil.setMediumTypeface(binding.tvamoutdeu);
        AppUtil.setMediumTypeface(binding.tvAppliedSuccessfully);
        AppUtil.setMediumTypeface(binding.ivDeleteCoupon);
        AppUtil.setMediumTypeface(binding.tvApply);
        AppUtil.setMediumTypeface(binding.etCouponCode);
        AppUtil.setMediumTypeface(binding.tvgetdiscount);
        SharedPreferenceUtil.getSelectedState();
        // Both requests run at once, and each one puts up and removes its own progress overlay on
        // llMain. Without a network no states load, so stateId stays 0 and the pay row only shows
        // the select-state toast.
        if (AppUtil.isNetworkAvailable(activity)) {
            fetchStates();
            fetchPaymentChannels();
        } else {
            AppUtil.Toast(getString(R.string.network_error));
        }
        // Only 1 and 2 set a price; any other value leaves price, and so finalPrice, at 0.
        transactionType = getArguments().getInt("transactionType");

        if (transactionType == 2) {

            binding.tvPay.setText(getString(R.string.book));
            timeslotBean = getArguments().getParcelable("timeslotBean");
            doctorBean = getArguments().getParcelable("doctorBean");
            date = getArguments().getString("date");
            if (getArguments().getBoolean("availedMaatriOffer")) {
                // The offer amount is subtracted from the fee. For example, an OPD fee of 500 with
                // an offerAmount of 200 gives a price of 300, which is also the amount later sent
                // to the voucher service.
                price = doctorBean.getOpdFee() - getArguments().getDouble("offerAmount");
            } else {
                price = doctorBean.getOpdFee();
            }

        }

        if (transactionType == 1) {
            price = getArguments().getDouble("price");
        }

        // All totals start at the undiscounted price with a zero discount, matching finalPrice
        // until a voucher is accepted. The same three texts are restored when the voucher is
        // deleted.
        binding.tvAmountDueValue.setText(getString(R.string.price_value, price));
        binding.tvDiscountValue.setText(getString(R.string.discount_price_value, 0.0));
        binding.tvTotalDue.setText(getString(R.string.price_value, price));
        finalPrice = price;

        binding.etCouponCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any edit re-enables Apply, which applyCouponCode disables after the server
                // reports an invalid code.
                binding.tvApply.setEnabled(true);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // A saved city only sets selectedCityId here; the actual spinner selection happens in
        // fetchCities once that state's cities have loaded.
        if (SharedPreferenceUtil.getSelectedCity() != 0) {

            selectedCityId = SharedPreferenceUtil.getSelectedCity();

        } else {
            binding.spCities.setSelection(0);
        }


        return binding.getRoot();
    }

    private void fetchPaymentChannels() {
        // The overlay is removed in both onResponse and onFailure, so it does not stay on screen
        // whichever way the call ends.
        ProgressbarBinding progressbarBinding = AppUtil.showProgress(getLayoutInflater(), binding.llMain);
        ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl()).fetchAllPaymentChannels().enqueue(new Callback<PaymentChannelResponseModel>() {
            @Override
            public void onResponse(Call<PaymentChannelResponseModel> call, Response<PaymentChannelResponseModel> response) {
                AppUtil.stopProgress(progressbarBinding, binding.llMain);
                if (response.isSuccessful()) {
                    PaymentChannelResponseModel paymentChannelResponseModel = response.body();
                    if (paymentChannelResponseModel.getData() != null) {
                        if (paymentChannelResponseModel.getData().getError() == 0) {
                            // With an empty or missing list, "Pay via" stays hidden and the radio
                            // group stays empty, so onClick finds no checked id of 1 and asks the
                            // user to select a payment option.
                            if (paymentChannelResponseModel.getData().getUser_data() != null && !paymentChannelResponseModel.getData().getUser_data().isEmpty()) {
                                binding.tvPayVia.setVisibility(View.VISIBLE);
                                for (int i = 0; i < paymentChannelResponseModel.getData().getUser_data().size(); i++) {
                                    PaymentChannelResponseModel.DataBean.UserDataBean userDataBean = paymentChannelResponseModel.getData().getUser_data().get(i);
                                    try {
                                        // Each radio button is inflated straight into
                                        // rgPaymentOptions with attachToRoot true. The local
                                        // variable named binding shadows the field, which is why
                                        // the group is reached through
                                        // StateChooserFragment.this.binding.
                                        PaymentOptionsRadiobuttonsBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.payment_options_radiobuttons, StateChooserFragment.this.binding.rgPaymentOptions, true);
                                        RadioButton button = (RadioButton) binding.getRoot();
                                        AppUtil.setMediumTypeface(button);
                                        // The button id is the channel id, so
                                        // getCheckedRadioButtonId in onClick returns the channel
                                        // id directly; onClick proceeds only when it is 1.
                                        button.setId(userDataBean.getPaymentChannelId());
                                        button.setText(userDataBean.getPaymentChannelName() + " Gateway ");
                                        // Only the channel with id 1 is offered; the others are added but hidden
                                        if (userDataBean.getPaymentChannelId() == 1) {
                                            button.setChecked(true);
                                        } else {
                                            button.setChecked(false);
                                            button.setVisibility(View.GONE);
                                        }
                                    } catch (Exception e) {
                                    }

                                }

                            }
                        } else {
                            AppUtil.Toast("" + paymentChannelResponseModel.getData().getError_Message());
                        }
                    } else {
                        // When data is null, the toast falls back to the top-level error of the
                        // response.
                        AppUtil.Toast(activity, paymentChannelResponseModel.getError());
                    }
                }

            }

            @Override
            public void onFailure(Call<PaymentChannelResponseModel> call, Throwable t) {
                AppUtil.stopProgress(progressbarBinding, binding.llMain);
            }
        });
    }

    /**
     * Loads the state list, puts a placeholder in front of it, and restores the state saved in
     * SharedPreferenceUtil. It then sets stateId from the selected row.
     */
    private void fetchStates() {
        ProgressbarBinding progressbarBinding = AppUtil.showProgress(getLayoutInflater(), binding.llMain);
        ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl()).fetchStates().enqueue(new Callback<StatesResponseModel>() {
            @Override
            public void onResponse(Call<StatesResponseModel> call, Response<StatesResponseModel> response) {
                AppUtil.stopProgress(progressbarBinding, binding.llMain);
                if (response.isSuccessful()) {
                    StatesResponseModel statesResponseModel = response.body();
                    if (statesResponseModel.getData() != null) {
                        if (statesResponseModel.getData().getError() == 0) {
                            if (statesResponseModel.getData().getUser_data() != null && !statesResponseModel.getData().getUser_data().isEmpty()) {

                                // The state spinner and the voucher area become visible only when
                                // at least one state is returned.
                                binding.spStates.setVisibility(View.VISIBLE);
                                binding.llApplyVoucher.setVisibility(View.VISIBLE);

                                // Placeholder "select state" entry with id 0 at the top of the list
                                StatesResponseModel.DataBean.UserDataBean selectStateBean = new StatesResponseModel.DataBean.UserDataBean();
                                selectStateBean.setStateId(0);
                                selectStateBean.setStateName(MainApplication.getCurrentContext().getString(R.string.select_state));

                                userDataBeans = new ArrayList<>();
                                userDataBeans.clear();
                                userDataBeans.add(selectStateBean);
                                userDataBeans.addAll(statesResponseModel.getData().getUser_data());
                                Log.e("stateidid", String.valueOf(SharedPreferenceUtil.getSelectedState()));
                                StatesAdapter statesAdapter = new StatesAdapter(activity, R.layout.autocomplete_adapter_resource, userDataBeans);
                                statesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                binding.spStates.setAdapter(statesAdapter);
                                // The placeholder is selected first and then replaced by the saved
                                // state's index. For example, a saved id of 7 found at list index
                                // 3 selects row 3; an id that is not in the list falls back to row
                                // 0.
                                binding.spStates.setSelection(0, true);

                                if (SharedPreferenceUtil.getSelectedState() != 0) {
                                    binding.spStates.setSelection(getSpinnerSateSelectedIndex(SharedPreferenceUtil.getSelectedState()));
                                }
                                // stateId is taken from the object stored under the R.id.obj tag
                                // of the selected row view, not from the list position.
                                StatesResponseModel.DataBean.UserDataBean selectedState = (StatesResponseModel.DataBean.UserDataBean) binding.spStates.getSelectedView().getTag(R.id.obj);
                                Logger.LogError(MainApplication.getTAG(), "" + selectedState.getStateId());
                                stateId = selectedState.getStateId();
                            }
                        } else {
                            AppUtil.Toast("" + statesResponseModel.getData().getError_Message());
                        }
                    } else {
                        AppUtil.Toast(activity, statesResponseModel.getError());

                    }
                }
            }

            @Override
            public void onFailure(Call<StatesResponseModel> call, Throwable t) {
                AppUtil.stopProgress(progressbarBinding, binding.llMain);
            }
        });

    }

    /**
     * Requests the cities of the current stateId, placeholder id 0 included. It runs each time the
     * state spinner reports a selection and replaces the city adapter each time.
     */
    private void fetchCities() {
        ProgressbarBinding progressbarBinding = AppUtil.showProgress(getLayoutInflater(), binding.llMain);
        ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl()).fetchCities(stateId).enqueue(new Callback<CitiesResponseModel>() {
            @Override
            public void onResponse(Call<CitiesResponseModel> call, Response<CitiesResponseModel> response) {
                AppUtil.stopProgress(progressbarBinding, binding.llMain);

                if (response.isSuccessful()) {
                    CitiesResponseModel citiesResponseModel = response.body();
                    if (citiesResponseModel.getData() != null) {
                        if (citiesResponseModel.getData().getError() == 0) {
                            if (citiesResponseModel.getData().getUser_data() != null && !citiesResponseModel.getData().getUser_data().isEmpty()) {
                                binding.spCities.setVisibility(View.VISIBLE);
                                CitiesResponseModel.DataBean.UserDataBean selectStateBean = new CitiesResponseModel.DataBean.UserDataBean();
                                selectStateBean.setStateId(0);
                                selectStateBean.setCityName(MainApplication.getCurrentContext().getString(R.string.select_city));

                                List<CitiesResponseModel.DataBean.UserDataBean> userDataBeans = new ArrayList<>();
                                userDataBeans.add(selectStateBean);
                                userDataBeans.addAll(citiesResponseModel.getData().getUser_data());

                                CitiesAdapter citiesAdapter = new CitiesAdapter(activity, R.layout.autocomplete_adapter_resource, userDataBeans);
                                citiesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                binding.spCities.setAdapter(citiesAdapter);
                                binding.spCities.setSelection(0, true);
                                // The saved city is looked up in the new list. If that state does
                                // not contain it, getSelectedCityIndex returns 0 and the
                                // placeholder stays selected.
                                if (selectedCityId > 0) {
                                    binding.spCities.setSelection(getSelectedCityIndex(userDataBeans, selectedCityId));
                                }
                                // cityId is reset from the newly selected row, so a city chosen
                                // under the previous state does not carry over.
                                CitiesResponseModel.DataBean.UserDataBean selectedState = (CitiesResponseModel.DataBean.UserDataBean) binding.spCities.getSelectedView().getTag(R.id.obj);
                                Logger.LogError(MainApplication.getTAG(), "" + selectedState.getStateId());
                                cityId = selectedState.getCityId();

                            } else {
                                // With no cities returned, the spinner still shows, holding only
                                // the placeholder row, and cityId is read from that row.
                                binding.spCities.setVisibility(View.VISIBLE);
                                CitiesResponseModel.DataBean.UserDataBean selectStateBean = new CitiesResponseModel.DataBean.UserDataBean();
                                selectStateBean.setStateId(0);
                                selectStateBean.setCityName(MainApplication.getCurrentContext().getString(R.string.select_city));

                                List<CitiesResponseModel.DataBean.UserDataBean> userDataBeans = new ArrayList<>();
                                userDataBeans.add(selectStateBean);


                                CitiesAdapter citiesAdapter = new CitiesAdapter(activity, R.layout.autocomplete_adapter_resource, userDataBeans);
                                citiesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                binding.spCities.setAdapter(citiesAdapter);
                                binding.spCities.setSelection(0, true);

                                CitiesResponseModel.DataBean.UserDataBean selectedState = (CitiesResponseModel.DataBean.UserDataBean) binding.spCities.getSelectedView().getTag(R.id.obj);
                                Logger.LogError(MainApplication.getTAG(), "" + selectedState.getStateId());
                                cityId = selectedState.getCityId();
                            }
                        } else {
                            // Unlike the states and channels callbacks, the server message is
                            // passed to the toast without string concatenation.
                            AppUtil.Toast(citiesResponseModel.getData().getError_Message());
                        }
                    } else {
                        AppUtil.Toast(activity, citiesResponseModel.getError());
                    }
                }
            }

            @Override
            public void onFailure(Call<CitiesResponseModel> call, Throwable t) {
                AppUtil.stopProgress(progressbarBinding, binding.llMain);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-enables the pay row, which onClick makes unclickable after starting a package
        // payment, so coming back to this screen allows another attempt.
        binding.llPay.setClickable(true);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llPay:
                // Checks run in a fixed order: state and city, then network, then payment channel,
                // then the flow. When both state and city are missing, only the state message is
                // shown.
                if (stateId != 0 && cityId != 0) {

                    Logger.LogError(MainApplication.getTAG(), "" + stateId);
                    if (AppUtil.isNetworkAvailable(activity)) {
                        // The last accepted code is sent, not the current text of the field, and
                        // null is turned into an empty string before PaymentHelper receives it.
                        String couponCode = this.couponCode;
                        Logger.LogError(MainApplication.getTAG(), "Code : " + couponCode);
                        if (couponCode == null) {
                            couponCode = "";
                        }
                        if (binding.rgPaymentOptions.getCheckedRadioButtonId() == 1) {

                            if (transactionType == 1) {
                                // The package flow takes the user type, package name and package
                                // id from the fragment arguments, along with finalPrice after any
                                // voucher.
                                PaymentHelper paymentHelper = new PaymentHelper(activity, stateId, cityId, 1, transactionType, getArguments().getInt("appUserTypeID"), finalPrice, couponCode, getArguments().getString("packageName"), getArguments().getInt("packageId"));
                                paymentHelper.preparePaytmPayloadforUpgrade();
                                // Only the package flow disables the tapped view; onResume turns
                                // it back on.
                                view.setClickable(false);

                            } else {
                                // The appointment flow rereads the slot from the arguments. If the
                                // slot's start time on the chosen date has already passed, it asks
                                // for another slot instead of paying.
                                TimeSlotsResponseModel.DataBean.UserDataBean timeslotBean = getArguments().getParcelable("timeslotBean");
                                String slotStartTime = timeslotBean.getSlotStartTime();
                                if (AppUtil.isTimePassed(date, slotStartTime)) {
                                    AppUtil.Toast(getString(R.string.select_another_slot));
                                } else {
                                    // Here the user type comes from the activity, and the package
                                    // name and id are passed as empty and 0.
                                    PaymentHelper paymentHelper = new PaymentHelper(activity, stateId, cityId, 1, transactionType, activity.getUserTypeId(), finalPrice, couponCode, "", 0);
                                    paymentHelper.preparePaytmPayloadforAppointmentBook(timeslotBean, doctorBean, date, getArguments().getParcelable("patientBean"), getArguments().getBoolean("availedMaatriOffer"), getArguments().getDouble("offerAmount"));
                                }
                            }


                        } else {
                            AppUtil.Toast("Please select Payment Option");

                        }
                    } else {
                        AppUtil.Toast(activity, activity.getString(R.string.network_error));
                    }
                } else if (stateId == 0) {
                    AppUtil.Toast(MainApplication.getCurrentContext().getString(R.string.please_select_state));
                } else if (cityId == 0) {
                    AppUtil.Toast(MainApplication.getCurrentContext().getString(R.string.please_select_city));
                }
                break;

            case R.id.tvApply:
                // The code is trimmed, so input made only of spaces counts as empty and gets the
                // enter-code toast.
                String couponCode = binding.etCouponCode.getText().toString().trim();

                if (couponCode == null || couponCode.isEmpty()) {
                    AppUtil.Toast(MainApplication.getCurrentContext().getString(R.string.please_enter_coupon_code));
                } else {
                    applyCouponCode(couponCode);
                }
                // The keyboard is hidden whether the code was sent or rejected as empty.
                AppUtil.hideKeyboard(activity);
                break;

            case R.id.ivDeleteCoupon:
                // Deleting the voucher restores the undiscounted totals and finalPrice, and clears
                // couponCode so the next payment sends an empty code.
                binding.etCouponCode.setText("");
                binding.ivDeleteCoupon.setVisibility(View.GONE);
                binding.tvApply.setVisibility(View.VISIBLE);
                binding.tvAmountDueValue.setText(getString(R.string.price_value, price));
                binding.tvDiscountValue.setText(getString(R.string.discount_price_value, 0.0));
                binding.tvTotalDue.setText(getString(R.string.price_value, price));
                finalPrice = price;
                this.couponCode = "";
                break;


        }
    }

    /**
     * Sends the code, transactionType as the voucher type and price as the amount, all as strings.
     * Because price is never changed by a voucher, each new code is checked against the
     * undiscounted amount.
     */
    private void applyCouponCode(String couponCode) {
        ProgressbarBinding progressbarBinding = AppUtil.showProgress(getLayoutInflater(), binding.llMain);
        HashMap<String, String> map = new HashMap<>();
        map.put("voucherCode", couponCode);
        map.put("voucherTypeId", transactionType + "");
        map.put("voucherAmount", price + "");
        ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl()).applyCode(map).enqueue(new retrofit2.Callback<ApplyCodeResponseModel>() {
            @Override
            public void onResponse(Call<ApplyCodeResponseModel> call, Response<ApplyCodeResponseModel> response) {
                AppUtil.stopProgress(progressbarBinding, binding.llMain);
                if (response.isSuccessful()) {
                    ApplyCodeResponseModel applyCodeResponseModel = response.body();
                    if (applyCodeResponseModel.getData() != null) {
                        if (applyCodeResponseModel.getData().getError() == 0) {
                            if (applyCodeResponseModel.getData().getUser_data() != null) {
                                if (applyCodeResponseModel.getData().getUser_data().isIsValid()) {
                                    // The discount shown is price minus the server's final amount.
                                    // For example, a price of 500 and a finalAmount of 400 show a
                                    // discount of 100 and a total due of 400.
                                    binding.tvDiscountValue.setText(getString(R.string.discount_price_value, (price - applyCodeResponseModel.getData().getUser_data().getFinalAmount())));
                                    binding.tvTotalDue.setText(getString(R.string.price_value, applyCodeResponseModel.getData().getUser_data().getFinalAmount()));
                                    finalPrice = applyCodeResponseModel.getData().getUser_data().getFinalAmount();
                                    binding.tvApply.setVisibility(View.GONE);
                                    binding.ivDeleteCoupon.setVisibility(View.VISIBLE);
                                    // The code is stored only once it is accepted, and Apply is
                                    // swapped for the delete icon until the user removes it.
                                    StateChooserFragment.this.couponCode = couponCode;
                                } else {
                                    AppUtil.Toast(MainApplication.getCurrentContext().getString(R.string.invalid_coupon_code));
                                    // Apply stays disabled until the text watcher sees an edit, so
                                    // the same rejected code is not resent.
                                    binding.tvApply.setEnabled(false);
                                }
                            }
                        } else {
                            AppUtil.Toast(applyCodeResponseModel.getData().getError_Message());
                        }

                    } else {
                        AppUtil.Toast(activity, applyCodeResponseModel.getError());
                    }
                }
            }

            @Override
            public void onFailure(Call<ApplyCodeResponseModel> call, Throwable t) {
                AppUtil.stopProgress(progressbarBinding, binding.llMain);
            }
        });
    }

    /**
     * Both spinners share this listener, and the view id picks the branch. Each branch reads the
     * chosen bean from the R.id.obj tag of the selected view.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        switch (adapterView.getId()) {
            case R.id.spStates:
                // Any state change, the placeholder included, refetches cities. That replaces the
                // city adapter and resets cityId from the new list.
                StatesResponseModel.DataBean.UserDataBean selectedState = (StatesResponseModel.DataBean.UserDataBean) binding.spStates.getSelectedView().getTag(R.id.obj);
                Logger.LogError(MainApplication.getTAG(), "" + selectedState.getStateId());
                stateId = selectedState.getStateId();
                if (AppUtil.isNetworkAvailable(activity)) {
                    fetchCities();
                } else {
                    AppUtil.Toast(getString(R.string.network_error));
                }
                break;
            case R.id.spCities:
                // Choosing a city updates only cityId; selectedCityId and the saved preference are
                // left as they are.
                CitiesResponseModel.DataBean.UserDataBean selectedCity = (CitiesResponseModel.DataBean.UserDataBean) binding.spCities.getSelectedView().getTag(R.id.obj);
                Logger.LogError(MainApplication.getTAG(), "" + selectedCity.getStateId());
                cityId = selectedCity.getCityId();

                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Linear search of the list built by fetchStates. It returns the first index whose state id
     * matches, or 0, the placeholder, when none does.
     */
    private int getSpinnerSateSelectedIndex(int selectedStateId) {
        int position = 0;
        for (int i = 0; i < userDataBeans.size(); i++) {
            if (userDataBeans.get(i).getStateId() == selectedStateId) {
                position = i;
                break;
            }
        }
        return position;
    }

    /**
     * Same search over the given city list; the parameter shadows the states field of the same
     * name. A missing id returns 0, the placeholder row.
     */
    private int getSelectedCityIndex(List<CitiesResponseModel.DataBean.UserDataBean> userDataBeans, int selectedCityId) {
        int position = 0;
        for (int i = 0; i < userDataBeans.size(); i++) {
            if (userDataBeans.get(i).getCityId() == selectedCityId) {
                position = i;
                break;
            }
        }
        return position;

    }
}
