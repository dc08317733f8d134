/*
 * Lets the user type or pick a date of birth for the person the dashboard activity currently
 * holds, and sends it to the server. onCreateView sets up the toolbar, the icon and title, and a
 * text mask on the date field. Both that mask and the date picker dialog write the chosen date
 * into the shared calendar field, which sendRequest checks and posts. On a reply that carries user
 * data, the activity stores the new date, this screen is popped and the fragment given to
 * newInstance is shown.
 */
package com.ixrelor.Fragments;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Model.GetBabiesResponseModel;
import com.ixrelor.Model.UpdateDobResponseModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.Logger;
import com.ixrelor.Utils.MainApplication;
import com.ixrelor.WebServiceCaller.ServiceGenerator;
import com.ixrelor.databinding.FragmentDobupdateBinding;
import com.ixrelor.databinding.ProgressbarBinding;

import java.util.Calendar;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DOBUpdateFragment extends Fragment implements View.OnClickListener {

    private FragmentDobupdateBinding binding;
    private DashBoardActivity activity;
    /**
     * Static, so every instance shares one value. newInstance overwrites it, and the success path
     * in sendRequest opens it, if non-null, after popping this screen.
     */
    private static Fragment redirectFragment;
    private TextView dateTextView;
    /**
     * dialog and datePicker are created by openDatePicker and read by the tvCancel and tvConfirm
     * clicks, so those cases assume the dialog was opened first.
     */
    Dialog dialog;
    /**
     * The date of birth that sendRequest checks and sends. Both the text mask and the picker's
     * confirm write into it; until then it holds the moment the fragment was created.
     */
    Calendar calendar = Calendar.getInstance();
    DatePicker datePicker;

    /**
     * The arguments bundle stays empty; the follow-up fragment travels only through the static
     * field.
     */
    public static DOBUpdateFragment newInstance(Fragment fragment) {
        Bundle args = new Bundle();
        redirectFragment = fragment;
        DOBUpdateFragment fragment2 = new DOBUpdateFragment();
        fragment2.setArguments(args);
        return fragment2;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Cast without a check, so this fragment must be hosted by DashBoardActivity.
        activity = (DashBoardActivity) getActivity();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        activity.setCenterIconImage(AppUtil.getLogoAsUserType(activity.getUserType()));
        activity.setLeftIconImage(0);
        activity.setRightIconImage(0, "");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dobupdate, container, false);
        AppUtil.setMediumTypeface(binding.etDOB);
        AppUtil.setMediumTypeface(binding.tvDob);
        AppUtil.setMediumTypeface(binding.tvTitle);
        AppUtil.setSemiBoldTypeface(binding.btnStartJourney);

        binding.tvName.setText(activity.getBabyName());
        AppUtil.setMediumTypeface(binding.tvName);
        Object babyObject = activity.getBabyObject();
        // User type 2 gets a fixed child icon when the baby type is 2, otherwise a birth icon on
        // the right of the toolbar. User type 4 gets an icon chosen from the member's relationship
        // and gender. Other types keep the layout's icon.
        switch (activity.getUserTypeId()) {
            case 2:
                if (activity.getBabyTypeId() == 2) {
                    binding.ivMainIcon.setBackgroundResource(R.drawable.ic_my_child_icon_);
                } else {
                    activity.setRightIconImage(R.drawable.ic_child_birth, "");
                }
                break;
            case 4:
                if (babyObject instanceof GetBabiesResponseModel.DataBean.UserDataBean) {
                    GetBabiesResponseModel.DataBean.UserDataBean obj = (GetBabiesResponseModel.DataBean.UserDataBean) babyObject;
                    int iconResourceId = AppUtil.getMemberIcon(obj.getRelationShipId(),
                            obj.getGender(),
                            activity.getUserTypeId());
                    binding.ivMainIcon.setBackgroundResource(iconResourceId);
                }
                break;
        }

        // The title and profile picture are set only when the activity's baby object is a
        // UserDataBean.
        if (babyObject instanceof GetBabiesResponseModel.DataBean.UserDataBean) {
            String title = String.format(activity.getString(R.string.please_update_dob), activity.getBabyName());
            binding.tvTitle.setText(title);
            GetBabiesResponseModel.DataBean.UserDataBean obj = (GetBabiesResponseModel.DataBean.UserDataBean) babyObject;
            if (obj.getProfilePicUrl() != null && !obj.getProfilePicUrl().isEmpty()) {
                final int dimen = activity.getResources().getDimensionPixelOffset(R.dimen._50sdp);
                Glide.with(activity)
                        .asBitmap()
                        .load(obj.getProfilePicUrl())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(true)
                        .thumbnail(0.1f)
                        .apply(AppUtil.optionsNoError)
                        .apply(AppUtil.optionsCircle)
                        .into(new BitmapImageViewTarget(binding.ivMainIcon) {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                // Scales the loaded bitmap to a square of _50sdp pixels before the
                                // view gets it, whatever the source aspect ratio.
                                Bitmap bitmap = Bitmap.createScaledBitmap(resource, dimen, dimen, true);
                                super.onResourceReady(bitmap, transition);
                            }
                        });
            }
        }

        binding.btnStartJourney.setOnClickListener(this);
        binding.ivDOB.setOnClickListener(this);
        // Keeps the field in a dd/mm/yyyy mask: typed digits replace the placeholder letters from
        // the left, slashes are inserted, and each complete day, month and year is clamped.
        binding.etDOB.addTextChangedListener(new TextWatcher() {
            // The last text this watcher wrote. It starts empty, so the first change always runs.
            private String current = "";
            private String ddmmyyyy = "ddmmyyyy";
            private Calendar cal = Calendar.getInstance();

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().equals(current)) {
                    // Keeps only digits: the alternation drops every other character, dots
                    // included, so slashes are removed too.
                    String clean = s.toString().replaceAll("[^\\d.]|\\.", "");
                    String cleanC = current.replaceAll("[^\\d.]|\\.", "");
                    String date = "";
                    int cl = clean.length();
                    // The cursor goes after the last digit, moved one place right for each slash
                    // before it. Three digits give 4 ("12/3"), five digits give 7 ("12/34/5").
                    int sel = cl;
                    for (int i = 2; i <= cl && i < 6; i += 2) {
                        sel++;
                    }
                    //Fix for pressing delete next to a forward slash
                    if (clean.equals(cleanC)) sel--;

                    // For lengths other than 2 and 4 below 8, the rest of the placeholder is only
                    // appended: "1" gives "1dmmyyyy", shown as "1d/mm/yyyy", and an empty field
                    // shows "dd/mm/yyyy".
                    if (clean.length() != 2 && clean.length() != 4 && clean.length() < 8) {
                        date = clean + ddmmyyyy.substring(clean.length());
                    } else {
                        //Corrects day, month and year one after another; a part that is not
                        //entered yet ends the parsing and keeps its placeholder
                        try {
                            int day = Integer.parseInt(clean.substring(0, 2));
                            // Day is limited to 31 here and to the entered month and year once
                            // the year is known.
                            if (day < 1) day = 1;
                            else if (day > 31)
                                day = 31;
                            // The day is reset to 1 before the month and year change, so a
                            // carried-over day such as 31 cannot roll the calendar into the next
                            // month before getActualMaximum reads it.
                            cal.set(Calendar.DAY_OF_MONTH, 1);

                            date = String.format("%02d%s%s", day, "mm", "yyyy");

                            // With clean "3513", day 35 becomes 31 and month 13 becomes 12. The
                            // year substring then throws, and the field shows "31/12/yyyy".
                            int mon = Integer.parseInt(clean.substring(2, 4));
                            if (mon < 1) mon = 1;
                            else if (mon > 12) mon = 12;
                            cal.set(Calendar.MONTH, mon - 1);
                            date = String.format("%02d%02d%s", day, mon, "yyyy");

                            //Years before 1900 or after the current year become the current year
                            int year = Integer.parseInt(clean.substring(4, 8));
                            Calendar today = Calendar.getInstance();
                            int currentYear = today.get(Calendar.YEAR);
                            if (year < 1900 || year > currentYear) year = currentYear;

                            cal.set(Calendar.YEAR, year);
                            // Clamps the day to the month's real length in that year: 31/02/2021
                            // becomes 28/02/2021, and 31/02/2020 becomes 29/02/2020.
                            if (day > cal.getActualMaximum(Calendar.DAY_OF_MONTH))
                                day = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
                            cal.set(Calendar.DAY_OF_MONTH, day);
                            // Only the first eight digits are read, so digits typed after the year
                            // are dropped from the shown text.
                            date = String.format("%02d%02d%02d", cal.get(Calendar.DATE), cal.get(Calendar.MONTH) + 1, year);
                            // A complete date after today only shows a warning. calendar is set
                            // either way, and sendRequest checks it again before sending.
                            if (clean.length() >= 8 && !AppUtil.isSameOrBefore(cal, today)) {
                                AppUtil.Toast(MainApplication.getCurrentContext().getString(R.string.future_date_not_allowed));
                                calendar.set(year, mon - 1, day);
                            } else {
                                calendar.set(year, mon - 1, day);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // This local shadows the placeholder field; it inserts slashes into the eight
                    // characters of date, always giving ten characters.
                    String ddmmyyyy = String.format("%s/%s/%s", date.substring(0, 2),
                            date.substring(2, 4),
                            date.substring(4, 8));

                    // Keeps sel between 0 and the text length, since the slash correction can take
                    // an empty field to -1.
                    sel = sel < 0 ? 0 : sel;
                    // current must be updated before setText. setText calls onTextChanged again,
                    // and only the equality check above ends that nested call.
                    current = ddmmyyyy;
                    binding.etDOB.setText(current);
                    binding.etDOB.setSelection(sel < current.length() ? sel : current.length());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // tvCancel and tvConfirm belong to the dialog view built in openDatePicker, which
        // registers this fragment as their listener.
        switch (v.getId()) {
            case R.id.ivDOB:
            case R.id.etDOB: {
                openDatePicker();
                break;
            }
            case R.id.btnStartJourney: {
                sendRequest();
                break;
            }
            case R.id.tvCancel: {
                dialog.cancel();
                break;
            }
            case R.id.tvConfirm: {
                // DatePicker months are zero-based like Calendar's, so they pass through
                // unchanged.
                calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                // Setting the text runs the mask watcher, which parses the text again and sets
                // calendar once more.
                binding.etDOB.setText(AppUtil.getDate(calendar, Constants.dd_MM_yyyy));
                dialog.dismiss();
                break;
            }
        }
    }

    private void sendRequest() {
        Logger.LogError(MainApplication.getTAG(), "sendRequest: " + AppUtil.getDate(calendar, Constants.yyyy_MM_dd));
        // Checks run in order: empty text, then any placeholder letter left by the mask, then a
        // date in calendar after now. Only a fully typed, non-future date reaches the network
        // call.
        if (binding.etDOB.getText().toString().trim().equalsIgnoreCase("")) {
            AppUtil.Toast("Please enter birth date");
        } else if (binding.etDOB.getText().toString().trim().contains("d")
                || binding.etDOB.getText().toString().trim().contains("m")
                || binding.etDOB.getText().toString().trim().contains("y")) {
            AppUtil.Toast(MainApplication.getCurrentContext().getString(R.string.enter_valid_dob));
        } else if(!binding.etDOB.getText().toString().trim().isEmpty()
                && !AppUtil.isSameOrBefore(calendar, Calendar.getInstance())) {
            AppUtil.Toast(MainApplication.getCurrentContext().getString(R.string.future_date_not_allowed_dob));
        } else {
            if (AppUtil.isNetworkAvailable(activity)) {
                final ProgressbarBinding progressbarBinding = AppUtil.showProgress(getLayoutInflater(), binding.rlMain);
                // userId comes from the activity's selected baby. dateOfBirth is formatted from
                // calendar, not from the shown text.
                HashMap<String, String> reqMap = new HashMap<>();
                reqMap.put("userId", activity.getBabyId());
                reqMap.put("dateOfBirth", AppUtil.getDate(calendar, Constants.yyyy_MM_dd));
                Call<UpdateDobResponseModel> call = ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl())
                        .updateDob(reqMap);
                call.enqueue(new Callback<UpdateDobResponseModel>() {
                    @Override
                    public void onResponse(Call<UpdateDobResponseModel> call, Response<UpdateDobResponseModel> response) {
                        // The spinner is removed on every reply; a non-successful HTTP status does
                        // nothing more.
                        AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                        if (response.isSuccessful()) {
                            UpdateDobResponseModel responseModel = response.body();

                            // Success means the reply carries user data: the activity stores the
                            // server's date, this screen is popped from the back stack, then the
                            // follow-up fragment is shown.
                            if (responseModel.getData() != null && responseModel.getData().getUser_data() != null) {
                                activity.setBabyDob(responseModel.getData().getUser_data().getDateOfBirth());
                                activity.getSupportFragmentManager().popBackStack();
                                if (redirectFragment != null) {
                                    AppUtil.transactFragment(activity, redirectFragment);
                                }
                            } else if (responseModel.getError() == null) {
                                try {
                                    AppUtil.Toast(activity, responseModel.getData().getError_Message());
                                } catch (Exception e) {
                                    AppUtil.Toast(activity, activity.getString(R.string.something_went_wrong_try_Again));
                                }
                            } else {
                                AppUtil.Toast(activity, responseModel.getError());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<UpdateDobResponseModel> call, Throwable t) {
                        // A transport failure also removes the spinner, then shows the throwable's
                        // message.
                        AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                        AppUtil.Toast(t.getMessage());
                    }
                });
            } else {
                AppUtil.Toast(getString(R.string.network_error));
            }
        }
    }

    private void openDatePicker() {
        // A new dialog is built on each open and replaces the field, so cancel and confirm act on
        // the newest one.
        dialog = new Dialog(activity);
        View viewInflate = LayoutInflater.from(activity).inflate(R.layout.datepicker_layout, null);
        viewInflate.findViewById(R.id.tvCancel).setOnClickListener(this);
        viewInflate.findViewById(R.id.tvConfirm).setOnClickListener(this);
        // Only the DatePicker is shown; the title, date text and calendar view stay hidden.
        viewInflate.findViewById(R.id.tvTitle).setVisibility(View.GONE);
        viewInflate.findViewById(R.id.tvDate).setVisibility(View.GONE);
        dateTextView = viewInflate.findViewById(R.id.tvDate);
        dateTextView.setText(AppUtil.getDate());
        viewInflate.findViewById(R.id.calendarView).setVisibility(View.GONE);
        viewInflate.findViewById(R.id.datePicker).setVisibility(View.VISIBLE);
        datePicker = viewInflate.findViewById(R.id.datePicker);
        // Capping the picker at now keeps picked dates from failing the future-date check in
        // sendRequest.
        datePicker.setMaxDate(Calendar.getInstance().getTimeInMillis());
        dialog.setContentView(viewInflate);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }
}
