/*
 * Shows a baby's temperature history as a line chart and offers add, edit, download and share
 * actions for a temperature report. onCreateView registers this fragment as the activity's
 * PermissionListener, fills the name header and starts fetchTrackerData when the network is up.
 * fetchTrackerData enqueues the temperature request, and its callback passes a non-empty user_data
 * list to setGraphData, which builds the chart points and labels. The share button only asks the
 * activity for permission; the report is fetched and written to disk later, in onPermissionGranted
 * via shareTempretureReport.
 */
package com.ixrelor.Fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Model.TemperatureResponseModel;
import com.ixrelor.R;
import com.ixrelor.Services.DownloadService;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.MyValueFormatter;
import com.ixrelor.Utils.SharedPreferenceUtil;
import com.ixrelor.WebServiceCaller.ServiceGenerator;
import com.ixrelor.databinding.FragmentTemperatureBinding;
import com.ixrelor.databinding.ProgressbarBinding;
import com.ixrelor.listener.PermissionListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TemperatureFragment extends Fragment implements View.OnClickListener, PermissionListener {

    private DashBoardActivity activity;
    private FragmentTemperatureBinding binding;
    /**
     * Local file name for the exported report, used by both the download service and the
     * shared-file writer.
     */
    private String fileName = "TemperatureReport.pdf";
    /**
     * Passed to AppUtil.writeResponseBodyToDisk for two of its arguments when the report is
     * shared.
     */
    private String content = "TemperatureReport";

    /**
     * Creates the fragment with an empty argument Bundle; no values are passed in.
     */
    public static TemperatureFragment newInstance() {

        TemperatureFragment fragment = new TemperatureFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        activity = (DashBoardActivity) getActivity();
        // Registers this fragment so the permission result of activity.checkPermission() can come
        // back through onPermissionGranted.
        activity.setPermissionListener(this);

        activity.setLeftIconImage(R.drawable.ic_arrow_left_black);
        activity.setRightIconImage(0, "");

        activity.setTitle(getString(R.string.temperature));

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_temperature, container, false);

        // The name comes from the activity first and falls back to the saved USER_NAME only when
        // the activity's value is null or empty.
        String babyName = activity.getBabyName();
        if ((babyName == null || babyName.isEmpty()) && SharedPreferenceUtil.getAppPreferences().getString(Constants.USER_NAME, null) != null) {
            babyName = SharedPreferenceUtil.getAppPreferences().getString(Constants.USER_NAME, null);
        }
        binding.tvName.setText(babyName);
        AppUtil.setMediumTypeface(binding.tvName);

        binding.ivShowFabMenu.setOnClickListener(this);
        binding.ivshareFabMenu.setOnClickListener(this);
        binding.ivdownloadFabMenu.setOnClickListener(this);

        // With no network, only a toast is shown, the chart is never filled, and it stays with
        // whatever visibility the layout gives it.
        if (AppUtil.isNetworkAvailable(activity)) {
            fetchTrackerData();
        } else {
            AppUtil.Toast(activity, getString(R.string.network_error));
        }

        binding.buttonEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtil.transactFragment(activity, EditTemperatureFragment.newInstance());
            }
        });

        return binding.getRoot();
    }

    /**
     * Resolves the baby id, shows a progress overlay on rlMain and requests the temperature
     * records; the overlay is removed in both callbacks.
     */
    private void fetchTrackerData() {

                String babyId = activity.getBabyId();
        // An empty id from the activity is replaced by the saved BABY_ID and written back to the
        // activity so later calls reuse it.
        if (babyId.isEmpty()) {
            babyId = SharedPreferenceUtil.getAppPreferences().getString(Constants.BABY_ID, "");
            activity.setBabyId(babyId);
        }
        // Without any id no request is made, so no progress overlay is shown either.
        if (babyId == null || babyId.isEmpty()) {
            return;
        }
        final ProgressbarBinding progressbarBinding = AppUtil.showProgress(getLayoutInflater(), binding.rlMain);
        ServiceGenerator.createService(Constants.baseUrls.GROWTH.getUrl()).getTemperature(babyId).enqueue(new Callback<TemperatureResponseModel>() {
            @Override
            public void onResponse(Call<TemperatureResponseModel> call, Response<TemperatureResponseModel> response) {

                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                // The chart is made visible on any HTTP response, even when it ends up with no
                // data.
                binding.chartView.setVisibility(View.VISIBLE);

                // A non-2xx response shows nothing beyond removing the overlay.
                if (response.isSuccessful()) {

                    TemperatureResponseModel temperature = response.body();
                    if (temperature.getData() != null) {
                        // An error value of 0 means success; any other value shows the server's
                        // error message instead of the chart.
                        if (temperature.getData().getError() == 0) {
                            // An empty or null record list leaves the chart without data.
                            if (temperature.getData().getUser_data() != null && temperature.getData().getUser_data().size() > 0) {
                                setGraphData(temperature.getData().getUser_data());
                            }
                        } else {
                            AppUtil.Toast(activity, temperature.getData().getError_Message() + "");
                        }
                    } else {
                        AppUtil.Toast(activity, temperature.getError());
                    }
                }

            }

            @Override
            public void onFailure(Call<TemperatureResponseModel> call, Throwable t) {
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                AppUtil.Toast(activity, t.getMessage());
            }
        });
    }

    /**
     * Turns the records into one cubic line data set, labels each x position with its time and
     * date, and scrolls to the newest point.
     */
    private void setGraphData(List<TemperatureResponseModel.DataBean.UserDataBean> userData) {

        Description description = new Description();
        description.setText("");
        binding.chartView.setDescription(description);
        binding.chartView.setDrawGridBackground(false);
        binding.chartView.setPinchZoom(true);
        binding.chartView.setExtraBottomOffset(activity.getResources().getDimensionPixelOffset(R.dimen._15sdp));

        binding.chartView.getAxisRight().setEnabled(false);

        LineData data = null;

        final XAxis xAxis = binding.chartView.getXAxis();
        YAxis leftAxis = binding.chartView.getAxisLeft();

        // Ends up as the number of plotted points and is used at the end to scroll the view; it
        // stays 0 for an empty list.
        int count = 0;

        if (userData.size() > 0) {

            count = userData.size();

            // Each entry is mapped to a text of value, time and date here.
            HashMap<Entry, String> datas = new HashMap<>();

            final ArrayList<String> xLabel = new ArrayList<>();

            ArrayList<Entry> values = new ArrayList<Entry>();
            ArrayList<Entry> values2 = new ArrayList<Entry>();

            // Next x position; it only advances for points that are plotted, so x values stay 0,
            // 1, 2… even when records are dropped.
            int j = 0;

            for (int i = 0; i < count; i++) {

                TemperatureResponseModel.DataBean.UserDataBean bean = userData.get(i);

                // recordedOn is formatted twice, as a time of day and as a day-and-month, to build
                // the label and the point text.
                String time = AppUtil.convertDateFormate(bean.getRecordedOn(), Constants.yyyy_MM_dd_T_HH_mm_ss, Constants.hh_mm_a);
                String date = AppUtil.convertDateFormate(bean.getRecordedOn(), Constants.yyyy_MM_dd_T_HH_mm_ss, Constants.dd_MMM);

                float temp;
                String isMissed = "";
                // A reading of 0 is still plotted, at 0, with " (skipped)" added to its label, so
                // a skipped reading shows as a dip to the axis.
                if (bean.getTemperaturePoint() == 0){
                    temp = 0;
                    isMissed = " (skipped)";
                }else{
                    temp = Float.parseFloat(String.valueOf(bean.getTemperaturePoint()));
                    if (temp == 0) {
                        // A parsed value of 0 is turned into the marker -1, and entries marked -1
                        // are left out below.
                        temp = -1;
                    }
                }

                // Example: readings 98.6, 0, 99.1 give entries (0, 98.6), (1, 0) labelled "…
                // (skipped)" and (2, 99.1), with xLabel index i matching entry x = i.
                if (temp != -1) {
                    xLabel.add(time + " " + date + isMissed);

                    Entry value = new Entry(j, temp);
                    Entry value2 = new Entry(j, 0);
                    values.add(value);
                    values2.add(value2);
                    datas.put(value, temp + "\n" + time + "\n" + date);
                    datas.put(value2, 0.0f + "\n" + time + "\n" + date);
                    j++;
                }
            }

            // count now equals the number of plotted points.
            count = xLabel.size();

            LineDataSet d = new LineDataSet(values, "Temperature");

            d.setAxisDependency(YAxis.AxisDependency.LEFT);
            d.setColors(Collections.singletonList(ContextCompat.getColor(activity, R.color.bpset2_color)));

            d.setDrawFilled(true);
            d.setCubicIntensity(0.2f);
            d.setValueTextSize(activity.getResources().getDimensionPixelOffset(R.dimen._4ssp));
            d.setDrawHorizontalHighlightIndicator(true);
            d.setDrawCircles(true);
            d.setLineWidth(1.8f);
            d.setCircleRadius(5f);
            d.setCircleColor(Color.rgb(173, 130, 230));
            d.setDrawFilled(true);
            d.setMode(LineDataSet.Mode.CUBIC_BEZIER);

            List<LineDataSet> dataSets = new ArrayList<>();
            dataSets.add(d);

            data = new LineData();

            data.addDataSet(d);

            data.setDrawValues(true);
            data.setValueFormatter(new MyValueFormatter());

            xAxis.setPosition(XAxis.XAxisPosition.TOP);
            xAxis.disableGridDashedLine();
            xAxis.setLabelRotationAngle(-90f);
            // Maps an x value back to its label by truncating it to an index; positions outside
            // xLabel get an empty label instead of an exception.
            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    int index = (int) value;
                    if (index < 0 || index >= xLabel.size()) {
                        return "";
                    }
                    return xLabel.get(index);
                }
            });

            // The left axis is fixed at 80 to 110, so any reading outside that range, including
            // the 0 used for skipped readings, falls outside the visible band.
            leftAxis.setAxisMinValue(80);
            leftAxis.setLabelCount(30, false);
            leftAxis.setAxisMaxValue(110);

            leftAxis.disableGridDashedLine();

        }

        leftAxis.setDrawLimitLinesBehindData(true);
        xAxis.setDrawLimitLinesBehindData(true);

        // data stays null when the list is empty, and the chart then keeps whatever data it
        // already had.
        if (data != null) {
            binding.chartView.setData(data);
        }
        // At most 6 x units are visible at once; moveViewToX(count - 1) scrolls so the last point
        // is in view, e.g. to x = 9 for 10 points.
        binding.chartView.setVisibleXRangeMaximum(6);
        binding.chartView.moveViewToX(count - 1);
        binding.chartView.invalidate();
    }

    @Override
    public void onClick(View v) {
        // Share asks for permission first, add opens AddTemperatureFragment, and download starts
        // DownloadService with the export URL for the current baby id.
        switch (v.getId()) {
            case R.id.ivshareFabMenu:
                activity.checkPermission();
                break;
            case R.id.ivShowFabMenu:
                AppUtil.transactFragment(activity, AddTemperatureFragment.newInstance());
                break;
            case R.id.ivdownloadFabMenu:
                AppUtil.Toast(activity, activity.getString(R.string.downloading_starting));
                getActivity().startService(DownloadService.getDownloadService(getActivity(), Constants.baseUrls.GROWTH.getUrl() + "/api/vitalstracker/exporttemperaturebyuser/" + activity.getBabyId(), fileName));
                break;

        }
    }

    /**
     * Downloads the exported report through getFile and writes the body to disk under fileName; an
     * error body is shown as a toast.
     */
    private void shareTempretureReport() {
        String babyId = activity.getBabyId();

        // Only a null id stops the request here; an empty id still goes into the URL.
        if (babyId == null) {
            return;
        }
        String url = Constants.baseUrls.GROWTH.getUrl() + "/api/vitalstracker/exporttemperaturebyuser/" + babyId;
        final ProgressbarBinding progressbarBinding = AppUtil.showProgress(getLayoutInflater(), binding.rlMain);
        ServiceGenerator.createService(Constants.baseUrls.GROWTH.getUrl()).getFile(url).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);

                if (response.isSuccessful()) {
                    AppUtil.createMainFolder();
                    AppUtil.writeResponseBodyToDisk(activity, response.body(), fileName, content, content, 1);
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
        // Runs once the activity reports that the permission asked for by the share button was
        // granted.
        shareTempretureReport();
    }
}
