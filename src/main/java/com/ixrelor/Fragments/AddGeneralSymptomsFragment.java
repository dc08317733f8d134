/*
 * Collects a free-text symptom note, a date and up to five images for the current baby, then posts
 * them as one multipart request. Tapping the date field opens a DatePicker dialog limited to the
 * range from the baby's date of birth to today. Its confirm button writes the chosen day into the
 * shared calendar field, which sendRequest later formats as the recorded date. The camera and
 * gallery icons go through checkPermission, which either opens the source at once or asks for the
 * missing permissions and resumes in onRequestPermissionsResult. Images that come back are added
 * to paths in onActivityResult and redrawn as thumbnails; on a successful upload the fragment pops
 * itself off the back stack.
 */
package com.ixrelor.Fragments;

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
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Adapter.ThumbnailImagesAdapter;
import com.ixrelor.Model.AddGeneralSymptomsResponseModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.MainApplication;
import com.ixrelor.Utils.SharedPreferenceUtil;
import com.ixrelor.WebServiceCaller.ServiceGenerator;
import com.ixrelor.databinding.FragmentAddGeneralSymptomsBinding;
import com.ixrelor.databinding.ProgressbarBinding;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static android.app.Activity.RESULT_OK;

/**
 * Handles clicks on its own views and also on the Cancel and Confirm buttons of the date popup,
 * because openDatePicker registers this fragment as their listener.
 */
public class AddGeneralSymptomsFragment extends Fragment implements View.OnClickListener, CalendarView.OnDateChangeListener
{

    FragmentAddGeneralSymptomsBinding binding;
    DashBoardActivity activity;
    Dialog dialog;
    CalendarView calendarView;
    private TextView dateTextView;
    DatePicker datePicker;

    /**
     * Each request code is used both for requestPermissions and for startActivityForResult, so one
     * value identifies the action through the permission round trip and the result round trip.
     */
    private final int CHOOSE_FILE = 1;
    private final int CAMERA_CAPTURE = 2;

    /**
     * Set by createImageFile before the camera is launched. The camera writes to the file passed
     * in EXTRA_OUTPUT, so the path has to be remembered here to find the picture when the result
     * arrives.
     */
    String imageFilePath;
    /**
     * Absolute paths of the accepted images, in the order they were added. onActivityResult checks
     * the count against five before each add, and sendRequest uploads every entry.
     */
    ArrayList<String> paths = new ArrayList<>();
    /**
     * Starts at the current moment. Confirming the date picker overwrites only year, month and
     * day, so the time of day is kept. sendRequest formats this value as RecordedOn.
     */
    Calendar calendar = Calendar.getInstance();
    /**
     * Holds the last picked file.
     */
    String path = "";


    public AddGeneralSymptomsFragment() {
        // Required empty public constructor
    }

        public static AddGeneralSymptomsFragment newInstance() {

            Bundle args = new Bundle();

            AddGeneralSymptomsFragment fragment = new AddGeneralSymptomsFragment();
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {
            // dateTextView is only assigned inside openDatePicker, so this callback depends on the
            // popup having been built first.
            calendar.set(year, month, dayOfMonth);
            dateTextView.setText(AppUtil.getDate(calendar, Constants.yyyy_MM_dd_T_HH_mm_ss));
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            getArguments();
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
        {

            activity = (DashBoardActivity) getActivity();
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            activity.setTitle(getString(R.string.general_symptoms));
            activity.setLeftText(getString(R.string.cancel));
            activity.setRightText(getString(R.string.done));

            binding = DataBindingUtil.inflate(inflater,R.layout.fragment_add_general_symptoms,container,false);

            // The label says today while calendar still holds the current moment, so if the user
            // never opens the picker, today's date is submitted.
            binding.etDate.setText("Today, " + AppUtil.getDate());
            binding.etDate.setOnClickListener(this);
            binding.imgGallery.setOnClickListener(this);
            binding.imgCamera.setOnClickListener(this);

            // Uses the baby's name from the activity first and falls back to the stored user name.
            // If neither exists, the value passed to setText is null or empty.
            String curentName = activity.getBabyName();
            if(curentName == null || curentName.isEmpty())
            {
                if(SharedPreferenceUtil.getAppPreferences().getString(Constants.USER_NAME, null) != null)
                curentName = SharedPreferenceUtil.getAppPreferences().getString(Constants.USER_NAME, null);
            }

            binding.tvName.setText(curentName);

            AppUtil.setMediumTypeface(binding.tvName);
            AppUtil.setMediumTypeface(binding.etDate);
            AppUtil.setMediumTypeface(binding.tvDate);
            AppUtil.setMediumTypeface(binding.tvEntersym);
            AppUtil.setMediumTypeface(binding.etSymptoms);


            // A horizontal list for the thumbnails. Its adapter is only set in onActivityResult
            // and is replaced each time paths changes.
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

            binding.rvImages.setLayoutManager(layoutManager);

            return binding.getRoot();
        }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.etDate:
                openDatePicker();
                break;
            case R.id.imgCamera:
                checkPermission(CAMERA_CAPTURE);
                break;
            case R.id.imgGallery:
               checkPermission(CHOOSE_FILE);
                break;
            case R.id.tvCancel:
                // The tvCancel and tvConfirm ids only exist in the popup built by openDatePicker,
                // so dialog is always assigned before these cases can run.
                dialog.cancel();
                break;

            case R.id.tvConfirm:
                // DatePicker months are zero-based, as are Calendar's, so no adjustment is needed.
                // For example, picking 3 March gives getMonth() = 2, which is Calendar.MARCH.
                calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                binding.etDate.setText(AppUtil.getDate(calendar, Constants.dd_MMM_yyyy));
                dialog.dismiss();
                break;
        }


    }
    private void  openDatePicker()
    {
        // A new Dialog and DatePicker are built on every tap and stored in the fields, so onClick
        // always reads the latest popup.
        dialog = new Dialog(activity);
        View popUpLayout = LayoutInflater.from(activity).inflate(R.layout.datepicker_layout, null);

        popUpLayout.findViewById(R.id.tvCancel).setOnClickListener(this);
        popUpLayout.findViewById(R.id.tvConfirm).setOnClickListener(this);

        popUpLayout.findViewById(R.id.tvTitle).setVisibility(View.GONE);
        popUpLayout.findViewById(R.id.tvDate).setVisibility(View.GONE);

        dateTextView = popUpLayout.findViewById(R.id.tvDate);
        dateTextView.setText(AppUtil.getDate());
        popUpLayout.findViewById(R.id.calendarView).setVisibility(View.GONE);
        popUpLayout.findViewById(R.id.datePicker).setVisibility(View.VISIBLE);

        datePicker = popUpLayout.findViewById(R.id.datePicker);

        // Capping at the current moment stops the user from choosing a future day.
        datePicker.setMaxDate(Calendar.getInstance().getTimeInMillis());

        // The date of birth is parsed with the yyyy_MM_dd_T_HH_mm_ss pattern in the US locale. If
        // parsing fails, no minimum is set and any past day can be chosen.
        String dob = activity.getBabyDob();
        if(dob != null)
        {
            Calendar cal = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat(Constants.yyyy_MM_dd_T_HH_mm_ss, Locale.US);

            try {
                cal.setTime(sdf.parse(dob));
                datePicker.setMinDate(cal.getTimeInMillis());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        dialog.setContentView(popUpLayout);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            // checkPermission passes the action's own request code to requestPermissions; the
            // chooser or camera opens only when every requested permission was granted.
            case CHOOSE_FILE:
            case CAMERA_CAPTURE:
                // Starts as false when the array is empty, which happens when the request is
                // interrupted, so an empty result counts as a denial.
                boolean granted = grantResults.length > 0;
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        granted = false;
                    }
                }
                if (granted) {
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

    private void requestCamera() {
        // If no installed app can handle the capture intent, the method returns without opening
        // anything and without any message.
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                // An IOException leaves photoFile null, so the camera is not launched.
                photoFile = createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File

            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // Sharing the file through a FileProvider content URI lets the camera app write to
                // it. The authority string has to match a provider declared for the app, otherwise
                // getUriForFile throws.
                Uri photoURI = FileProvider.getUriForFile(activity,"com.nexushtech.maatri.provider",  photoFile );
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, CAMERA_CAPTURE);
            }
        }
    }

    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "IMG_" + timeStamp + "_";
        AppUtil.createMainFolder();
        // Despite its name, storageDir holds the image file itself inside the public directory,
        // not a folder.
        File storageDir = new File(Environment.getExternalStoragePublicDirectory(Constants.DIRECTORY), imageFileName+".png");
        imageFilePath = storageDir.getAbsolutePath();
        return storageDir;
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == CAMERA_CAPTURE &&
                resultCode == RESULT_OK) {
            // Once five images are held, further captures are refused with a toast and the new
            // file is not added.
            if(paths.size() >= 5)
            {
                AppUtil.Toast(activity,getString(R.string.upload_count_limit_memory));
            }
            else
            {
                // path is updated even when the size check below rejects the image. A rejected
                // image is dropped without a message, but the adapter is still rebuilt.
                path = imageFilePath;
                if((path != null && AppUtil.isFileSizeOk(path)))
                {
                    paths.add(path);
                }
                binding.rvImages.setAdapter(new ThumbnailImagesAdapter(paths));
            }
        }

        if (requestCode == CHOOSE_FILE &&
                resultCode == RESULT_OK) {

            if(paths.size() >= 5)
            {
                AppUtil.Toast(activity,getString(R.string.upload_count_limit_memory));
            }
            else
            {
                // Multi-selection arrives as ClipData. The limit is checked for each item, so with
                // three images held and four picked, items 0 and 1 are added (count 5) and items 2
                // and 3 each show a toast.
                if(data.getClipData() != null){

                    for(int i = 0; i < data.getClipData().getItemCount(); i++)
                    {
                        if(paths.size() >= 5)
                        {
                            AppUtil.Toast(activity,getString(R.string.upload_count_limit_memory));
                        }
                        else
                        {
                            Uri selectedImage = Uri.parse(data.getClipData().getItemAt(i).getUri().toString());
                            path = AppUtil.getRealPathFromUri(activity, selectedImage);
                            if((path != null && AppUtil.isFileSizeOk(path)))
                            {
                                paths.add(path);
                            }
                        }

                    }
                }
                else
                if(data.getData() != null)
                {
                    Uri selectedImage = Uri.parse(data.getData().toString());
                    path = AppUtil.getRealPathFromUri(activity, selectedImage);
                    if((path != null && AppUtil.isFileSizeOk(path)))
                    {
                        paths.add(path);
                    }
                }
                activity.setLeftText(getString(R.string.cancel));
                binding.rvImages.setAdapter(new ThumbnailImagesAdapter(paths));
            }
        }
    }

    private void checkPermission(int PERMISSION_TYPE)
    {

        ArrayList<String> permissions = new ArrayList<>();

        // Collects only the permissions that are currently denied, so the request asks just for
        // the missing ones.
        for(int i = 0; i < Constants.permissions.length; i++)
        {
            if(ContextCompat.checkSelfPermission(activity, Constants.permissions[i].toString()) == PackageManager.PERMISSION_DENIED)
            {
                permissions.add(Constants.permissions[i]);
            }
        }

        if(!permissions.isEmpty()) {

            // Below API 23, permissions are granted at install time and checkSelfPermission
            // reports them as granted, so the list is empty and the else branch opens the source
            // directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            {
                requestPermissions(permissions.toArray(new String[permissions.size()]), PERMISSION_TYPE);
            }
        }
        else
        {
            switch (PERMISSION_TYPE)
            {
                case CHOOSE_FILE:
                    openImageChooser();
                    break;

                case CAMERA_CAPTURE:
                    requestCamera();
                    break;
            }
        }

    }


    public void sendRequest()
    {

        // Checks run in this order: an empty note, then the description rule, then the image
        // count. Only the first failure is reported.
        if(binding.etSymptoms.getText().toString().trim().length()==0){
            AppUtil.Toast(activity,MainApplication.getCurrentContext().getString(R.string.enter_your_symtomps));
        }
        else if(!AppUtil.isValidDescription(binding.etSymptoms.getText().toString()))
        {
            AppUtil.Toast(MainApplication.getCurrentContext().getString(R.string.description_warning));
        }
        else if(path != "" && path != null && paths.size() >5)
        {
            AppUtil.Toast(activity,getString(R.string.upload_count_limit_memory));
        }
        else
        {

            SharedPreferenceUtil.getSavedUserId();
            // If the activity has no baby id, the stored BABY_ID is used, with an empty string as
            // the default.
            String babyId = activity.getBabyId();
            if(babyId.isEmpty())
            {
                babyId = SharedPreferenceUtil.getAppPreferences().getString(Constants.BABY_ID,"");
            }

            // The progress view is shown over flMain, and both callbacks remove it through llMain.
            ProgressbarBinding progressBinding = AppUtil.showProgress(getLayoutInflater(), binding.flMain);

            HashMap<String, RequestBody> map = new HashMap<>();
            map.put("userId", AppUtil.getStringRequestBody(babyId));
            map.put("comments", AppUtil.getStringRequestBody(binding.etSymptoms.getText().toString()));
            map.put("RecordedOn", AppUtil.getStringRequestBody(AppUtil.getDate(calendar, Constants.yyyy__MM__dd)));
            if(!paths.isEmpty())
            {
                for (int i = 0; i < paths.size(); i++) {
                    // Every image uses the part name info. The quote characters in the key add a
                    // filename attribute, so the keys differ only by file name. Two images with
                    // the same file name produce the same key, and the later one replaces the
                    // earlier one in the HashMap.
                    map.put("info\"; filename=\"" + AppUtil.getFileNameFromPath(paths.get(i)), AppUtil.getImageRequestBody(paths.get(i)));
                }
            }

            ServiceGenerator.createService(Constants.baseUrls.GROWTH.getUrl()).addGeneralSymptoms(map).enqueue(new Callback<AddGeneralSymptomsResponseModel>() {
                @Override
                public void onResponse(Call<AddGeneralSymptomsResponseModel> call, Response<AddGeneralSymptomsResponseModel> response) {
                    AppUtil.stopProgress(progressBinding, binding.llMain);
                    // A non-2xx response only stops the progress view; the user sees no message.
                    if (response.isSuccessful()) {

                        if (response.body().getData() != null) {
                            // An error code of 0 marks success. The right-hand button text is
                            // cleared and the back stack is popped to return to the previous
                            // screen.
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
                            AppUtil.Toast(activity, response.body().getError());
                        }
                    }
                }

                @Override
                public void onFailure(Call<AddGeneralSymptomsResponseModel> call, Throwable t) {
                    AppUtil.stopProgress(progressBinding, binding.llMain);
                    AppUtil.Toast(activity, t.getMessage());
                }
            });

        }
    }

    private void openImageChooser()
    {
        // The picker may return several images through ClipData because of EXTRA_ALLOW_MULTIPLE,
        // which onActivityResult handles separately from a single URI.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        intent.setType("image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), CHOOSE_FILE);
    }

}
