/*
 * Collects a new report's name, description, effective date, report-type tag, optional referrer
 * and up to five image or PDF attachments, then uploads them as one multipart request.
 * onCreateView wires the form and fetches the tag list. The date dialog writes the chosen day into
 * the shared calendar, and the tag dialog stores the chosen id in seletedTag. The camera and
 * gallery buttons go through checkPermission, then either onRequestPermissionsResult or a direct
 * launch, and end in onActivityResult, which turns returned URIs into file paths in the shared
 * paths list. Drive files are first copied to local storage by getDriveFileTask; sendRequest
 * validates the form and posts everything.
 */
package com.ixrelor.Fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CalendarView;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Adapter.ThumbnailImagesAdapter;
import com.ixrelor.Model.AddReportResponseModel;
import com.ixrelor.Model.ReportTagsResponseModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.Logger;
import com.ixrelor.Utils.MainApplication;
import com.ixrelor.Utils.SharedPreferenceUtil;
import com.ixrelor.WebServiceCaller.ServiceGenerator;
import com.ixrelor.databinding.FragmentAddReportBinding;
import com.ixrelor.databinding.ProgressbarBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static android.app.Activity.RESULT_OK;
import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static com.ixrelor.Utils.Constants.DIRECTORY;
import static com.ixrelor.Utils.Constants.FROM_DRIVE;
import static com.ixrelor.Utils.Constants.permissions;
import static com.ixrelor.Utils.Constants.yyyy_MM_dd;
import static com.ixrelor.Utils.Constants.yyyy_MM_dd_T_HH_mm_ss;

/**
 * One click listener serves both the fragment's own views and the buttons inside the date dialog,
 * so onClick's switch mixes ids from two layouts.
 */
public class AddReportFragment extends Fragment implements View.OnClickListener, CalendarView.OnDateChangeListener {
    /**
     * Used as activity request codes, and by checkPermission as the permission request code.
     */
    private final int CHOOSE_FILE = 1, CAMERA_CAPTURE = 2;
    /**
     * Assigned only in openDatePicker, so onSelectedDayChange needs the date dialog to have been
     * opened first; the view it points to is hidden in that dialog.
     */
    private TextView dateTextView;
    DashBoardActivity activity;
    FragmentAddReportBinding binding;
    DatePicker datePicker;
    CalendarView calendarView;
    /**
     * Holds the latest date dialog; the tvCancel and tvConfirm cases in onClick use it, so they
     * only work after openDatePicker has created it. showTagDialog uses its own local dialog
     * instead.
     */
    Dialog dialog;
    /**
     * Set by createImageFile just before the camera is launched; the camera result intent carries
     * no path, so onActivityResult reads the file location from here.
     */
    String imageFilePath;
    /**
     * Null until fetchTags succeeds, and the tag row refuses to open while it is null or empty.
     */
    List<ReportTagsResponseModel.DataBean.UserDataBean> tagList;
    private String TAG = AddReportFragment.class.getSimpleName();
    /**
     * Report type tag id chosen in the tag dialog; 0 means none chosen, and sendRequest refuses to
     * upload while it stays 0.
     */
    int seletedTag = 0;
    /**
     * Absolute paths of the attachments; the same list backs the thumbnail adapter and supplies
     * the upload parts, and onActivityResult stops adding at five entries.
     */
    ArrayList<String> paths = new ArrayList<>();
    /**
     * Report's effective date. It starts at the current instant, so a report sent without opening
     * the picker is dated today, and sendRequest formats it as yyyy_MM_dd.
     */
    Calendar calendar = Calendar.getInstance();
    /**
     * Last path resolved from a camera or chooser result; it stays empty until a file is picked,
     * and sendRequest checks it before attaching any files.
     */
    String path = "";

    @Override
    public void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {
        // CalendarView months are zero-based like Calendar's, so the callback values go straight
        // in; month 0 is January.
        calendar.set(year, month, dayOfMonth);
        dateTextView.setText(AppUtil.getDate(calendar, Constants.dd_MMM_yyyy));
    }

    /**
     * Arguments are an empty bundle; the fragment reads all of its data from the hosting activity.
     */
    public static AddReportFragment newInstance() {
        Bundle bundle = new Bundle();
        AddReportFragment fragment = new AddReportFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast requires a DashBoardActivity host and throws ClassCastException under any other
        // activity.
        activity = (DashBoardActivity) getActivity();
        // Pan mode shifts the window so the focused field stays visible rather than resizing the
        // layout.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        activity.setTitle(getString(R.string.add_report));
        activity.setLeftText(getString(R.string.cancel));
        activity.setRightText(getString(R.string.done));
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_report, container, false);
        // The label says today to match the calendar field, which already holds the current
        // instant.
        binding.etDate.setText("Today, " + AppUtil.getDate());
        binding.etDate.setOnClickListener(this);
        binding.rlTag.setOnClickListener(this);
        binding.imgGallery.setOnClickListener(this);
        binding.imgCamera.setOnClickListener(this);
        binding.ivRight.setOnClickListener(this);
        binding.tvName.setText(activity.getBabyName());
        AppUtil.setMediumTypeface(binding.tvName);
        AppUtil.setMediumTypeface(binding.etName);
        AppUtil.setMediumTypeface(binding.tvLeft);
        AppUtil.setMediumTypeface(binding.etReferBy);
        AppUtil.setMediumTypeface(binding.tvLeftReferBy);
        AppUtil.setMediumTypeface(binding.tvTag);
        AppUtil.setMediumTypeface(binding.tvDate);
        AppUtil.setMediumTypeface(binding.etDate);
        AppUtil.setMediumTypeface(binding.etDescription);
        LinearLayoutManager llm = new LinearLayoutManager(activity);
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvImages.setLayoutManager(llm);
        // Without a network the tags are never fetched, so tagList stays null, the tag row only
        // shows an error, and sendRequest stops at the missing report type.
        if (AppUtil.isNetworkAvailable(activity)) {
            fetchTags();
        } else {
            AppUtil.Toast(activity, getString(R.string.network_error));
        }
        // Later picks replace this adapter with a new one over the same list instead of notifying
        // it.
        binding.rvImages.setAdapter(new ThumbnailImagesAdapter(paths));
        // "Referred by" is only shown for user types 4 and 7
        if (activity.getUserTypeId() == 4 || activity.getUserTypeId() == 7) {
            binding.rlReferBy.setVisibility(VISIBLE);
            binding.vReferBy.setVisibility(VISIBLE);
            if (activity.getUserTypeId() == 7)
                binding.tvLeftReferBy.setText(getString(R.string.vet));
        } else {
            binding.rlReferBy.setVisibility(GONE);
            binding.vReferBy.setVisibility(GONE);
        }
        return binding.getRoot();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivRight:
                // The right-hand icon clears the report name field.
                binding.etName.setText("");
                break;
            case R.id.tvCancel:
                dialog.cancel();
                break;
            case R.id.etDate:
                openDatePicker();
                break;
            case R.id.tvConfirm:
                // DatePicker months are zero-based, like Calendar's, so the three values copy over
                // unchanged before the label is reformatted.
                calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                binding.etDate.setText(AppUtil.getDate(calendar, Constants.dd_MMM_yyyy));
                dialog.dismiss();
                break;
            case R.id.rlTag:
                // The tag dialog needs names, so an empty or missing list shows a retry message
                // instead.
                if (tagList != null && !tagList.isEmpty()) {
                    try {
                        showTagDialog();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else AppUtil.Toast(activity, getString(R.string.something_went_wrong_try_Again));
                break;
            case R.id.imgCamera:
                // Each button passes its own request code, which comes back to
                // onRequestPermissionsResult to decide whether to open the camera or the chooser.
                checkPermission(CAMERA_CAPTURE);
                break;
            case R.id.imgGallery:
                checkPermission(CHOOSE_FILE);
                break;
        }
    }

    /**
     * Builds a fresh dialog on every call from a layout holding both a CalendarView and a
     * DatePicker. Only the DatePicker is shown, limited to dates from the baby's birth date, when
     * it parses, up to today.
     */
    private void openDatePicker() {
        dialog = new Dialog(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.datepicker_layout, null);
        view.findViewById(R.id.tvCancel).setOnClickListener(this);
        view.findViewById(R.id.tvConfirm).setOnClickListener(this);
        view.findViewById(R.id.tvTitle).setVisibility(GONE);
        view.findViewById(R.id.tvDate).setVisibility(GONE);
        dateTextView = view.findViewById(R.id.tvDate);
        dateTextView.setText(AppUtil.getDate());
        view.findViewById(R.id.calendarView).setVisibility(GONE);
        view.findViewById(R.id.datePicker).setVisibility(VISIBLE);
        datePicker = view.findViewById(R.id.datePicker);
        // Capping at now keeps future dates out of the report.
        datePicker.setMaxDate(Calendar.getInstance().getTimeInMillis());
        String babyDob = (activity.getBabyDob());
        if (babyDob != null) {
            Logger.LogError(TAG, "openDatePicker: " + babyDob);
            // This local calendar shadows the field, so parsing the birth date does not change the
            // report's date.
            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat format = new SimpleDateFormat(yyyy_MM_dd_T_HH_mm_ss, Locale.US);
            {
                try {
                    // On a ParseException the minimum stays unset and any past date can be chosen.
                    calendar.setTime(format.parse(babyDob));
                    datePicker.setMinDate(calendar.getTimeInMillis());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
        dialog.setContentView(view);
        // Gravity and width are set on the window after setContentView, giving a full-width dialog
        // centred on screen.
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /**
     * Shows a progress overlay on rlMain and asks the report service for tags in the saved locale.
     * Retrofit runs the callback on the main thread, so views can be updated directly. Both
     * callbacks remove the overlay.
     */
    private void fetchTags() {
        ProgressbarBinding progressbarBinding = AppUtil.showProgress(getLayoutInflater(), binding.rlMain);
        ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl()).getReportTypeTags(AppUtil.getSavedLocaleId()).enqueue(new Callback<ReportTagsResponseModel>() {
            @Override
            public void onResponse(Call<ReportTagsResponseModel> call, Response<ReportTagsResponseModel> response) {
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                if (response.isSuccessful()) {
                    ReportTagsResponseModel model = response.body();
                    // A data block with error 0 carries the tag list; any other error code shows
                    // the server's message instead.
                    if (model.getData() != null) {
                        if (model.getData().getError() == 0) {
                            tagList = model.getData().getUser_data();
                            Logger.LogError(TAG, "onResponse: " + tagList.size());
                        } else
                            AppUtil.Toast("" + model.getData().getError_Message());
                    } else if (model.getError() == null) {
                        try {
                            AppUtil.Toast(activity,
                                    model.getData().getError_Message());
                        } catch (Exception e) {
                            AppUtil.Toast(activity, activity.getString(R.string.try_again));
                        }

                    } else AppUtil.Toast(activity, model.getError());

                }
            }

            @Override
            public void onFailure(Call<ReportTagsResponseModel> call, Throwable t) {
                // A transport failure only removes the overlay; tagList keeps its previous value
                // and no message is shown.
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
            }
        });
    }

    /**
     * Builds the names array in the same order as tagList, so a row's position in the list indexes
     * straight back into tagList.
     */
    private void showTagDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        String[] names = new String[tagList.size()];
        for (int t = 0; t < tagList.size(); t++) {
            names[t] = tagList.get(t).getName();
        }

        // The dialog is created before its view is set; AlertDialog accepts setView up to the
        // moment it is shown.
        AlertDialog dialog = builder.create();

        View view = getLayoutInflater().inflate(R.layout.report_tag_layout, null);
        dialog.setView(view);
        ListView listView = view.findViewById(R.id.lwTags);
        listView.setAdapter(getAdapter(names));
        // The divider height is the pixel size of the dimension, truncated to an int.
        listView.setDividerHeight((int) (getResources().getDimension(R.dimen._1sdp)));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                binding.tvTag.setText(tagList.get(position).getName());
                // The label shows the tag name, but only the numeric id is kept for the request.
                seletedTag = tagList.get(position).getReportTypeTagId();

                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Runs the checks in order and stops at the first failure with a toast: a non-blank name, a
     * valid title, a valid description, then a chosen tag. Otherwise it builds a map of request
     * bodies keyed by part name and posts it; on success it logs an analytics event and leaves the
     * screen.
     */
    public void sendRequest() {
        Logger.LogError(MainApplication.getTAG(), "" + paths.size());
        if (binding.etName.getText().toString().trim().length() == 0) {
            AppUtil.Toast(activity, MainApplication.getCurrentContext().getString(R.string.enter_report_name));
        } else if (!AppUtil.isValidTitle(binding.etName.getText().toString())) {
            AppUtil.Toast(MainApplication.getCurrentContext().getString(R.string.name_length_warning));
        } else if (!AppUtil.isValidDescription(binding.etDescription.getText().toString())) {
            AppUtil.Toast(MainApplication.getCurrentContext().getString(R.string.description_warning));
        } else if (seletedTag == 0) {
            AppUtil.Toast(activity, MainApplication.getCurrentContext().getString(R.string.select_report_type));
        } else {
            // With attachments present, more than five paths blocks the upload with the
            // count-limit message.
            if (path != "" && path != null && paths.size() > 5) {
                AppUtil.Toast(activity, getString(R.string.upload_count_limit));
            } else {
                ProgressbarBinding progressbarBinding = AppUtil.showProgress(getLayoutInflater(), binding.rlMain);
                HashMap<String, RequestBody> map = new HashMap<>();
                SharedPreferenceUtil.getSavedUserId();
                // The userId part carries the baby's id from the activity, not the logged-in
                // user's id.
                String user_id = activity.getBabyId();
                Log.e("babyidid", user_id);
                map.put("userId", AppUtil.getStringRequestBody(user_id));
                map.put("name", AppUtil.getStringRequestBody(binding.etName.getText().toString()));
                map.put("description", AppUtil.getStringRequestBody(binding.etDescription.getText().toString()));
                // Sends only the date part of the calendar; the time of day is dropped.
                map.put("effectiveDate", AppUtil.getStringRequestBody(AppUtil.getDate(calendar, yyyy_MM_dd)));
                map.put("reportTypeTagId", AppUtil.getStringRequestBody(String.valueOf(seletedTag)));

                // Matches the visibility rule in onCreateView, so referredBy is sent only when its
                // field is shown.
                if (activity.getUserTypeId() == 4 || activity.getUserTypeId() == 7)
                    map.put("referredBy", AppUtil.getStringRequestBody(binding.etReferBy.getText().toString()));
                if (path != "" && path != null) {

                    for (int i = 0; i < paths.size(); i++) {
                        // The key carries extra header text, so the multipart Content-Disposition
                        // reads name="info" followed by a filename parameter; a path ending in
                        // IMG_1.png becomes a part named info with file name IMG_1.png. Two paths
                        // giving the same getFileNameFromPath value produce one key in the
                        // HashMap, so only the last of them is sent.
                        map.put("info\"; filename=\"" + AppUtil.getFileNameFromPath(paths.get(i)), AppUtil.getImageRequestBody(paths.get(i)));

                    }


                }
                // Uses the same base URL as fetchTags; the progress overlay shown above is removed
                // in both callbacks.
                ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl()).addReport(map).enqueue(new Callback<AddReportResponseModel>() {
                    @Override
                    public void onResponse(Call<AddReportResponseModel> call, Response<AddReportResponseModel> response) {
                        AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                        if (response.isSuccessful()) {
                            if (response.body().getData() != null) {
                                if (response.body().getData().getError() == 0) {
                                    // The analytics event records the saved user id and the
                                    // trimmed report name.
                                    HashMap<String, Object> logEventParams = new HashMap<>();
                                    logEventParams.put("Mother", SharedPreferenceUtil.getSavedUserId());
                                    logEventParams.put("ReportName", binding.etName.getText().toString().trim());
                                    AppUtil.logEvent("Add Report", logEventParams);
                                    // Clearing the right-hand text before leaving removes the
                                    // action for the finished form; isAdded keeps the pop from
                                    // running once the fragment has left its activity.
                                    activity.setRightText("");
                                    AppUtil.Toast(activity.getString(R.string.upload_successfully));
                                    try {
                                        if (isAdded())
                                            activity.getSupportFragmentManager().popBackStack();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else
                                    AppUtil.Toast(activity, response.body().getData().getError_Message());
                            } else
                                AppUtil.Toast(activity, response.body().getError());
                        }
                    }

                    @Override
                    public void onFailure(Call<AddReportResponseModel> call, Throwable t) {
                        // Transport failures show the throwable's message and also log it.
                        AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                        AppUtil.Toast(activity, t.getMessage());
                        Logger.LogError(TAG, "onFailure: " + t.getMessage());
                    }
                });
            }
        }
    }

    /**
     * Handles answers to the requests made in checkPermission, using the same two request codes.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case CHOOSE_FILE:
            case CAMERA_CAPTURE:
                // An empty result array, which a cancelled request can return, starts the flag at
                // false and is treated as a denial.
                boolean isAllPermitted = grantResults.length > 0;
                for (int p = 0; p < grantResults.length; p++) {
                    if (grantResults[p] != PackageManager.PERMISSION_GRANTED) {
                        isAllPermitted = false;
                    }

                }
                // If every permission was granted, the request code picks the action; otherwise
                // the same denial toast is shown for the camera and for the gallery.
                if (isAllPermitted && requestCode == CHOOSE_FILE)
                    openImageChooser();
                else if (isAllPermitted)
                    requestCamera();
                else
                    Toast.makeText(activity, "Permission is Required for capturing image", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Launches a camera app only if one can handle the intent, and only after a target file path
     * exists. If createImageFile throws, the exception is swallowed and nothing is launched.
     */
    private void requestCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
            }
            if (photoFile != null) {
                // getUriForFile throws IllegalArgumentException unless this authority matches a
                // FileProvider the app declares for that folder.
                Uri photoURI = FileProvider.getUriForFile(activity,
                        "com.nexushtech.maatri.provider",
                        photoFile);
                // With EXTRA_OUTPUT set, the camera writes the full image into this file and the
                // result intent carries no data, which is why the path is kept in imageFilePath.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, CAMERA_CAPTURE);
            }
        }

    }


    /**
     * Names the file IMG_ plus a second-resolution timestamp plus an underscore, with a .png
     * suffix, inside the public DIRECTORY folder. The file itself is not created here, and two
     * shots within the same second get the same name.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "IMG_" + timeStamp + "_";
        activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        AppUtil.createMainFolder();
        File image = new File(Environment.getExternalStoragePublicDirectory(DIRECTORY), imageFileName + ".png");

        // Stored before the camera starts so onActivityResult can find the photo afterwards.
        imageFilePath = image.getAbsolutePath();
        return image;

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CAMERA_CAPTURE && resultCode == RESULT_OK) {

            // At five attachments a new photo is refused; otherwise it is added only if it passes
            // the size check.
            if (paths.size() >= 5) {
                AppUtil.Toast(activity, getString(R.string.upload_count_limit));
            } else {
                path = imageFilePath;
                if (path != null && AppUtil.isFileSizeOk(path))
                    paths.add(path);
                // The adapter is rebuilt even when nothing was added.
                binding.rvImages.setAdapter(new ThumbnailImagesAdapter(paths));
            }
        }
        if (requestCode == CHOOSE_FILE && resultCode == RESULT_OK) {
            if (paths.size() >= 5) {
                AppUtil.Toast(activity, getString(R.string.upload_count_limit));
            } else {
                // A multi-select answer arrives as ClipData, while a single pick comes through
                // getData, so both forms are handled.
                if (data.getClipData() != null) {
                    for (int i = 0; i < data.getClipData().getItemCount(); i++) {

                        // The cap is checked for each item, so with an empty list and seven picked
                        // files, the first five are added and the toast appears for the sixth and
                        // the seventh.
                        if (paths.size() >= 5) {
                            AppUtil.Toast(activity, getString(R.string.upload_count_limit));
                        } else {
                            Uri mImageUri = Uri.parse(data.getClipData().getItemAt(i).getUri().toString());
                            // Each URI is tried with getRealPathFromUri, then getPath, then
                            // getPathNew; the first non-null path is used, and a URI that resolves
                            // to nothing is skipped.
                            path = AppUtil.getRealPathFromUri(activity, mImageUri);

                            if (path != null) {
                                if (AppUtil.isFileSizeOk(path))
                                    paths.add(path);
                            } else {
                                path = AppUtil.getPath(MainApplication.getCurrentContext(), mImageUri);
                                if (path != null) {
                                    if (AppUtil.isFileSizeOk(path)) {
                                        paths.add(path);
                                    }
                                } else {
                                    path = AppUtil.getPathNew(MainApplication.getCurrentContext(), mImageUri);
                                    if (path != null) {
                                        // A path marked with FROM_DRIVE has no usable local file,
                                        // so a background task copies it and adds it later. That
                                        // pending copy is not counted against the cap here.
                                        if (path.contains(FROM_DRIVE)) {
                                            new getDriveFileTask(mImageUri).execute();
                                        } else {
                                            if (AppUtil.isFileSizeOk(path))
                                                paths.add(path);
                                        }
                                    }
                                }
                            }


                        }
                    }
                } else if (data.getData() != null) {
                    // The single-pick case runs the same three-step resolution as the multi-select
                    // loop.
                    Uri mImageUri = Uri.parse(data.getData().toString());
                    path = AppUtil.getRealPathFromUri(activity, mImageUri);
                    if (path != null) {
                        if (AppUtil.isFileSizeOk(path))
                            paths.add(path);
                    } else {
                        Logger.LogError(MainApplication.getTAG(), data.getData().toString());
                        path = AppUtil.getPath(MainApplication.getCurrentContext(), mImageUri);

                        if (path != null) {
                            if (AppUtil.isFileSizeOk(path))
                                paths.add(path);
                        } else {
                            path = AppUtil.getPathNew(MainApplication.getCurrentContext(), mImageUri);
                            if (path != null) {
                                if (path.contains(FROM_DRIVE)) {
                                    new getDriveFileTask(mImageUri).execute();
                                } else {
                                    if (AppUtil.isFileSizeOk(path))
                                        paths.add(path);
                                }
                            }
                        }


                        Logger.LogError(MainApplication.getTAG(), path + "");

                    }
                }
                // Restores the left action label after returning from the chooser.
                activity.setLeftText(getString(R.string.cancel));
                // Shows the files added so far; Drive copies appear later, when their task
                // finishes.
                binding.rvImages.setAdapter(new ThumbnailImagesAdapter(paths));
            }
        }
    }

    /**
     * Collects every permission in Constants.permissions that is still denied. If any remain, it
     * asks for them with the caller's request code and the flow resumes in
     * onRequestPermissionsResult; if none remain, it opens the chooser or the camera straight
     * away.
     */
    private void checkPermission(int requestCode) {
        ArrayList<String> permissionToPurchase = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(activity, permissions[i].toString()) == PackageManager.PERMISSION_DENIED) {
                permissionToPurchase.add(permissions[i]);
            }
        }
        if (!permissionToPurchase.isEmpty()) {
            // requestPermissions exists only from Marshmallow on, so on older releases a denied
            // permission leads to no action.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(permissionToPurchase.toArray(new String[permissionToPurchase.size()]), requestCode);
            }
            ;
        } else {

            switch (requestCode) {
                case CHOOSE_FILE:
                    openImageChooser();
                    break;
                case CAMERA_CAPTURE:
                    requestCamera();
                    break;
            }
        }
    }

    /**
     * Wraps the names in an ArrayAdapter whose rows are recoloured and resized. The cast works
     * because simple_list_item_1's root view is a TextView.
     */
    private ArrayAdapter<String> getAdapter(String[] names) {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, names) {

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView textView = (TextView) view;
                textView.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
                textView.setTextSize(getResources().getDimension(R.dimen._4ssp));
                return view;
            }
        };
        return adapter;
    }

    /**
     * Asks for openable content that is either an image or a PDF, allowing several files; the
     * answer comes back to onActivityResult under CHOOSE_FILE.
     */
    private void openImageChooser() {
        // launches a chooser for images or PDFs
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT,
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);  //to allow multiple files selected from file manager
        String[] mimeTypes = {"image/*", "application/pdf"};
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        } else {
            String mimeTypesStr = "";
            for (int i = 0; i < mimeTypes.length; i++) {
                mimeTypesStr += mimeTypes[i] + "|";
            }
            intent.setType(mimeTypesStr.substring(0, mimeTypesStr.length() - 1));
        }
        // CATEGORY_OPENABLE limits the choice to content that openInputStream can read, which
        // getDriveFileTask relies on.
        intent.addCategory(Intent.CATEGORY_OPENABLE); // only files that can be opened as a stream
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(Intent.createChooser(intent, "Select Picture or PDF"), CHOOSE_FILE);
    }

    /**
     * Copies a content URI into a new file under DIRECTORY in external storage and returns its
     * absolute path. The copy runs on a background thread, and onPostExecute adds the path to the
     * attachments and refreshes the thumbnails on the main thread.
     */
    private class getDriveFileTask extends AsyncTask<Void, String, String> {
        Uri uri;
        ProgressDialog progressDialog;

        public getDriveFileTask(Uri mImageUri) {
            uri = mImageUri;
            // The dialog is built on MainApplication's current context instead of the fragment's
            // activity.
            progressDialog = new ProgressDialog(MainApplication.getCurrentContext());
            progressDialog.setMessage("Fetching file from drive");
        }

        @Override
        protected void onPostExecute(String path) {
            super.onPostExecute(path);
            progressDialog.dismiss();
            // A null result means the copy failed, and nothing is added.
            if (path != null) {
                if (AppUtil.isFileSizeOk(AddReportFragment.this.path)) {
                    paths.add(path);
                    binding.rvImages.setAdapter(new ThumbnailImagesAdapter(paths));
                }

            }

        }

        /**
         * Declared as fields so the finally block can close whichever streams were opened.
         */
        InputStream inputStream = null;
        OutputStream outputStream = null;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... voids) {
            try {
                Logger.LogError(MainApplication.getTAG(), uri + "");
                Logger.LogError(MainApplication.getTAG(), uri.getPath());
                String fileType = MainApplication.getCurrentContext().getContentResolver().getType(uri);
                Logger.LogError(MainApplication.getTAG(), fileType + "");
                // The file name is the current millisecond count plus the MIME subtype as its
                // extension, so application/pdf gives a .pdf name and image/jpeg a .jpeg name.
                String fileName = System.currentTimeMillis() + "." + fileType.split("/")[1];
                inputStream = MainApplication.getCurrentContext().getContentResolver().openInputStream(uri);
                AppUtil.createMainFolder();
                String DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + DIRECTORY;

                File file = new File(DIR, fileName);

                outputStream = new FileOutputStream(file);
                // Copies in 4096-byte chunks until read returns -1 at the end of the stream.
                byte[] buf = new byte[4096];
                int len;
                while ((len = inputStream.read(buf)) != -1) {
                    outputStream.write(buf, 0, len);
                }
                outputStream.flush();
                FileProvider.getUriForFile(MainApplication.getCurrentContext(), "com.nexushtech.maatri.provider", file);
                return file.getAbsolutePath();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Each stream is closed in its own try, so a failure closing the input still lets
                // the output be closed.
                progressDialog.dismiss();
                if (inputStream != null)
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                if (outputStream != null)
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

            }
            // Reached only after an IOException, so onPostExecute receives null and adds nothing.
            return null;
        }
    }

}
