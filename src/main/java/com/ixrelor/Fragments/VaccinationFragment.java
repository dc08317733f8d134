/*
 * Shows a person's vaccination list inside a DashBoardActivity host, with a tab whose first entry
 * carries the person's name, a RecyclerView filled by VaccinationAdapter, and a share action that
 * downloads a PDF report. onCreateView reads the optional name, babyId and catory arguments and
 * falls back to values held by the host and by shared preferences. It then sets the forMother flag
 * and the bottom bar from the host's user type and baby type, and starts one of three fetch
 * methods. Each fetch first posts an empty adapter, shows a progress overlay and enqueues a
 * Retrofit getVaccinations call; the callback installs the real rows, a "coming soon" empty state
 * or a toast. The tab callbacks re-run fetchVaccinations, and the share tap goes through
 * checkPermission to fetchCard, all reading the shared fields forMother, name, babyid and catory.
 */
package com.ixrelor.Fragments;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Adapter.VaccinationAdapter;
import com.ixrelor.Model.VaccinationResponseModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.Logger;
import com.ixrelor.Utils.SharedPreferenceUtil;
import com.ixrelor.WebServiceCaller.ServiceGenerator;
import com.ixrelor.databinding.FragmentVaccinationBinding;
import com.ixrelor.databinding.ProgressbarBinding;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VaccinationFragment extends Fragment implements TabLayout.OnTabSelectedListener, View.OnClickListener {
    FragmentVaccinationBinding binding;
    DashBoardActivity activity;
    private String TAG = VaccinationFragment.class.getSimpleName();

    private View tab1, tab2;
    /**
     * Starts true. It is cleared when baby_type_id was 0, or for user type 2 with baby type 2, and
     * tab selection rewrites it. It is passed to every VaccinationAdapter and chooses isBaby in
     * fetchVaccinations and fetchCard as well as the report title.
     */
    boolean forMother = true;
    String name, babyid, catory;
    /**
     * Copied from the host in onCreateView; 0 means the host has none, which triggers the
     * preference fallback.
     */
    int baby_type_id = 0;

    public VaccinationFragment() {
        // Required empty public constructor
    }

    public View getTab1() {
        return tab1;
    }

    public View getTab2() {
        return tab2;
    }


    /**
     * Still sets an empty Bundle so getArguments() in onCreateView is non-null; every argument
     * then reads as null and onCreateView ends in fetchVaccinations.
     */
    public static VaccinationFragment newInstance() {
        Bundle args = new Bundle();

        VaccinationFragment fragment = new VaccinationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A non-null babyId without catory makes onCreateView call fetchChildVaccinations.
     */
    public static VaccinationFragment newInstance(String name, String babyid) {
        Bundle args = new Bundle();
        args.putString("name", name);
        args.putString("babyId", babyid);

        VaccinationFragment fragment = new VaccinationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Any non-null catory with a non-null babyId leads to fetchAdultVaccinations; fetchCard later
     * maps catory "1" to 1, "2" to 2 and any other non-empty value to 0.
     */
    public static VaccinationFragment newInstance(String name, String babyid, String catory) {
        Bundle args = new Bundle();
        args.putString("name", name);
        args.putString("babyId", babyid);
        args.putString("catory", catory);

        VaccinationFragment fragment = new VaccinationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The host must be a DashBoardActivity, or the cast below throws ClassCastException. Arguments
     * must come from one of the newInstance factories, because getArguments() is dereferenced
     * without a null check.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        activity = (DashBoardActivity) getActivity();

        activity.setLeftIconImage(R.drawable.ic_arrow_left_black);
        activity.setTitle(getString(R.string.vaccination));
        activity.setRightIconImage(0, "");

        binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_vaccination, container, false);
        // The TabLayout's first child is the strip that holds the tab views; tab1 is the first
        // tab's view and is marked selected later for user types 2 and 4.
        ViewGroup tabStrip = (ViewGroup) binding.tabs.getChildAt(0);
        tab1 = tabStrip.getChildAt(0);

        baby_type_id = activity.getBabyTypeId();
        name = getArguments().getString("name");
        babyid = getArguments().getString("babyId");
        catory = getArguments().getString("catory");

        // Pushes the argument id into the host so later host reads, such as getBabyId in
        // fetchCard, use this person.
        if (babyid != null) {
            activity.setBabyId(babyid);
        }

        Log.e("nanenamesssss", "" + name);
        Log.e("nanenbabyidame", "" + babyid);

        // Name fallback order is the argument, then the host's baby name, then the saved
        // USER_NAME. Example: argument null, host name "" and saved name "X" gives name "X".
        if (name == null || name.isEmpty()) {
            name = activity.getBabyName();
        }
        if ((name == null || name.isEmpty()) && SharedPreferenceUtil.getAppPreferences().getString(Constants.USER_NAME, null) != null) {
            name = SharedPreferenceUtil.getAppPreferences().getString(Constants.USER_NAME, null);

        }
        // Requires the layout to define at least one tab. If every fallback gave null, the tab
        // shows the host's baby name as it is.
        if (name != null) {


            binding.tabs.getTabAt(0).setText(name);

            Log.e("nanename", name);
        } else {
            binding.tabs.getTabAt(0).setText(activity.getBabyName());
            Log.e("nanename1", "" + activity.getBabyName());
        }

        // With no baby type on the host, the saved BABY_TYPE_ID is used (still 0 if none is
        // saved), forMother is cleared, and the bottom bar and HTML terms link become visible.
        if (baby_type_id == 0) {
            baby_type_id = SharedPreferenceUtil.getAppPreferences().getInt(Constants.BABY_TYPE_ID, 0);
            forMother = false;
            binding.llBottom.setVisibility(View.VISIBLE);
            binding.tvTerms.setText(Html.fromHtml(getString(R.string.sharing_terms)),
                    TextView.BufferType.SPANNABLE);
            binding.tvTerms.setOnClickListener(this);
            binding.tvTerms.setVisibility(View.VISIBLE);
            activity.setTitle(getString(R.string.vaccination));

        }

        // Runs after the block above, so it can undo it. Example: host baby type 0, saved type 1
        // and user type 2 lead to the else branch, which sets forMother back to true and hides the
        // bottom bar and terms.
        switch (activity.getUserTypeId()) {
            case 4:
                // name can only be null here if every earlier fallback produced null; the host
                // name is tried again before the saved USER_NAME.
                if (name == null) {
                    if (activity.getBabyName() != null && !activity.getBabyName().isEmpty()) {

                        name = activity.getBabyName();
                        Log.e("babyname22", activity.getBabyName());
                    } else {

                        name = SharedPreferenceUtil.getAppPreferences().getString(Constants.USER_NAME, null);
                        Log.e("babyname11", "" + activity.getBabyName());
                    }
                    binding.tabs.getTabAt(0).setText(name);

                } else {
                    binding.tabs.getTabAt(0).setText(name);
                }

                // Sets the tab text to name in both branches, whatever the branch chose.
                binding.tabs.getTabAt(0).setText(name);

                Log.e("babyname", "" + activity.getBabyName());

                tab1.setSelected(true);

                break;


            case 2:


                if (baby_type_id == 2) {
                    forMother = false;
                    binding.tabs.getTabAt(0).setText(activity.getBabyName());
                    binding.llBottom.setVisibility(View.VISIBLE);
                    binding.tvTerms.setText(Html.fromHtml(getString(R.string.sharing_terms)),
                            TextView.BufferType.SPANNABLE);
                    binding.tvTerms.setOnClickListener(this);
                    binding.tvTerms.setVisibility(View.VISIBLE);
                } else {
                    forMother = true;
                    binding.llBottom.setVisibility(View.GONE);
                    binding.tvTerms.setText(Html.fromHtml(getString(R.string.sharing_terms)),
                            TextView.BufferType.SPANNABLE);
                    binding.tvTerms.setOnClickListener(this);
                    binding.tvTerms.setVisibility(View.GONE);
                }
                tab1.setSelected(true);
                break;

            default:
                break;
        }
        // The layout manager is set before any fetch, because each fetch installs an adapter
        // straight away.
        binding.rvVaccinations.setLayoutManager(new LinearLayoutManager(activity));
        binding.tvShareCard.setOnClickListener(this);
        // The fetch depends on which arguments were given: babyId and catory call
        // fetchAdultVaccinations (isBaby 1), babyId alone calls fetchChildVaccinations (isBaby 2),
        // and no babyId calls fetchVaccinations, which uses the host's baby id.
        if (babyid != null) {

            if (catory != null) {
                if (AppUtil.isNetworkAvailable(activity)) {
                    fetchAdultVaccinations();
                } else {
                    AppUtil.Toast(activity, getString(R.string.network_error));
                }
            } else {


                if (AppUtil.isNetworkAvailable(activity)) {
                    fetchChildVaccinations();
                } else {
                    AppUtil.Toast(activity, getString(R.string.network_error));
                }
            }
        } else {
            if (AppUtil.isNetworkAvailable(activity)) {
                fetchVaccinations();
            } else {
                AppUtil.Toast(activity, getString(R.string.network_error));
            }
        }
        // Logs the final forMother value chosen by the steps above.
        Logger.LogError(TAG, "onCreateView: " + forMother);
        AppUtil.setMediumTypeface(binding.tvShareCard);
        return binding.getRoot();
    }


    /**
     * Posts an empty adapter first so rows from an earlier fetch disappear even when no request
     * follows. A null host baby id returns before any request. An empty id is replaced by the
     * saved BABY_ID, or "" if none is saved, and written back to the host.
     */
    private void fetchVaccinations() {
        Log.e("insie", "fetchVaccinations");
        binding.rvVaccinations.setAdapter(new VaccinationAdapter(activity, (new ArrayList<>()), forMother));
        String babyId = activity.getBabyId();
        if (babyId == null) return;

        if (babyId.isEmpty()) {
            babyId = SharedPreferenceUtil.getAppPreferences().getString(Constants.BABY_ID, "");
            activity.setBabyId(babyId);
        }
        String userId = SharedPreferenceUtil.getSavedUserId();
        // isBaby is 2 only when forMother is false and the host user type is not 4; every other
        // case sends 1.
        int isBaby = 1;
        if (!forMother && activity.getUserTypeId() != 4) {
            isBaby = 2;
        } else {
            isBaby = 1;
        }

        // Re-read after the possible write-back above, so it normally holds the saved id when the
        // host's was empty.
        String babyIdToFetch = activity.getBabyId();
        if (babyIdToFetch.isEmpty() || babyIdToFetch == null) {
            babyIdToFetch = SharedPreferenceUtil.getAppPreferences().getString(Constants.BABY_ID, "");
        }

        String mUserType = SharedPreferenceUtil.getAppPreferences().getString(Constants.BABY_ID, "");

        // The overlay on rlMain is removed as the first step of both onResponse and onFailure.
        final ProgressbarBinding progressbarBinding = AppUtil.showProgress(getLayoutInflater(), binding.rlMain);        /**
         * make an api call to fetch the vaccination list
         **/
        ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl()).getVaccinations(babyIdToFetch, isBaby, AppUtil.getSavedLocaleId()).enqueue(new Callback<VaccinationResponseModel>() {
            @Override
            public void onResponse(Call<VaccinationResponseModel> call, Response<VaccinationResponseModel> response) {
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                // A non-2xx response only removes the overlay; no message or empty state is shown.
                if (response.isSuccessful()) {
                    VaccinationResponseModel responseModel = response.body();


                    // A data error code of 0 means success, and then a non-empty user_data list
                    // replaces the adapter. A non-zero code toasts the data's error message;
                    // missing data toasts the top-level error.
                    if (responseModel.getData() != null) {

                        if (responseModel.getData().getError() == 0) {
                            if (responseModel.getData().getUser_data() != null && responseModel.getData().getUser_data().size() > 0) {
                                binding.rvVaccinations.setAdapter(new VaccinationAdapter(activity, responseModel.getData().getUser_data(), forMother));
                            }
                            else {
                                // An empty or missing list leaves the empty adapter in place and
                                // shows the no-data panel with the coming-soon text.
                                binding.llNoData.setVisibility(View.VISIBLE);
                                TextView txtNoData = binding.llNoData.findViewById(R.id.txtNoData);
                                txtNoData.setText(activity.getString(R.string.coming_soon));
                            }


                        } else {
                            AppUtil.Toast(activity, "" + responseModel.getData().getError_Message());
                        }


                    } else {
                        AppUtil.Toast(activity, responseModel.getError());
                    }
                }
            }

            @Override
            public void onFailure(Call<VaccinationResponseModel> call, Throwable t) {
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                AppUtil.Toast(activity, t.getMessage());
                Logger.LogError(TAG, "onFailure: " + t.getMessage());

            }
        });
    }

    /**
     * Always requests with isBaby 2 for the babyid argument, ignoring the host's id, and refreshes
     * the first tab's text from name. The response is handled exactly as in fetchVaccinations.
     */
    private void fetchChildVaccinations() {
        Log.e("insie", "fetchVaccinations1");
        binding.tabs.getTabAt(0).setText(name);
        binding.rvVaccinations.setAdapter(new VaccinationAdapter(activity, (new ArrayList<>()), forMother));

        String userId = SharedPreferenceUtil.getSavedUserId();
        int isBaby = 1;

        isBaby = 2;

        String babyIdToFetch = babyid;
        if (babyIdToFetch == null) {
            babyIdToFetch = null;
        }


        // Setting catory to "2" makes a later fetchCard request the report with isBaby 2 for this
        // person.
        catory = "2";
        final ProgressbarBinding progressbarBinding = AppUtil.showProgress(getLayoutInflater(), binding.rlMain);        /**
         * make an api call to fetch the vaccination list
         **/
        ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl()).getVaccinations(babyIdToFetch, isBaby, AppUtil.getSavedLocaleId()).enqueue(new Callback<VaccinationResponseModel>() {
            @Override
            public void onResponse(Call<VaccinationResponseModel> call, Response<VaccinationResponseModel> response) {
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                if (response.isSuccessful()) {
                    VaccinationResponseModel responseModel = response.body();


                    if (responseModel.getData() != null) {

                        if (responseModel.getData().getError() == 0) {
                            if (responseModel.getData().getUser_data() != null && responseModel.getData().getUser_data().size() > 0) {
                                binding.rvVaccinations.setAdapter(new VaccinationAdapter(activity, responseModel.getData().getUser_data(), forMother));
                            } else {
                                binding.llNoData.setVisibility(View.VISIBLE);
                                TextView txtNoData = binding.llNoData.findViewById(R.id.txtNoData);
                                txtNoData.setText(activity.getString(R.string.coming_soon));
                            }


                        } else {
                            AppUtil.Toast(activity, "" + responseModel.getData().getError_Message());
                        }


                    } else {
                        AppUtil.Toast(activity, responseModel.getError());
                    }
                }
            }

            @Override
            public void onFailure(Call<VaccinationResponseModel> call, Throwable t) {
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                AppUtil.Toast(activity, t.getMessage());
                Logger.LogError(TAG, "onFailure: " + t.getMessage());

            }
        });
    }

    /**
     * Requests with isBaby 1 for the babyid argument; the response handling matches
     * fetchVaccinations.
     */
    private void fetchAdultVaccinations() {
        binding.tabs.getTabAt(0).setText(name);
        Log.e("insie", "fetchVaccinations2");
        binding.rvVaccinations.setAdapter(new VaccinationAdapter(activity, (new ArrayList<>()), forMother));

        String userId = SharedPreferenceUtil.getSavedUserId();
        int isBaby = 1;


        String babyIdToFetch = babyid;
        if (babyIdToFetch == null) {
            babyIdToFetch = null;
        }
        // Changes the host's user type to 4. This outlives the fragment and makes later
        // fetchVaccinations calls send isBaby 1 whatever forMother is.
        activity.setUserTypeId(4);
        isBaby = 1;
        final ProgressbarBinding progressbarBinding = AppUtil.showProgress(getLayoutInflater(), binding.rlMain);        /**
         * make an api call to fetch the vaccination list
         **/
        ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl()).getVaccinations(babyIdToFetch, isBaby, AppUtil.getSavedLocaleId()).enqueue(new Callback<VaccinationResponseModel>() {
            @Override
            public void onResponse(Call<VaccinationResponseModel> call, Response<VaccinationResponseModel> response) {
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                if (response.isSuccessful()) {
                    VaccinationResponseModel responseModel = response.body();


                    if (responseModel.getData() != null) {

                        if (responseModel.getData().getError() == 0) {
                            if (responseModel.getData().getUser_data() != null && responseModel.getData().getUser_data().size() > 0) {
                                binding.rvVaccinations.setAdapter(new VaccinationAdapter(activity, responseModel.getData().getUser_data(), forMother));
                            } else {
                                binding.llNoData.setVisibility(View.VISIBLE);
                                TextView txtNoData = binding.llNoData.findViewById(R.id.txtNoData);
                                txtNoData.setText(activity.getString(R.string.coming_soon));
                            }


                        } else {
                            AppUtil.Toast(activity, "" + responseModel.getData().getError_Message());
                        }


                    } else {
                        AppUtil.Toast(activity, responseModel.getError());
                    }
                }
            }

            @Override
            public void onFailure(Call<VaccinationResponseModel> call, Throwable t) {
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                AppUtil.Toast(activity, t.getMessage());
                Logger.LogError(TAG, "onFailure: " + t.getMessage());

            }
        });
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Position 0 sets forMother and hides the bottom bar; any other position clears it and
        // shows the bar. Both paths refetch right away using the new flag.
        if (tab.getPosition() == 0) {
            forMother = true;
            fetchVaccinations();
            binding.llBottom.setVisibility(View.GONE);

            // The fetch above runs before this text update; with name null, the tab falls back to
            // the host's baby name.
            if (name != null) {

                tab.setText(name);

                Log.e("nanename", name);
            } else {
                tab.setText(activity.getBabyName());

                Log.e("nanename1intab", activity.getBabyName());
            }

        } else {
            forMother = false;
            fetchVaccinations();
            binding.llBottom.setVisibility(View.VISIBLE);

        }

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

        // Tapping the current tab again refetches with the same flag rules as onTabSelected and
        // syncs tab1's selected state to the position.
        if (tab.getPosition() == 0) {
            forMother = true;
            fetchVaccinations();
            tab1.setSelected(true);
            binding.llBottom.setVisibility(View.GONE);
        } else {
            forMother = false;
            fetchVaccinations();
            tab1.setSelected(false);
            binding.llBottom.setVisibility(View.VISIBLE);

        }

    }

    @Override
    public void onClick(View view) {
        // Only the share card and terms views are dispatched; any other id is ignored.
        switch (view.getId()) {


            case R.id.tvShareCard:
                // When either tooltip check on the host's user type returns true, the tap does
                // nothing here; otherwise permissions are checked before the report is fetched.
                if (AppUtil.showDisabledToolTip(activity.getUserType()) || AppUtil.showDisabledToolTipOnTrial(activity.getUserType())) {

                } else {
                    checkPermission();
                }

                break;
            case R.id.tvTerms:
                // Replaces the content through AppUtil.transactFragment with a URLLoaderFragment
                // that loads a fixed page.
                AppUtil.transactFragment(activity, URLLoaderFragment.
                        newInstance("https://www.vaccine-care.example/privacy-policy"));
                break;

            default:
                break;
        }
    }

    /**
     * Builds the report URL from the host's baby id and an isBaby code. It sends that URL to
     * getFile and saves the returned body as a PDF, or toasts the error body.
     */
    private void fetchCard() {
        String mUrl;
        String babyId = activity.getBabyId();
        int isBaby = 1;
        // A non-empty catory decides the code: "1" gives 1, "2" gives 2, anything else gives 0.
        // Without catory, forMother or host user type 4 gives 1, and otherwise 2.
        if (catory != null && !catory.isEmpty()) {
            if (catory.equalsIgnoreCase("1"))
                isBaby = 1;
            else if (catory.equalsIgnoreCase("2"))
                isBaby = 2;
            else
                isBaby = 0;
        } else {
            if (forMother || activity.getUserTypeId() == 4) {
                isBaby = 1;
                babyId = activity.getBabyId();

            } else {

                isBaby = 2;
                babyId = activity.getBabyId();

            }
        }
        // Example: base URL B, babyId "57" and isBaby 2 give B +
        // "/api/uservaccinations/generatevaccinationreport/57/2". A null baby id is concatenated
        // as the text "null".
        mUrl = Constants.baseUrls.MAIN_AND_REPORT.getUrl() + "/api/uservaccinations/generatevaccinationreport/" + babyId + "/" + isBaby;
        final ProgressbarBinding progressbarBinding = AppUtil.showProgress(getLayoutInflater(), binding.rlMain);
        ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl()).getFile(mUrl).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                if (response.isSuccessful()) {
                    // The folder is created before the write; the title is "My Vaccination Report"
                    // when forMother is set, otherwise the host's baby name followed by "'s
                    // Vaccination Report".
                    AppUtil.createMainFolder();
                    String title;
                    if (forMother) {
                        title = "My Vaccination Report";
                    } else {
                        title = activity.getBabyName() + "'s Vaccination Report";
                    }
                    AppUtil.writeResponseBodyToDisk(activity, response.body(), "Vaccination_Report.pdf", "Vaccination", title, 1);
                } else {
                    AppUtil.toastErrorBody(activity, response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                AppUtil.Toast(activity, t.getMessage());
            }
        });
    }

    /**
     * Collects each entry of Constants.permissions that is currently denied. When none is denied,
     * it fetches the report at once. Otherwise it asks the host activity for the denied ones with
     * request code 1, and fetchCard is not called from here after that request.
     */
    private void checkPermission() {
        //permission array
        ArrayList<String> permissions = new ArrayList<>();
        for (int i = 0; i < Constants.permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(activity, Constants.permissions[i].toString()) == PackageManager.PERMISSION_DENIED) {
                permissions.add(Constants.permissions[i]);
            }

        }
        if (permissions.isEmpty()) {
            fetchCard();
        } else {//Asking user a request
            // requestPermissions on the activity exists only from API 23 (M), so on older versions
            // no request is made.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                activity.requestPermissions(permissions.toArray(new String[permissions.size()]), 1);
            }
        }
    }

    /**
     * Pops the host's fragment back stack; any exception from the pop is printed and swallowed, so
     * callers never see a failure.
     */
    public void handleBackPress() {
        try {
            activity.getSupportFragmentManager().popBackStack();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
