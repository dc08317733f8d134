/*
 * Records a received vaccination, for a baby or, when forMother is set, for the mother. The user
 * picks a brand from a server list, enters a clinic name, picks a received date and adds an image,
 * and sendRequest then posts them as one multipart request. The arguments built by newInstance
 * supply the vaccine bean, the mother flag and monthId. Every click goes through onClick, which
 * opens the date dialog, the brand dialog or the camera and gallery flow; that flow runs through
 * checkPermission, the started intent and onActivityResult. These steps share the fields calendar,
 * seletedBrand, paths, path and imageFilePath, and most of them read beanTag without a null check,
 * so they expect a non-null bean.
 */
package com.ixrelor.Fragments;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.ixrelor.Model.BrandResponseModel;
import com.ixrelor.Model.SaveVaccinationResponseModel;
import com.ixrelor.Model.VaccinationResponseModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.Logger;
import com.ixrelor.Utils.MainApplication;
import com.ixrelor.Utils.SharedPreferenceUtil;
import com.ixrelor.WebServiceCaller.ServiceGenerator;
import com.ixrelor.databinding.FragmentAddVaccinationBinding;
import com.ixrelor.databinding.ProgressbarBinding;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own click listener, so views in the layout and in the date dialog are told apart by
 * view id in onClick.
 */
public class AddVaccinationFragment extends Fragment implements View.OnClickListener, CalendarView.OnDateChangeListener {

    DashBoardActivity activity;

    FragmentAddVaccinationBinding binding;


    /**
     * True when the record is for the mother; sendRequest then adds a motherId part taken from the
     * saved USERID preference.
     */
    private boolean forMother;
    /**
     * The current date dialog; openDatePicker replaces it on each call, and the Cancel and Confirm
     * cases in onClick close it.
     */
    Dialog dialog;
    CalendarView calendarView;
    /**
     * Local file paths of the chosen or captured images, used both for the thumbnails and for the
     * image parts; onActivityResult clears it before each add.
     */
    ArrayList<String> paths = new ArrayList<>();

    /**
     * Brands from the last fetch for this vaccine; a row position in the brand dialog indexes
     * straight into this list.
     */
    List<BrandResponseModel.DataBean.UserDataBean> brandList;
    private String TAG = AddVaccinationFragment.class.getSimpleName();
    /**
     * Id of the chosen brand, where 0 means none is chosen yet; sendRequest refuses to send while
     * it is 0.
     */
    int seletedBrand = 0;
    /**
     * The dialog's tvDate view, kept so that onSelectedDayChange can write the formatted date into
     * it.
     */
    private TextView dateTextView;

    /**
     * Each of these two values is used both as a permission request code and as an activity
     * request code, so both kinds of result are matched by the same number.
     */
    private final int CHOOSE_FILE = 1;
    private final int CAMERA_CAPTURE = 2;
    VaccinationResponseModel.DataBean.UserDataBean.VaccineListBean beanTag;

    DatePicker datePicker;
    /**
     * A monthId below 1 makes the date picker start at the baby's date of birth.
     */
    private int monthId = 0;
    /**
     * Stores the bean, the flag and monthId under keys that onCreateView reads back, so the two
     * sets of keys must match.
     */
    public static AddVaccinationFragment newInstance(VaccinationResponseModel.DataBean.UserDataBean.VaccineListBean beanTag, boolean forMother,int monthId) {
        Bundle args = new Bundle();
        args.putParcelable("Object", beanTag);
        args.putBoolean("forMother",forMother);
        args.putInt("monthId",monthId);
        AddVaccinationFragment fragment = new AddVaccinationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Leaves the arguments empty, so onCreateView gets null, false and 0 from the Bundle defaults,
     * and the name and description fields stay blank.
     */
    public static AddVaccinationFragment newInstancee( ) {
        Bundle args = new Bundle();

        AddVaccinationFragment fragment = new AddVaccinationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Casts the host to DashBoardActivity and sets its title, Cancel and Done labels before
     * inflating, so this fragment must be hosted by that activity.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = (DashBoardActivity) getActivity();
        activity.setTitle(getString(R.string.add_vaccination));
        activity.setLeftText(getString(R.string.cancel));
        activity.setRightText(getString(R.string.done));
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_vaccination, container, false);
        beanTag = getArguments().getParcelable("Object");
        forMother = getArguments().getBoolean("forMother");
        monthId = getArguments().getInt("monthId");

        if (beanTag != null) {
            binding.etName.setText(beanTag.getName());

        }
        binding.tvRecievedDate.setOnClickListener(this);
        if (beanTag != null) {
            binding.tvAbout.setText(beanTag.getDescription());
        }

        binding.imgGallery.setOnClickListener(this);
        binding.imgCamera.setOnClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvImages.setLayoutManager(linearLayoutManager);
        binding.rlBrand.setOnClickListener(this);
        AppUtil.setBoldsfTypeface(binding.tvVacName);
        AppUtil.setMediumTypeface(binding.etName);
        AppUtil.setMediumTypeface(binding.tvBrand);
        AppUtil.setBoldsfTypeface(binding.tvVaccinationRecieved);
        AppUtil.setMediumTypeface(binding.etRecievedfrom);
        AppUtil.setBoldsfTypeface(binding.tvVaccinationRecievedOn);
        AppUtil.setMediumTypeface(binding.tvRecievedDate);
        AppUtil.setBoldsfTypeface(binding.tvVaccinationBarcode);
        AppUtil.setMediumTypeface(binding.tvPleaseClick);
        AppUtil.setMediumTypeface(binding.etDescription);
        AppUtil.setMediumTypeface(binding.tvAboutVac);
        AppUtil.setMediumTypeface(binding.tvAbout);


        // Reset each time the view is built, so brand choice starts unset even when the instance
        // returns from the back stack.
        seletedBrand=0;

        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgCamera:
                // Camera and gallery both go through checkPermission, which either asks for
                // permissions or starts the intent at once.
                checkPermission(CAMERA_CAPTURE);
                break;
            case R.id.imgGallery:
                checkPermission(CHOOSE_FILE);
                break;
            case R.id.rlBrand:
                // Brands are fetched again on every tap; when offline, only a network error toast
                // is shown and no request is made.
                if (AppUtil.isNetworkAvailable(activity)) {
                    fetchBrands();
                } else {
                    AppUtil.Toast(activity, getString(R.string.network_error));
                }
                break;
            case R.id.tvCancel:
                dialog.cancel();
                break;
            case R.id.tvConfirm:
                // Copies the picker's day into the shared calendar; the time of day stays as it
                // was last set, which at first is when the fragment was created.
                calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                // On a date that fails the check, the dialog stays open and a toast shows the due
                // date in dd MMM yyyy, so the user must pick again or cancel.
                if (isSelectedDateValid(beanTag.getDueDate(), calendar)) {
                    binding.tvRecievedDate.setText(AppUtil.getDate(calendar,Constants.dd_MMM_yyyy));
                    dialog.dismiss();
                } else
                    AppUtil.Toast(String.format(getString(R.string.cant_be_less_than), AppUtil.convertDateFormate(beanTag.getDueDate(),Constants.yyyy_MM_dd_T_HH_mm_ss,Constants.dd_MMM_yyyy)));
                break;
            case R.id.tvRecievedDate:
                openDatePicker();
                break;
        }
    }

    /**
     * Builds a new dialog from datepicker_layout on each call, hiding the title, the text date and
     * the CalendarView so that only the DatePicker shows. The max date is now, so future days
     * cannot be picked.
     */
    private void openDatePicker() {
        dialog = new Dialog(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.datepicker_layout, null);
        view.findViewById(R.id.tvCancel).setOnClickListener(this);
        view.findViewById(R.id.tvConfirm).setOnClickListener(this);
        view.findViewById(R.id.tvTitle).setVisibility(View.GONE);
        view.findViewById(R.id.tvDate).setVisibility(View.GONE);
        // tvDate is hidden but still kept as dateTextView, so text written to it by
        // onSelectedDayChange is not visible.
        dateTextView = view.findViewById(R.id.tvDate);
        dateTextView.setText(AppUtil.getDate());
        view.findViewById(R.id.calendarView).setVisibility(View.GONE);
        view.findViewById(R.id.datePicker).setVisibility(View.VISIBLE);
        datePicker = view.findViewById(R.id.datePicker);
        datePicker.setMaxDate(Calendar.getInstance().getTimeInMillis());

        // The lower bound is set only when monthId is below 1; a null date of birth, or one that
        // fails to parse, leaves the picker with no earliest date.
        if (monthId < 1) {
            String babyDob = activity.getBabyDob();
            if (babyDob != null) {
                Logger.LogError(TAG, "openDatePicker: " + babyDob);
                Calendar calendar = Calendar.getInstance();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(Constants.yyyy_MM_dd_T_HH_mm_ss, Locale.US);
                try {
                    calendar.setTime(simpleDateFormat.parse(babyDob));
                    datePicker.setMinDate(calendar.getTimeInMillis());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }


        dialog.setContentView(view);
        // Because the dialog cannot be cancelled, the back key and taps outside do not close it;
        // only the Cancel and Confirm buttons do.
        dialog.setCancelable(false);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /**
     * Writes the day into both a fresh calendar and the shared calendar. An early date only raises
     * a toast and is kept, unlike on Confirm, where it is refused.
     */
    @Override
    public void onSelectedDayChange(@NonNull CalendarView view, int year, int month, int dayOfMonth) {
        Calendar currentDate = Calendar.getInstance();
        currentDate.set(year, month, dayOfMonth);
        calendar.set(year, month, dayOfMonth);
        dateTextView.setText(AppUtil.getDate(calendar,Constants.dd_MMM_yyyy));
        if (beanTag.getDueDate() != null && !beanTag.getDueDate().isEmpty() && !isSelectedDateValid(beanTag.getDueDate(), currentDate)) {
            AppUtil.Toast(String.format(getString(R.string.cant_be_less_than), AppUtil.convertDateFormate(beanTag.getDueDate(),Constants.yyyy_MM_dd_T_HH_mm_ss,Constants.dd_MMM_yyyy)));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        if (requestCode == CAMERA_CAPTURE) {
            // An empty results array (an interrupted request) counts as not granted, and one
            // denied entry is enough to block the camera.
            boolean isgrant = grantResults.length > 0;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    isgrant = false;
                }
            }
            if (isgrant) {
                requestCamera();
            } else {
                Toast.makeText(activity, "Permission is Required for capturing image", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The camera app writes the full image to the file passed as EXTRA_OUTPUT, and the result
     * comes back under CAMERA_CAPTURE. If no app can take the intent, or creating the file throws,
     * nothing happens and no message is shown.
     */
    private void requestCamera() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (cameraIntent.resolveActivity(activity.getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File

            }
            // Continue only if the File was successfully created
            if (photoFile != null) {

                // FileProvider turns the file into a content URI the camera app may write to; the
                // authority string must match the provider's declared authority, or getUriForFile
                // throws.
                Uri photoURI = FileProvider.getUriForFile(activity, "com.nexushtech.maatri.provider", photoFile);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(cameraIntent, CAMERA_CAPTURE);
            }
        }
    }

    /**
     * Path of the file last made for the camera; onActivityResult reads it once the camera
     * returns.
     */
    String imageFilePath;

    /**
     * Names the file IMG_, then the time to the second, then an underscore and .png, inside
     * Constants.DIRECTORY under public external storage. Only a File object is built; the camera
     * app creates the file. Two captures within the same second get the same name.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "IMG_" + timeStamp + "_";
        activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        AppUtil.createMainFolder();
        File image = new File(Environment.getExternalStoragePublicDirectory(Constants.DIRECTORY), imageFileName + ".png");
        imageFilePath = image.getAbsolutePath();
        return image;
    }

    /**
     * Last resolved image path, empty until an image is added; sendRequest adds image parts only
     * when it is neither empty nor null.
     */
    String path = "";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == CAMERA_CAPTURE && resultCode == Activity.RESULT_OK) {
            // The limit of five is checked against the list before it changes.
            if (paths.size() >= 5) {
                AppUtil.Toast(activity, getString(R.string.upload_count_limit));
            } else {
                // The captured path replaces the whole list, so the list ends with one entry, or
                // none if imageFilePath is null.
                path = imageFilePath;
                paths.clear();
                if (path != null)
                    paths.add(path);
                // A new adapter is made on each result rather than refreshing the old one.
                binding.rvImages.setAdapter(new ThumbnailImagesAdapter(paths));
            }
        }

        if (requestCode == CHOOSE_FILE && resultCode == Activity.RESULT_OK) {
            if (paths.size() >= 5) {
                AppUtil.Toast(activity, getString(R.string.upload_count_limit));
            } else {

                // A multi-select comes back as ClipData and a single pick as getData, so both
                // forms are handled.
                if (data.getClipData() != null) {

                    for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                        if (paths.size() >= 5) {
                            AppUtil.Toast(activity, getString(R.string.upload_count_limit));
                        } else {
                            Uri imageUri = data.getClipData().getItemAt(i).getUri();
                            imageUri = Uri.parse(imageUri.toString());
                            path = AppUtil.getRealPathFromUri(activity, imageUri);
                            // Clearing before each add means the list ends with only the last
                            // item's path, or empty if that item's path did not resolve.
                            paths.clear();

                            if (path != null)
                                paths.add(path);

                        }
                    }

                } else if (data.getData() != null) {

                    Uri imageUri = data.getData();
                    imageUri = Uri.parse(imageUri.toString());
                    path = AppUtil.getRealPathFromUri(activity, imageUri);
                    paths.clear();
                    if (path != null)
                        paths.add(path);
                }
                // Puts the left bar label back to Cancel after the picker returns.
                activity.setLeftText(getString(R.string.cancel));
                binding.rvImages.setAdapter(new ThumbnailImagesAdapter(paths));

            }
        }

    }

    /**
     * When any permission in Constants.permissions is missing, all missing ones are requested and
     * only the camera opens once they are granted. When none are missing, the action for id runs at once. Before Android M
     * no runtime request is made.
     */
    private void checkPermission(int id) {
        // Collects each permission from Constants.permissions that is currently denied.
        ArrayList<String> listPermissionsNeeded = new ArrayList<>();

        for (int i = 0; i < Constants.permissions.length; i++) {

            if (ContextCompat.checkSelfPermission(activity, Constants.permissions[i].toString()) == PackageManager.PERMISSION_DENIED) {
                listPermissionsNeeded.add(Constants.permissions[i]);
            }
        }

        if (!listPermissionsNeeded.isEmpty()) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The request code is id, so onRequestPermissionsResult receives CAMERA_CAPTURE or
                // CHOOSE_FILE.
                requestPermissions(listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), id);
            }

        } else {
            switch (id) {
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
     * Checks, in order, the brand, the clinic name, the received-date text and the image count;
     * the first failed check shows a toast and stops. Otherwise it builds the multipart map and
     * posts it.
     */
    public void sendRequest() {
        if (seletedBrand==0) {
            AppUtil.Toast(MainApplication.getCurrentContext().getString(R.string.select_vacc_brand));
        } else if (binding.etRecievedfrom.getText().toString().trim().length() == 0) {
            AppUtil.Toast(activity, MainApplication.getCurrentContext().getString(R.string.enter_clinic_name));
        } else if (binding.tvRecievedDate.getText().toString().trim().length() == 0) {

            AppUtil.Toast(activity, MainApplication.getCurrentContext().getString(R.string.enter_received_Date));

        } else if (path != "" && path != null&&paths.size()>5) {
            AppUtil.Toast(activity, getString(R.string.upload_count_limit));

        } else {
            // Shows a progress overlay over rlMain; both callbacks remove it before doing anything
            // else.
            ProgressbarBinding progressbarBinding = AppUtil.showProgress(getLayoutInflater(), binding.rlMain);
            HashMap<String, RequestBody> map = new HashMap<>();
            // userId always carries the baby's id; motherId falls back to an empty string when no
            // user id is saved.
            map.put("userId", AppUtil.getStringRequestBody(activity.getBabyId()));
            if (forMother)
                map.put("motherId", AppUtil.getStringRequestBody(SharedPreferenceUtil.getAppPreferences().getString(Constants.USERID, "")));

            map.put("vaccineName", AppUtil.getStringRequestBody(beanTag.getName()));
            map.put("vaccinationId", AppUtil.getStringRequestBody(beanTag.getId()));
            map.put("brandId", AppUtil.getStringRequestBody(String.valueOf(seletedBrand)));
            map.put("vaccinationReceivedFrom", AppUtil.getStringRequestBody(binding.etRecievedfrom.getText().toString()));
            // The received date comes from the shared calendar, not from the text view. Since the
            // text is set only on Confirm, the non-empty check above ensures that calendar holds
            // the confirmed day.
            map.put("vaccinationReceivedOn", AppUtil.getStringRequestBody(AppUtil.getDate(calendar,Constants.yyyy_MM_dd)));
            // The due date is cut from the full timestamp pattern to a date only, and sent empty
            // when missing, so the dueDate part is always present.
            if (beanTag.getDueDate() != null && !beanTag.getDueDate().isEmpty()) {
                map.put("dueDate", AppUtil.getStringRequestBody(AppUtil.convertDateFormate(beanTag.getDueDate(),Constants.yyyy_MM_dd_T_HH_mm_ss,Constants.yyyy_MM_dd)));
            } else {
                map.put("dueDate", AppUtil.getStringRequestBody(""));
            }

            if (path != "" && path != null) {
                for (int i = 0; i < paths.size(); i++) {
                    // The key puts a filename attribute after the part name info, so each image
                    // part carries its own file name. Being a HashMap key, two paths with the same
                    // file name keep only the last.
                    map.put("info\"; filename=\"" + AppUtil.getFileNameFromPath(paths.get(i)), AppUtil.getImageRequestBody(paths.get(i)));
                }

            }
            HashMap<String, Boolean> param = new HashMap<>();
            // received=true travels in its own parameter map, apart from the multipart parts.
            param.put("received", true);
            Call<SaveVaccinationResponseModel> responseModelCall = ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl()).saveVaccine(map, param);
            responseModelCall.enqueue(new Callback<SaveVaccinationResponseModel>() {
                @Override
                public void onResponse(Call<SaveVaccinationResponseModel> call, Response<SaveVaccinationResponseModel> response) {
                    AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                    // A non-2xx response only removes the progress overlay and shows nothing.
                    if (response.isSuccessful()) {
                        // A null data object makes the top-level error string the message shown;
                        // otherwise an error code of 0 means the save succeeded.
                        if (response.body().getData()!=null)
                        if (response.body().getData().getError() == 0) {
                            // On success it clears the Done label, logs a Vaccination event with
                            // the mother, baby and vaccination ids, and leaves the screen by
                            // popping the back stack.
                            activity.setRightText("");
                            HashMap<String, Object> obj = new HashMap<>();
                            obj.put("Mother", SharedPreferenceUtil.getSavedUserId());
                            obj.put("Baby", activity.getBabyId());
                            obj.put("vaccinationId", beanTag.getId());
                            AppUtil.logEvent("Vaccination", obj);
                            try {
                                // An exception from popping is caught and printed, so the user
                                // then stays on this screen.
                                activity.getSupportFragmentManager().popBackStack();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                        } else
                            AppUtil.Toast(activity, response.body().getData().getError_Message());
                        else
                            AppUtil.Toast(activity, response.body().getError());
                    }
                }

                @Override
                public void onFailure(Call<SaveVaccinationResponseModel> call, Throwable t) {
                    // Network or parsing failures show the throwable's message.
                    AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                    AppUtil.Toast(activity, t.getMessage());
                }
            });

        }
    }

    /**
     * Opens a chooser over a pick action on the external image store, limited to image types; the
     * result comes back under CHOOSE_FILE.
     */
    private void openImageChooser() {
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), CHOOSE_FILE);
    }

    /**
     * Shared received date, set to now when the fragment is built; written by Confirm and by
     * onSelectedDayChange and read by sendRequest.
     */
    Calendar calendar = Calendar.getInstance();

    // A received date is accepted from 10 days before the due date onwards
    private boolean isSelectedDateValid(String dueDate, Calendar date) {
        // The guard checks the bean's due date but parses the dueDate argument; callers pass
        // beanTag.getDueDate(), so both are the same. With no due date, an empty one or one that
        // fails to parse, the result is true.
        if (beanTag.getDueDate() != null && !beanTag.getDueDate().isEmpty()) {
            Logger.LogError(TAG, "openDatePicker: " + dueDate);
            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(Constants.yyyy_MM_dd_T_HH_mm_ss, Locale.US);
            try {
                calendar.setTime(simpleDateFormat.parse(dueDate));
                // Calendar.add rolls across months: a due date of the 5th gives a limit ten days
                // earlier in the previous month, such as the 26th after a 31-day month. If the due
                // time is midnight, a pick on the limit day passes, because the picked calendar
                // keeps the current time of day.
                calendar.add(Calendar.DATE, -10);
                Logger.LogError(TAG, "openDatePicker: " + DateFormat.format(Constants.yyyy_MM_dd_T_HH_mm_ss, calendar.getTimeInMillis()));
                return date.getTimeInMillis() >= calendar.getTimeInMillis();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    private void showBrandDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // The names array runs parallel to brandList, so a clicked position is also the index of
        // that brand.
        String[] items = new String[brandList.size()];
        for (int i = 0; i < brandList.size(); i++) {
            items[i] = brandList.get(i).getBrandName();
        }

        // This local dialog shadows the field dialog, so the date dialog reference is left
        // untouched.
        final AlertDialog dialog = builder.create();
        final View alertView = getLayoutInflater().inflate(R.layout.report_tag_layout, null);
        dialog.setView(alertView);
        ListView lw = alertView.findViewById(R.id.lwTags);
        TextView tvSelectTag = alertView.findViewById(R.id.tvselectTag);
        AppUtil.setMediumTypeface(tvSelectTag);
        AppUtil.setMediumTypeface(binding.tvBrand);
        lw.setAdapter(getAdapter(items));
        lw.setDividerHeight(0);
        lw.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                binding.tvBrand.setText(brandList.get(position).getBrandName());
                // The brand id kept here is what sendRequest sends as brandId.
                seletedBrand = brandList.get(position).getBrandId();
                dialog.dismiss();

            }
        });
        dialog.show();

    }

    /**
     * Asks the server for the brands of this vaccine in the saved locale, then shows them as a
     * pick list or explains why it cannot.
     */
    private void fetchBrands() {
        ProgressbarBinding progressbarBinding = AppUtil.showProgress(getLayoutInflater(), binding.rlMain);
        Call<BrandResponseModel> call = ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl()).getVaccinationBrands(beanTag.getId(), AppUtil.getSavedLocaleId());
        call.enqueue(new Callback<BrandResponseModel>() {
            @Override
            public void onResponse(Call<BrandResponseModel> call, Response<BrandResponseModel> response) {
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                if (response.isSuccessful()) {
                    BrandResponseModel responseModel = response.body();
                    if (responseModel.getData() != null)
                        if (responseModel.getData().getError() == 0) {
                            // Each response replaces brandList, so the dialog always shows the
                            // latest fetch.
                            brandList = responseModel.getData().getUser_data();
                            Logger.LogError(TAG, "onResponse: " + (brandList != null ? brandList.size() : 0));
                            if (brandList != null &&
                                    !brandList.isEmpty()) {
                                // Exceptions while building the dialog are caught and printed,
                                // leaving no dialog and no message.
                                try {
                                    showBrandDialog();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else
                                AppUtil.Toast(activity, activity.getString(R.string.no_brands));
                        } else {
                            // Exceptions raised while showing the server's error message are
                            // swallowed without any output.
                            try {
                                AppUtil.Toast(responseModel.getData().getError_Message());
                            } catch (Exception e) {
                            }
                        }
                    else
                        AppUtil.Toast(activity, responseModel.getError());
                }
            }

            @Override
            public void onFailure(Call<BrandResponseModel> call, Throwable t) {
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                AppUtil.Toast(activity, t.getMessage());
            }
        });
    }

    /**
     * Wraps simple_list_item_1 rows; getView sets the font, black colour, size and vertical
     * centring on every bind, so recycled rows keep the same style.
     */
    private ArrayAdapter<String> getAdapter(String[] items) {
        return new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, items) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                // Style the row's default text view
                View view = super.getView(position, convertView, parent);
                TextView tv = (TextView) view;
                AppUtil.setMediumTypeface(tv);
                tv.setTextColor(ContextCompat.getColor(activity, R.color.black));
                tv.setTextSize(getResources().getDimension(R.dimen._4ssp));
                tv.setGravity(Gravity.CENTER_VERTICAL);
                return tv;

            }
        };

    }

}
