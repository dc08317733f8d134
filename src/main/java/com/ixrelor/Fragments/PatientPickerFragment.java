/*
 * Shows a two-column grid of the user's existing patients for a chosen doctor, time slot and date,
 * then sends the booking on to the next screen. onCreateView reads the arguments written by
 * newInstance and starts fetchMembersAll. fetchMembersAll fills the grid and adds one extra "add"
 * entry at the end. onClick checks the selection and the slot time, then either opens a
 * registration screen for a new patient or, for some user types, calls checkOffers. checkOffers
 * decides between a discounted state chooser, a plain state chooser and bookAppointment, which
 * books straight away and then pops two back-stack entries.
 */
package com.ixrelor.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Adapter.PatientPickerAdapter;
import com.ixrelor.Model.AppointmentBookResponseModel;
import com.ixrelor.Model.ExpertDoctorsResponseModel;
import com.ixrelor.Model.GetBabiesResponseModel;
import com.ixrelor.Model.TimeSlotsResponseModel;
import com.ixrelor.Model.ValidateMaatriOffersResponseModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.MainApplication;
import com.ixrelor.Utils.SharedPreferenceUtil;
import com.ixrelor.WebServiceCaller.ServiceGenerator;
import com.ixrelor.databinding.FragmentPatientPickerBinding;
import com.ixrelor.databinding.ProgressbarBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PatientPickerFragment extends Fragment implements View.OnClickListener {

    private DashBoardActivity activity;
    private FragmentPatientPickerBinding binding;
    private Object o;
    /**
     * Filled from the arguments in onCreateView; fetchMembersAll, checkOffers and bookAppointment
     * all rely on it being non-null by the time they run.
     */
    ExpertDoctorsResponseModel.DataBean.UserDataBean doctorBean = null;
    TimeSlotsResponseModel.DataBean.UserDataBean timeslotBean = null;
    String date = null;

    /**
     * Packs the four values under fixed keys that onCreateView and onClick read back with
     * getArguments, so a key renamed here must be renamed at every read.
     */
    public static PatientPickerFragment newInstance(int transactionType, TimeSlotsResponseModel.DataBean.UserDataBean timeSlot, ExpertDoctorsResponseModel.DataBean.UserDataBean bean, String selectedDate) {
        Bundle b = new Bundle();
        b.putInt("transactionType", transactionType);
        b.putParcelable("timeslotBean", timeSlot);
        b.putParcelable("doctorBean", bean);
        b.putString("date", selectedDate);
        PatientPickerFragment f = new PatientPickerFragment();
        f.setArguments(b);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast means this fragment can only be hosted by DashBoardActivity; the toolbar calls
        // below and the later transactions go through that activity.
        activity = (DashBoardActivity) getActivity();
        activity.setLeftIconImage(R.drawable.ic_arrow_left_black);
        activity.setTitle(getString(R.string.select_patient));
        activity.setRightIconImage(0, "");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_patient_picker, container, false);
        doctorBean = getArguments().getParcelable("doctorBean");
        timeslotBean = getArguments().getParcelable("timeslotBean");
        date = getArguments().getString("date");

        // Two columns, so the patient cards and the trailing "add" card fill the grid left to
        // right.
        GridLayoutManager manager = new GridLayoutManager(activity, 2);
        binding.rvExperts.setLayoutManager(manager);
        // With no network the grid stays without an adapter, and onClick then treats every press
        // of llBook as "nothing selected".
        if (AppUtil.isNetworkAvailable(activity))
            fetchMembersAll();
        else
            AppUtil.Toast(getString(R.string.network_error));
        binding.llBook.setOnClickListener(this);
        return binding.getRoot();
    }

    private void fetchMembersAll() {
        // The progress view is laid over rlMain and is removed in both onResponse and onFailure,
        // so every path through the callback clears it.
        ProgressbarBinding progressbarBinding = AppUtil.showProgress(getLayoutInflater(), binding.rlMain);
        ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl())
                .fetchMembersAll(doctorBean.getId(), doctorBean.getNetworkDoctorTypeId())
                .enqueue(new Callback<GetBabiesResponseModel>() {
            @Override
            public void onResponse(Call<GetBabiesResponseModel> call, Response<GetBabiesResponseModel> response) {
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                // A response that is not successful removes the progress view and shows nothing
                // else, leaving the grid as it was.
                if (response.isSuccessful()) {
                    GetBabiesResponseModel model = response.body();
                    if (model.getError() == null) {
                        // The server reports failure at two levels: a top-level error string,
                        // checked above, and a numeric error inside data, where 0 means success.
                        if (model.getData() != null && model.getData().getError() == 0) {
                            List<GetBabiesResponseModel.DataBean.UserDataBean> userDataBeans = new ArrayList<>();
                            if (model.getData().getUser_data() != null && !model.getData().getUser_data().isEmpty()) {
                                userDataBeans.addAll(model.getData().getUser_data());
                            }
                            // Extra entry at the end that opens the flow for adding a new patient
                            GetBabiesResponseModel.DataBean.UserDataBean userTypeBean = new GetBabiesResponseModel.DataBean.UserDataBean();
                            // The label and user type of the extra entry are chosen in this order:
                            // network doctor type first, then doctor type, then the default.
                            // onClick repeats the same order to pick the registration screen, so
                            // the two checks must stay in step.
                            if (doctorBean.getNetworkDoctorTypeId() == 2) {
                                userTypeBean.setFullName("Add other pet");
                                userTypeBean.setUserTypeId(7);
                            } else if (doctorBean.getDoctorTypeId() == 2) {
                                userTypeBean.setFullName("Add other baby");
                                userTypeBean.setUserTypeId(2);
                            } else {
                                userTypeBean.setFullName("Add other baby/member");
                                userTypeBean.setUserTypeId(4);
                            }

                            // The marker id "otherBean" is how onClick tells this extra entry
                            // apart from real patients. Because it is always appended, the grid
                            // shows at least this one card even when user_data is null or empty.
                            userTypeBean.setId("otherBean");
                            userDataBeans.add(userTypeBean);
                            PatientPickerAdapter adapter = new PatientPickerAdapter(userDataBeans);
                            binding.rvExperts.setAdapter(adapter);
                        } else {
                            if (model.getData() != null) {
                                try {
                                    AppUtil.Toast(MainApplication.getCurrentContext(), model.getData().getError_Message());
                                } catch (Exception e) {
                                }
                            } else {
                                AppUtil.Toast(MainApplication.getCurrentContext().getString(R.string.try_again));
                            }
                        }
                    } else {
                        AppUtil.Toast(model.getError());
                    }
                }
            }

            @Override
            public void onFailure(Call<GetBabiesResponseModel> call, Throwable t) {
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                AppUtil.Toast(MainApplication.getCurrentContext(), t.getMessage());
            }
        });
    }

    @Override
    public void onClick(View v) {
        // llBook is the only view this listener is set on, in onCreateView.
        if (v.getId() == R.id.llBook) {
            PatientPickerAdapter adapter = (PatientPickerAdapter) binding.rvExperts.getAdapter();
            // The adapter is null until fetchMembersAll has succeeded, so this check also covers a
            // button press made before the list has loaded.
            GetBabiesResponseModel.DataBean.UserDataBean selectedBean = adapter == null ? null : adapter.getSelectedBean();
            if (adapter == null || selectedBean == null) {
                AppUtil.Toast(" " + MainApplication.getCurrentContext().getString(R.string.please_select_patient));
            } else {
                // The slot start time from the arguments is checked against the chosen date before
                // anything else. A slot that has already started blocks both the new-patient path
                // and the booking path.
                boolean isTimePassed = AppUtil.isTimePassed(getArguments().getString("date"), ((TimeSlotsResponseModel.DataBean.UserDataBean) getArguments().getParcelable("timeslotBean")).getSlotStartTime());
                if (isTimePassed) {
                    AppUtil.Toast(getString(R.string.select_another_slot));
                } else {
                // The new-patient screens get the same four arguments this fragment was created
                // with, so the slot, doctor and date carry through registration.
                if (selectedBean.getId().equalsIgnoreCase("otherBean")) {
                    if (this.doctorBean.getNetworkDoctorTypeId() == 2) {
                        AppUtil.transactFragment(activity, RegisterPetFragment.newInstance(getArguments().getInt("transactionType"), getArguments().getParcelable("timeslotBean"), getArguments().getParcelable("doctorBean"), getArguments().getString("date")));
                    } else if (this.doctorBean.getDoctorTypeId() == 2)
                        AppUtil.transactFragment(activity, ChildJourneyFragment.newInstance(getArguments().getInt("transactionType"), getArguments().getParcelable("timeslotBean"), getArguments().getParcelable("doctorBean"), getArguments().getString("date")));
                    else
                        AppUtil.transactFragment(activity, ChooseToProceedFragment.newInstance(getArguments().getInt("transactionType"), getArguments().getParcelable("timeslotBean"), getArguments().getParcelable("doctorBean"), getArguments().getString("date")));
                } else {
                    // Only user types 3 and 4 go through the offer check. Every other type goes
                    // straight to the state chooser with the discount flag false and amount 0.
                    if (activity.getUserType() == 3 || activity.getUserType() == 4)
                        checkOffers(selectedBean);
                    else
                        AppUtil.transactFragment(activity, StateChooserFragment.newInstance(getArguments().getInt("transactionType"), getArguments().getParcelable("timeslotBean"), getArguments().getParcelable("doctorBean"), getArguments().getString("date"), selectedBean, false, 0D));

                    }
                }
            }
        }
    }

    /**
     * Asks the server whether an offer applies to this doctor for the saved user, sending the user
     * type as packageId. No progress view is shown during this call.
     */
    private void checkOffers(GetBabiesResponseModel.DataBean.UserDataBean bean) {
        HashMap<String, String> params = new HashMap<>();
        params.put("doctorId", doctorBean.getId());
        params.put("parentId", SharedPreferenceUtil.getSavedUserId());
        params.put("packageId", "" + activity.getUserType());

        // Every outcome except one kind of success still opens the state chooser without a
        // discount, so a failed or empty offer check never stops the user from continuing.
        ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl()).checkOffers(params)
                .enqueue(new Callback<ValidateMaatriOffersResponseModel>() {
            @Override
            public void onResponse(Call<ValidateMaatriOffersResponseModel> call, Response<ValidateMaatriOffersResponseModel> response) {
                if (response.isSuccessful()) {
                    ValidateMaatriOffersResponseModel model = response.body();
                    if (model.getData() != null && model.getData().getError() == 0) {
                        if (model.getData().getUser_data() != null) {
                            // An offer only counts when at least one OPD use is left; with 0 the
                            // user continues at the normal fee.
                            if (model.getData().getUser_data().getNumberOfOpdAvailable() > 0) {
                                double amount = model.getData().getUser_data().getAmountOff();
                                // The discount path is taken only when the discount is positive
                                // and leaves a positive fee. For example, fee 500 and amountOff
                                // 200 give 300, so the state chooser opens with 200 off. With
                                // amountOff 500 (300 - 500 style cases included) the result is 0
                                // or less, and a discount of 0 also fails the test; in both cases
                                // the appointment is booked directly with no payment step.
                                if (amount > 0D && doctorBean.getOpdFee() - amount > 0D) {
                                    AppUtil.transactFragment(activity, StateChooserFragment.newInstance(getArguments().getInt("transactionType"), getArguments().getParcelable("timeslotBean"), getArguments().getParcelable("doctorBean"), getArguments().getString("date"), bean, true, amount));
                                } else {
                                    bookAppointment(bean);
                                }
                            } else {
                                AppUtil.transactFragment(activity, StateChooserFragment.newInstance(getArguments().getInt("transactionType"), getArguments().getParcelable("timeslotBean"), getArguments().getParcelable("doctorBean"), getArguments().getString("date"), bean, false, 0D));
                            }
                        } else {
                            AppUtil.transactFragment(activity, StateChooserFragment.newInstance(getArguments().getInt("transactionType"), getArguments().getParcelable("timeslotBean"), getArguments().getParcelable("doctorBean"), getArguments().getString("date"), bean, false, 0D));
                        }
                    } else {
                        // When the nested error is non-zero, the user still moves on to the state
                        // chooser, and the server's message is shown as well.
                        if (model.getData() != null) {
                            AppUtil.transactFragment(activity, StateChooserFragment.newInstance(getArguments().getInt("transactionType"), getArguments().getParcelable("timeslotBean"), getArguments().getParcelable("doctorBean"), getArguments().getString("date"), bean, false, 0D));
                            AppUtil.Toast("" + model.getData().getError_Message());

                        } else {
                            AppUtil.transactFragment(activity, StateChooserFragment.newInstance(getArguments().getInt("transactionType"), getArguments().getParcelable("timeslotBean"), getArguments().getParcelable("doctorBean"), getArguments().getString("date"), bean, false, 0D));
                            AppUtil.Toast(model.getError());
                        }
                    }
                } else {
                    // A response that is not successful falls back to the state chooser without
                    // any message.
                    AppUtil.transactFragment(activity, StateChooserFragment.newInstance(getArguments().getInt("transactionType"), getArguments().getParcelable("timeslotBean"), getArguments().getParcelable("doctorBean"), getArguments().getString("date"), bean, false, 0D));
                }

            }

            @Override
            public void onFailure(Call<ValidateMaatriOffersResponseModel> call, Throwable t) {
                // On a network failure the error text is shown and the flow continues without a
                // discount.
                AppUtil.Toast("" + t.getMessage());
                AppUtil.transactFragment(activity, StateChooserFragment.newInstance(getArguments().getInt("transactionType"), getArguments().getParcelable("timeslotBean"), getArguments().getParcelable("doctorBean"), getArguments().getString("date"), bean, false, 0D));
            }
        });
    }

    /**
     * Reached only from checkOffers, when an offer covers the whole fee. The payment, location and
     * order fields are sent empty and availedMaatriOffer is set to "true", because no payment step
     * takes place on this path.
     */
    private void bookAppointment(GetBabiesResponseModel.DataBean.UserDataBean bean) {
        HashMap<String, String> params = new HashMap<>();
        params.put("parentId", SharedPreferenceUtil.getSavedUserId());
        params.put("doctorId", doctorBean.getId());
        params.put("patientId", bean.getId());
        params.put("orderId", "");
        params.put("status", "");
        params.put("transactionId", "");
        params.put("responseString", "");
        params.put("requestString", "");
        params.put("stateId", "");
        params.put("cityId", "");
        params.put("paymentChannelId", "");
        // Uses the fields set in onCreateView, whereas the navigation calls read the same values
        // straight from the arguments.
        params.put("appointmentSlotId", timeslotBean.getAppointmentSlotId());
        params.put("appointmentDate", date);
        params.put("availedMaatriOffer", "true");

        ProgressbarBinding progressbarBinding = AppUtil.showProgress(getLayoutInflater(), binding.rlMain);
        ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl()).bookAppointment(params)
                .enqueue(new Callback<AppointmentBookResponseModel>() {
            @Override
            public void onResponse(Call<AppointmentBookResponseModel> call, Response<AppointmentBookResponseModel> response) {
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                if (response.isSuccessful()) {
                    AppointmentBookResponseModel bookResponseModel = response.body();
                    // Success needs both a body with data and a nested error of 0. Otherwise the
                    // top-level error is shown when data is missing, and data's own message is
                    // shown when it is present.
                    if (bookResponseModel.getData() != null && bookResponseModel.getData().getError() == 0) {
                        AppUtil.Toast(String.format(MainApplication.getCurrentContext().getString(R.string.appointment_success), doctorBean.getDoctorName()));
                    } else {
                        if (bookResponseModel.getData() == null) {
                            AppUtil.Toast(bookResponseModel.getError());
                        } else {
                            AppUtil.Toast(bookResponseModel.getData().getError_Message());
                        }
                    }

                    // Two back-stack entries are popped after any successful HTTP response,
                    // whether or not the booking itself succeeded, so the user leaves this screen
                    // in every such case.
                    try {
                        activity.getSupportFragmentManager().popBackStack();
                        activity.getSupportFragmentManager().popBackStack();
                    } catch (Exception e) {

                    }
                }
            }

            @Override
            public void onFailure(Call<AppointmentBookResponseModel> call, Throwable t) {
                // On a network failure the same two entries are popped before the error is shown.
                // A response that is not successful, handled in onResponse, pops nothing and
                // leaves the user on this screen.
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                try {
                    activity.getSupportFragmentManager().popBackStack();
                    activity.getSupportFragmentManager().popBackStack();
                    AppUtil.Toast(t.getMessage());
                } catch (Exception e) {
                }
            }
        });
    }
}
