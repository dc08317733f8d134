/*
 * Lets the user pick areas of interest from seven tiles and saves the picks to the server. On
 * create, if a network is available, it fetches the interest list and labels the tiles from its
 * first seven entries. Tile clicks are ignored until that list is non-empty. Each tile click
 * toggles its entry's type id in an insertion-ordered map and swaps the tile's background.
 * Pressing Next joins the map's values into a comma-separated string held in a shared builder. It
 * then either posts that string with the saved user id or, when nothing is picked, opens the
 * dashboard directly; a successful post also opens the dashboard.
 */
package com.ixrelor.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.ixrelor.Model.AddInterestResponseModel;
import com.ixrelor.Model.UserInterestListResponse;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.Logger;
import com.ixrelor.Utils.SharedPreferenceUtil;
import com.ixrelor.WebServiceCaller.ServiceGenerator;
import com.ixrelor.databinding.ActivityAreaInterestBinding;
import com.ixrelor.databinding.ProgressbarBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AreaInterestActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Data-binding handle for the inflated layout, assigned in onCreate and read by every click
     * handler and network callback.
     */
    ActivityAreaInterestBinding binding;
    boolean isSelected = false;
    private String selectChild = "";
    /**
     * Interest entries in the order the server returns them; positions 0 to 6 are tied to the
     * seven tiles. While it is empty, every tile click except Next is ignored. The fetch callback
     * replaces this reference rather than filling the list in place.
     */
    private List<UserInterestListResponse.UserInterestListData.UserDatum> allInterestList = new ArrayList<>();
    Set<String> setInput = new TreeSet<String>();
    private String TAG = AreaInterestActivity.class.getSimpleName();
    /**
     * Raw insertion-ordered map from a tile key to the chosen entry's type id as a string; its
     * iteration order fixes the order of the ids sent on Next. Removing a key and adding it again
     * moves it to the end.
     */
    private LinkedHashMap hashMap = new LinkedHashMap();
    private String selectVacination, selectVital, selectDevelpment, selectExpertP, selectHRecord;
    private String valueSelect;
    /**
     * Reused buffer for the comma-joined type ids; created in onCreate, reset on each Next press
     * and read afterwards by addInterest.
     */
    StringBuilder sb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_area_interest);
        binding.tvName.setText(R.string.whats_important);
        AppUtil.setSemiBoldTypeface(binding.tvName);
        AppUtil.setSemiBoldTypeface(binding.tvNext);
        AppUtil.setMediumTypeface(binding.tvVaccination);
        AppUtil.setMediumTypeface(binding.tvvital);
        AppUtil.setMediumTypeface(binding.tvDevpattern);
        AppUtil.setMediumTypeface(binding.tvExpert);
        AppUtil.setMediumTypeface(binding.tvManagementOfFamily);
        AppUtil.setMediumTypeface(binding.tvGrowthChart);
        AppUtil.setMediumTypeface(binding.tvOnlineConsultancy);
        binding.llNext.setOnClickListener(this);
        binding.llVaccination.setOnClickListener(this);
        binding.llDevPattern.setOnClickListener(this);
        binding.llVitalTracker.setOnClickListener(this);
        binding.llExpertDoctorPanel.setOnClickListener(this);
        binding.llManagementOfFamily.setOnClickListener(this);
        binding.llGrowthChart.setOnClickListener(this);
        binding.llOnlineConsultancy.setOnClickListener(this);

        // Must exist before any click, since the Next handler resets and fills it.
        sb= new StringBuilder();
        // Without a network the list stays empty, so only Next responds, and with nothing selected
        // it goes straight to the dashboard.
        if (AppUtil.isNetworkAvailable(this)) {
            fetchAllInterest();
        } else {
            AppUtil.Toast(this, getString(R.string.network_error));
        }
    }

    @Override
    public void onClick(View v) {
        // Tiles index into allInterestList, so they are blocked until the fetch has filled it;
        // Next is exempt because an empty selection needs no list.
        if (v.getId() != R.id.llNext && allInterestList.isEmpty()) {
            return;
        }
        switch (v.getId()) {
            case R.id.llNext:
                int k = 0;

                // Clears ids left from an earlier press so they are not appended twice.
                sb.setLength(0);
                // Joins the map values in insertion order, adding a comma after all but the last,
                // with k counting positions. For example, if vaccination has id 3 and is tapped
                // before growth chart with id 8, the buffer becomes 3,8.
                for (Object val: hashMap.values()) {
                    System.out.println(val.toString());
                    if (k==hashMap.size()-1){
                        sb.append(val.toString());
                    }
                    else {
                        sb.append(val.toString() + ",");
                    }
                    k++;
                }
                Log.e("valueSelect",""+sb.toString());

                // Any selection is posted first, and navigation then happens in that request's
                // success callback; an empty selection skips the request.
                if (sb != null && !sb.toString().isEmpty() ) {
                    addInterest();
                } else {
                    Intent mIntent = new Intent(AreaInterestActivity.this, DashBoardActivity.class);
                    mIntent.putExtra(Constants.ComeFrom, "");
                    startActivity(mIntent);
                    // Finishing the affinity removes this screen and those below it in the task,
                    // so back does not return to the selection.
                    finishAffinity();
                }


                break;
            // Each tile case toggles. If its key is absent, it stores the type id from the tile's
            // fixed list position and shows the selected background; otherwise it removes the key
            // and restores the unselected background. Vaccination uses position 0 and key vaci.
            case R.id.llVaccination:
                if (!hashMap.containsKey("vaci")) {
                    binding.llVac.setBackgroundResource(R.drawable.selected_area_interest);
                    hashMap.put("vaci",String.valueOf(allInterestList.get(0).getTypeId()));
                    isSelected = true;
                } else {
                    hashMap.remove("vaci");
                    isSelected = false;
                    binding.llVac.setBackgroundResource(R.drawable.unselected_area_interest);
                }
                break;
            // Development pattern uses list position 2 and key devp.
            case R.id.llDevPattern:
                if (!hashMap.containsKey("devp")) {
                   hashMap.put("devp",String.valueOf(allInterestList.get(2).getTypeId()));
                    binding.llDevpattern.setBackgroundResource(R.drawable.selected_area_interest);
                    isSelected = true;
                } else {
                    isSelected = false;
                    hashMap.remove("devp");
                    binding.llDevpattern.setBackgroundResource(R.drawable.unselected_area_interest);
                }
                break;
            // Expert doctor panel uses list position 3 and key exp.
            case R.id.llExpertDoctorPanel:
                if (!hashMap.containsKey("exp")) {
                    hashMap.put("exp",String.valueOf(allInterestList.get(3).getTypeId()));
                    binding.llExpert.setBackgroundResource(R.drawable.selected_area_interest);
                    isSelected = true;
                } else {
                    hashMap.remove("exp");
                    isSelected = false;
                    binding.llExpert.setBackgroundResource(R.drawable.unselected_area_interest);
                }
                break;
            // Growth chart uses list position 5 and key growth.
            case R.id.llGrowthChart:
                if (!hashMap.containsKey("growth")) {
                    hashMap.put("growth", String.valueOf(allInterestList.get(5).getTypeId()));
                    binding.llGrowthChartA.setBackgroundResource(R.drawable.selected_area_interest);
                    isSelected = true;
                } else {
                    hashMap.remove("growth");
                    isSelected = false;
                    binding.llGrowthChartA.setBackgroundResource(R.drawable.unselected_area_interest);
                }
                break;
            // Management of family uses list position 4 and key mang.
            case R.id.llManagementOfFamily:
                if (!hashMap.containsKey("mang")) {
                    hashMap.put("mang",String.valueOf(allInterestList.get(4).getTypeId()));
                    binding.llManagementFamily.setBackgroundResource(R.drawable.selected_area_interest);
                    isSelected = true;
                } else {
                    hashMap.remove("mang");
                    isSelected = false;
                    binding.llManagementFamily.setBackgroundResource(R.drawable.unselected_area_interest);
                }
                break;
            // Vital tracker uses list position 1 and key vital.
            case R.id.llVitalTracker:
                if (!hashMap.containsKey("vital")) {
                    hashMap.put("vital",String.valueOf(allInterestList.get(1).getTypeId()));
                    binding.llVital.setBackgroundResource(R.drawable.selected_area_interest);
                    isSelected = true;
                } else {
                    isSelected = false;
                    hashMap.remove("vital");
                    binding.llVital.setBackgroundResource(R.drawable.unselected_area_interest);
                }
                break;
            // Online consultancy uses position 6 and key onlineC, and unlike the other tiles it
            // changes the background of the clicked view itself.
            case R.id.llOnlineConsultancy:
                if (!hashMap.containsKey("onlineC")) {
                    hashMap.put("onlineC",String.valueOf(allInterestList.get(6).getTypeId()));
                    binding.llOnlineConsultancy.setBackgroundResource(R.drawable.selected_area_interest);
                    isSelected = true;
                } else {
                    hashMap.remove("onlineC");
                    isSelected = false;
                    binding.llOnlineConsultancy.setBackgroundResource(R.drawable.unselected_area_interest);
                }
                break;
        }

    }

    //Api call all interest
    private void fetchAllInterest() {
        Log.e("SavedLocaleId", String.valueOf(AppUtil.getSavedLocaleId()));
        // Overlays a progress view on the main frame; both callbacks remove it before handling the
        // result.
        final ProgressbarBinding binding1 = AppUtil.showProgress(getLayoutInflater(), binding.mainFl);
        // Requests the interest list, passing the saved locale id.
        Call<UserInterestListResponse> call = ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl()).getAllUserInterestList(AppUtil.getSavedLocaleId());
        // Asynchronous call: asynchronously sends the request and notifies callback of its response or if an error occurred talking to the server, creating the request, or processing the response.
        call.enqueue(new Callback<UserInterestListResponse>() {
            @Override
            public void onResponse(Call<UserInterestListResponse> call, Response<UserInterestListResponse> response) {
                AppUtil.stopProgress(binding1, binding.mainFl);
                // A non-success HTTP status is dropped without a message, leaving the list empty
                // and the tiles inert.
                if (response.isSuccessful()) {
                    UserInterestListResponse userInterestListResponse = response.body();
                    // A missing data block or a nonzero error code counts as failure. The nested
                    // error message is shown when data exists; otherwise the top-level error is
                    // shown.
                    if (userInterestListResponse.getData() == null || userInterestListResponse.getData().getError() != 0) {
                        if (userInterestListResponse.getData() != null)
                            AppUtil.Toast(AreaInterestActivity.this, "" + userInterestListResponse.getData().getErrorMessage());
                        else
                            AppUtil.Toast(AreaInterestActivity.this, "" + userInterestListResponse.getError());
                    } else {
                        // Empties the previous list before the reference is swapped for the
                        // response list below.
                        allInterestList.clear();
                        if (userInterestListResponse.getData().getUserData() != null) {
                            allInterestList = userInterestListResponse.getData().getUserData();
                            // Once the list is non-empty, labels are filled from positions 0 to 6,
                            // matching the positions the tiles use in onClick; a null name keeps
                            // the layout's default text.
                            if (allInterestList.size()!=0){
                                if (userInterestListResponse.getData().getUserData().get(0).getName() != null) {
                                    binding.tvVaccination.setText(String.valueOf(userInterestListResponse.getData().getUserData().get(0).getName()));
                                }
                                if (userInterestListResponse.getData().getUserData().get(1).getName() != null){
                                    binding.tvvital.setText(String.valueOf(userInterestListResponse.getData().getUserData().get(1).getName()));
                                }

                                if (userInterestListResponse.getData().getUserData().get(2).getName() != null){
                                    binding.tvDevpattern.setText(String.valueOf(userInterestListResponse.getData().getUserData().get(2).getName()));
                                }
                                if (userInterestListResponse.getData().getUserData().get(3).getName() != null){
                                    binding.tvExpert.setText(String.valueOf(userInterestListResponse.getData().getUserData().get(3).getName()));
                                }
                                if (userInterestListResponse.getData().getUserData().get(4).getName() != null){
                                    binding.tvManagementOfFamily.setText(String.valueOf(userInterestListResponse.getData().getUserData().get(4).getName()));
                                }
                                if (userInterestListResponse.getData().getUserData().get(5).getName() != null){
                                    binding.tvGrowthChart.setText(String.valueOf(userInterestListResponse.getData().getUserData().get(5).getName()));
                                }
                                if (userInterestListResponse.getData().getUserData().get(6).getName() != null){
                                    binding.tvOnlineConsultancy.setText(String.valueOf(userInterestListResponse.getData().getUserData().get(6).getName()));
                                }

                                Log.e("allInterestList", String.valueOf(userInterestListResponse.getData().getUserData().get(0).getName()));
                                Log.e("allInterestList", String.valueOf(userInterestListResponse.getData().getUserData().get(1).getName()));
                                Log.e("allInterestList", String.valueOf(userInterestListResponse.getData().getUserData().get(2).getName()));
                            }

                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<UserInterestListResponse> call, Throwable t) {
                // On a network or parsing failure the list stays empty, so tile taps stay ignored,
                // since the fetch only runs from onCreate.
                AppUtil.stopProgress(binding1, binding.mainFl);
                AppUtil.Toast(AreaInterestActivity.this, t.getMessage());
                Logger.LogError(TAG, "onFailure: " + t.getMessage());
            }
        });
    }
    //Api call add interest
    private void addInterest() {
        // The request body holds the stored user id and the comma-joined ids that the Next handler
        // left in sb, so this must run only after that join.
        HashMap<String, String> selectChildHashMap = new HashMap<>();
        selectChildHashMap.put("userId", SharedPreferenceUtil.getSavedUserId());
        selectChildHashMap.put("interestTypeIds", sb.toString());

        final ProgressbarBinding binding1 = AppUtil.showProgress(getLayoutInflater(), binding.mainFl);

        Call<AddInterestResponseModel> call = ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl()).addUserInterestList(selectChildHashMap);

        // Asynchronous call: asynchronously sends the request and notifies callback of its response or if an error occurred talking to the server, creating the request, or processing the response.
        call.enqueue(new Callback<AddInterestResponseModel>() {
            @Override
            public void onResponse(Call<AddInterestResponseModel> call, Response<AddInterestResponseModel> response) {
                AppUtil.stopProgress(binding1, binding.mainFl);
                if (response.isSuccessful()) {
                    AddInterestResponseModel addInterestResponseModel = response.body();
                    // Uses the same failure test as the fetch: no data or a nonzero error code
                    // shows a toast and keeps the user on this screen.
                    if (addInterestResponseModel.getData() == null || addInterestResponseModel.getData().getError() != 0) {
                        if (addInterestResponseModel.getData() != null)
                            AppUtil.Toast(AreaInterestActivity.this, "" + addInterestResponseModel.getData().getErrorMessage());
                        else
                            AppUtil.Toast(AreaInterestActivity.this, "" + addInterestResponseModel.getError());
                    } else {
                        // Navigation happens only when the response carries user data; otherwise
                        // the screen stays open with no message.
                        if (addInterestResponseModel.getData().getUserData() != null) {

                            Intent mIntent = new Intent(AreaInterestActivity.this, DashBoardActivity.class);
                            mIntent.putExtra(Constants.ComeFrom, "");
                            startActivity(mIntent);
                            finishAffinity();


                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<AddInterestResponseModel> call, Throwable t) {
                // A failure leaves the selection map intact, so pressing Next again resends the
                // same ids.
                AppUtil.stopProgress(binding1, binding.mainFl);
                AppUtil.Toast(AreaInterestActivity.this, t.getMessage());
                Logger.LogError(TAG, "onFailure: " + t.getMessage());
            }
        });
    }
}
