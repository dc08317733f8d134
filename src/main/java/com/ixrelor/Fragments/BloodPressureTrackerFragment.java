/*
 * Shows a baby's or user's blood pressure history as a two-line chart and offers adding, editing,
 * downloading and sharing of readings. Each time the view is created or resumed, fetchTrackerData
 * asks the server for the readings and passes the user data to setGraphData, which builds the
 * systolic and diastolic series, their x-axis labels and the threshold lines. The name and baby id
 * come from the hosting DashBoardActivity, with stored preferences as a fallback. Sharing first
 * calls activity.checkPermission(); the activity answers through the PermissionListener registered
 * in onCreateView, and onPermissionGranted then fetches the report file and writes it to disk.
 */
package com.ixrelor.Fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Model.BloodPressureResponseModel;
import com.ixrelor.Model.BloodPressureResponseModel.DataBean.UserDataBean.UsersBloodPressureInfoBean;
import com.ixrelor.R;
import com.ixrelor.Services.DownloadService;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.MyValueFormatter;
import com.ixrelor.Utils.SharedPreferenceUtil;
import com.ixrelor.WebServiceCaller.ServiceGenerator;
import com.ixrelor.databinding.FragmentBloodPressureTrackerBinding;
import com.ixrelor.databinding.ProgressbarBinding;
import com.ixrelor.listener.PermissionListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fragment that also handles its own button clicks and receives the permission result from the
 * hosting activity.
 */
public class BloodPressureTrackerFragment extends Fragment implements View.OnClickListener, PermissionListener {

    private FragmentBloodPressureTrackerBinding binding;
    private String user_id = "00000000-0000-0000-0000-000000000000";
    private DashBoardActivity activity;
    /**
     * Name under which both the download service and the share path save the exported report.
     */
    private String fileName = "BloodpressureReport.pdf";
    /**
     * Passed twice to AppUtil.writeResponseBodyToDisk when the shared report is saved.
     */
    private String content = "BloodpressureReport";

    List<String> startTimeSlot = new ArrayList<>();


    /**
     * Attaches an empty arguments Bundle; the fragment reads nothing from it.
     */
    public static BloodPressureTrackerFragment newInstance() {
        BloodPressureTrackerFragment fragment = new BloodPressureTrackerFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The cast requires DashBoardActivity as the host; the fragment relies on it for the title
        // bar, baby id and name, and permission checks.
        activity = (DashBoardActivity) (getActivity());
        // Registered before any click can reach onClick, so the share button's permission check
        // can call back into this fragment.
        activity.setPermissionListener(this);
        activity.setLeftIconImage(R.drawable.ic_arrow_left_black);
        activity.setRightIconImage(0, "");
        activity.setTitle(getString(R.string.bp_tracker));
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_blood_pressure_tracker, container, false);

        // The activity's baby name is used first; only when it is null or empty does the stored
        // user name replace it, and the label stays as set if neither exists.
        String name = activity.getBabyName();
        if ((name == null || name.isEmpty()) && SharedPreferenceUtil.getAppPreferences().getString(Constants.USER_NAME, null) != null) {
            name = SharedPreferenceUtil.getAppPreferences().getString(Constants.USER_NAME, null);
        }
        binding.tvName.setText(name);
        AppUtil.setMediumTypeface(binding.tvName);

        binding.ivShowFabMenu.setOnClickListener(this);
        binding.ivdownloadFabMenu.setOnClickListener(this);
        binding.ivshareFabMenu.setOnClickListener(this);
        // Without a network connection nothing is requested and only a toast is shown, so the
        // chart stays empty until a later resume.
        if (AppUtil.isNetworkAvailable(activity)) {
            fetchTrackerData();
        } else {
            AppUtil.Toast(activity, getString(R.string.network_error));
        }

        binding.buttonEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtil.transactFragment(activity, EditBPFragment.newInstance());
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume so readings added or edited on other screens appear when the
        // user comes back; setGraphData is built to run again on an already filled chart.
        if (AppUtil.isNetworkAvailable(activity)) {
            fetchTrackerData();
        } else {
            AppUtil.Toast(activity, getString(R.string.network_error));
        }
    }

    /**
     * Resolves the baby id, shows a progress overlay on rlMain and loads the blood pressure data
     * asynchronously; the overlay is removed in both callbacks.
     */
    private void fetchTrackerData() {
        String baby_id = activity.getBabyId();
        // An empty id in the activity is replaced by the stored BABY_ID (default "") and written
        // back to the activity, so later calls such as the download URL see the same id.
        if (baby_id.isEmpty()) {
            baby_id = SharedPreferenceUtil.getAppPreferences().getString(Constants.BABY_ID, "");
            activity.setBabyId(baby_id);
        }
        if (baby_id == null) return;
        ProgressbarBinding progressbarBinding = AppUtil.showProgress(getLayoutInflater(), binding.rlMain);
        ServiceGenerator.createService(Constants.baseUrls.GROWTH.getUrl()).getBPData(baby_id)
                .enqueue(new Callback<BloodPressureResponseModel>() {
                    @Override
                    public void onResponse(Call<BloodPressureResponseModel> call,
                                           Response<BloodPressureResponseModel> response) {
                        AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                        // The chart becomes visible on any HTTP response, even one that carries no
                        // data.
                        binding.chartView.setVisibility(View.VISIBLE);
                        // A non-successful HTTP status produces no message; only successful bodies
                        // are inspected.
                        if (response.isSuccessful()) {
                            BloodPressureResponseModel model = response.body();
                            if (model.getData() != null) {
                                // An error code of 0 means success; any other value shows the
                                // server's error message, and a null data section shows the
                                // top-level error instead.
                                if (model.getData().getError() == 0) {
                                    if (model.getData().getUser_data() != null) {
                                        setGraphData(model.getData().getUser_data());
                                    }
                                } else {
                                    AppUtil.Toast(activity, "" + model.getData().getError_Message());
                                }
                            } else {
                                AppUtil.Toast(activity, model.getError());
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<BloodPressureResponseModel> call, Throwable t) {
                        AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                        AppUtil.Toast(activity, t.getMessage());
                    }
                });
    }

    /**
     * Configures the chart, turns each complete reading into a pair of entries that share one x
     * position, and adds threshold limit lines. When the list is null or empty, no new data is set
     * and the chart keeps whatever it showed before, but the threshold lines are still refreshed.
     */
    private void setGraphData(BloodPressureResponseModel.DataBean.UserDataBean usersBloodPressureInfoBean) {

        Description description = new Description();
        description.setText("");
        binding.chartView.setDescription(description);
        binding.chartView.setDrawGridBackground(false);
        binding.chartView.setPinchZoom(true);
        // Extra bottom space in the chart's offsets, in sdp pixels.
        binding.chartView.setExtraBottomOffset(activity.getResources().getDimensionPixelOffset(R.dimen._15sdp));
        binding.chartView.getAxisRight().setEnabled(false);
        XAxis xAxis = binding.chartView.getXAxis();
        YAxis leftAxis = binding.chartView.getAxisLeft();

        LineData mChartData = null;
        int noOfDataPoints = 0;
        if (usersBloodPressureInfoBean.getUsersBloodPressureInfo() != null && usersBloodPressureInfoBean.getUsersBloodPressureInfo().size() > 0) {
            List<UsersBloodPressureInfoBean> list = usersBloodPressureInfoBean.getUsersBloodPressureInfo();

            int size = list.size();
            ArrayList<Entry> diastolicValues = new ArrayList<>();
            Map<Entry, String> map = new HashMap<>();
            ArrayList<String> xaxis = new ArrayList<>();
            ArrayList<Entry> systolicValues = new ArrayList<>();
            float diastolic = 0;
            float systolic = 0;
            String time = "";
            // The x position of the next kept reading; it grows only for readings that are not
            // dropped, so positions stay contiguous and match indexes in xaxis.
            int count = 0;
            for (int i = 0; i < size; i++) {
                time = "";
                UsersBloodPressureInfoBean currBean = list.get(i);
                // Each reading's timestamp is formatted twice, as a clock time and as a day-month,
                // and both parts go into the x label.
                String time1 = AppUtil.convertDateFormate(currBean.getRecordedOn(), Constants.yyyy_MM_dd_T_HH_mm_ss, Constants.hh_mm_a);
                String date = AppUtil.convertDateFormate(currBean.getRecordedOn(), Constants.yyyy_MM_dd_T_HH_mm_ss, Constants.dd_MMM);

                // A recorded value of 0 is marked as -1 so the reading is left out of the chart
                if (currBean.getDiastolicBloodPressure() == null) {
                    diastolic = 0;
                    time = time + "" + " (skipped)";
                } else {
                    diastolic = Float.parseFloat(currBean.getDiastolicBloodPressure());
                    if (diastolic == 0) {
                        diastolic = -1;
                        time = time + "" + "";
                    } else {
                        time = time + "" + "";
                    }
                }

                if (currBean.getSystolicBloodPressure() == null) {
                    systolic = 0;
                    time = " (skipped)";
                } else {
                    systolic = Float.parseFloat(currBean.getSystolicBloodPressure());
                    if (systolic == 0) {
                        systolic = -1;
                        time = time + "" + "";
                    } else {
                        time = time + "" + "";
                    }
                }
                // Drops the whole reading when either value was recorded as 0. For example,
                // readings (120/80), (0/85), (130/missing) give entries at x 0 and x 1, the second
                // labelled with " (skipped)".
                if (diastolic == -1 || systolic == -1) {
                    continue;
                }
                xaxis.add(time1 + " " + date + time);
                Entry entryDiastolic = new Entry(count, diastolic);
                Entry entrySystolic = new Entry(count, systolic);
                diastolicValues.add(entryDiastolic);
                systolicValues.add(entrySystolic);
                // The map pairs each entry with a three-line text of value, time and date.
                map.put(entryDiastolic, diastolic + "\n" + time1 + "\n" + date);
                map.put(entrySystolic, systolic + "\n" + time1 + "\n" + date);
                count++;
            }
            // Only kept readings are counted, so this matches the number of points on each line.
            noOfDataPoints = xaxis.size();
            // Systolic series: filled cubic curve with circles, bound to the left axis like the
            // diastolic series so both share one scale.
            LineDataSet systolicSet = new LineDataSet(systolicValues, "Systolic Blood Pressure");
            systolicSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            systolicSet.setColors(Collections.singletonList(ContextCompat.getColor(activity, R.color.bpset1_light_color)));
            systolicSet.setValueTextColor(ContextCompat.getColor(activity, R.color.black));
            // The value text size comes from a dimension resource, in pixels.
            systolicSet.setValueTextSize(activity.getResources().getDimensionPixelOffset(R.dimen._4ssp));
            systolicSet.setDrawFilled(true);
            systolicSet.setCubicIntensity(0.2f);
            systolicSet.setDrawCircles(true);
            systolicSet.setLineWidth(1.8f);
            systolicSet.setCircleRadius(5f);
            systolicSet.setCircleColor(Color.rgb(250, 135, 165));
            systolicSet.setFillAlpha(100);
            systolicSet.setDrawHorizontalHighlightIndicator(true);
            systolicSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);


            // Diastolic series, styled like the systolic one but with its own colours.
            LineDataSet diastolicSet = new LineDataSet(diastolicValues, "Diastolic Blood Pressure");
            diastolicSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            diastolicSet.setColors(Collections.singletonList(ContextCompat.getColor(activity, R.color.bpset2_light_color)));
            diastolicSet.setValueTextColor(ContextCompat.getColor(activity, R.color.black));
            diastolicSet.setDrawFilled(true);
            diastolicSet.setCubicIntensity(0.2f);
            diastolicSet.setValueTextSize(activity.getResources().getDimensionPixelOffset(R.dimen._4ssp));
            diastolicSet.setDrawCircles(true);
            diastolicSet.setLineWidth(1.8f);
            diastolicSet.setCircleRadius(5f);
            diastolicSet.setCircleColor(Color.rgb(173, 130, 230));
            diastolicSet.setDrawFilled(true);

            diastolicSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);


            List<ILineDataSet> sets = new ArrayList<>();
            sets.add(systolicSet);
            sets.add(diastolicSet);
            mChartData = new LineData();
            mChartData.addDataSet(systolicSet);
            mChartData.addDataSet(diastolicSet);
            mChartData.setDrawValues(true);
            // Both series go into one LineData, so point values are drawn with MyValueFormatter on
            // both lines.
            mChartData.setValueFormatter(new MyValueFormatter());


            xAxis.setPosition(XAxis.XAxisPosition.TOP);
            xAxis.disableGridDashedLine();
            // Labels are rotated to vertical because each one holds a time and a date, plus a
            // possible " (skipped)" suffix.
            xAxis.setLabelRotationAngle(-90);
            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    // Entry x values are the count indexes, so the axis value maps straight to a
                    // label: 2.0 gives xaxis.get(2), while a value outside 0..size-1 gives an
                    // empty label.
                    int index = (int) value;
                    return index >= 0 && index < xaxis.size() ? xaxis.get(index) : "";
                }
            });

            // The left axis is fixed to the range 30 to 250, with up to 30 labels that are not
            // forced to exact steps.
            leftAxis.setAxisMinValue(30);
            leftAxis.setLabelCount(30, false);
            leftAxis.setAxisMaxValue(250f);

            leftAxis.disableGridDashedLine();
        }

        // Clears earlier threshold lines because this method runs again on each fetch; without it
        // the lines would pile up on the same axis.
        leftAxis.removeAllLimitLines();
        LimitLine llLow = null, llHigh = null;
        if (usersBloodPressureInfoBean.getBloodPressureThreshold() != null) {

            // The diastolic limit line is drawn at the threshold's diastolic value and the
            // systolic one at its systolic value, both dashed with the label at the top right.
            llLow = new LimitLine((float) usersBloodPressureInfoBean.getBloodPressureThreshold().getDiastolicLimit(), "Diastolic Threshold");
            llLow.setLineWidth(3f);
            llLow.enableDashedLine(10f, 10f, 0f);
            llLow.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
            llLow.setTextSize(10f);

            llHigh = new LimitLine((float) usersBloodPressureInfoBean.getBloodPressureThreshold().getSystolicLimit(), "Systolic Threshold");
            llHigh.setLineWidth(3f);
            llHigh.enableDashedLine(10f, 10f, 0f);
            llHigh.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
            llHigh.setTextSize(10f);

            // draw limit lines behind data instead of on top
            leftAxis.setDrawLimitLinesBehindData(true);
            xAxis.setDrawLimitLinesBehindData(true);

            leftAxis.addLimitLine(llLow);
            leftAxis.addLimitLine(llHigh);

        }

        // Data is replaced only when readings were found; otherwise the chart keeps its earlier
        // data.
        if (mChartData != null) {

            binding.chartView.setData(mChartData);
        }
        // At most six x positions are visible at once, and the view scrolls to the last index, so
        // with 10 readings x 4 to 9 are shown first. With no readings the target is -1.
        binding.chartView.setVisibleXRangeMaximum(6);
        binding.chartView.moveViewToX(noOfDataPoints - 1);
        binding.chartView.invalidate();

    }

    @Override
    public void onClick(View view) {
        // Dispatches the three floating buttons; the edit button has its own listener set in
        // onCreateView.
        switch (view.getId()) {
            case R.id.ivShowFabMenu:
                AppUtil.transactFragment(activity, AddBloodPressureFragment.newInstance());
                break;
            case R.id.ivdownloadFabMenu:
                AppUtil.Toast(activity, activity.getString(R.string.downloading_starting));
                // The download is handed to DownloadService using the activity's current baby id,
                // saved as fileName; unlike sharing, it does not wait for a permission result.
                getActivity().startService(DownloadService.getDownloadService(getActivity(), Constants.baseUrls.GROWTH.getUrl() + "/api/vitalstracker/exportbloodpressurebyuser/" + activity.getBabyId(), fileName));
                break;

            case R.id.ivshareFabMenu:
                // Sharing does not start here: it waits until the activity reports the permission
                // as granted through onPermissionGranted.
                activity.checkPermission();

                break;
        }
    }

    /**
     * Fetches the exported report as a raw body through Retrofit and writes it to disk with
     * AppUtil, under the same progress overlay pattern as fetchTrackerData.
     */
    private void shareBloodPressureReport() {
        String baby_id = activity.getBabyId();
        // Returns without a request when the activity has no baby id.
        if (baby_id == null) return;
        String url = Constants.baseUrls.GROWTH.getUrl() + "/api/vitalstracker/exportbloodpressurebyuser/" + baby_id;

        ProgressbarBinding progressbarBinding = AppUtil.showProgress(getLayoutInflater(), binding.rlMain);
        ServiceGenerator.createService(com.ixrelor.Utils.Constants.baseUrls.GROWTH.getUrl()).getFile(url).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                if (response.isSuccessful()) {
                    // The main folder is created before the body is written into it.
                    AppUtil.createMainFolder();
                    AppUtil.writeResponseBodyToDisk(activity,response.body(),fileName,content,content,1);

                } else {
                    // On an error status the server's error body is shown instead of saving a
                    // file.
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
        shareBloodPressureReport();
    }
}
