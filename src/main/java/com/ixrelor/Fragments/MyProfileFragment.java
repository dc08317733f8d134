/*
 * Shows the signed-in user's profile inside DashBoardActivity and lets the user change the blood
 * group and replace the profile picture. onCreateView styles the views and, when a network is
 * available, fetches the user record. It then fills name, number, birth date, gender, the blood
 * group spinner, the children count and the picture, both here and in the activity's header image
 * view. The edit icon leads through a permission check to a chooser that offers gallery pick and
 * camera capture. The chosen file's path is kept in imageFilePath and uploaded by sendRequest. The
 * update button sends only the selected blood group.
 */
package com.ixrelor.Fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Model.CreateUserResponseModel;
import com.ixrelor.Model.ResponseModel;
import com.ixrelor.Model.UserResponseModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.Logger;
import com.ixrelor.Utils.SharedPreferenceUtil;
import com.ixrelor.WebServiceCaller.ServiceGenerator;
import com.ixrelor.databinding.FragmentMyProfileBinding;
import com.ixrelor.databinding.ProgressbarBinding;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * onCreateView registers this class as the click listener on ivEdit and llUpdate, and a single
 * switch in onClick dispatches on the view id.
 */
public class MyProfileFragment extends Fragment implements View.OnClickListener {
    /**
     * Request code given to startActivityForResult in openImageChooser and matched in
     * onActivityResult; other codes reaching onActivityResult are ignored.
     */
    private static final int SELECT_PICTURE = 1;
    FragmentMyProfileBinding binding;
    private String TAG = MyProfileFragment.class.getSimpleName();

    private DashBoardActivity activity;
    /**
     * Path of the image to upload. createImageFile sets it before the camera is launched, so a
     * camera result finds it already filled. A gallery result sets it in onActivityResult.
     * sendRequest reads it.
     */
    private String imageFilePath;
    /**
     * URL from the last successful fetch, reused by the ivProfilePic branch of onClick; the upload
     * path does not change it.
     */
    private String profilePicUrl = "";
    private String date;
    private int gender;
    /**
     * Holds the entries of R.array.blood_groups; fetchUserDetails maps the server's blood group
     * text to a spinner position through getPosition.
     */
    ArrayAdapter<CharSequence> adapter1;

    public MyProfileFragment() {
    }

    /**
     * The arguments bundle is empty; it is attached so the fragment has arguments set when it is
     * recreated.
     */
    public static MyProfileFragment newInstance() {
        Bundle args = new Bundle();
        MyProfileFragment fragment = new MyProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The cast assumes the host is DashBoardActivity; any other host makes it throw
        // ClassCastException. The later calls need its methods, such as getProfileImageView.
        activity = (DashBoardActivity) getActivity();
        // Makes the window resize when the soft keyboard appears, instead of the keyboard covering
        // part of the form.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        activity.setLeftIconImage(R.drawable.ic_arrow_left_black);
        activity.setTitle(Constants.MyAccountSubmenu.PROFILE.getName());
        activity.setRightIconImage(0,"");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_profile, container, false);
        binding.ivEdit.setOnClickListener(this);
        binding.llUpdate.setOnClickListener(this);

        AppUtil.setMediumTypeface(binding.tvUpgrade);
        AppUtil.setMediumTypeface(binding.tvWelcome);
        AppUtil.setMediumTypeface(binding.tvName);
        AppUtil.setMediumTypeface(binding.textView);
        AppUtil.setMediumTypeface(binding.tvNumber);
        AppUtil.setMediumTypeface(binding.textView2);
        AppUtil.setMediumTypeface(binding.tvBirthDate);
        AppUtil.setMediumTypeface(binding.textView5);
        AppUtil.setMediumTypeface(binding.tvGender);
        AppUtil.setMediumTypeface(binding.textView7);
        AppUtil.setMediumTypeface(binding.etBloodGroup);
        AppUtil.setMediumTypeface(binding.spBloodGroup);
        AppUtil.setMediumTypeface(binding.textView8);
        AppUtil.setMediumTypeface(binding.etNoOfChildren);
        AppUtil.setSemiBoldTypeface(binding.tvUpdate);

        // fetchUserDetails only enqueues the call. Retrofit runs its callback later on the main
        // thread, after this method has returned and adapter1 is set, so the callback can safely
        // use the spinner adapter. Without a network the fields keep their layout values and no
        // message is shown.
        if (AppUtil.isNetworkAvailable(activity))
            fetchUserDetails();

        adapter1 = ArrayAdapter.createFromResource(activity, R.array.blood_groups, android.R.layout.simple_spinner_item);
        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spBloodGroup.setAdapter(adapter1);
        // The closed spinner's view is styled here and again in onItemSelected, so the shown value
        // keeps black text at the _17ssp size after each change.
        binding.spBloodGroup.setSelection(0, true);
        View v = binding.spBloodGroup.getSelectedView();
        AppUtil.setSemiBoldTypeface(v);
        ((TextView) v).setTextColor(ContextCompat.getColor(activity,R.color.black));
        ((TextView) v).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._17ssp));
        binding.spBloodGroup.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                View v = binding.spBloodGroup.getSelectedView();
                ((TextView) v).setTextColor(ContextCompat.getColor(activity,R.color.black));
                ((TextView) v).setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen._17ssp));
                AppUtil.setSemiBoldTypeface(v);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        return binding.getRoot();
    }

    private void fetchUserDetails() {
        // Falls back to an empty id when none is stored; the request is still sent.
        String userId = SharedPreferenceUtil.getAppPreferences().getString(Constants.USERID, "");
        // The progress overlay is attached to rlMain, and both onResponse and onFailure remove it
        // first.
        ProgressbarBinding progressbarBinding = AppUtil.showProgress(getLayoutInflater(), binding.rlMain);
        Call<UserResponseModel> call = ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl()).getUser(userId, "3.3");
        call.enqueue(new Callback<UserResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<UserResponseModel> call, @NonNull Response<UserResponseModel> response) {
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                if (response.isSuccessful()) {
                    UserResponseModel model = response.body();
                    // Success needs an HTTP success status, a non-null data object and an error
                    // value of 0. A non-zero error shows getError_Message, a null data object
                    // shows the top-level error, and an HTTP error status shows nothing.
                    if (model.getData() != null) {
                        if (model.getData().getError() == 0) {
                            if (model.getData().getUser_data() != null) {
                                // The number is shown with a fixed prefix; a stored mobile number
                                // 9000000000 appears as +91-9000000000.
                                binding.tvNumber.setText("+91-" + model.getData().getUser_data().getMobileNumber());
                                binding.tvName.setText(model.getData().getUser_data().getFullName());
                                try {
                                    // date keeps the raw server value even when the conversion
                                    // below throws. In that case only tvBirthDate keeps its
                                    // earlier text.
                                    date = model.getData().getUser_data().getDateOfBirth();
                                    // Reformats from the Constants.yyyy_MM_dd_T_HH_mm_ss pattern
                                    // to Constants.dd_MMM_yyyy for display.
                                    binding.tvBirthDate.setText(AppUtil.convertDateFormate(model.getData().getUser_data().getDateOfBirth(), Constants.yyyy_MM_dd_T_HH_mm_ss, Constants.dd_MMM_yyyy));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                gender = model.getData().getUser_data().getGender();
                                binding.tvGender.setText(Constants.getGender(model.getData().getUser_data().getGender()));
                                // A non-empty group selects its position in adapter1, and an empty
                                // one selects 0. A null group throws on isEmpty and is caught,
                                // which also selects 0.
                                try {
                                    if (!model.getData().getUser_data().getBloodGroup().isEmpty())
                                        binding.spBloodGroup.setSelection(adapter1.getPosition(model.getData().getUser_data().getBloodGroup()));
                                    else binding.spBloodGroup.setSelection(0);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    binding.spBloodGroup.setSelection(0);
                                }
                                try {
                                    // Any exception while reading the count leaves the field at
                                    // "0".
                                    binding.etNoOfChildren.setText(String.valueOf(model.getData().getUser_data().getNumberOfChild()));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    binding.etNoOfChildren.setText("0");
                                }
                                String imageUrl = model.getData().getUser_data().getProfilePicUrl();
                                profilePicUrl = imageUrl;
                                // Both loads turn off Glide's disk and memory caches, so each one
                                // goes to the server. thumbnail(0.1f) first shows a copy at a
                                // tenth of full size, then the full image. The same picture goes
                                // to the fragment's view and to the activity's header view.
                                Glide.with(activity).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).thumbnail(0.1f).apply(AppUtil.options).apply(AppUtil.optionsCircle).into(binding.ivProfilePic);
                                Glide.with(activity).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).thumbnail(0.1f).apply(AppUtil.options).apply(AppUtil.optionsCircle).into(activity.getProfileImageView());

                                try {
                                    // Passes the doctor id and name to the activity. A failure
                                    // here is only printed and does not undo the fields already
                                    // filled.
                                    activity.setDoctorId(model.getData().getUser_data().getDoctorId());
                                    activity.setDoctorName(model.getData().getUser_data().getDoctorName());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        } else
                            AppUtil.Toast("" + model.getData().getError_Message());

                    } else AppUtil.Toast(activity, model.getError());
                }
            }

            @Override
            public void onFailure(@NonNull Call<UserResponseModel> call, @NonNull Throwable t) {
                // A network failure only removes the progress overlay; no message is shown and the
                // fields stay as they were.
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llUpdate:
                // The update is sent only when a network is available; otherwise the user sees the
                // network error string.
                if (AppUtil.isNetworkAvailable(activity))
                    updateProfile();
                else AppUtil.Toast(activity, getString(R.string.network_error));
                break;
            case R.id.ivEdit:
                checkPermission();
                break;
            case R.id.ivProfilePic:
                // Acts only when the current drawable is a LayerDrawable. It then reloads
                // profilePicUrl into both views with AppUtil.originalTarget instead of the circle
                // options.
                if (binding.ivProfilePic.getDrawable() instanceof android.graphics.drawable.LayerDrawable) {
                    Glide.with(activity).load(profilePicUrl).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).thumbnail(0.1f).apply(AppUtil.options).apply(AppUtil.originalTarget).into(binding.ivProfilePic);
                    Glide.with(activity).load(profilePicUrl).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).thumbnail(0.1f).apply(AppUtil.options).apply(AppUtil.originalTarget).into(activity.getProfileImageView());
                }
                break;
            case R.id.llUpgrade:
                AppUtil.fetchOfferText();
                break;
        }
    }

    /**
     * Collects every entry of Constants.permissions that is currently denied. If any are denied,
     * it asks for them with request code 0, which onRequestPermissionsResult handles. The request
     * call itself runs only on API 23 and later. If none are denied, the chooser opens at once.
     */
    private void checkPermission() {
        List<String> listpermissionsNeeded = new ArrayList<>();
        for (int i = 0; i < Constants.permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(activity, Constants.permissions[i].toString()) == PackageManager.PERMISSION_DENIED)
                listpermissionsNeeded.add(Constants.permissions[i].toString());
        }
        if (!listpermissionsNeeded.isEmpty()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(listpermissionsNeeded.toArray(new String[listpermissionsNeeded.size()]), 0);
            }
        } else {
            openImageChooser();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // An empty grantResults counts as denied, so the chooser does not open then.
        if (requestCode == 0) {
            // Example: results [GRANTED, DENIED] start as true, and the second entry turns the
            // flag false, so the toast shows instead of the chooser.
            boolean allPermissionGranted = grantResults.length > 0;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED)
                    allPermissionGranted = false;
            }
            if (allPermissionGranted)
                openImageChooser();
            else
                Toast.makeText(activity, "Permission is Required for capturing/choosing image", Toast.LENGTH_SHORT).show();
        }
    }

    private void openImageChooser() {
        // The gallery pick is the chooser's main intent, and the camera intent is added as an
        // extra initial choice.
        Intent pickPhoto = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pickPhoto.setType("image/*");
        pickPhoto.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The camera intent gets an output file only when a camera app resolves it and the file
        // path was built. Otherwise it is still offered, but without EXTRA_OUTPUT.
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                // Besides returning the file, this sets imageFilePath, which the camera branch of
                // onActivityResult later uploads.
                photoFile = createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File

            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The authority must match a FileProvider declared by the app, and the file must
                // lie under one of its configured paths, or getUriForFile throws
                // IllegalArgumentException.
                Uri photoURI = FileProvider.getUriForFile(activity, "com.nexushtech.maatri.provider", photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            }
        }
        Intent chooserIntent = Intent.createChooser(pickPhoto, "Select Picture");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{takePictureIntent});
        startActivityForResult(chooserIntent, SELECT_PICTURE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.LogError(TAG, "onActivityResult: " + requestCode);
        // A cancelled or failed result returns here, leaving imageFilePath and both image views
        // unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case SELECT_PICTURE:
                // A camera capture with EXTRA_OUTPUT returns no data, and the photo is at the path
                // set by createImageFile. sendRequest runs first, so its load of 0 into both views
                // is replaced by these local-file loads, which Glide treats as the newer request
                // for each target.
                if (data == null) {//capturing image from camera
                    sendRequest();
                    Glide.with(activity).load(imageFilePath).apply(AppUtil.optionsCircle).into(binding.ivProfilePic);
                    Glide.with(activity).load(imageFilePath).apply(AppUtil.optionsCircle).into(activity.getProfileImageView());
                } else {
                    if (data.getData() != null) { //picking image from gallery
                        // The content Uri is turned into a filesystem path through
                        // AppUtil.getRealPathFromUri, because the upload works on a path and not
                        // on a Uri.
                        Uri selectedImage = Uri.parse(data.getData().toString());
                        imageFilePath = AppUtil.getRealPathFromUri(activity, selectedImage);
                        // Here the local preview starts before sendRequest, and that method's
                        // later load of 0 into the same views replaces it.
                        Glide.with(activity).load(imageFilePath).apply(AppUtil.optionsCircle).into(binding.ivProfilePic);
                        Glide.with(activity).load(imageFilePath).apply(AppUtil.optionsCircle).into(activity.getProfileImageView());
                        sendRequest();
                    } else {//capturing image from camera
                        // Data without a Uri is handled like a camera result and uploads the file
                        // at imageFilePath.
                        sendRequest();
                        Glide.with(activity).load(imageFilePath).apply(AppUtil.optionsCircle).into(binding.ivProfilePic);
                        Glide.with(activity).load(imageFilePath).apply(AppUtil.optionsCircle).into(activity.getProfileImageView());
                    }
                }
                break;
        }
    }

    /**
     * Builds only the path: IMG_, a timestamp in yyyyMMdd_HHmmss form, an underscore and .png,
     * inside the public directory Constants.DIRECTORY. No file is written here. Two calls within
     * the same second give the same name.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "IMG_" + timeStamp + "_";
        AppUtil.createMainFolder();
        File storageDir = new File(Environment.getExternalStoragePublicDirectory(Constants.DIRECTORY), imageFileName + ".png");
        File image = storageDir;
        // Storing the path here is what lets onActivityResult find the photo when the camera
        // returns no data.
        imageFilePath = image.getAbsolutePath();
        return image;
    }

    /**
     * Uploads the image at imageFilePath together with the saved user id, then reloads the picture
     * from the server on success. It must run after imageFilePath is set for the current
     * selection.
     */
    public void sendRequest() {
        final ProgressbarBinding progressbarBinding = AppUtil.showProgress(getLayoutInflater(), binding.rlMain);
        HashMap<String, RequestBody> map = new HashMap<>();
        RequestBody userIds = AppUtil.getStringRequestBody(SharedPreferenceUtil.getSavedUserId());
        String filename = AppUtil.getFileNameFromPath(imageFilePath);
        RequestBody file = AppUtil.getImageRequestBody(imageFilePath);
        map.put("userId", userIds);
        // When these parts are sent as a multipart map, each key is placed inside the part's
        // quoted name. This key therefore closes the name as info and adds a filename attribute
        // built from the file's own name.
        map.put("info\"; filename=\"" + filename, file);
        // Loading 0 replaces the current picture in both views while the upload is running.
        Glide.with(activity).load(0).apply(AppUtil.optionsCircle).into(binding.ivProfilePic);
        Glide.with(activity).load(0).apply(AppUtil.optionsCircle).into(activity.getProfileImageView());

        Call<ResponseModel> call = ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl()).uploadProfilePic(map);
        call.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<ResponseModel> call, @NonNull Response<ResponseModel> response) {
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                if (response.isSuccessful()) {
                    if (response.body().getData() != null) {
                        if (response.body().getData().getError() == 0) {
                            // After a successful upload the picture is fetched from the user's
                            // profile-picture endpoint, the base URL plus
                            // /api/userdocuments/getprofilepic/ plus the saved user id, and not
                            // from profilePicUrl.
                            String imageUrl = Constants.baseUrls.MAIN_AND_REPORT.getUrl() + "/api/userdocuments/getprofilepic/" + SharedPreferenceUtil.getSavedUserId();
                            // The side length in pixels used to scale each loaded bitmap before
                            // display.
                            int imageSize = activity.getResources().getDimensionPixelOffset(R.dimen._50sdp);
                            Glide.with(activity).asBitmap().load(imageUrl).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).thumbnail(0.1f).apply(AppUtil.options).
                                    apply(AppUtil.optionsCircle).into(new BitmapImageViewTarget(binding.ivProfilePic) {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    // Scales to a square of imageSize by imageSize with filtering,
                                    // so a non-square source is stretched to fit.
                                    Bitmap bitmapResized = Bitmap.createScaledBitmap(resource, imageSize, imageSize, true);
                                    super.onResourceReady(bitmapResized, transition);
                                }
                            });
                            Glide.with(activity).asBitmap().load(imageUrl).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).thumbnail(0.1f).apply(AppUtil.options).
                                    apply(AppUtil.optionsCircle).into(new BitmapImageViewTarget(activity.getProfileImageView()) {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    Bitmap bitmapResized = Bitmap.createScaledBitmap(resource, imageSize, imageSize, true);
                                    super.onResourceReady(bitmapResized, transition);
                                }
                            });
                            AppUtil.Toast(activity, activity.getString(R.string.profile_pic_update));
                        } else
                            AppUtil.Toast(activity, response.body().getData().getError_Message());
                    } else AppUtil.Toast(activity, response.body().getError());
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseModel> call, @NonNull Throwable t) {
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                // Both the toast and the log use the Throwable's message, which can be null.
                AppUtil.Toast(activity, t.getMessage());
                Logger.LogError(TAG, "onFailure: " + t.getMessage());
            }
        });
    }

    /**
     * Sends only the blood group for the saved user id. A successful update shows nothing, and
     * only error messages reach the user.
     */
    private void updateProfile() {
        ProgressbarBinding progressbarBinding = AppUtil.showProgress(getLayoutInflater(), binding.rlMain);
        HashMap<String, String> map = new HashMap<>();
        // Concatenating with an empty string turns a null selected item into the text null instead
        // of throwing.
        map.put("bloodGroup", ""+binding.spBloodGroup.getSelectedItem());
        Call<CreateUserResponseModel> call = ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl()).updateProfile(SharedPreferenceUtil.getSavedUserId(),map);
        call.enqueue(new Callback<CreateUserResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<CreateUserResponseModel> call, @NonNull Response<CreateUserResponseModel> response) {
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                if (response.isSuccessful()) {
                    if (response.body().getData() != null) {
                        if (response.body().getData().getError() != 0)
                            AppUtil.Toast(activity, response.body().getData().getError_Message());
                    } else AppUtil.Toast(activity, response.body().getError());
                }
            }

            @Override
            public void onFailure(@NonNull Call<CreateUserResponseModel> call, @NonNull Throwable t) {
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                AppUtil.Toast(activity, t.getMessage());
                Logger.LogError(TAG, "onFailure: " + t.getMessage());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the chooser or the permission dialog, so
        // menu item 4 is checked again each time.
        activity.setMenuItemChecked(4);
    }
}
