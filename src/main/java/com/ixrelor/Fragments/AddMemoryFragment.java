/*
 * Builds a memory entry from a date, a comment and up to five images, then posts it to the server
 * as a multipart map. The date is picked in a dialog and stored in the shared calendar field,
 * which sendRequest later formats as effectiveDate. The gallery and camera buttons go through
 * checkPermission. It either requests the missing permissions, with the answer arriving in
 * onRequestPermissionsResult, or it launches the picker or camera at once. Results come back in
 * onActivityResult, which appends file paths to paths and rebuilds the thumbnail list. On a
 * successful response, sendRequest pops this fragment off the back stack.
 */
package com.ixrelor.Fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CalendarView;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Adapter.ThumbnailImagesAdapter;
import com.ixrelor.Model.AddMemoryResponseModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.MainApplication;
import com.ixrelor.Utils.SharedPreferenceUtil;
import com.ixrelor.WebServiceCaller.ServiceGenerator;
import com.ixrelor.databinding.FragmentAddMemoryBinding;
import com.ixrelor.databinding.ProgressbarBinding;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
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

public class AddMemoryFragment extends Fragment implements View.OnClickListener, CalendarView.OnDateChangeListener {

    /**
     * Description : Show add memory ui
     */

    private static final String TAG = "AddMemoryFragment";
    FragmentAddMemoryBinding binding;
    DashBoardActivity activity;
    Dialog dialog;
    CalendarView calendarView;
    DatePicker datePicker;
    private TextView dateTextView;
    // arrayList to hold all image paths
    ArrayList<String> paths = new ArrayList<>();
    /**
     * Starts at the current time, so if no date is confirmed, effectiveDate is today's date, which
     * matches the "Today" text in etDate.
     */
    Calendar calendar = Calendar.getInstance();
    /**
     * Set by createImageFile before the camera starts and read in onActivityResult, because the
     * camera writes into this file instead of returning the image in the result intent.
     */
    String imageFilePath;
    /**
     * Holds the last image path accepted or tried. sendRequest attaches every path held in
     * paths.
     */
    String path = "";
    /**
     * These codes serve as both permission request codes and activity result codes, so one value
     * routes both callbacks.
     */
    private final int CHOOSE_FILE = 1;
    private final int CAMERA_CAPTURE = 2;

    public static AddMemoryFragment newInstance() {
        Bundle args = new Bundle();
        AddMemoryFragment fragment = new AddMemoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        activity = (DashBoardActivity) getActivity();
        // ADJUST_PAN pans the window rather than resizing it when the keyboard opens.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        activity.setTitle(getString(R.string.add_memory));
        activity.setLeftText(getString(R.string.cancel));
        activity.setRightText(getString(R.string.done));
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_memory, container, false);
        binding.etDate.setText("Today, " + AppUtil.getDate());
        binding.etDate.setOnClickListener(this);
        binding.imgGallery.setOnClickListener(this);
        binding.imgCamera.setOnClickListener(this);
        binding.tvName.setText(activity.getBabyName());
        AppUtil.setMediumTypeface(binding.tvName);
        AppUtil.setMediumTypeface(binding.tvDate);
        AppUtil.setMediumTypeface(binding.etDate);
        AppUtil.setMediumTypeface(binding.tvfeeltoday);
        AppUtil.setMediumTypeface(binding.etFeelToday);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvImages.setLayoutManager(linearLayoutManager);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvCancel:
                dialog.cancel();
                break;
            case R.id.tvConfirm:
                // DatePicker and Calendar both count months from zero, so the values pass through
                // unchanged; the calendar's time of day is left as it was.
                calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                binding.etDate.setText(AppUtil.getDate(calendar, Constants.dd_MMM_yyyy));
                dialog.dismiss();
                break;
            case R.id.imgGallery:
                checkPermission(CHOOSE_FILE);
                break;
            case R.id.imgCamera:
                checkPermission(CAMERA_CAPTURE);
                break;
            case R.id.etDate:
                openDatePicker();
                break;
        }
    }

    /**
     * Description :Show calendar to select date
     */
    private void openDatePicker() {
        dialog = new Dialog(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.datepicker_layout, null);
        view.findViewById(R.id.tvCancel).setOnClickListener(this);
        view.findViewById(R.id.tvConfirm).setOnClickListener(this);
        // Only the DatePicker is shown; the title, the date label and the CalendarView are hidden.
        view.findViewById(R.id.tvTitle).setVisibility(View.GONE);
        view.findViewById(R.id.tvDate).setVisibility(View.GONE);
        dateTextView = view.findViewById(R.id.tvDate);
        dateTextView.setText(AppUtil.getDate());
        view.findViewById(R.id.calendarView).setVisibility(View.GONE);
        datePicker = view.findViewById(R.id.datePicker);
        datePicker.setVisibility(View.VISIBLE);

        //Set Maximum Date
        datePicker.setMaxDate(Calendar.getInstance().getTimeInMillis());

        // The baby's date of birth is parsed with this US-locale pattern. If parsing fails, no
        // minimum date is set and only the maximum date of now applies.
        DateFormat dateFormat1 = new SimpleDateFormat(Constants.yyyy_MM_dd_T_HH_mm_ss, Locale.US);

        String dob = activity.getBabyDob();
        if (dob != null) {
            Calendar c = Calendar.getInstance();
            try {
                c.setTime(dateFormat1.parse(dob));
                datePicker.setMinDate(c.getTimeInMillis());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    @Override
    public void onSelectedDayChange(@NonNull CalendarView view, int year, int month, int dayOfMonth) {
        // Updates the shared calendar and the dialog's hidden date label, but not etDate.
        calendar.set(year, month, dayOfMonth);
        dateTextView.setText(AppUtil.getDate(calendar, Constants.dd_MMM_yyyy));
    }

    /**
     * Description : Callback received after the user has acted on the permission request dialog
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Other request codes are ignored.
        switch (requestCode) {
            case CHOOSE_FILE:
            case CAMERA_CAPTURE:

                // Any single refused permission means denied. An empty result array counts as
                // denied.
                boolean isGranted = grantResults.length > 0;

                // verify if permissions were granted or not
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        isGranted = false;
                    }
                }
                // if permissions are granted
                if (isGranted) {
                    // The request code passed to requestPermissions is the original button type,
                    // so it chooses which action to resume.
                    if (requestCode == CHOOSE_FILE) {
                        openImageChooser();
                    } else {
                        requestCamera();
                    }
                } else {
                    Toast.makeText(activity, "Permission is Required for capturing image", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Description : Called to open camera
     */
    private void requestCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            // An IOException leaves photoFile null, so the camera is not launched and no message
            // is shown.
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // A FileProvider content URI lets the camera app write to this file. The authority
                // must match a provider declared in the app manifest.
                Uri photoURI = FileProvider.getUriForFile(activity,
                        "com.nexushtech.maatri.provider",
                        photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, CAMERA_CAPTURE);
            }
        }
    }

    /**
     * Description : Called to create temp image file
     */
    private File createImageFile() throws IOException {
        // Create an image file name

        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        // The name is "IMG_", then the timestamp, then "_", with ".png" added below. This method
        // only names the file; the camera creates its contents.
        String imageFileName = "IMG_" + timeStamp + "_";
        AppUtil.createMainFolder();
        File image = new File(Environment.getExternalStoragePublicDirectory(Constants.DIRECTORY), imageFileName + ".png");

        // Save the file path for use after capture
        imageFilePath = image.getAbsolutePath();
        return image;
    }


    /**
     * Description : Callback received after user captures an image or selects images from gallery
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == CAMERA_CAPTURE && resultCode == Activity.RESULT_OK) {
            // Five images is the cap: with 4 held, a capture adds the fifth, and the next capture
            // only shows the limit toast.
            if (paths.size() >= 5) {
                AppUtil.Toast(activity, getString(R.string.upload_count_limit_memory));
            } else {
                // The path field is updated even when the size check rejects the file, so it can
                // hold a path that is not in paths.
                path = imageFilePath;
                if (path != null && AppUtil.isFileSizeOk(path)) {
                    paths.add(path);
                }
                // Create adapter
                binding.rvImages.setAdapter(new ThumbnailImagesAdapter(paths));
            }

        }

        if (requestCode == CHOOSE_FILE && resultCode == Activity.RESULT_OK) {
            if (paths.size() >= 5) {
                AppUtil.Toast(activity, getString(R.string.upload_count_limit_memory));
            } else {
                // A multi-select returns ClipData, and the limit is checked for each item. For
                // example, with 3 held and 4 picked, items one and two raise the count to 5, and
                // items three and four each show the toast. Items rejected by the size check do
                // not count toward the limit.
                if (data.getClipData() != null) {
                    for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                        if (paths.size() >= 5) {
                            AppUtil.Toast(activity, getString(R.string.upload_count_limit_memory));
                        } else {
                            Uri mImageUri = Uri.parse(data.getClipData().getItemAt(i).getUri().toString());
                            path = AppUtil.getRealPathFromUri(activity, mImageUri);
                            if (path != null && AppUtil.isFileSizeOk(path)) {
                                paths.add(path);
                            }
                        }
                    }
                } else if (data.getData() != null) {
                    Uri mImageUri = Uri.parse(data.getData().toString());
                    path = AppUtil.getRealPathFromUri(activity, mImageUri);
                    if (path != null && AppUtil.isFileSizeOk(path)) {
                        paths.add(path);
                    }
                }
                // Restores the left header text after returning from the picker.
                activity.setLeftText(getString(R.string.cancel));
                // Create adapter
                binding.rvImages.setAdapter(new ThumbnailImagesAdapter(paths));
            }

        }
    }

    /**
     * Description : Called for check permission for capturing image and choose image from gallery
     */
    private void checkPermission(int type) {
        List<String> permissionsRequired = new ArrayList<>();
        // Only the entries in Constants.permissions that are currently denied are collected.
        for (int i = 0; i < Constants.permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(activity, Constants.permissions[i].toString()) == PackageManager.PERMISSION_DENIED) {
                permissionsRequired.add(Constants.permissions[i]);
            }
        }

        // If any permission is missing, it is requested with type as the request code. Below API
        // 23 no request is made, since permissions there are granted at install time.
        if (permissionsRequired.isEmpty() == false) {
            // check for permission
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(permissionsRequired.toArray(new String[permissionsRequired.size()]), type);
            }
        } else {
            // When every permission is already held, the action starts without a request round
            // trip.
            switch (type) {
                case CAMERA_CAPTURE:
                    requestCamera();
                    break;
                case CHOOSE_FILE:
                    openImageChooser();
                    break;
                default:
                    break;
            }

        }
    }

    /**
     * Description : Called for add memory post request
     */
    public void sendRequest() {
        // Checks run in order: empty text, then the description rule, then the image count. The
        // first failure shows a toast and nothing is sent.
        if (binding.etFeelToday.getText().toString().trim().length() == 0) {
            AppUtil.Toast(activity, MainApplication.getCurrentContext().getString(R.string.enter_how_you_feel));
        } else if (!AppUtil.isValidDescription(binding.etFeelToday.getText().toString())) {
            AppUtil.Toast(MainApplication.getCurrentContext().getString(R.string.description_warning));
        } else if (path != "" && path != null && paths.size() > 5) {
            AppUtil.Toast(activity, getString(R.string.upload_count_limit_memory));
        } else {
            SharedPreferenceUtil.getSavedUserId();

            // The "userId" part carries the baby id from the activity.
            String babyId = activity.getBabyId();
            // The progress overlay is added over flMain and is removed in both onResponse and
            // onFailure.
            ProgressbarBinding progressbarBinding = AppUtil.showProgress(getLayoutInflater(), binding.flMain);

            HashMap<String, RequestBody> map = new HashMap<>();
            map.put("userId", AppUtil.getStringRequestBody(babyId));
            map.put("dailyComment", AppUtil.getStringRequestBody(binding.etFeelToday.getText().toString()));
            map.put("effectiveDate", AppUtil.getStringRequestBody(AppUtil.getDate(calendar, Constants.yyyy_MM_dd)));
            if (!paths.isEmpty()) {
                for (int i = 0; i < paths.size(); i++) {
                    map.put("info\"; filename=\"" + AppUtil.getFileNameFromPath(paths.get(i)), AppUtil.getImageRequestBody(paths.get(i)));
                }
            }
            String url = Constants.baseUrls.MEMORY.getUrl();
            ServiceGenerator.createService(url).addMemory(map).enqueue(new Callback<AddMemoryResponseModel>() {
                @Override
                public void onResponse(Call<AddMemoryResponseModel> call, Response<AddMemoryResponseModel> response) {
                    AppUtil.stopProgress(progressbarBinding, binding.llMain);
                    // A non-successful HTTP status only removes the progress overlay and shows no
                    // message.
                    if (response.isSuccessful()) {
                        if (response.body().getData() != null) {
                            // An error value of 0 means success: the done text is cleared and this
                            // screen is popped. Any exception from the pop is caught and printed.
                            if (response.body().getData().getError() == 0) {
                                activity.setRightText("");
                                try {
                                    activity.getSupportFragmentManager().popBackStack();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                AppUtil.Toast(activity, response.body().getData().getError_Message());
                            }
                        } else {
                            // With no data object, the top-level error string is shown instead.
                            AppUtil.Toast(activity, response.body().getError());
                        }

                    }
                }

                @Override
                public void onFailure(Call<AddMemoryResponseModel> call, Throwable t) {
                    AppUtil.stopProgress(progressbarBinding, binding.llMain);
                    // A network or conversion failure shows the throwable's message.
                    AppUtil.Toast(activity, t.getMessage());
                }
            });

        }
    }

    /**
     * Description : Called to open gallery for choose and select image
     */
    private void openImageChooser() {
        // ACTION_PICK with EXTRA_ALLOW_MULTIPLE may return either ClipData or a single URI, and
        // onActivityResult handles both.
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        intent.setType("image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), CHOOSE_FILE);
    }

}
