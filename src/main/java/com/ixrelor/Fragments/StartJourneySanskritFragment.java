/*
 * Shows a home screen with three parts: cards for the user's babies and other members, an
 * auto-rotating banner pager with indicator dots, and a floating consultation menu. onCreateView
 * sets the host activity's toolbar icons from the user type and access details. When a network is
 * available it then starts three asynchronous Retrofit calls: babies, banners and the app menu;
 * the babies call then starts the members call, whether it succeeded or failed. Tapping a card
 * writes the chosen entry into DashBoardActivity and SharedPreferences before navigating. Tapping
 * edit stores the target in babyObjectToUpdate and babyImageToUpdate, checks permissions, opens a
 * gallery/camera chooser, and uploads the result through sendRequest, with imageFilePath carrying
 * the file path across those steps. The banner Timer started in the banner callback is cancelled
 * in onDestroyView.
 */
package com.ixrelor.Fragments;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.text.HtmlCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Adapter.HomeBannerAdapter;
import com.ixrelor.Model.AppMenuResponseModel;
import com.ixrelor.Model.AuditLogReponseModel;
import com.ixrelor.Model.GetBabiesResponseModel;
import com.ixrelor.Model.HomeBannerlistResponseModel;
import com.ixrelor.Model.ResponseModel;
import com.ixrelor.Model.UserResponseModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.Logger;
import com.ixrelor.Utils.MainApplication;
import com.ixrelor.Utils.SharedPreferenceUtil;
import com.ixrelor.Utils.SharedPreferenceUtilNew;
import com.ixrelor.WebServiceCaller.ServiceGenerator;
import com.ixrelor.databinding.ChildCountLayoutBinding;
import com.ixrelor.databinding.FragmentStartJourneySanskritBinding;
import com.ixrelor.databinding.ProgressbarBinding;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fragment itself is the click listener for its static views and for every card built in
 * fetchBabies and fetchMembers. onCreateView casts getActivity() to DashBoardActivity, so the
 * fragment only works inside that host.
 */
public class StartJourneySanskritFragment extends Fragment implements View.OnClickListener {
    /**
     * Request code given to startActivityForResult in openImageChooser and matched again in
     * onActivityResult.
     */
    private static final int SELECT_PICTURE = 1;
    /**
     * Set once in onCreateView; every network callback and click handler reads it.
     */
    DashBoardActivity activity;
    FragmentStartJourneySanskritBinding binding;
    /**
     * Each pass of the card loops in fetchBabies and fetchMembers overwrites this with the current
     * entry's id, so after a full loop it holds "000", the id of the appended last entry.
     */
    private String childname ="";
    private String imageurl ="";
    private Boolean isInApp = false;
    /**
     * Starts as false, copied from isInApp when the fragment is built. fetchAppMenu later
     * overwrites it with the active flag of the menu entry named "Online Consultancy".
     */
    private Boolean isActiveOnline = isInApp;
    private String navigationurl ="";
    /**
     * fetchBabies points this at the server's list (appended entry included), so the clear() there
     * only empties the list object from an earlier fetch.
     */
    private  ArrayList<GetBabiesResponseModel.DataBean.UserDataBean> list_babies = new ArrayList<>();
    /**
     * Null until an edit tap sets it. sendRequest reads its id for the upload and, on success,
     * updates its picture URL.
     */
    GetBabiesResponseModel.DataBean.UserDataBean babyObjectToUpdate = null;
    List<AppMenuResponseModel.DataBean.UserDataBean> appMenuModel = null;
    /**
     * Index of the next banner page the auto-advance will show. It is post-incremented on each
     * tick and wraps to 0 once it equals the banner count.
     */
    int currentPage = 0;
    /**
     * Created on each successful banner fetch and cancelled in onDestroyView; stays null when no
     * banners arrive.
     */
    Timer timer;
    /**
     * With these two values the first auto-advance fires 7 s after the banners load, and a new one
     * follows every 9 s.
     */
    final long DELAY_MS = 7000;//delay in milliseconds before task is to be executed
    final long PERIOD_MS = 9000;
    SharedPreferenceUtilNew sharedPreferenceUtilNew;
    /**
     * Card image that receives the preview after a pick; it comes from the edit button's
     * R.id.imageview_to_update tag.
     */
    ImageView babyImageToUpdate = null;
    /**
     * Set by createImageFile for camera output, or by onActivityResult from a gallery URI.
     * sendRequest and the Glide preview both read it, so it must be set before either runs.
     */
    private String imageFilePath;
    /**
     * Rebound to each baby card as it is inflated; after the loop it refers to the last card, the
     * add entry.
     */
    ChildCountLayoutBinding childView;
    /**
     * ivArrayDotsPager holds one dot per banner and is built by setupPagerIndidcatorDots. The
     * page-change listener indexes it by page position.
     */
    private ImageView[] ivArrayDotsPager,imageView;
    List<HomeBannerlistResponseModel.DataBean.UserDataBean> homeBannerList;
    private int length;
    /**
     * Copy of the "FromNotification" preference, read before onCreateView clears that key.
     */
    private String comefrom="";

    /**
     * Returns a fragment with an empty argument bundle; nothing in the class reads arguments.
     */
    public static StartJourneySanskritFragment newInstance() {
        Bundle args = new Bundle();
        StartJourneySanskritFragment fragment = new StartJourneySanskritFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        // Reapplies the logo and checks the first menu item each time the fragment comes back,
        // since another screen may have changed both on the shared activity.
        super.onResume();
        activity.setCenterIconImage(AppUtil.getLogoAsUserType(activity.getUserType()));
        activity.setMenuItemChecked(0);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        activity = (DashBoardActivity) getActivity();
        activity.setLeftIconImage(R.drawable.ic_menu_icon_dark);
        activity.setCenterIconImage(AppUtil.getLogoAsUserType(activity.getUserType()));
        // Clears the right icon first; the branches below then decide whether the upgrade button
        // replaces it.
        activity.setRightIconImage(0, "");
        sharedPreferenceUtilNew=new SharedPreferenceUtilNew(activity);
        comefrom=sharedPreferenceUtilNew.getString("FromNotification");
        Logger.LogError(MainApplication.getTAG(),"Fragment : "+activity.getUsersAccessDetails().size());
        // The upgrade button is shown for user type 1, and for user type 0 while on a trial or
        // after it has expired. Any other user type goes on to the access-detail check.
        if (activity.getUserType() ==1 || (activity.getUserType()==0 && (SharedPreferenceUtil.isOnTrialPeriod() || SharedPreferenceUtil.isTrialExpired())))
            activity.setRightIconImage(R.drawable.ic_upgrade_button,"");
        else {
            // An empty access list also gets the upgrade button, so the get(x) below only runs on
            // a non-empty list.
            if (activity.getUsersAccessDetails().isEmpty())
                activity.setRightIconImage(R.drawable.ic_upgrade_button,"");
            else {
                // getVitalPosition picks which access entry to test. For example, an entry with
                // access code 1 that is not enabled shows the upgrade button; the same entry with
                // enabled true clears the icon.
                int x = AppUtil.getVitalPosition(activity);
                UserResponseModel.DataBean.UserDataBean.UsersAccessDetail access = activity.getUsersAccessDetails().get(x);
                if (access.getAccessCode() == 1 && !access.getEnabled())
                    activity.setRightIconImage(R.drawable.ic_upgrade_button,"");
                else activity.setRightIconImage(0, "");
            }
        }
        // Shown for the life of this view; onDestroyView hides it again.
        activity.showShareIcon(true);
        // The binding must exist before the fetch calls, because they put progress overlays on
        // binding.rlMain synchronously and their callbacks fill binding views.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_start_journey_sanskrit, container, false);
        binding.tvSankrit.setTypeface(AppUtil.getHindFont());
        // When offline only a toast appears. The card rows and banner pager stay empty, and the
        // consult button keeps its layout visibility.
        if (AppUtil.isNetworkAvailable(activity)) {
            // Passing this makes the fragment's onClick handle taps on every baby and member card.
            fetchBabies(this);
            fetchBannerImage();
            fetchAppMenu();
        } else {
            AppUtil.Toast(activity.getString(R.string.network_error));
        }
        binding.llGetStarted.setOnClickListener(this);
        binding.llGetStarted.setOnClickListener(this);
        // The info text is an HTML string resource, rendered with legacy mode so its markup
        // becomes styled spans.
        binding.tvInfo.setText(HtmlCompat.fromHtml(getString(R.string.start_a_new_journey_info), HtmlCompat.FROM_HTML_MODE_LEGACY));
        // Records LOGIN under LOGINORSIGNUP; savePref persists the editor change.
        SharedPreferenceUtil.getAppEditor().putString(Constants.LOGINORSIGNUP, Constants.LOGIN);
        SharedPreferenceUtil.savePref();
        AppUtil.setSemiBoldTypeface(binding.tvmyfamily);
        AppUtil.setMediumTypeface(binding.tvInfo);
        AppUtil.setMediumTypeface(binding.tvSankrit);
        AppUtil.setMediumTypeface(binding.tvsalute);
        AppUtil.setMediumTypeface(binding.btnStartJourney);
        AppUtil.setSemiBoldTypeface(binding.txtmykids);
        // A notification arrival sets "FromVital" to "ClickVital". Both branches clear
        // "FromNotification", so the flag is consumed once per view creation.
        if (comefrom.equals("yes")) {
            sharedPreferenceUtilNew.saveString("FromVital", "ClickVital");
            sharedPreferenceUtilNew.saveString("FromNotification", "");
        }else{
            sharedPreferenceUtilNew.saveString("FromNotification","");
        }
        binding.ivShowFabMenu.setOnClickListener(this);
        binding.rlBookConsultation.setOnClickListener(this);
        AppUtil.setMediumTypeface(binding.tvBookConsultation);
        // Any touch the overlay itself receives closes the menu. Returning false leaves the event
        // unconsumed.
        binding.llFabMenu.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                closeFabMenu();
                return false;
            }
        });

        return binding.getRoot();
    }

    /**
     * Rotates the menu button back to 90° and slides the inner panel out. After 500 ms, enough for
     * the 300 ms rotation to finish, it hides the overlay, clears its dim colour and resets the
     * action bar colour.
     */
    void closeFabMenu () {
        ViewCompat.animate(binding.ivShowFabMenu).rotation(90).withLayer().setDuration(300).
                setInterpolator(new OvershootInterpolator(10.0f)).start();
        Animation slideDown = AnimationUtils.loadAnimation(activity, R.anim.slide_from_top);
        binding.llFabMenuInner.startAnimation(slideDown);
        // The no-argument Handler binds to the calling thread's looper, which here is the main
        // thread, so the delayed view changes run on the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.llFabMenu.setVisibility(View.GONE);
                binding.llFabMenu.setBackgroundColor(ContextCompat.getColor(activity, R.color.transparent));
                AppUtil.resetActionBarColor(activity);
            }
        }, 500);
    }

    /**
     * Makes the overlay visible first so the slide-up animation can be seen, and rotates the
     * button to 45°. The dim colour for the overlay, status bar and action bar is applied 500 ms
     * later.
     */
    void openFabMenu () {
        ViewCompat.animate(binding.ivShowFabMenu).rotation(45).withLayer().setDuration(300).
                setInterpolator(new OvershootInterpolator(10.0f)).start();
        binding.llFabMenu.setVisibility(View.VISIBLE);
        Animation slideUp = AnimationUtils.loadAnimation(activity, R.anim.slide_from_bottam);
        binding.llFabMenuInner.startAnimation(slideUp);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Returns early if the fragment was detached during the delay, because
                // getResources() and the activity window would not be usable then.
                if (!isAdded())
                    return;
                binding.llFabMenu.setBackgroundColor(ContextCompat.getColor(activity, R.color.transparent_bgg));
                // Window.setStatusBarColor exists only from API 21, so older devices dim just the
                // overlay and action bar.
                if (Build.VERSION.SDK_INT >= 21) {
                    activity.getWindow().setStatusBarColor(getResources().getColor(R.color.transparent_bgg));
                }
                activity.setActionBarColor(R.color.transparent_bgg);
            }
        }, 500);
    }

    @Override
    public void onClick(View view) {
        // Routes taps by view id. Card taps read their data from the view tags set in fetchBabies
        // and fetchMembers.
        switch (view.getId()) {
            case R.id.btnadd:
                // A user of type 0 whose trial has expired or who never subscribed gets the
                // upgrade popup instead of the add flow. The llGetStarted case and the
                // btnadd/btnadd1 listeners built in the fetch loops use the same test.
                if (activity.getUserType() ==0 && (SharedPreferenceUtil.isTrialExpired() || !SharedPreferenceUtil.isTrialSubscribed()))
                    AppUtil.showUpgradePopup();
                else
                    AppUtil.transactFragment(activity,ChooseToProceedFragment.newInstance());
                break;
            case R.id.llGetStarted:
                if (activity.getUserType() ==0 && (SharedPreferenceUtil.isTrialExpired() || !SharedPreferenceUtil.isTrialSubscribed()))
                    AppUtil.showUpgradePopup();
                else
                    AppUtil.transactFragment(activity,ChooseToProceedFragment.newInstance());
                break;
            case R.id.ivShowFabMenu:
                // The overlay's visibility serves as the menu state: GONE means closed, anything
                // else means open.
                if (binding.llFabMenu.getVisibility() == View.GONE)
                    openFabMenu();
                else
                    closeFabMenu();
                break;
            case R.id.rlBookConsultation:
                // Navigation to the consultation doctors list only happens when
                // showDisabledToolTip returns false for this user type; otherwise nothing else
                // runs here.
                if (!AppUtil.showDisabledToolTip(activity.getUserType())) {
                    AppUtil.resetActionBarColor(activity);
                    AppUtil.transactFragment(activity,ExpertDoctorsFragment.newInstance("fromConsultation"));
                }
                break;
            case R.id.ivChild:
                // Baby and member cards both tag their image with the entry under R.id.obj, so
                // this branch serves both lists. The entry is written to the activity and to the
                // BABY_ID preference before the subscription check, so the selection persists even
                // if the popup appears.
                GetBabiesResponseModel.DataBean.UserDataBean userDataBean = (GetBabiesResponseModel.DataBean.UserDataBean) view.getTag(R.id.obj);
                activity.setBabyId(userDataBean.getId());
                activity.setBabyName(userDataBean.getFullName());
                activity.setBabyTypeId(userDataBean.getBabyTypeId());
                activity.setBabyObject(userDataBean);
                activity.setMotherId(userDataBean.getMotherId());
                activity.setBabyId(userDataBean.getId());
                SharedPreferenceUtil.getAppEditor().putString(Constants.BABY_ID, userDataBean.getId());
                SharedPreferenceUtil.savePref();
                activity.setBabyDob(userDataBean.getDateOfBirth());
                activity.setUserTypeId(userDataBean.getUserTypeId());
                // In this branch the subscription gate applies to user type 1; when the popup
                // shows, no navigation happens.
                if (activity.getUserType() ==1 && (SharedPreferenceUtil.isTrialExpired() || !SharedPreferenceUtil.isTrialSubscribed()))
                    AppUtil.showUpgradePopup();
                else {
                    // Entries with user type id 2 or 4 and a null or empty birth date go first to
                    // DOBUpdateFragment, which wraps the dashboard. For example, type 4 with ""
                    // goes to the date screen, while type 2 with a date opens DashboardFragment
                    // directly.
                    if ((userDataBean.getUserTypeId() == 2 || userDataBean.getUserTypeId() == 4) && (userDataBean.getDateOfBirth() == null || userDataBean.getDateOfBirth().isEmpty()))
                        AppUtil.transactFragment(activity,DOBUpdateFragment.newInstance(DashboardFragment.newInstance()));
                    else
                        AppUtil.transactFragment(activity,DashboardFragment.newInstance());
                }
                break;
            case R.id.llEdit:
                // The entry and its image view are stored in fields before checkPermission. The
                // permission reply and the chooser result arrive in later callbacks that only have
                // these fields to go on.
                GetBabiesResponseModel.DataBean.UserDataBean userDataBean2 = (GetBabiesResponseModel.DataBean.UserDataBean) view.getTag(R.id.obj);
                babyImageToUpdate = (ImageView) view.getTag(R.id.imageview_to_update);
                babyObjectToUpdate = userDataBean2;
                checkPermission();
                break;
        }
    }

    /**
     * Collects every entry of Constants.permissions that is currently denied, and opens the
     * chooser only when none is. The request uses code 0, which onRequestPermissionsResult
     * matches.
     */
    private void checkPermission() {
        ArrayList<String> deniedPermissions = new ArrayList<>();
        for (int i = 0; i < Constants.permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(activity,Constants.permissions[i].toString()) == PackageManager.PERMISSION_DENIED) {
                deniedPermissions.add(Constants.permissions[i]);
            }
        }
        if (!deniedPermissions.isEmpty()) {
            // Below API level M nothing is requested, so a denied entry there ends the flow
            // without a chooser or a message.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(deniedPermissions.toArray(new String[deniedPermissions.size()]), 0);
            }
        } else {
            openImageChooser();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 0, the one checkPermission uses, is handled; other codes are ignored.
        switch (requestCode) {
            case 0: {
                boolean allPermissionGranted = grantResults.length > 0;
                // Any denied entry blocks the chooser. An empty grantResults array counts as
                // denied.
                for (int i = 0; i < grantResults.length; i++)
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED)
                        allPermissionGranted = false;
                if (allPermissionGranted)
                    openImageChooser();
                else
                    Toast.makeText(activity, "Permission is Required for capturing/choosing image", Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }

    private void openImageChooser() {
        // The gallery pick is the chooser's main target, and its type filter limits it to images.
        Intent gallery = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        gallery.setType("image/*");
        gallery.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The capture file is only prepared when some app can handle ACTION_IMAGE_CAPTURE. The
        // camera intent is still offered below either way.
        if (camera.resolveActivity(activity.getPackageManager()) != null) {
            File imageFile = null;
            try {
                // An IOException is swallowed. imageFile then stays null, no EXTRA_OUTPUT is
                // attached, and imageFilePath keeps whatever value it had before.
                imageFile = createImageFile();
            } catch (IOException ex) {

            }
            if (imageFile != null) {
                // FileProvider turns the file into a content URI the camera app may write to; the
                // authority has to match a provider declared in the manifest.
                Uri photoUri = FileProvider.getUriForFile(activity, "com.nexushtech.maatri.provider", imageFile);
                camera.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            }
        }

        Intent chooserIntent = Intent.createChooser(gallery, "Select Picture");
        // EXTRA_INITIAL_INTENTS adds the camera intent to the chooser alongside the gallery
        // targets.
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
        startActivityForResult(chooserIntent, SELECT_PICTURE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed pick leaves the old picture and sends no upload.
        if (resultCode != Activity.RESULT_OK) return;
        // Only SELECT_PICTURE results are handled; any other request code falls through.
        switch (requestCode) {
            case SELECT_PICTURE:
                // A null result intent is read as a camera capture written to imageFilePath. The
                // upload starts before the preview loads.
                if (data == null) {
                    sendRequest();
                    // The decoded bitmap is rescaled to a dimen×dimen square no matter its aspect
                    // ratio, so a 200×100 image comes out square and stretched.
                    final int dimen = activity.getResources().getDimensionPixelOffset(R.dimen._45sdp);
                    Glide.with(activity)
                            .asBitmap()
                            .load(imageFilePath)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .skipMemoryCache(true)
                            .thumbnail(.1f)
                            .apply(AppUtil.optionsNoError)
                            .apply(AppUtil.optionsCircle1)
                            .into(new BitmapImageViewTarget(babyImageToUpdate) {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    resource = Bitmap.createScaledBitmap(resource, dimen, dimen, true);
                                    super.onResourceReady(resource, transition);
                                }
                            });
                } else if (data.getData() != null) {
                    // The content URI is resolved to a file path, because both the preview and
                    // sendRequest work from imageFilePath rather than from the URI.
                    Uri selectedImageUri = Uri.parse(data.getData().toString());
                    imageFilePath = AppUtil.getRealPathFromUri(activity,selectedImageUri);
                    final int dimen = activity.getResources().getDimensionPixelOffset(R.dimen._45sdp);
                    Glide.with(activity)
                            .asBitmap()
                            .load(imageFilePath)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .skipMemoryCache(true)
                            .thumbnail(.1f)
                            .apply(AppUtil.optionsNoError)
                            .apply(AppUtil.optionsCircle1)
                            .into(new BitmapImageViewTarget(babyImageToUpdate) {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    resource = Bitmap.createScaledBitmap(resource, dimen, dimen, true);
                                    super.onResourceReady(resource, transition);
                                }
                            });
                    // This upload is independent of the Glide load above, so it proceeds even if
                    // the preview fails.
                    sendRequest();
                } else {
                    sendRequest();
                    final int dimen = activity.getResources().getDimensionPixelOffset(R.dimen._45sdp);
                    Glide.with(activity)
                            .asBitmap()
                            .load(imageFilePath)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .skipMemoryCache(true)
                            .transform(new CenterCrop(), new RoundedCorners(200))
                            .thumbnail(.1f)
                            .apply(AppUtil.optionsNoError)
                            .apply(AppUtil.optionsCircle1)
                            .into(new BitmapImageViewTarget(babyImageToUpdate) {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    resource = Bitmap.createScaledBitmap(resource, dimen, dimen, true);
                                    super.onResourceReady(resource, transition);
                                }
                            });
                }
                break;
        }
    }

    /**
     * Uploads imageFilePath as the profile picture for babyObjectToUpdate. It needs both fields
     * set first, as the edit-tap flow does. A progress overlay covers rlMain until either callback
     * stops it.
     */
    public void sendRequest() {
        final ProgressbarBinding progressbarBinding = AppUtil.showProgress(getLayoutInflater(), binding.rlMain);
        HashMap<String, RequestBody> map = new HashMap<>();
        map.put("userId", AppUtil.getStringRequestBody(babyObjectToUpdate.getId()));
        // With a Retrofit part map, the key becomes the part name inside Content-Disposition. The
        // embedded quote ends the name early and adds a filename attribute, so the server sees a
        // file part named info with the image's file name.
        map.put("info\"; filename=\"" + AppUtil.getFileNameFromPath(imageFilePath), AppUtil.getImageRequestBody(imageFilePath));
        ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl()).uploadProfilePic(map).enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                // A non-2xx reply only stops the progress overlay; no message is shown.
                if (response.isSuccessful()) {
                    if (response.body().getData() != null) {
                        if (response.body().getData().getError() == 0) {
                            // On success the in-memory entry takes the local file path as its
                            // picture URL, and the toast reads as the entry's full name followed
                            // by "'s " and the string resource.
                            babyObjectToUpdate.setProfilePicUrl(imageFilePath);
                            AppUtil.Toast(activity,babyObjectToUpdate.getFullName() +
                                    "'s " + activity.getString(R.string.profile_pic_update));
                        } else
                            AppUtil.Toast(activity,response.body().getData().getError_Message());
                    } else AppUtil.Toast(activity,response.body().getError());
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                AppUtil.Toast(activity,t.getMessage());
            }
        });
    }

    /**
     * Builds a path like IMG_<yyyyMMdd>_<HHmmss>_.png inside the public external-storage directory
     * Constants.DIRECTORY, after createMainFolder has run. Only the File object is made here; the
     * camera app writes the bytes. The absolute path goes into imageFilePath so the result handler
     * can find the file.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "IMG_" + timeStamp + "_";
        AppUtil.createMainFolder();
        File storageDir = new File(Environment.getExternalStoragePublicDirectory(Constants.DIRECTORY), imageFileName + ".png");
        imageFilePath = storageDir.getAbsolutePath();
        return storageDir;
    }


    /**
     * Renders one card per baby into llChildCountContainer, plus a trailing add entry. The
     * listener passed in handles the image and edit taps on each card.
     */
    private void fetchBabies(final View.OnClickListener onClickListener) {
        LayoutInflater layoutInflater = null;
        // getLayoutInflater can throw when the fragment is not attached. The exception is printed
        // and a null inflater is passed to showProgress.
        try {
            layoutInflater = getLayoutInflater();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final ProgressbarBinding progressbarBinding = AppUtil.showProgress(layoutInflater, binding.rlMain);
        // Sends the stored USERID, or "" when it is missing, along with the string "3.3".
        ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl()).getbabies(SharedPreferenceUtil.getAppPreferences().getString(Constants.USERID, ""), String.valueOf(3.3)).enqueue(new Callback<GetBabiesResponseModel>() {
            @Override
            public void onResponse(Call<GetBabiesResponseModel> call, Response<GetBabiesResponseModel> response) {
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                // The members request starts as soon as this one answers, before this reply is
                // checked, so the member row always loads after the babies call whatever its
                // outcome.
                fetchMembers(onClickListener);

                if (response.isSuccessful()) {
                    GetBabiesResponseModel getBabiesResponseModel = response.body();
                    if (getBabiesResponseModel.getData() != null) {
                        if (getBabiesResponseModel.getData().getError() == 0) {
                            // Clearing the activity's name list and the container keeps a repeated
                            // fetch from duplicating names or cards.
                            activity.getBabyNameList().clear();
                            binding.llChildCountContainer.removeAllViews();
                            // The "my kids" heading only appears when the server sent at least one
                            // baby; this count is taken before the add entry is appended.
                            if(getBabiesResponseModel.getData().getUser_data().size() > 0){
                                binding.txtmykids.setVisibility(View.VISIBLE);
                            }
                            // trailing "000" entry renders the add button
                            GetBabiesResponseModel.DataBean.UserDataBean babyObject = new GetBabiesResponseModel.DataBean.UserDataBean("000");
                            // Appending at index size() puts the add entry last, so it is always
                            // rendered after the real babies.
                            getBabiesResponseModel.getData().getUser_data().add(getBabiesResponseModel.getData().getUser_data().size(), babyObject);
                            list_babies.clear();
                            list_babies = (ArrayList<GetBabiesResponseModel.DataBean.UserDataBean>) getBabiesResponseModel.getData().getUser_data();
                            // A size above 1 means at least one real baby besides the appended
                            // entry, and only then is the empty-state view hidden.
                            if (getBabiesResponseModel.getData().getUser_data().size() > 1) {
                                binding.notDataFound.setVisibility(View.GONE);
                            }
                            for (int i = 0; i < getBabiesResponseModel.getData().getUser_data().size(); i++) {
                                GetBabiesResponseModel.DataBean.UserDataBean userData = getBabiesResponseModel.getData().getUser_data().get(i);

                                // Once the container holds three or more cards, its layout params
                                // switch to full width and wrap-content height with no gravity.
                                // For example, the fourth pass sees three children and switches;
                                // later passes set the same values again.
                                if (binding.llChildCountContainer.getChildCount() >= 3) {
                                    FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                                    p.gravity = Gravity.NO_GRAVITY;
                                    binding.llChildCountContainer.setLayoutParams(p);
                                }
                                try {
                                    // Inflating with attachToParent true adds the card to the
                                    // container at once, before its fields are filled.
                                    childView = DataBindingUtil.inflate(getLayoutInflater(), R.layout.child_count_layout, binding.llChildCountContainer, true);
                                    // The "000" entry has no baby behind it. Its card hides the
                                    // edit, frame and relation views, and the separate btnadd
                                    // button is made visible with the subscription gate.
                                    if (getBabiesResponseModel.getData().getUser_data().get(i).getId().equals("000")) {
                                        childView.tvChildName.setText(getBabiesResponseModel.getData().getUser_data().get(i).getId());
                                        childView.tvChildName.setTextColor(getResources().getColor(R.color.white));
                                        AppUtil.setMediumTypeface(childView.tvChildName);
                                        AppUtil.setMediumTypeface(childView.tvChildAge);
                                        childView.llEdit.setVisibility(View.GONE);
                                        binding.btnadd.setVisibility(View.VISIBLE);
                                        childView.layoutFram.setVisibility(View.GONE);
                                        childView.tvRelation.setVisibility(View.GONE);
                                        binding.btnadd.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (activity.getUserType() ==0 && (SharedPreferenceUtil.isTrialExpired() || !SharedPreferenceUtil.isTrialSubscribed()))
                                                    AppUtil.showUpgradePopup();
                                                else
                                                    AppUtil.transactFragment(activity,ChooseToProceedFragment.newInstance());
                                            }
                                        });
                                        childname = getBabiesResponseModel.getData().getUser_data().get(i).getId();
                                    }
                                    else
                                    {
                                        // Real entries tag their views so onClick can recover the
                                        // entry, and the edit button also carries the image view
                                        // that gets the new preview.
                                        childView.layoutFram.setVisibility(View.VISIBLE);
                                        childView.tvRelation.setVisibility(View.GONE);
                                        childname = getBabiesResponseModel.getData().getUser_data().get(i).getId();
                                        childView.getRoot().setTag(userData);
                                        childView.ivChild.setTag(R.id.obj, userData);
                                        childView.llEdit.setTag(R.id.obj, userData);
                                        binding.btnadd.setTag(R.id.obj);
                                        childView.llEdit.setTag(R.id.imageview_to_update, childView.ivChild);
                                        // An entry whose assessment has not been submitted gets a
                                        // blinking highlight; otherwise the highlight is hidden
                                        // and its animation cleared.
                                        if(!userData.isAssessmentSubmitted() ) {
                                            childView.ivHighLight.setVisibility(View.VISIBLE);
                                            Animation myFadeInAnimation = AnimationUtils.loadAnimation(MainApplication.getCurrentContext(), R.anim.blink_animation);
                                            childView.ivHighLight.setAnimation(myFadeInAnimation);
                                        }
                                        else {
                                            childView.ivHighLight.setVisibility(View.GONE);
                                            childView.ivHighLight.setAnimation(null);
                                        }
                                        AppUtil.setMediumTypeface(childView.tvChildName);
                                        AppUtil.setMediumTypeface(childView.tvChildAge);
                                        childView.tvRelation.setVisibility(View.GONE);
                                        childView.tvChildName.setText(userData.getFullName());
                                        // The activity's name list gets each real baby's full name
                                        // in server order; the add entry is never added.
                                        activity.getBabyNameList().add(userData.getFullName());
                                        // Baby type 1 shows the birth icon and an age built as the
                                        // week count, a space and the weeks string, e.g. 12 gives
                                        // "12 " plus that string. Otherwise a non-empty birth date
                                        // picks the icon from date and gender and shows the date
                                        // reformatted from Constants.yyyy_MM_dd_T_HH_mm_ss to
                                        // Constants.dd_MMM_yyyy. With neither, the default son
                                        // icon is used and the age text keeps its layout value.
                                        if (userData.getBabyTypeId()==1) {
                                            childView.ivChild.setBackgroundResource(R.drawable.ic_child_birth);
                                            childView.tvChildAge.setText(userData.getNumberOfWeeks() + " " + getString(R.string.weeks));
                                        } else if (userData.getDateOfBirth() != null && !userData.getDateOfBirth().isEmpty()) {
                                            childView.ivChild.setBackgroundResource(AppUtil.getKidsIcon(userData.getDateOfBirth(),
                                                    userData.getGender()));
                                            childView.tvChildAge.setText(AppUtil.convertDateFormate(userData.getDateOfBirth(),
                                                    Constants.yyyy_MM_dd_T_HH_mm_ss, Constants.dd_MMM_yyyy));
                                        } else
                                            childView.ivChild.setBackgroundResource(R.drawable.ic_son_icon);
                                        // A stored picture URL is drawn over the background icon,
                                        // rescaled to a square of the _50sdp dimension.
                                        if (userData.getProfilePicUrl() != null && !userData.getProfilePicUrl().isEmpty()) {
                                            final int dimen = activity.getResources().getDimensionPixelOffset(R.dimen._50sdp);
                                            Glide.with(activity)
                                                    .asBitmap()
                                                    .load(userData.getProfilePicUrl())
                                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                    .skipMemoryCache(true)
                                                    .thumbnail(.1f)
                                                    .apply(AppUtil.optionsNoError)
                                                    .apply(AppUtil.optionsCircle1)
                                                    .into(new BitmapImageViewTarget(childView.ivChild) {
                                                        @Override
                                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                                            resource = Bitmap.createScaledBitmap(resource, dimen, dimen, true);
                                                            super.onResourceReady(resource, transition);
                                                        }
                                                    });
                                        }
                                        childView.ivChild.setOnClickListener(onClickListener);
                                        childView.llEdit.setOnClickListener(onClickListener);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // After a successful render, TRACKPREGNANCY is stored as false.
                            SharedPreferenceUtil.getAppEditor().putBoolean(Constants.TRACKPREGNANCY, false);
                            SharedPreferenceUtil.savePref();
                        } else {
                            // Appending "" turns a null server message into the text "null" rather
                            // than throwing.
                            AppUtil.Toast(activity,getBabiesResponseModel.getData().getError_Message() + "");
                        }
                    } else {
                        if(getBabiesResponseModel.getError()==null)
                        try {
                            AppUtil.Toast(activity,getBabiesResponseModel.getData().getError_Message());
                        }catch (Exception ex){}
                        else AppUtil.Toast(activity,getBabiesResponseModel.getError());
                    }
                }
            }

            @Override
            public void onFailure(Call<GetBabiesResponseModel> call, Throwable t) {
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                AppUtil.Toast(activity,t.getMessage());
                // The members list is still requested after a failed babies call, so the member
                // row can load on its own.
                fetchMembers(onClickListener);

            }
        });
    }

    /**
     * Same card-building pattern as fetchBabies, but for members: it fills llMemberCountContainer
     * and uses btnadd1 as the add button. It does not touch list_babies or the activity's name
     * list, and its failure path starts no further request.
     */
    private void fetchMembers(final View.OnClickListener onClickListener) {
        LayoutInflater layoutInflater = null;
        try {
            layoutInflater = getLayoutInflater();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final ProgressbarBinding progressbarBinding = AppUtil.showProgress(layoutInflater, binding.rlMain);
        ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl()).fetchMemberList(SharedPreferenceUtil.getAppPreferences().getString(Constants.USERID, "")).enqueue(new Callback<GetBabiesResponseModel>() {
            @Override
            public void onResponse(Call<GetBabiesResponseModel> call, Response<GetBabiesResponseModel> response) {
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);

                if (response.isSuccessful()) {
                    GetBabiesResponseModel getBabiesResponseModel = response.body();
                    if (getBabiesResponseModel.getData() != null) {
                        if (getBabiesResponseModel.getData().getError() == 0) {
                            binding.llMemberCountContainer.removeAllViews();
                            // The divider shows when the server sent any member, counted before
                            // the add entry is appended.
                            if (getBabiesResponseModel.getData().getUser_data().size() > 0)
                                binding.vDivider.setVisibility(View.VISIBLE);
                            // The appended "000" entry again makes the add button the last item in
                            // the row.
                            GetBabiesResponseModel.DataBean.UserDataBean babyObject = new GetBabiesResponseModel.DataBean.UserDataBean("000");
                            getBabiesResponseModel.getData().getUser_data().add(getBabiesResponseModel.getData().getUser_data().size(), babyObject);

                            for (int i = 0; i < getBabiesResponseModel.getData().getUser_data().size(); i++) {
                                GetBabiesResponseModel.DataBean.UserDataBean userData = getBabiesResponseModel.getData().getUser_data().get(i);
                                // Same three-card rule as the baby row: from the fourth card on,
                                // the member container gets full-width, wrap-content params.
                                if (binding.llMemberCountContainer.getChildCount() >= 3) {
                                    FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                                    p.gravity = Gravity.NO_GRAVITY;
                                    binding.llMemberCountContainer.setLayoutParams(p);
                                }
                                try {
                                    // Member card bindings are local, unlike the baby loop's
                                    // childView field.
                                    ChildCountLayoutBinding licb = DataBindingUtil.inflate(getLayoutInflater(), R.layout.child_count_layout, binding.llMemberCountContainer, true);
                                    // For the add entry, the name text is set twice; the entry's
                                    // full name, set second, is what stays.
                                    if (getBabiesResponseModel.getData().getUser_data().get(i).getId().equals("000")) {
                                        licb.tvChildName.setText(getBabiesResponseModel.getData().getUser_data().get(i).getId());
                                        licb.tvChildName.setTextColor(getResources().getColor(R.color.white));
                                        AppUtil.setMediumTypeface(licb.tvChildName);
                                        AppUtil.setMediumTypeface(licb.tvChildAge);
                                        licb.tvChildName.setText(userData.getFullName());
                                        licb.llEdit.setVisibility(View.GONE);
                                        childname = getBabiesResponseModel.getData().getUser_data().get(i).getId();
                                        binding.btnadd1.setVisibility(View.VISIBLE);
                                        binding.btnadd1.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (activity.getUserType() ==0 && (SharedPreferenceUtil.isTrialExpired() || !SharedPreferenceUtil.isTrialSubscribed()))
                                                    AppUtil.showUpgradePopup();
                                                else
                                                    AppUtil.transactFragment(activity,ChooseToProceedFragment.newInstance());
                                            }
                                        });
                                        licb.layoutFram.setVisibility(View.GONE);

                                    } else {
                                        licb.layoutFram.setVisibility(View.VISIBLE);

                                        licb.getRoot().setTag(userData);
                                        licb.ivChild.setTag(R.id.obj, userData);
                                        licb.llEdit.setTag(R.id.obj, userData);
                                        licb.llEdit.setTag(R.id.imageview_to_update, licb.ivChild);
                                        AppUtil.setMediumTypeface(licb.tvChildName);
                                        AppUtil.setMediumTypeface(licb.tvChildAge);
                                        licb.tvChildName.setText(userData.getFullName());
                                        // The member icon depends on birth date, gender, user type
                                        // id and pet type id together.
                                        licb.ivChild.setBackgroundResource(AppUtil.getMemberIcon(userData.getDateOfBirth(),
                                                userData.getGender(), userData.getUserTypeId(), userData.getPetTypeId()));
                                        // The subtitle defaults to the relation name and is
                                        // replaced by the reformatted birth date when one exists.
                                        // A member with an empty date shows the relation; one with
                                        // a date shows the date.
                                        String relation = userData.getRelationName();
                                        if (userData.getDateOfBirth() != null && !userData.getDateOfBirth().isEmpty())
                                            relation = AppUtil.convertDateFormate(userData.getDateOfBirth(),
                                                    Constants.yyyy_MM_dd_T_HH_mm_ss, Constants.dd_MMM_yyyy);

                                        licb.tvChildAge.setText(relation);
                                        // Member taps reach the same ivChild branch in onClick, so
                                        // a member is stored as the activity's current baby
                                        // exactly like a baby card.
                                        licb.ivChild.setOnClickListener(onClickListener);
                                        licb.llEdit.setOnClickListener(onClickListener);
                                        if (userData.getProfilePicUrl() != null && !userData.getProfilePicUrl().isEmpty()) {
                                            final int dimen = activity.getResources().getDimensionPixelOffset(R.dimen._50sdp);
                                            Glide.with(activity)
                                                    .asBitmap()
                                                    .load(userData.getProfilePicUrl())
                                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                    .skipMemoryCache(true)
                                                    .thumbnail(.1f)
                                                    .apply(AppUtil.optionsNoError)
                                                    .apply(AppUtil.optionsCircle1)
                                                    .into(new BitmapImageViewTarget(licb.ivChild) {
                                                        @Override
                                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                                            resource = Bitmap.createScaledBitmap(resource, dimen, dimen, true);
                                                            super.onResourceReady(resource, transition);
                                                        }
                                                    });
                                        }

                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                        } else {
                            AppUtil.Toast(activity,getBabiesResponseModel.getData().getError_Message() + "");
                        }
                    } else {
                        if(getBabiesResponseModel.getError()==null)
                            try {
                                AppUtil.Toast(activity,getBabiesResponseModel.getData().getError_Message());
                            }catch (Exception ex){}
                        else AppUtil.Toast(activity,getBabiesResponseModel.getError());
                    }

                }
            }

            @Override
            public void onFailure(Call<GetBabiesResponseModel> call, Throwable t) {
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                AppUtil.Toast(activity,t.getMessage());
            }
        });
    }

    /**
     * Rebuilds layoutBars as one faded circle per banner, each _5sdp square with half that size as
     * margin on both sides, then whitens the one at index color. For example, with 4 banners and
     * color 2 the third circle turns white. color must be below the list size.
     */
    private void coloredBars(int color, List<HomeBannerlistResponseModel.DataBean.UserDataBean> homeBannerValueList) {
        ImageView[] bars = new ImageView[homeBannerValueList.size()];
        binding.layoutBars.removeAllViews();
        int dim = activity.getResources().getDimensionPixelSize(R.dimen._5sdp);
        for (int j=0; j<bars.length; j++ ) {
            bars[j] = new ImageView(activity);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dim, dim);
            params.leftMargin = params.rightMargin = dim/2;
            bars[j].setLayoutParams(params);
            bars[j].setBackgroundResource(R.drawable.circle_white_opacity_20);
            binding.layoutBars.addView(bars[j]);
        }

        // An empty list leaves the row empty and skips the highlight, which would otherwise index
        // an empty array.
        if(bars.length>0)
        bars[color].setBackgroundResource(R.drawable.circle_white);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Loads banners from the GROWTH service. On a non-empty success it installs the adapter,
     * indicator dots, side peeking, the auto-advance timer and a listener that keeps the dots in
     * step with the page.
     */
    private void fetchBannerImage() {
        final ProgressbarBinding progressbarBinding = AppUtil.showProgress(getLayoutInflater(), binding.rlMain);
        ServiceGenerator.createService(Constants.baseUrls.GROWTH.getUrl()).fetchBanner(SharedPreferenceUtil.getAppPreferences().getString(Constants.USERID, "")).enqueue(new Callback<HomeBannerlistResponseModel>() {
            @Override
            public void onResponse(Call<HomeBannerlistResponseModel> call, Response<HomeBannerlistResponseModel> response) {
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                if (response.isSuccessful()) {

                    HomeBannerlistResponseModel homeBannerlistResponseModel = response.body();
                    // A reply with no data object ends here quietly; the progress overlay was
                    // already stopped above.
                    if (homeBannerlistResponseModel.getData() == null)
                        return;
                    if (homeBannerlistResponseModel.getData().getError() == 0) {
                        // An empty banner list returns before the adapter, dots and timer are set
                        // up, so ivArrayDotsPager stays null and timer stays unset.
                        if (homeBannerlistResponseModel.getData() == null || homeBannerlistResponseModel.getData().getUser_data().size() == 0)
                            return;
                        homeBannerList = homeBannerlistResponseModel.getData().getUser_data();
                        // A banner tap sends its activity name to the audit log when online. A
                        // null name is ignored, and the position argument is not used.
                        binding.vpHomeBanner.setAdapter(new HomeBannerAdapter(activity, homeBannerList, new HomeBannerAdapter.BannerItemClickEvent() {
                            @Override
                            public void onItemClicked(String userActivity, int position) {
                                if (userActivity != null) {
                                    if (AppUtil.isNetworkAvailable(activity))
                                        sendAuditLog(userActivity);
                                    else
                                        AppUtil.Toast(activity.getString(R.string.network_error));
                                }
                            }
                        }));
                        length = homeBannerList.size();

                        binding.vpHomeBanner.setCurrentItem(0);
                        // Setting the offscreen limit to the banner count keeps every page alive,
                        // so paging back never reloads a banner.
                        binding.vpHomeBanner.setOffscreenPageLimit(homeBannerList.size());
                        setupPagerIndidcatorDots(homeBannerList);
                        binding.vpHomeBanner.setClipToPadding(false);
                        // With clipToPadding off, the 20 px left and 220 px right padding lets the
                        // next banner show at the right edge, and pages are 20 px apart.
                        binding.vpHomeBanner.setPadding(20, 0, 220, 0);
                        binding.vpHomeBanner.setPageMargin(20);



                        // auto-advance the banner pager
                        final Handler handler = new Handler();
                        // Trace with 3 banners: the first tick shows page 0 (already current) and
                        // currentPage becomes 1; the next ticks show pages 1 and 2. On the fourth
                        // tick currentPage equals 3, is reset to 0, and page 0 shows again.
                        final Runnable Update = new Runnable() {
                            @Override
                            public void run() {
                                if (currentPage == homeBannerList.size()) {
                                    currentPage = 0;
                                }
                                binding.vpHomeBanner.setCurrentItem(currentPage++, true);
                            }
                        };
                        timer = new Timer();
                        // TimerTask runs on the Timer's own background thread, so it only posts
                        // Update to the main-thread handler, and the pager is touched on the UI
                        // thread.
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                handler.post(Update);
                            }
                        }, DELAY_MS, PERIOD_MS);

                        // The first dot starts selected to match setCurrentItem(0); this line
                        // relies on setupPagerIndidcatorDots having run just above.
                        ivArrayDotsPager[0].setImageResource(R.drawable.default_dot_circle);
                        binding.vpHomeBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                            }

                            @Override
                            public void onPageSelected(int position) {
                                // Every dot is reset before the selected one is highlighted, so
                                // exactly one dot is lit. position is always in range because
                                // there is one dot per banner.
                                for (int i = 0; i < ivArrayDotsPager.length; i++) {
                                    ivArrayDotsPager[i].setImageResource(R.drawable.unselect_pager_round);
                                }

                                ivArrayDotsPager[position].setImageResource(R.drawable.default_dot_circle);
                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {
                            }
                        });
                    } else
                        AppUtil.Toast(activity,homeBannerlistResponseModel.getData().getError_Message());
                } else
                    Toast.makeText(activity, response.message(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<HomeBannerlistResponseModel> call, Throwable t) {
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                // The failure toast here uses AppUtil.Toast without the activity argument.
                AppUtil.Toast(t.getMessage());
            }
        });
    }

    /**
     * Creates one wrap-content dot per banner with 3 px side margins, all unselected, and appends
     * it to layoutBars. Tapping a dot moves the pager to that dot's index.
     */
    private void setupPagerIndidcatorDots(List<HomeBannerlistResponseModel.DataBean.UserDataBean> homeSliderList) {
        ivArrayDotsPager = new ImageView[homeSliderList.size()];
        for (int i = 0; i < ivArrayDotsPager.length; i++) {
            ivArrayDotsPager[i] = new ImageView(getActivity());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(3, 0, 3, 0);
            ivArrayDotsPager[i].setLayoutParams(params);
            ivArrayDotsPager[i].setImageResource(R.drawable.unselect_pager_round);
            // The anonymous listener needs an effectively final copy of the loop index.
            final int finalI = i;
            ivArrayDotsPager[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("final i value in view pager home frag ********************", "" + finalI);
                    binding.vpHomeBanner.setCurrentItem(finalI);
                }
            });
            binding.layoutBars.addView(ivArrayDotsPager[i]);
            // Bringing the dot row to the front keeps it drawn over the pager where the two
            // overlap.
            binding.layoutBars.bringToFront();
        }
    }

    /**
     * Posts the fixed version string "3.3" and the given activity name. The success body is not
     * used further, server errors are toasted, and transport failures are ignored.
     */
    public void sendAuditLog(String activityName) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userAppVersion", "3.3");
        params.put("userActivity", activityName);
        ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl()).addaudit(params).enqueue(new Callback<AuditLogReponseModel>() {
            @Override
            public void onResponse(Call<AuditLogReponseModel> call, Response<AuditLogReponseModel> response) {
                AuditLogReponseModel auditLogReponseModel;
                if (response.isSuccessful()) {
                    auditLogReponseModel = response.body();
                    if (auditLogReponseModel.getData() != null) {
                        if (auditLogReponseModel.getData().getError() == 0) {
                            // The returned user data is read and discarded; a successful audit has
                            // no visible effect.
                            auditLogReponseModel.getData().getUserData();
                        } else {
                            AppUtil.Toast(activity,String.valueOf(auditLogReponseModel.getData().getErrorMessage()));
                        }
                    } else {
                        // A reply with no data object toasts the top-level error; String.valueOf
                        // turns a null error into "null".
                        AppUtil.Toast(activity,String.valueOf(auditLogReponseModel.getError()));
                    }
                }
            }

            @Override
            public void onFailure(Call<AuditLogReponseModel> call, Throwable t) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the share icon shown in onCreateView. The timer is null when no banners loaded,
        // so the check guards the cancel.
        activity.showShareIcon(false);
        if (timer != null)
            timer.cancel();
    }


    /**
     * Fetches the app menu without a progress overlay. It looks for entries named "Online
     * Consultancy", ignoring case; the last match decides isActiveOnline, and any inactive match
     * hides the consult button. This code never makes the button visible again, so its shown state
     * comes from the layout. Transport failures are ignored.
     */
    private void fetchAppMenu() {
        ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl())
                .fetchAppMenu()
                .enqueue(new Callback<AppMenuResponseModel>() {
            @Override
            public void onResponse(Call<AppMenuResponseModel> call, Response<AppMenuResponseModel> response) {
                AppMenuResponseModel appMenuResponseModel;
                if (response.isSuccessful()) {
                    appMenuResponseModel = response.body();
                    if (appMenuResponseModel.getData() != null) {
                        if(appMenuResponseModel.getData().getError() == 0){
                            if (appMenuResponseModel.getData().getUser_data() != null) {
                                for( int i=0; i<appMenuResponseModel.getData().getUser_data().size() ; i++ ){
                                    // For example, one match with isIsActive false sets
                                    // isActiveOnline to false and hides the button; with true, the
                                    // button keeps its layout visibility.
                                    if(appMenuResponseModel.getData().getUser_data().get(i).getMenuName()
                                            .equalsIgnoreCase("Online Consultancy")){
                                        isActiveOnline=appMenuResponseModel.getData().getUser_data().get(i).isIsActive();
                                        if(!appMenuResponseModel.getData().getUser_data().get(i).isIsActive())
                                            binding.ivShowFabMenu.setVisibility(View.GONE);
                                    }

                                }
                            }
                        }
                    }
                    else {
                        // When the reply has no data object, the top-level error is toasted; a
                        // non-zero data error shows nothing.
                        AppUtil.Toast(activity,appMenuResponseModel.getError());
                    }
                }
            }
            @Override
            public void onFailure(Call<AppMenuResponseModel> call, Throwable t) {

            }
        });

    }
}
