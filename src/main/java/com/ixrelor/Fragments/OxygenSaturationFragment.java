/*
 * Shows a user's SpO2 and pulse readings as a grouped bar chart loaded from the growth service,
 * and offers adding, editing, downloading and sharing a PDF report. onCreateView sets up the host
 * activity's toolbar, the name label and the buttons, then starts fetchTrackerData, whose callback
 * hands the readings to setGraphData. Sharing takes two steps: onClick asks the activity to check
 * permission, and because this fragment registered itself as the activity's PermissionListener,
 * onPermissionGranted then fetches the report in downloadShareOxygenSaturationReport. The activity
 * and binding fields are set in onCreateView and used by every later callback.
 */
package com.ixrelor.Fragments;

import android.graphics.Color;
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
import com.ixrelor.Model.OxygenSaturationResponseModel;
import com.ixrelor.R;
import com.ixrelor.Services.DownloadService;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.MyValueFormatter;
import com.ixrelor.Utils.SharedPreferenceUtil;
import com.ixrelor.WebServiceCaller.ServiceGenerator;
import com.ixrelor.databinding.FragmentOxygenSaturationBinding;
import com.ixrelor.databinding.ProgressbarBinding;
import com.ixrelor.listener.PermissionListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OxygenSaturationFragment extends Fragment implements  View.OnClickListener, PermissionListener {

    private DashBoardActivity activity;
    private FragmentOxygenSaturationBinding binding;
    /**
     * File name used both for the DownloadService download and when the share flow writes the
     * fetched report to disk.
     */
    String fileName = "OxygenSaturationReport.pdf";
    /**
     * Passed as both the subject and the following text argument to
     * AppUtil.writeResponseBodyToDisk when sharing.
     */
    String contentSubject="OxygenSaturationReport";


    /**
     * The argument bundle is empty and nothing is read back from it.
     */
    public static OxygenSaturationFragment newInstance() {
        Bundle args = new Bundle();
        OxygenSaturationFragment fragment = new OxygenSaturationFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Must run first, since fetchTrackerData, the network callbacks and onClick all use this
        // field; the cast requires the host to be a DashBoardActivity.
        activity = (DashBoardActivity) getActivity();

        // Registering here is what lets the activity's permission check call onPermissionGranted
        // after the share button is tapped.
        activity.setPermissionListener(this);
        activity.setLeftIconImage(R.drawable.ic_arrow_left_black);
        activity.setRightIconImage(0, "");
        activity.setTitle("SP02 and Pulse");

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_oxygen_saturation, container,
                false);

        // The stored USER_NAME preference is used only when the activity has no baby name and the
        // preference exists; otherwise babyName keeps what the activity returned.
        String babyName = activity.getBabyName();
        String name = "";
        if (babyName == null || babyName.isEmpty()) {
            if (SharedPreferenceUtil.getAppPreferences().getString(Constants.USER_NAME, null) != null) {
                babyName = SharedPreferenceUtil.getAppPreferences().getString(Constants.USER_NAME, null);
            }
        }
        name=babyName;

        binding.tvName.setText(name);
        AppUtil.setMediumTypeface(binding.tvName);

        binding.ivShowFabMenu.setOnClickListener(this);
        binding.ivshareFabMenu.setOnClickListener(this);
        binding.ivdownloadFabMenu.setOnClickListener(this);

        // Without a network the readings are never requested, so the chart gets no data and only a
        // toast is shown.
        if (AppUtil.isNetworkAvailable(activity)) {
            fetchTrackerData();
        } else {
            AppUtil.Toast(activity, getString(R.string.network_error));
        }

        binding.buttonEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtil.transactFragment(activity, EditOxygenSaturationFragment.newInstance());
            }
        });

        return binding.getRoot();
    }

    // Get Response from api
    private void fetchTrackerData() {
        // The id comes from the activity first; when it is empty the stored BABY_ID preference is
        // used and copied back into the activity, so the download URL built later in onClick sees
        // the same id.
        String babyId = activity.getBabyId();
        if (babyId.isEmpty()) {
            babyId = SharedPreferenceUtil.getAppPreferences().getString(Constants.BABY_ID, "");
            activity.setBabyId(babyId);
        }

        // With no id at all the request is skipped before any progress overlay is added, so there
        // is nothing to remove.
        if (babyId == null || babyId.isEmpty())
            return;

        // The overlay is added to rlMain and is removed at the start of both onResponse and
        // onFailure.
        ProgressbarBinding progressbarBinding = AppUtil.showProgress(getLayoutInflater(), binding.rlMain);
        Call<OxygenSaturationResponseModel> call = ServiceGenerator.createService(Constants.baseUrls.GROWTH.getUrl()).getOxygenSaturationData(babyId);
        call.enqueue(new Callback<OxygenSaturationResponseModel>() {
            @Override
            public void onResponse(Call<OxygenSaturationResponseModel> call, Response<OxygenSaturationResponseModel> response) {
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                // The chart is made visible for every HTTP response, including unsuccessful ones
                // and replies with no readings, in which case it has nothing plotted.
                binding.chartView.setVisibility(View.VISIBLE);
                if (response.isSuccessful()) {
                    OxygenSaturationResponseModel oxygenSaturationResponseModel = response.body();
                    if (oxygenSaturationResponseModel.getData() != null) {
                        // An error code of 0 means success; any other code shows the server's
                        // error message. The chart is filled only when user_data is non-empty.
                        if (oxygenSaturationResponseModel.getData().getError() == 0) {
                            if (oxygenSaturationResponseModel.getData().getUser_data() != null && oxygenSaturationResponseModel.getData().getUser_data().size() > 0) {
                                setGraphData(oxygenSaturationResponseModel.getData().getUser_data());
                            }
                        } else {
                            AppUtil.Toast(activity, "" + oxygenSaturationResponseModel.getData().getError_Message());
                        }
                    } else
                        AppUtil.Toast(activity, oxygenSaturationResponseModel.getError());
                }
            }

            @Override
            public void onFailure(Call<OxygenSaturationResponseModel> call, Throwable t) {
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                // Network or parsing failures show the throwable's message as a toast.
                AppUtil.Toast(activity, t.getMessage());
            }
        });
    }

    /**
     * Builds one x-axis label and one SpO2/pulse pair per reading, in list order, and plots each
     * pair as a group of two bars.
     */
    private void setGraphData(List<OxygenSaturationResponseModel.DataBean.UserDataBean> userDataBeans) {
        int size = userDataBeans.size();
        ArrayList<String> dates = new ArrayList<>();
        ArrayList<Float> pulseData = new ArrayList<>();
        ArrayList<Float> spo2Data = new ArrayList<>();
        // Clears the previous chart first, so a repeat fetch replaces the plot instead of adding
        // to it.
        binding.chartView.invalidate();
        binding.chartView.clear();
        String date;
        String ntime;
        for (int i = 0; i < size; i++) {
            OxygenSaturationResponseModel.DataBean.UserDataBean model = userDataBeans.get(i);
            // Each recordedOn timestamp is reformatted twice, once to an hour with an AM/PM marker
            // and once to a day and month, and the two are joined into the label.
            ntime = AppUtil.convertDateFormate(model.getRecordedOn(), Constants.yyyy_MM_dd_T_HH_mm_ss, Constants.hh_a);
            date = AppUtil.convertDateFormate(model.getRecordedOn(), Constants.yyyy_MM_dd_T_HH_mm_ss, Constants.dd_MMM);
            // A reading whose SpO2 is exactly 0 gets " (skipped)" added to its label, but its zero
            // values are still plotted.
            if (model.getSpo2Point() == 0.0)
                dates.add(date + " " + ntime + " (skipped)");
            else
                dates.add(date + " " + ntime);
            pulseData.add((float) model.getPulsePoint());
            spo2Data.add((float) model.getSpo2Point());
        }
        ArrayList<BarEntry> barEntriesPulse = new ArrayList<>();
        ArrayList<BarEntry> barEntrieSpo = new ArrayList<>();
        float groupSpace = 0.34f  ;
        float barSpace = 0.05f ;
        float barWidth = 0.28f;
        for (int i = 0; i < pulseData.size(); i++) {
            // Entries start at x = 1, 2, 3 …, but groupBars later rewrites these positions so the
            // groups are laid out from x = 0.
            float val = (float) i+1;
            barEntriesPulse.add(new BarEntry(val, pulseData.get(i)));
            barEntrieSpo.add(new BarEntry(val, spo2Data.get(i)));
        }
            int x_axis_size = barEntriesPulse.size();

            BarDataSet barDataSet1 = new BarDataSet(barEntriesPulse, "Pulse in bpm");
            barDataSet1.setColors(new int[]{Color.rgb(244, 156, 156)});

            BarDataSet barDataSet2 = new BarDataSet(barEntrieSpo, "SpO2 in %");
            barDataSet2.setColors(new int[]{Color.rgb(114, 110, 209)});

            // SpO2 is the first data set, so in each group its bar is drawn to the left of the
            // pulse bar.
            BarData data = new BarData(barDataSet2, barDataSet1);

            binding.chartView.setData(data);
            data.setValueFormatter(new MyValueFormatter());
            binding.chartView.getDescription().setEnabled(false);
            binding.chartView.setDrawGridBackground(false);
            binding.chartView.setPinchZoom(true);
            binding.chartView.setExtraBottomOffset(activity.getResources().getDimensionPixelOffset(R.dimen._15sdp));
            binding.chartView.getAxisRight().setEnabled(false);
            XAxis xAxis = binding.chartView.getXAxis();
            // Label i is taken from dates index i, so dates and the bar entries must keep the same
            // length and order.
            xAxis.setValueFormatter(new IndexAxisValueFormatter(dates));
            xAxis.setCenterAxisLabels(true);
            xAxis.setPosition(XAxis.XAxisPosition.TOP);
            xAxis.setGranularity(1);
            xAxis.setGranularityEnabled(true);
            xAxis.setLabelRotationAngle(90);
            binding.chartView.setDragEnabled(true);
            // At most five groups are visible at once; dragging scrolls through the rest.
            binding.chartView.setVisibleXRangeMaximum(5);
            barDataSet1.setValueTextSize(activity.getResources().getDimensionPixelOffset(R.dimen._3ssp));
            barDataSet2.setValueTextSize(activity.getResources().getDimensionPixelOffset(R.dimen._3ssp));
            int groupCount = barEntriesPulse.size();
            data.setBarWidth(barWidth);
            binding.chartView.getXAxis().setAxisMinimum(0f);
            // Group width is 2 × (0.28 + 0.05) + 0.34 = 1.0, so with 7 readings the x-axis runs
            // from 0 to 7 and each group fills exactly one unit, which keeps the centred labels
            // under their groups.
            float baseResult = binding.chartView.getBarData().getGroupWidth(groupSpace, barSpace) * groupCount;
            binding.chartView.getXAxis().setAxisMaximum(0 + baseResult);
            binding.chartView.getAxisLeft().setAxisMinimum(0);

            YAxis leftAxis = binding.chartView.getAxisLeft();
            leftAxis.enableGridDashedLine(10f, 10f, 0f);
            // The left axis spans 30 to 250 with up to 20 labels and dashed grid lines.
            leftAxis.setAxisMinimum(30f);
            leftAxis.setLabelCount(20, false);
            leftAxis.setAxisMaximum(250);

            // Scrolls the viewport toward the end of the list, so the last readings are shown
            // first.
            binding.chartView.moveViewToX(x_axis_size - 1);
            // Must follow setData and setBarWidth, because it repositions the entries using the
            // current bar width; starting at 0 matches the axis minimum set above.
            binding.chartView.groupBars(0, groupSpace, barSpace);
            binding.chartView.invalidate();

    }

    @Override
    public void onClick(View view) {
        // Add opens the add screen, share starts the permission check that ends in
        // onPermissionGranted, and download hands the export URL to DownloadService rather than
        // fetching it here.
        switch (view.getId()) {
            case R.id.ivShowFabMenu:
                AppUtil.transactFragment(activity, AddOxygenSaturationFragment.newInstance());
                break;
            case R.id.ivshareFabMenu:
                activity.checkPermission();
                break;
            case R.id.ivdownloadFabMenu:
                    AppUtil.Toast(activity, activity.getString(R.string.downloading_starting));
                    // Builds the same export URL as getChartDownloadUrl and saves the result under
                    // fileName.
                    getActivity().startService(
                            DownloadService.getDownloadService(getActivity(), Constants.baseUrls.GROWTH.getUrl() + "/api/vitalstracker/exportoxygensaturationbyuser/" + activity.getBabyId(), fileName));
                break;
        }
    }

    /**
     * Export endpoint for the activity's current baby id, used by the share flow.
     */
    private String getChartDownloadUrl() {
        return Constants.baseUrls.GROWTH.getUrl() + "/api/vitalstracker/exportoxygensaturationbyuser/" + activity.getBabyId();
    }

    private void downloadShareOxygenSaturationReport() {
        ProgressbarBinding progressbarBinding = AppUtil.showProgress(getLayoutInflater(), binding.rlMain);
        Call<ResponseBody> call1 = ServiceGenerator.createService(Constants.baseUrls.GROWTH.getUrl()).getFile(getChartDownloadUrl());
        call1.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                // On success the app folder is created before the body is written as fileName;
                // otherwise the error body is shown through AppUtil.
                if (response.isSuccessful()) {
                    AppUtil.createMainFolder();
                    AppUtil.writeResponseBodyToDisk(activity, response.body(), fileName, contentSubject, contentSubject, 1);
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


    @Override
    public void onPermissionGranted() {
        // Runs once the activity's permission check succeeds after the share button is tapped.
        downloadShareOxygenSaturationReport();
    }

}
