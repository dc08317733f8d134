/*
 * Presents four choices (track a pregnancy, or register a child, a family member or a pet) and
 * opens the matching fragment through AppUtil.transactFragment. When built with the four-argument
 * newInstance, the booking details travel in the arguments Bundle: transaction type, time slot,
 * doctor and date. For the three registration choices, onClick checks the doctor's type ids before
 * forwarding those same values, and shows a string message instead when the doctor does not fit
 * the choice. When built with the empty newInstance, each registration choice opens its target's
 * own empty newInstance.
 */
package com.ixrelor.Fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Model.ExpertDoctorsResponseModel;
import com.ixrelor.Model.TimeSlotsResponseModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.MainApplication;
import com.ixrelor.Utils.SharedPreferenceUtil;
import com.ixrelor.databinding.FragmentChooseToProceedBinding;

public class ChooseToProceedFragment extends Fragment implements View.OnClickListener {

    private DashBoardActivity activity;
    private FragmentChooseToProceedBinding binding;
    Dialog dialog;


    /**
     * Sets an empty Bundle rather than none, so getArguments() is non-null and
     * getInt("transactionType") falls back to 0, which sends onClick down the plain branches.
     */
    public static ChooseToProceedFragment newInstance() {
        Bundle args = new Bundle();
        ChooseToProceedFragment fragment = new ChooseToProceedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The keys written here are the ones onClick reads back; a type of 0 is treated like no
     * booking at all, so callers must pass a non-zero type to have the time slot, doctor and date
     * forwarded.
     */
    public static ChooseToProceedFragment newInstance(int type, TimeSlotsResponseModel.DataBean.UserDataBean timeSlotsResponseModel, ExpertDoctorsResponseModel.DataBean.UserDataBean expertDoctorsResponseModel, String date) {
        Bundle args = new Bundle();
        args.putInt("transactionType", type);
        args.putParcelable("timeslotBean", timeSlotsResponseModel);
        args.putParcelable("doctorBean", expertDoctorsResponseModel);
        args.putString("date", date);
        ChooseToProceedFragment fragment = new ChooseToProceedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Casts the host to DashBoardActivity, so this fragment only works when attached to that
        // activity; the header icons are reset on each view creation, with the right icon cleared.
        activity = (DashBoardActivity) getActivity();
        activity.setCenterIconImage(AppUtil.getLogoAsUserType(activity.getUserType()));
        activity.setLeftIconImage(R.drawable.ic_arrow_left_black);
        activity.setRightIconImage(0, "");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_choose_to_proceed, container, false);
        binding.tvTrackPregnancy.setOnClickListener(this);
        binding.tvRegisterChild.setOnClickListener(this);
        binding.tvRegisterFamilyMember.setOnClickListener(this);
        binding.tvRegisterPet.setOnClickListener(this);

        String name = activity.getBabyName();
        // Falls back to the stored USER_NAME when the activity has no baby name; if that
        // preference is also absent, the original null or empty name is shown.
        if (name == null || name.isEmpty()) {
            name = SharedPreferenceUtil.getAppPreferences().getString(Constants.USER_NAME, null) != null ? SharedPreferenceUtil.getAppPreferences().getString(Constants.USER_NAME, null) : name;
        }
        binding.tvName.setText(name);
        AppUtil.setMediumTypeface(binding.tvName);
        AppUtil.setMediumTypeface(binding.tvcontinue);
        AppUtil.setMediumTypeface(binding.tvTrackPregnancy);
        AppUtil.setMediumTypeface(binding.tvRegisterChild);
        AppUtil.setMediumTypeface(binding.tvRegisterFamilyMember);
        AppUtil.setMediumTypeface(binding.tvRegisterPet);
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.tvTrackPregnancy:
                // Pregnancy tracking ignores any booking arguments and always opens a fresh
                // journey form.
                AppUtil.transactFragment(activity, CreateJourneyFragment.newInstance());
                break;
            case R.id.tvRegisterChild:
                // Under a booking, a child can be registered only when the doctor's network type
                // id is not 2; with 2, the pet_only message is shown and nothing is opened.
                if (getArguments() != null && getArguments().getInt("transactionType") != 0) {
                    ExpertDoctorsResponseModel.DataBean.UserDataBean doctor = getArguments().getParcelable("doctorBean");
                    if (doctor.getNetworkDoctorTypeId() != 2)
                        AppUtil.transactFragment(activity, ChildJourneyFragment.newInstance(getArguments().getInt("transactionType"), getArguments().getParcelable("timeslotBean"),
                                getArguments().getParcelable("doctorBean"), getArguments().getString("date")));
                    else
                        AppUtil.Toast(MainApplication.getCurrentContext().getString(R.string.pet_only));
                } else
                    AppUtil.transactFragment(activity, ChildJourneyFragment.newInstance());
                break;
            case R.id.tvRegisterFamilyMember:

                // Family members need two checks under a booking: network type id not 2 (else
                // pet_only), then doctor type id not 2 (else babies_only); only when both pass are
                // the arguments forwarded.
                if (getArguments() != null && getArguments().getInt("transactionType") != 0) {
                    ExpertDoctorsResponseModel.DataBean.UserDataBean doctor = getArguments().getParcelable("doctorBean");
                    if (doctor.getNetworkDoctorTypeId() != 2) {
                        if (doctor.getDoctorTypeId() != 2)

                            AppUtil.transactFragment(activity, RegisterFamilyMemberFragment.newInstance(getArguments().getInt("transactionType"), getArguments().getParcelable("timeslotBean"),
                                    getArguments().getParcelable("doctorBean"), getArguments().getString("date")));
                        else
                            AppUtil.Toast(MainApplication.getCurrentContext().getString(R.string.babies_only));
                    } else
                        AppUtil.Toast(MainApplication.getCurrentContext().getString(R.string.pet_only));
                } else
                    AppUtil.transactFragment(activity, RegisterFamilyMemberFragment.newInstance());
                break;
            case R.id.tvRegisterPet:

                // Mirrors the child rule: the booking is forwarded only when the network type id
                // equals 2, otherwise the not_pets message appears.
                if (getArguments() != null && getArguments().getInt("transactionType") != 0) {
                    ExpertDoctorsResponseModel.DataBean.UserDataBean doctor = getArguments().getParcelable("doctorBean");
                    if (doctor.getNetworkDoctorTypeId() == 2)
                        AppUtil.transactFragment(activity, RegisterPetFragment.newInstance(getArguments().getInt("transactionType"), getArguments().getParcelable("timeslotBean"),
                                getArguments().getParcelable("doctorBean"), getArguments().getString("date")));
                    else
                        AppUtil.Toast(MainApplication.getCurrentContext().getString(R.string.not_pets));
                } else
                    AppUtil.transactFragment(activity, RegisterPetFragment.newInstance());
                break;
        }
    }

}
