/*
 * Provides a shared base screen that other activities extend. It inflates one layout with a
 * toolbar and a content container, and wraps it in a left slide-out drawer holding an expandable
 * menu. Subclasses call the setters to swap toolbar icons, texts and titles, and receive clicks
 * through the abstract callbacks. When the current activity is the dashboard, drawer group clicks
 * are handled here and the menu is rebuilt from a server response. The upgrade row's visibility is
 * recomputed from the dashboard's user type and access details at creation and whenever the drawer
 * opens. The share icon checks runtime permissions before sending a chooser intent with text and,
 * when it can be built, an icon image.
 */
package com.ixrelor.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.navdrawer.SimpleSideDrawer;
import com.ixrelor.Adapter.ExpandableMenuAdapter;
import com.ixrelor.Fragments.DashboardFragment;
import com.ixrelor.Fragments.StartJourneySanskritFragment;
import com.ixrelor.Fragments.URLLoaderFragment;
import com.ixrelor.Model.AppMenuResponseModel;
import com.ixrelor.Model.UserResponseModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.LocaleHelper;
import com.ixrelor.Utils.Logger;
import com.ixrelor.Utils.MainApplication;
import com.ixrelor.Utils.SharedPreferenceUtil;
import com.ixrelor.WebServiceCaller.ServiceGenerator;
import com.ixrelor.databinding.ActivityBaseBinding;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.InputStream;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Subclasses must implement the drawer and toolbar callbacks. onCreate must run before any setter
 * or getter here is used, because they all read binding, mNav or views found through it.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Assigned by DataBindingUtil.setContentView in onCreate and null until then.
     */
    ActivityBaseBinding binding;

    /**
     * Owns the side layout; every drawer view (menu list, name, upgrade row, logout) is looked up
     * through it.
     */
    private SimpleSideDrawer mNav;

    private static final String TAG = "BaseActivity";

    /**
     * Static, so the value is shared by every instance; it is written only when a group click
     * passes the trial check.
     */
    public static int selectedPosition;
    /**
     * Set to this in onCreate; network callbacks and color lookups use it after the activity is
     * created.
     */
    Context context;
    private TextView txtName;
    private ExpandableListView elvMenu;

    private ExpandableMenuAdapter menuAdapter;
    private ImageView profileImageView, docLogoImageView;
    private TextView trialLabel;
    ImageView ivHighlight;

    public TextView getTxtName() {
        return txtName;
    }

    public String name = "";

    /**
     * Reads whatever adapter the list holds now, so once fetchAppMenu swaps in the server-built
     * adapter this returns that one rather than the empty one made in setDrawer.
     */
    public ExpandableMenuAdapter getLeftMenuAdapter() {
        return (ExpandableMenuAdapter) elvMenu.getExpandableListAdapter();
    }
    public ImageView getProfileImageView() {
        return profileImageView;
    }

    public void setProfileImageView(ImageView profileImageView) {
        this.profileImageView = profileImageView;
    }

    public ImageView getIvHighlight() {
        return ivHighlight;
    }

    /**
     * Read only by setLeftIconImage, so changing it has no visible effect until that setter runs
     * again.
     */
    boolean isHighlightShow = false;

    public boolean isHighlightShow() {
        return isHighlightShow;
    }

    public void setHighlightShow(boolean highlightShow) {
        isHighlightShow = highlightShow;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Both preference stores must be ready before setDrawer reads the saved name and before
        // the trial checks in the drawer click handler run.
        SharedPreferenceUtil.initAppPref(this);
        SharedPreferenceUtil.initSessionPref(this);


        binding = DataBindingUtil.setContentView(this, R.layout.activity_base);
        setSupportActionBar(binding.toolbar);
        setDocLogoImageView(binding.docLogo);
        trialLabel = binding.tvTrial;
        AppUtil.setMediumTypeface(binding.tvTrial);
        ivHighlight = binding.ivHighLight;

        // Window.setStatusBarColor exists only from Lollipop on, so older devices keep the default
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        }
        // The drawer is built after setContentView because it attaches to the content already set;
        // setDrawer must follow setLeftBehindContentView since it finds views inside that drawer
        // layout.
        mNav = new SimpleSideDrawer(BaseActivity.this);
        mNav.setLeftBehindContentView(R.layout.layout_side_drawer);

        setDrawer();

        binding.imgLeftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickLeftIcon();
            }
        });

        binding.imgRightIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickRightIcon();
            }
        });


        // These three views go through this class's onClick switch instead of their own listeners.
        binding.tvLeftText.setOnClickListener(this);
        binding.tvRightText.setOnClickListener(this);
        binding.ivShare.setOnClickListener(this);

        // The server menu is fetched only when the current activity is the dashboard; other
        // screens keep the empty adapter made in setDrawer.
        Activity currentActivity = (Activity) MainApplication.getCurrentContext();
        if(currentActivity instanceof DashBoardActivity) {
            fetchAppMenu();
        }

        // hideShowUpgrade attaches the listener only for user types 0 and 1; the next lines attach
        // it for every type, so the row responds whenever it is visible.
        hideShowUpgrade();
        LinearLayout llUpgrade = (LinearLayout) mNav.findViewById(R.id.llUpgrade);
        llUpgrade.setOnClickListener(this);
    }

    /**
     * Wires the drawer views. The name falls back to an empty string when none is saved, and the
     * menu starts with an empty adapter until fetchAppMenu replaces it.
     */
    private void setDrawer() {
        elvMenu = (ExpandableListView) mNav.findViewById(R.id.elvMenu);
        txtName = (TextView) mNav.findViewById(R.id.txtName);
        setProfileImageView((ImageView) mNav.findViewById(R.id.ivProfilePic));
        txtName.setText(SharedPreferenceUtil.getAppPreferences().getString(Constants.NAME, ""));
        txtName.setTextColor(ContextCompat.getColor(this, R.color.black));

        menuAdapter = new ExpandableMenuAdapter();
        elvMenu.setAdapter(menuAdapter);

        Logger.LogError("TAG", "Menu");


        // Returns true, consuming the click, only when the drawer is open, the current activity is
        // the dashboard and the trial check passes. Otherwise it returns false and the list's
        // default expand or collapse runs. For example, a type-0 user with an expired trial sees
        // the upgrade popup, and the click then still falls through to false.
        elvMenu.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                if (!isDrawerClosed()) {
                    Activity currentActivity = (Activity) MainApplication.getCurrentContext();
                    if (currentActivity instanceof DashBoardActivity) {
                        DashBoardActivity dashBoardActivity = ((DashBoardActivity) currentActivity);

                        // User type 0 needs an active, unexpired trial to use the menu
                        if (dashBoardActivity.getUserType() == 0 &&
                                (SharedPreferenceUtil.isTrialExpired() || !SharedPreferenceUtil.isTrialSubscribed())) {
                            AppUtil.showUpgradePopup();
                        } else {
                            selectedPosition = groupPosition;
                            // Lab-test and physical-appointment rows carry their menu item in the
                            // view tag under R.id.obj. The URL page opens only when that tag
                            // exists and is active; otherwise nothing happens, but the click is
                            // still consumed.
                            if (groupPosition == Constants.drawerMenu.BOOKALABTEST.ordinal()) {
                                AppMenuResponseModel.DataBean.UserDataBean userDataBean = (AppMenuResponseModel.DataBean.UserDataBean) v.getTag(R.id.obj);
                                if (userDataBean != null && userDataBean.isIsActive()) {
                                    closeDrawer();
                                    AppUtil.transactFragment((DashBoardActivity) currentActivity, URLLoaderFragment.newInstance(userDataBean.getMenuUrl()));
                                }
                            } else if (groupPosition == Constants.drawerMenu.BOOKPHYSICALAPPOINTMENT.ordinal()) {
                                AppMenuResponseModel.DataBean.UserDataBean userDataBean = (AppMenuResponseModel.DataBean.UserDataBean) v.getTag(R.id.obj);
                                if (userDataBean != null && userDataBean.isIsActive()) {
                                    closeDrawer();
                                    AppUtil.transactFragment((DashBoardActivity) currentActivity, URLLoaderFragment.newInstance(userDataBean.getMenuUrl()));
                                }
                            } else if (groupPosition == Constants.drawerMenu.MYACCOUNT.ordinal() || groupPosition == Constants.drawerMenu.OTHERS.ordinal()) {
                                if (parent.isGroupExpanded(groupPosition)) {
                                    parent.collapseGroup(groupPosition);
                                } else {
                                    parent.expandGroup(groupPosition, true);
                                }
                            } else {
                                // Passing -1 as the child position tells sideDrawerItemClick that
                                // a group row, not a child, was tapped.
                                sideDrawerItemClick(groupPosition, -1);
                            }
                            return true;
                        }
                    }
                }

                return false;
            }
        });

        // Online-consultancy children go through only when their tagged menu item is active, while
        // other groups' children always go through. The click is consumed whenever the drawer is
        // open, even if an inactive child was ignored.
        elvMenu.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                if (!isDrawerClosed()) {
                    if (groupPosition == Constants.drawerMenu.ONLINECONSULTANCY.ordinal()) {
                        AppMenuResponseModel.DataBean.UserDataBean userDataBean = (AppMenuResponseModel.DataBean.UserDataBean) v.getTag(R.id.obj);
                        if (userDataBean != null && userDataBean.isIsActive()) {
                            sideDrawerItemClick(groupPosition, childPosition);
                        }
                    } else {
                        sideDrawerItemClick(groupPosition, childPosition);
                    }
                    return true;
                }
                return false;
            }
        });

        TextView tvLogout = (TextView) mNav.findViewById(R.id.tvLogout);
        tvLogout.setOnClickListener(this);

        TextView tvAllSurvay = (TextView) mNav.findViewById(R.id.tvAllSurvay);
        tvAllSurvay.setOnClickListener(this);

        ((TextView) mNav.findViewById(R.id.tvBuildNumber)).setText(MainApplication.getCurrentContext().getString(R.string.version) + " : v3.3\n" + MainApplication.getCurrentContext().getString(R.string.copy_right));
    }

    /**
     * childPosition is -1 for group-level clicks and the child index for child rows.
     */
    public abstract void sideDrawerItemClick(int groupPosition, int childPosition);

    /**
     * Forces a white background and black title, overriding any color set earlier through
     * setActionBarColor.
     */
    public void setTitleText(String titleStr) {
        getSupportActionBar().setTitle(titleStr);
        binding.toolbar.setBackgroundColor(Color.WHITE);
        binding.toolbar.setTitleTextColor(Color.BLACK);
    }

    public void setDrawerIcon(int resId) {
        getSupportActionBar().setHomeAsUpIndicator(resId);
    }


    /**
     * Upgrade visibility is refreshed before the drawer moves, so it reflects the latest user
     * data. The list is made visible here and hidden again in closeDrawer.
     */
    public void openDrawer() {
        hideShowUpgrade();
        mNav.toggleLeftDrawer();
        hideKeyboard(elvMenu);
        elvMenu.setVisibility(View.VISIBLE);
    }


    public abstract void onClickLeftIcon();

    public abstract void onClickLeftText();

    public abstract void onClickRightIcon();

    public abstract void onClickRightText();

    public abstract void onClickProfileIcon();

    public void closeDrawer() {
        mNav.closeLeftSide();
        elvMenu.setVisibility(View.GONE);
    }

    /**
     * Uses the window token of the given view, so the view has to be attached to a window.
     */
    public void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    /**
     * Takes a color resource id, not a color value; it is resolved through ContextCompat.
     */
    public void setActionBarColor(int color) {
        binding.toolbar.setBackgroundColor(ContextCompat.getColor(context, color));

    }

    /**
     * The icon and the left text share one slot: showing one makes the other INVISIBLE, which
     * keeps its layout space. The blinking highlight runs only for the dark menu icon while the
     * highlight flag is set; any other icon hides it and clears the animation.
     */
    public void setLeftIconImage(int resId) {
        binding.imgLeftIcon.setVisibility(View.VISIBLE);
        binding.imgLeftIcon.setImageResource(resId);
        binding.tvLeftText.setVisibility(View.INVISIBLE);
        if (resId == R.drawable.ic_menu_icon_dark && isHighlightShow()) {

            Animation animationBlink = AnimationUtils.loadAnimation(MainApplication.getCurrentContext(), R.anim.blink_animation);

            ivHighlight.setVisibility(View.VISIBLE);
            ivHighlight.setAnimation(animationBlink);
        } else {
            ivHighlight.setVisibility(View.GONE);
            ivHighlight.setAnimation(null);
        }
    }

    public void setRightIconImage(int resId) {
        binding.imgRightIcon.setVisibility(View.VISIBLE);
        binding.imgRightIcon.setImageResource(resId);
        binding.tvRightText.setVisibility(View.INVISIBLE);
    }

    /**
     * Showing the center logo also shows the doc logo and hides the title; setTitle does the
     * reverse, so the two are mutually exclusive.
     */
    public void setCenterIconImage(int resId) {
        binding.imgLogo.setVisibility(View.VISIBLE);
        binding.imgLogo.setImageResource(resId);
        binding.docLogo.setVisibility(View.VISIBLE);
        binding.txtTitle.setVisibility(View.INVISIBLE);
    }
    /**
     * Changes only the image and leaves visibility as it is.
     */
    public void updateCenterIconImage(int resId){
        binding.imgLogo.setImageResource(resId);
    }

    /**
     * The resource icon shows right away and stays as the fallback. With a non-empty URL, Glide
     * loads a circular bitmap, skips the memory cache and shows a 10% thumbnail first. The result
     * is scaled to a square whose side is the _50sdp size in pixels. For example, if that resolves
     * to 150 px, a 600x400 bitmap becomes 150x150.
     */
    public void setRightIconImage(int resId, String userImage) {
        binding.imgRightIcon.setVisibility(View.VISIBLE);
        binding.imgRightIcon.setImageResource(resId);
        binding.tvRightText.setVisibility(View.INVISIBLE);

        // A null or empty URL leaves only the placeholder icon.
        if (userImage != null && !userImage.isEmpty()) {

            final int targetHeight = getResources().getDimensionPixelOffset(R.dimen._50sdp);

            RequestBuilder<Bitmap> bitmapRequestBuilder = Glide.with(this)
                    .asBitmap()
                    .load(userImage)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
                    .thumbnail(0.1f);
            bitmapRequestBuilder
                    .apply(AppUtil.options)
                    .apply(AppUtil.optionsCircle)
                    .into(new BitmapImageViewTarget(binding.imgRightIcon) {
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                            super.onResourceReady(Bitmap.createScaledBitmap(bitmap, targetHeight, targetHeight, true), transition);
                        }
                    });
        }
    }

    public void setLeftText(String text) {
        binding.tvLeftText.setVisibility(View.VISIBLE);
        binding.tvLeftText.setText(text);
        AppUtil.setMediumTypeface(binding.tvLeftText);
        binding.imgLeftIcon.setVisibility(View.INVISIBLE);
    }

    public void setRightText(String text) {
        binding.tvRightText.setVisibility(View.VISIBLE);
        binding.tvRightText.setText(text);
        AppUtil.setMediumTypeface(binding.tvRightText);
        binding.imgRightIcon.setVisibility(View.INVISIBLE);
    }

    public void setTitle(String title) {
        binding.txtTitle.setVisibility(View.VISIBLE);
        binding.txtTitle.setText(title);
        AppUtil.setMediumTypeface(binding.txtTitle);
        binding.imgLogo.setVisibility(View.INVISIBLE);
        binding.docLogo.setVisibility(View.INVISIBLE);
    }

    public void hideDocLogo() {
        binding.docLogo.setVisibility(View.INVISIBLE);
    }

    public void setDrawerLeftIcon(int resId) {
        getSupportActionBar().setHomeAsUpIndicator(resId);
    }

    public LinearLayout getContainer() {
        return binding.llContainer;
    }

    public ActivityBaseBinding getBinding() {
        return binding;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Acts only while the drawer is open. It closes the drawer first, then fetches the
            // offer text, or shows a network error toast when offline.
            case R.id.llUpgrade:
                if (!isDrawerClosed()) {
                    closeDrawer();
                    if (AppUtil.isNetworkAvailable(MainApplication.getCurrentContext())) {
                        AppUtil.fetchOfferText();
                    } else {
                        AppUtil.Toast(getString(R.string.network_error));
                    }
                }
                break;
            case R.id.tvLogout:
                // Logout works only from the dashboard or journey fragment. finishAffinity clears
                // the task's activities before the login screen starts, so back cannot return to a
                // signed-out screen.
                Fragment visibleFragment = AppUtil.getVisibleFragment((DashBoardActivity) context);
                if (visibleFragment instanceof DashboardFragment ||
                        visibleFragment instanceof StartJourneySanskritFragment) {
                    SharedPreferenceUtil.clearSession();
                    finishAffinity();
                    startActivity(new Intent(this, LoginActivity.class));
                    finish();
                }
                break;
            case R.id.tvLeftText:
                onClickLeftText();
                break;
            case R.id.tvRightText:
                onClickRightText();
                break;
            case R.id.ivShare:
                // Collects every entry in Constants.permissions that is still denied. If any are
                // found, it requests them with request code 0 (on Marshmallow and later) instead
                // of sharing; otherwise it shares using the string resources.
                ArrayList<String> requiredPermissions = new ArrayList<>();
                for (int i = 0; i < Constants.permissions.length; i++) {
                    if (ContextCompat.checkSelfPermission(this, Constants.permissions[i].toString()) == PackageManager.PERMISSION_DENIED) {
                        requiredPermissions.add(Constants.permissions[i]);
                    }
                }

                if (!requiredPermissions.isEmpty()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        requestPermissions(requiredPermissions.toArray(new String[requiredPermissions.size()]), 0);
                    }
                } else {
                    String shareBody = getString(R.string.maatri_share_info);
                    String shareSub = getString(R.string.app_name);
                    shareIntent(this, shareSub, shareBody);
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 0) {
            String shareBody = "I am a Maatri user and would like you to try\n" +
                    "Download from Apple:  https://appstore.example/app/sample-app\n" +
                    "Download from Google: https://playstore.example/app/sample-app";
            String shareSub = "Maatri";
            shareIntent(this, shareSub, shareBody);
        }
    }


    /**
     * Attaches the bundled icon by decoding the asset and inserting it into the media store to get
     * a content Uri. Any exception along the way leaves the Uri list empty, so only the subject
     * and text are sent.
     */
    private void shareIntent(Context context, String subject, String text) {
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        ArrayList<Uri> imageUris = new ArrayList<Uri>();
        try {

            AssetManager am = context.getAssets();
            Bitmap bitmap;
            // Try-with-resources closes the asset stream even when decoding throws.
            try (InputStream is = am.open("Images/icon.png")) {
                bitmap = BitmapFactory.decodeStream(is);
            }
            Uri imageUri = Uri.parse(MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    bitmap, "Image Description", null));
            imageUris.add(imageUri);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.LogError(TAG, "shareIntent: " + e.getMessage());
        }
        if (!imageUris.isEmpty()) {
            sharingIntent.setType("image/**");
            sharingIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
        }
        // This type replaces any type set just above, so the intent always carries text/plain,
        // with the stream extra added only when an image Uri was obtained.
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(sharingIntent, "choose one"));
    }

    /**
     * Runs before onCreate. The locale is applied to the base context first, and ViewPump then
     * wraps that context so layout inflation goes through it.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(LocaleHelper.onAttach(base)));
    }

    /**
     * Guards every drawer click path so that taps only take effect while the drawer is open.
     */
    public boolean isDrawerClosed() {
        return mNav.isClosed();
    }

    public ImageView getDocLogoImageView() {
        return docLogoImageView;
    }

    public void setDocLogoImageView(ImageView docLogoImageView) {
        this.docLogoImageView = docLogoImageView;
    }

    /**
     * Asynchronous call that sends the id with a fixed version string. On a success with error 0
     * and user data present, it loads the hospital logo into the doc logo view at original size
     * with fitCenter. Null data shows the response error as a toast, and failures are ignored.
     */
    private void fetchUserDetails(String user_ID) {
        ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl())
                .getUser(user_ID, "3.3").enqueue(new Callback<UserResponseModel>() {
            @Override
            public void onResponse(Call<UserResponseModel> call, Response<UserResponseModel> response) {
                if (response.isSuccessful()) {
                    // The body is read without a null check, so a successful response is expected
                    // to carry a body.
                    UserResponseModel userResponseModel = response.body();
                    if (userResponseModel.getData() != null) {
                        if (userResponseModel.getData().getError() == 0 && userResponseModel.getData().getUser_data() != null) {
                            String hospitalLogoUrl = userResponseModel.getData().getUser_data().getHospitalLogoUrl();
                            try {
                                RequestOptions options = new RequestOptions()
                                        .fitCenter()
                                        .format(DecodeFormat.PREFER_ARGB_8888)
                                        .override(Target.SIZE_ORIGINAL);

                                Glide.with(context)
                                        .load(userResponseModel.getData().getUser_data().getHospitalLogoUrl())
                                        .apply(options)
                                        .into(getDocLogoImageView());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        AppUtil.Toast(context, userResponseModel.getError());

                    }
                }
            }

            @Override
            public void onFailure(Call<UserResponseModel> call, Throwable t) {

            }
        });
    }


    /**
     * Asynchronous call that replaces the list adapter with one built from the server items when
     * error is 0 and user data is present. Null data shows a toast, and network failures leave the
     * empty adapter in place.
     */
    private void fetchAppMenu() {
        ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl())
                .fetchAppMenu().enqueue(new Callback<AppMenuResponseModel>() {
            @Override
            public void onResponse(Call<AppMenuResponseModel> call, Response<AppMenuResponseModel> response) {
                if (response.isSuccessful()) {
                    AppMenuResponseModel appMenuResponseModel = response.body();
                    if (appMenuResponseModel.getData() != null) {
                        if (appMenuResponseModel.getData().getError() == 0 && appMenuResponseModel.getData().getUser_data() != null) {
                            menuAdapter = new ExpandableMenuAdapter(appMenuResponseModel.getData().getUser_data());
                            elvMenu.setAdapter(menuAdapter);
                        }
                    } else {
                        AppUtil.Toast(context, appMenuResponseModel.getError());
                    }
                }
            }

            @Override
            public void onFailure(Call<AppMenuResponseModel> call, Throwable t) {

            }
        });
    }

    public TextView getTrialLabel() {
        return trialLabel;
    }
    /**
     * Does nothing unless the current activity is the dashboard. User types 0 and 1 always see the
     * upgrade row. For other types, an empty access list shows it. Otherwise the row is hidden
     * unless the entry at the vital position has access code 1 and is disabled. For example, code
     * 1 with enabled false shows it, code 1 with enabled true hides it, and code 2 hides it.
     */
    public void hideShowUpgrade() {
        Activity currentActivity = (Activity) MainApplication.getCurrentContext();
        if (currentActivity instanceof DashBoardActivity) {
            DashBoardActivity dashBoardActivity = ((DashBoardActivity) currentActivity);
            LinearLayout llUpgrade = (LinearLayout) mNav.findViewById(R.id.llUpgrade);
            TextView tvUpgrade=(TextView)mNav.findViewById(R.id.tvUpgrade);

            if(dashBoardActivity.getUserType() == 1 ||
                    dashBoardActivity.getUserType() == 0) {
                llUpgrade.setVisibility(View.VISIBLE);
                llUpgrade.setOnClickListener(this);
            } else {
                if(dashBoardActivity.getUsersAccessDetails().isEmpty()) {
                    llUpgrade.setVisibility(View.VISIBLE);
                } else {
                    llUpgrade.setVisibility(View.GONE);
                    UserResponseModel.DataBean.UserDataBean.UsersAccessDetail usersAccessDetail =
                            dashBoardActivity.getUsersAccessDetails().get(AppUtil.getVitalPosition((DashBoardActivity) MainApplication.getCurrentContext()));
                    if(usersAccessDetail.getAccessCode() == 1) {
                        if (!usersAccessDetail.getEnabled()) {
                            llUpgrade.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

        }
    }

    /**
     * GONE removes the icon's toolbar space, whereas the text and icon setters above use
     * INVISIBLE.
     */
    public void showShareIcon(boolean isShow){
        if(isShow){
            binding.ivShare.setVisibility(View.VISIBLE);
        } else {
            binding.ivShare.setVisibility(View.GONE);
        }
    }

}
