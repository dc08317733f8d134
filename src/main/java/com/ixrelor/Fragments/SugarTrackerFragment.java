/*
 * Shows a bar chart of blood sugar readings for the current baby and lets the user add, edit,
 * download or share them. Readings are fetched from the growth service when the view is created
 * and again on each resume, and setGraphData sorts them by reading type into coloured data sets.
 * Sharing goes through the activity's permission check: the fragment registers itself as the
 * activity's PermissionListener, and onPermissionGranted then fetches the PDF export and writes it
 * to disk. Downloading instead hands the same export URL to DownloadService. The activity and
 * binding fields are set in onCreateView before any callback uses them.
 */
package com.ixrelor.Fragments;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Model.SugarResponseModel;
import com.ixrelor.R;
import com.ixrelor.Services.DownloadService;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.MyValueFormatter;
import com.ixrelor.Utils.SharedPreferenceUtil;
import com.ixrelor.WebServiceCaller.ServiceGenerator;
import com.ixrelor.databinding.FragmentSugarTrackerBinding;
import com.ixrelor.databinding.ProgressbarBinding;
import com.ixrelor.listener.PermissionListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SugarTrackerFragment extends Fragment implements View.OnClickListener, PermissionListener {

    private DashBoardActivity activity;
    private FragmentSugarTrackerBinding binding;
    /**
     * fileName names the exported PDF for both download and share; content is passed twice to
     * writeResponseBodyToDisk when sharing.
     */
    private String fileName = "sugarReport.pdf";
    private String content = "sugarReport";
    private Uri downloadUri;

    /**
     * Creates the fragment with an empty arguments bundle; nothing is stored in it.
     */
    public static SugarTrackerFragment newInstance() {
        SugarTrackerFragment fragment = new SugarTrackerFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = (DashBoardActivity) getActivity();
        // Registering here is what routes a granted permission back to onPermissionGranted, which
        // starts sharing.
        activity.setPermissionListener(this);
        activity.setLeftIconImage(R.drawable.ic_arrow_left_black);
        activity.setRightIconImage(0, "");
        activity.setTitle(getString(R.string.sugar));
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sugar_tracker, container, false);
        String baby_name = activity.getBabyName();
        // Falls back to the stored user name only when the activity has no baby name and a stored
        // name exists; otherwise the activity's value is shown, even if it is null or empty.
        if (((baby_name == null) || (baby_name.isEmpty())) && SharedPreferenceUtil.getAppPreferences().getString(Constants.USER_NAME, null) != null) {
            baby_name = SharedPreferenceUtil.getAppPreferences().getString(Constants.USER_NAME, null);
        }
        binding.tvName.setText(baby_name);
        AppUtil.setMediumTypeface(binding.tvName);
        binding.ivShowFabMenu.setOnClickListener(this);
        binding.ivshareFabMenu.setOnClickListener(this);
        binding.ivdownloadFabMenu.setOnClickListener(this);
        // onResume runs after onCreateView, so on first display the readings are requested both
        // here and in onResume.
        if (AppUtil.isNetworkAvailable(activity)) {
            fetchTrackerData();
        } else {
            AppUtil.Toast(activity, getString(R.string.network_error));
        }
        binding.buttonEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtil.transactFragment(activity, EditSugarFragment.newInstance());
            }
        });

        return binding.getRoot();
    }

    /**
     * Refetches on every resume, so the chart is rebuilt from the server each time the fragment
     * becomes active again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (AppUtil.isNetworkAvailable(activity)) {
            fetchTrackerData();
        } else {
            AppUtil.Toast(activity, getString(R.string.network_error));
        }
    }

    /**
     * Resolves the baby id, shows a progress overlay on rlMain and requests the sugar readings
     * asynchronously; on success the reading list goes to setGraphData.
     */
    private void fetchTrackerData() {
        String babyId = activity.getBabyId();
        // An empty id from the activity is replaced by the stored id, which defaults to empty.
        // That id is written back to the activity so later calls and the download URL use it.
        if (babyId.isEmpty()) {
            babyId = SharedPreferenceUtil.getAppPreferences().getString(Constants.BABY_ID, "");
            activity.setBabyId(babyId);
        }
        if (babyId == null) {
            return;
        }
        ProgressbarBinding progressbarBinding = AppUtil.showProgress(getLayoutInflater(), binding.rlMain);
        Call<SugarResponseModel> getTracker = ServiceGenerator.createService(Constants.baseUrls.GROWTH.getUrl()).getSugarData(babyId);
        getTracker.enqueue(new Callback<SugarResponseModel>() {
            @Override
            public void onResponse(Call<SugarResponseModel> call, Response<SugarResponseModel> response) {
                // The overlay is removed and the chart made visible on every response, successful
                // or not; a non-2xx response shows no message.
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                binding.chartView.setVisibility(View.VISIBLE);
                if (response.isSuccessful()) {
                    SugarResponseModel listenerResponseModel = response.body();
                    if (listenerResponseModel.getData() != null) {
                        // An error code of 0 means success; any other code shows the server's
                        // error message as a toast.
                        if (listenerResponseModel.getData().getError() == 0) {
                            int totalsize = 0;
                            // A null reading list leaves the chart as it was.
                            if (listenerResponseModel.getData().getUser_data() != null) {
                                totalsize = listenerResponseModel.getData().getUser_data().size();
                                setGraphData(listenerResponseModel.getData().getUser_data());
                            }
                        } else {
                            AppUtil.Toast(activity, "" + listenerResponseModel.getData().getError_Message());
                        }
                    } else {
                        AppUtil.Toast(activity, listenerResponseModel.getError());
                    }
                }
            }


            @Override
            public void onFailure(Call<SugarResponseModel> call, Throwable t) {
                // On a network or parsing failure the overlay is removed and the throwable's
                // message is shown.
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                AppUtil.Toast(activity, t.getMessage());
            }
        });
    }

    /**
     * Builds the bar chart. Each reading's position in the list is its x value, so bars from
     * different data sets never share an x slot and the labels line up by index. Readings with a
     * unit of 0 get a "(skipped)" label but no bar. Readings whose type name matches one of four
     * known names, ignoring case, go to that type's coloured set. Readings of any other type are
     * left out, unless no non-zero reading matched a known type; then every value, zeros included,
     * is plotted as one set.
     */
    private void setGraphData(List<SugarResponseModel.DataBean.UserDataBean> userData) {

        int m1 = userData.size();
        ArrayList<Float> yVals1 = new ArrayList<>();
        ArrayList<String> xVals = new ArrayList<>();

        ArrayList<String> sugarType = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<Integer>();
        // Clearing the chart first drops the previous data, so a refetch on resume does not stack
        // old readings under new ones.
        binding.chartView.invalidate();
        binding.chartView.clear();

        SugarResponseModel.DataBean.UserDataBean unitData = new SugarResponseModel.DataBean.UserDataBean();
        ArrayList<BarEntry> fastingSugar = new ArrayList<>();
        ArrayList<BarEntry> beforeSugar = new ArrayList<>();
        ArrayList<BarEntry> afterSugar = new ArrayList<>();
        ArrayList<BarEntry> bedTimeSugar = new ArrayList<>();
        for (int i = 0; i < m1; i++) {
            unitData = userData.get(i);
            // Each recordedOn timestamp is reformatted twice, into a date part and an hour part,
            // and the label puts the date part first.
            String xVal1 = AppUtil.convertDateFormate(unitData.getRecordedOn(), Constants.yyyy_MM_dd_T_HH_mm_ss, Constants.hh_a);
            String xVals11 = AppUtil.convertDateFormate(unitData.getRecordedOn(), Constants.yyyy_MM_dd_T_HH_mm_ss, Constants.dd_MMM);
            if (unitData.getSugerUnit() == 0) {
                xVals.add(xVals11 + " " + xVal1 + " " + "(skipped)");
            } else {
                xVals.add(xVals11 + " " + xVal1);

            }
            // yVals1 keeps every reading, including zeros and unknown types, for the single-set
            // fallback below.
            yVals1.add((float) unitData.getSugerUnit());
            sugarType.add(unitData.getSugarTypeName());
            if (unitData.getSugerUnit() != 0) {
                // Example: readings [Fasting 90, Bedtime 0, Before Meal 110] give a Fasting bar at
                // x 0, no bar at x 1 (its label ends in "(skipped)"), and a Before Meal bar at x
                // 2.
                if (unitData.getSugarTypeName().equalsIgnoreCase("Fasting")) {
                    fastingSugar.add(new
                            BarEntry(i,
                            (float) unitData.getSugerUnit()));
                    colors.add(Color.rgb(97, 111, 222));
                } else if (unitData.getSugarTypeName().equalsIgnoreCase("Before Meal")) {
                    beforeSugar.add(new
                            BarEntry(i,
                            (float) unitData.getSugerUnit()));
                    colors.add(Color.rgb(109, 224, 145));
                } else if (unitData.getSugarTypeName().equalsIgnoreCase("1-2 hours after eating")) {
                    afterSugar.add(new
                            BarEntry(i,
                            (float) unitData.getSugerUnit()));
                    colors.add(Color.rgb(255, 212, 95));
                } else if (unitData.getSugarTypeName().equalsIgnoreCase("Bedtime")) {
                    bedTimeSugar.add(new
                            BarEntry(i,
                            (float) unitData.getSugerUnit()));
                    colors.add(Color.rgb(239, 138, 138));
                }
            }

        }
        BarData data = new BarData();
        // Taken when at least one non-zero reading had a known type. All four sets are built, but
        // each is added only if it has entries, so the legend lists only the types present.
        if (!(fastingSugar.isEmpty() && beforeSugar.isEmpty() && afterSugar.isEmpty() && bedTimeSugar.isEmpty())) {
            BarDataSet fastingSugarBarDataset = new BarDataSet(fastingSugar, "Fasting");
            fastingSugarBarDataset.setColor(Color.rgb(97, 111, 222));
            fastingSugarBarDataset.setValueTextSize(activity.getResources().getDimensionPixelOffset(R.dimen._3ssp));
            BarDataSet beforeSugarBarDataset = new BarDataSet(beforeSugar, "Before Meal");
            beforeSugarBarDataset.setColor(Color.rgb(109, 224, 145));
            beforeSugarBarDataset.setValueTextSize(activity.getResources().getDimensionPixelOffset(R.dimen._3ssp));
            BarDataSet afterSugarBarDataset = new BarDataSet(afterSugar, "1-2 hours after eating");
            afterSugarBarDataset.setColor(Color.rgb(255, 212, 95));
            afterSugarBarDataset.setValueTextSize(activity.getResources().getDimensionPixelOffset(R.dimen._3ssp));
            BarDataSet bedtimeSugarBarDataset = new BarDataSet(bedTimeSugar, "Bedtime");
            bedtimeSugarBarDataset.setColor(Color.rgb(239, 138, 138));
            bedtimeSugarBarDataset.setValueTextSize(activity.getResources().getDimensionPixelOffset(R.dimen._3ssp));
            if (fastingSugar.size() > 0)
                data.addDataSet(fastingSugarBarDataset);
            if (beforeSugar.size() > 0)
                data.addDataSet(beforeSugarBarDataset);
            if (afterSugar.size() > 0)
                data.addDataSet(afterSugarBarDataset);
            if (bedTimeSugar.size() > 0)
                data.addDataSet(bedtimeSugarBarDataset);
        } else {
            // No reading matched a known sugar type: plot all values as one data set
            ArrayList<BarEntry> entries1 = new ArrayList<>();
            for (int j = 0; j < yVals1.size(); j++) {
                entries1.add(new BarEntry(j, yVals1.get(j)));
            }
            BarDataSet unitBarDataset = new BarDataSet(entries1, "Sugar Units");
            unitBarDataset.setColor(Color.rgb(97, 111, 222));
            data.addDataSet(unitBarDataset);
            unitBarDataset.setValueTextSize(activity.getResources().getDimensionPixelOffset(R.dimen._3ssp));

        }


        // BarData applies the formatter to each data set it already holds, so this call must come
        // after the addDataSet calls above.
        binding.chartView.setData(data);
        data.setValueFormatter(new MyValueFormatter());
        binding.chartView.getDescription().setEnabled(false);
        binding.chartView.setDrawGridBackground(false);
        binding.chartView.setPinchZoom(true);
        binding.chartView.setExtraBottomOffset(activity.getResources().getDimensionPixelOffset(R.dimen._15sdp));
        // Counts every reading, skipped ones included, since each holds an x slot.
        int readingCount = yVals1.size();
        binding.chartView.getAxisRight().setEnabled(false);
        XAxis xAxis1 = binding.chartView.getXAxis();
        // IndexAxisValueFormatter maps x value i to xVals[i], which matches the index-based x of
        // every bar.
        xAxis1.setValueFormatter(new IndexAxisValueFormatter(xVals));
        xAxis1.setPosition(XAxis.XAxisPosition.TOP);
        xAxis1.setGranularity(1f);
        xAxis1.setGranularityEnabled(false);
        xAxis1.setLabelRotationAngle(90f);
        xAxis1.setDrawLabels(true);
        binding.chartView.setDragEnabled(true);
        // At most six x slots are visible at once; the rest are reached by dragging.
        binding.chartView.setVisibleXRangeMaximum(6);

        // With one x slot per reading, a width of 0.35 leaves a gap between neighbouring bars.
        data.setBarWidth(0.35f);
        binding.chartView.getXAxis().resetAxisMinimum();
        YAxis leftAxis = binding.chartView.getAxisLeft();
        // The left axis is fixed to the range 30 to 350 whatever the data holds, and the 20 labels
        // are spread across it.
        leftAxis.setAxisMinimum(30f);
        leftAxis.setLabelCount(20, false);
        leftAxis.setAxisMaximum(350f);
        // The extra space before the first and after the last slot keeps the end bars and their
        // rotated labels from sitting on the chart edge.
        binding.chartView.getXAxis().setSpaceMax(1.8f);
        binding.chartView.getXAxis().setSpaceMin(0.8f);
        // Moves the view to the newest reading, which has the highest index, readingCount - 1.
        binding.chartView.moveViewToX(readingCount - 1);
        binding.chartView.invalidate();

    }

    @Override
    public void onClick(View v) {
        // Add opens AddSugarFragment. Share only asks the activity to check the permission, and
        // sharing itself starts later in onPermissionGranted. Download starts DownloadService
        // directly with the export URL for the activity's current baby id.
        switch (v.getId()) {
            case R.id.ivShowFabMenu:
                AppUtil.transactFragment(activity, AddSugarFragment.newInstance());
                break;
            case R.id.ivshareFabMenu:
                activity.checkPermission();
                break;
            case R.id.ivdownloadFabMenu:
                AppUtil.Toast(activity,activity.getString(R.string.downloading_starting));
                Intent intent = DownloadService.getDownloadService(
                        getActivity(),
                        Constants.baseUrls.GROWTH.getUrl() + "/api/vitalstracker/exportsugarbyuser/" + activity.getBabyId(),
                        fileName);
                getActivity().startService(intent);
                break;
        }
    }
    /**
     * Fetches the PDF export for the current baby and writes it to disk under fileName; it is
     * called only from onPermissionGranted.
     */
    private void shareSugarReport ()
    {
        String babyId = activity.getBabyId();
        if (babyId == null)
            return;
        String url = Constants.baseUrls.GROWTH.getUrl() + "/api/vitalstracker/exportsugarbyuser/" + babyId;
        ProgressbarBinding progressbarBinding = AppUtil.showProgress(getLayoutInflater(), binding.rlMain);
        Call<ResponseBody> getTracker = ServiceGenerator.createService(Constants.baseUrls.GROWTH.getUrl()).getFile(url);
        getTracker.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The overlay is removed before the result is handled, in both the success and the
                // error branch.
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                if (response.isSuccessful()) {
                    AppUtil.createMainFolder();
                    AppUtil.writeResponseBodyToDisk(activity, response.body(), fileName, content, content,1);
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
     * Called back by the activity once the permission asked for by the share button is granted.
     */
    @Override
    public void onPermissionGranted() {
        shareSugarReport();
    }
}
