/*
 * Hosts the main screen: one container into which each feature fragment is swapped through
 * AppUtil.transactFragment, plus a bottom bar, a side drawer and toolbar buttons whose handlers
 * branch on the fragment currently visible. onCreate opens the home fragment, routes a
 * launch-intent extra to a specific screen, and starts server calls for the profile, the app menu
 * and the push token. The profile reply fills fields such as user type, access details and doctor
 * data that fragments read back through the public getters, then starts the QuickBlox login chain.
 * onResume re-syncs device and trial data, restarts a one-second timer that drives the appointment
 * highlight, and repaints the toolbar for the visible fragment; onPause and onDestroy stop that
 * timer.
 */
package com.ixrelor.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixrelor.R;
import com.ixrelor.Fragments.AboutFragment;
import com.ixrelor.Fragments.AddAddressFragment;
import com.ixrelor.Fragments.AddAlbumFragment;
import com.ixrelor.Fragments.AddBloodPressureFragment;
import com.ixrelor.Fragments.AddGeneralSymptomsFragment;
import com.ixrelor.Fragments.AddGrowthFragment;
import com.ixrelor.Fragments.AddMedicationFragment;
import com.ixrelor.Fragments.AddMemoryFragment;
import com.ixrelor.Fragments.AddOxygenSaturationFragment;
import com.ixrelor.Fragments.AddReportFragment;
import com.ixrelor.Fragments.AddSugarFragment;
import com.ixrelor.Fragments.AddTemperatureFragment;
import com.ixrelor.Fragments.AddVaccinationFragment;
import com.ixrelor.Fragments.AllSurveyFragment;
import com.ixrelor.Fragments.BadgesFragment;
import com.ixrelor.Fragments.BlogFragment;
import com.ixrelor.Fragments.BloodPressureTrackerFragment;
import com.ixrelor.Fragments.BookAppointmentFragment;
import com.ixrelor.Fragments.CallHistoryFragment;
import com.ixrelor.Fragments.ChildBirthFragment;
import com.ixrelor.Fragments.ChildJourneyFragment;
import com.ixrelor.Fragments.ChooseToProceedFragment;
import com.ixrelor.Fragments.CreateJourneyFragment;
import com.ixrelor.Fragments.DashboardFragment;
import com.ixrelor.Fragments.DevPatternFragment;
import com.ixrelor.Fragments.DevPatternGenerateAssessmentFragment;
import com.ixrelor.Fragments.DevScreeningFragment;
import com.ixrelor.Fragments.EditBPFragment;
import com.ixrelor.Fragments.EditOxygenSaturationFragment;
import com.ixrelor.Fragments.EditSugarFragment;
import com.ixrelor.Fragments.EditTemperatureFragment;
import com.ixrelor.Fragments.ExpertDoctorsFragment;
import com.ixrelor.Fragments.ExpertPickerFragment;
import com.ixrelor.Fragments.GeneralSymptomsFragment;
import com.ixrelor.Fragments.GrowthFragment;
import com.ixrelor.Fragments.HealthCardFragment;
import com.ixrelor.Fragments.InvoicesFragment;
import com.ixrelor.Fragments.LanguageChooserFragment;
import com.ixrelor.Fragments.MaatriCareDetailFragment;
import com.ixrelor.Fragments.MaatriCareFragment;
import com.ixrelor.Fragments.MaatriCareNestedChildFragment;
import com.ixrelor.Fragments.MaatriCareNestedFragment;
import com.ixrelor.Fragments.MedicationFragment;
import com.ixrelor.Fragments.MemoriesFragment;
import com.ixrelor.Fragments.MyProfileFragment;
import com.ixrelor.Fragments.MyReportsFragment;
import com.ixrelor.Fragments.OnlineConsultancyFragment;
import com.ixrelor.Fragments.OxygenSaturationFragment;
import com.ixrelor.Fragments.PackageInfoFragment;
import com.ixrelor.Fragments.PackageUpgradeFragment;
import com.ixrelor.Fragments.PatientPickerFragment;
import com.ixrelor.Fragments.RegisterFamilyMemberFragment;
import com.ixrelor.Fragments.RegisterPetFragment;
import com.ixrelor.Fragments.ShareGrowthFragment;
import com.ixrelor.Fragments.ShareListFragment;
import com.ixrelor.Fragments.ShareReportFragment;
import com.ixrelor.Fragments.StartJourneySanskritFragment;
import com.ixrelor.Fragments.StateChooserFragment;
import com.ixrelor.Fragments.SugarTrackerFragment;
import com.ixrelor.Fragments.TemperatureFragment;
import com.ixrelor.Fragments.TimelineFragment;
import com.ixrelor.Fragments.URLLoaderFragment;
import com.ixrelor.Fragments.VaccinationFragment;
import com.ixrelor.Fragments.ViewBadgesFragment;
import com.ixrelor.Fragments.ViewGeneralSymptomsFragment;
import com.ixrelor.Fragments.ViewMemoryFragment;
import com.ixrelor.Fragments.ViewPhotoSliderFragment;
import com.ixrelor.Fragments.ViewReportFragment;
import com.ixrelor.Fragments.ViewVaccinationFragment;
import com.ixrelor.Fragments.VitalsTrackerFragment;
import com.ixrelor.Fragments.WalkThroughFragment;
import com.ixrelor.Model.AppMenuResponseModel;
import com.ixrelor.Model.ResponseModel;
import com.ixrelor.Model.TodaysAppointmentsResponseModel;
import com.ixrelor.Model.TrialInfoResponseModel;
import com.ixrelor.Model.UpdateDeviceIDResponseModel;
import com.ixrelor.Model.UpdateQBIdResponseModel;
import com.ixrelor.Model.UserResponseModel;
import com.ixrelor.QuickBlox.services.LoginService;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.LocaleHelper;
import com.ixrelor.Utils.Logger;
import com.ixrelor.Utils.MainApplication;
import com.ixrelor.Utils.SharedPreferenceUtil;
import com.ixrelor.Utils.SharedPreferenceUtilNew;
import com.ixrelor.WebServiceCaller.ServiceGenerator;
import com.ixrelor.databinding.ActivityDashboardBinding;
import com.ixrelor.listener.PermissionListener;
import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.QBEntityCallbackImpl;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.users.model.QBUser;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DashBoardActivity extends BaseActivity implements BottomNavigationView.OnNavigationItemSelectedListener {
    private String TAG = DashBoardActivity.class.getSimpleName();
    ActivityDashboardBinding binding;
    Context context;
    /**
     * profilePicUrl stays empty until fetchUserDetails stores the server URL; the avatar click
     * handler in onCreate reloads from it.
     */
    private String profilePicUrl = "", hospitalLogoUrl = "";
    /**
     * Stays false until fetchAppMenu finds an active online-consultancy entry; the drawer and the
     * bottom bar both check it before opening that screen.
     */
    private Boolean isActiveOnline = false;
    /**
     * Loaded from the "userType" preference in onCreate and refreshed from the profile reply;
     * values 0 and 1 lead to upgrade popups and offer prompts throughout this class, and 3 hides
     * the trial label.
     */
    private int userType = 0;
    /**
     * Set from the launch intent in onCreate and read again by openNotificationScreen after the
     * profile reply, so a vitals route can wait for server data.
     */
    int comefrom = 0;
    private String doctorId = "";
    private String doctorName = "";
    private ArrayList<String> babyNameList = new ArrayList<>();
    TimerTask timerTask;
    /**
     * At most one Timer is kept: getTodaysAppointment cancels and replaces it, and onPause and
     * onDestroy cancel it and set it to null.
     */
    Timer timer = null;
    PermissionListener permissionListener;
    private String babyId = "";
    private int userTypeId = 0;
    /**
     * Placeholder access entry that onCreate puts into usersAccessDetails, so the list is not
     * empty before the profile reply replaces it.
     */
    public UserResponseModel.DataBean.UserDataBean.UsersAccessDetail usersAccessDetail = new UserResponseModel.DataBean.UserDataBean.UsersAccessDetail();
    private List<UserResponseModel.DataBean.UserDataBean.UsersAccessDetail> usersAccessDetails = new ArrayList<>();

    /**
     * Held as Object, so readers must cast it back to whatever type the setter was given.
     */
    private Object babyObject;
    private String motherId = "", babyDob = "";
    private int babyTypeId = 0;
    private String babyName="";
    public static int count=10;
    public static int FIRST_PAGE = 10;
    public static final int LOOPS = 1000;
    SharedPreferenceUtilNew sharedPreferenceUtilNew;

    /**
     * Last profile reply; doQuickBloxLogin reads the full name from it, so it must run after
     * fetchUserDetails has set this field.
     */
    UserResponseModel responseModel = null;

    /**
     * Returns the live list itself, so callers that add or remove names change the list this
     * activity holds.
     */
    public ArrayList<String> getBabyNameList() {
        return babyNameList;
    }

    /**
     * Handles the toolbar's left text button, which onResume labels Cancel on the add forms. Each
     * form fragment type listed here pops the top back-stack entry, returning to the screen that
     * opened it without submitting; any other visible fragment gets no action. The keyboard is
     * hidden first so it does not stay open over the previous screen.
     */
    @Override
    public void onClickLeftText() {
        Fragment visibleFragment = AppUtil.getVisibleFragment((DashBoardActivity) context);
        AppUtil.hideKeyboard((Activity) context);
        if (visibleFragment instanceof AddReportFragment) {
            getSupportFragmentManager().popBackStack();
        }
        if (visibleFragment instanceof AddMemoryFragment) {
            getSupportFragmentManager().popBackStack();
        }
        if (visibleFragment instanceof AddGrowthFragment) {
            getSupportFragmentManager().popBackStack();
        }
        if (visibleFragment instanceof AddVaccinationFragment) {
            getSupportFragmentManager().popBackStack();
        }
        if (visibleFragment instanceof AddMedicationFragment) {
            getSupportFragmentManager().popBackStack();
        }
        if (visibleFragment instanceof AddAlbumFragment) {
            getSupportFragmentManager().popBackStack();
        }

        if (visibleFragment instanceof AddBloodPressureFragment) {
            getSupportFragmentManager().popBackStack();
        }
        if (visibleFragment instanceof AddSugarFragment) {
            getSupportFragmentManager().popBackStack();
        }

        if (visibleFragment instanceof AddOxygenSaturationFragment) {
            getSupportFragmentManager().popBackStack();
        }
        if (visibleFragment instanceof AddTemperatureFragment) {
            getSupportFragmentManager().popBackStack();
        }
        if (visibleFragment instanceof AddGeneralSymptomsFragment) {
            getSupportFragmentManager().popBackStack();
        }

    }

    /**
     * Handles the toolbar's right text button, labelled Done on the add forms and Add on the
     * medication list. Form fragments submit through their own sendRequest, or checkValidation for
     * growth, but only when AppUtil.isNetworkAvailable is true; offline a network-error toast
     * appears and the form stays open. The other fragment types navigate instead of submitting.
     */
    @Override
    public void onClickRightText() {
        Fragment visibleFragment = AppUtil.getVisibleFragment((DashBoardActivity) context);
        AppUtil.hideKeyboard((Activity) context);
        if (visibleFragment instanceof AddReportFragment) {
            if (AppUtil.isNetworkAvailable(context)) {
                ((AddReportFragment) visibleFragment).sendRequest();
            } else {
                AppUtil.Toast(context, getString(R.string.network_error));
            }
        }
        if (visibleFragment instanceof AddMemoryFragment) {
            if (AppUtil.isNetworkAvailable(context)) {
                ((AddMemoryFragment) visibleFragment).sendRequest();
            } else {
                AppUtil.Toast(context, getString(R.string.network_error));
            }
        }
        if (visibleFragment instanceof AddGrowthFragment) {
            if (AppUtil.isNetworkAvailable(context)) {
                ((AddGrowthFragment) visibleFragment).checkValidation();
            } else {
                AppUtil.Toast(context, getString(R.string.network_error));
            }
        }
        if (visibleFragment instanceof AddVaccinationFragment) {
            if (AppUtil.isNetworkAvailable(context)) {
                ((AddVaccinationFragment) visibleFragment).sendRequest();
            } else {
                AppUtil.Toast(context, getString(R.string.network_error));
            }
        }
        // The medication list uses this button as Add, so it pushes a new medication form rather
        // than submitting anything.
        if (visibleFragment instanceof MedicationFragment) {
            AppUtil.transactFragment((DashBoardActivity) context, AddMedicationFragment.newInstance());
        }
        // The album form is closed here with no submit call, unlike the other add forms.
        if (visibleFragment instanceof AddAlbumFragment) {
            getSupportFragmentManager().popBackStack();
        }
        if (visibleFragment instanceof StartJourneySanskritFragment) {

            // On the home fragment this button only requests offer text, with no network check
            // first.
            AppUtil.fetchOfferText();
        }
        // The walkthrough's right button moves on to the home fragment; user types 0 and 1 also
        // get the offer request, but only when a network is present.
        if (visibleFragment instanceof WalkThroughFragment) {

            AppUtil.transactFragment(this, StartJourneySanskritFragment.newInstance());
            if (getUserType() == 1 || getUserType() == 0) {
                if (AppUtil.isNetworkAvailable(this)) {
                    AppUtil.fetchOfferText();
                }
            }
        }

        if (visibleFragment instanceof AddBloodPressureFragment) {
            if (AppUtil.isNetworkAvailable(context)) {
                ((AddBloodPressureFragment) visibleFragment).sendRequest();
            } else {
                AppUtil.Toast(context, getString(R.string.network_error));
            }
        }
        if (visibleFragment instanceof AddSugarFragment) {
            if (AppUtil.isNetworkAvailable(context)) {
                ((AddSugarFragment) visibleFragment).sendRequest();
            } else {
                AppUtil.Toast(context, getString(R.string.network_error));
            }
        }
        if (visibleFragment instanceof AddOxygenSaturationFragment) {
            if (AppUtil.isNetworkAvailable(context)) {
                ((AddOxygenSaturationFragment) visibleFragment).sendRequest();
            } else {
                AppUtil.Toast(context, getString(R.string.network_error));
            }
        }
        if (visibleFragment instanceof AddTemperatureFragment) {
            if (AppUtil.isNetworkAvailable(context)) {
                ((AddTemperatureFragment) visibleFragment).sendRequest();
            } else {
                AppUtil.Toast(context, getString(R.string.network_error));
            }
        }
        if (visibleFragment instanceof AddGeneralSymptomsFragment) {
            if (AppUtil.isNetworkAvailable(context)) {
                ((AddGeneralSymptomsFragment) visibleFragment).sendRequest();
            } else {
                AppUtil.Toast(context, getString(R.string.network_error));
            }
        }
    }

    /**
     * These setters and getters hold the selected baby's id, mother id, birth date, type id, name
     * and model object, so any code holding this activity can share them across fragment switches;
     * nothing here checks or persists the values.
     */
    public void setBabyId(String babyId) {
        this.babyId = babyId;
    }

    public String getMotherId() {
        return motherId;
    }

    public void setMotherId(String motherId) {
        this.motherId = motherId;
    }

    public String getBabyDob() {
        return babyDob;
    }

    public void setBabyDob(String babyDob) {
        this.babyDob = babyDob;
    }

    public String getBabyId() {
        return babyId;
    }

    public int getBabyTypeId() {
        return babyTypeId;
    }

    public Object getBabyObject() {
        return babyObject;
    }

    public String getBabyName() {
        return babyName;
    }

    public void setBabyName(String babyName) {
        this.babyName = babyName;

    }





    /**
     * Builds the screen and decides which fragment is shown. The order matters: context is
     * assigned before any listener casts it back to DashBoardActivity, both preference stores are
     * initialised before userType is read, and the binding is inflated into the container supplied
     * by BaseActivity before the home fragment is transacted and the text views are styled.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Seeds the access list with one enabled entry with access code 1. Until fetchUserDetails
        // replaces the list, getUsersAccessDetails is not empty, so the vital-access checks in
        // onResume and onClickRightIcon read this entry instead of taking their empty-list path.
        usersAccessDetail.setAccessName("test");
        usersAccessDetail.setAccessCode(1);
        usersAccessDetail.setEnabled(true);
        usersAccessDetails.add(usersAccessDetail);
        SharedPreferenceUtil.initSessionPref(context);

        sharedPreferenceUtilNew=new SharedPreferenceUtilNew(context);
        SharedPreferenceUtil.initAppPref(DashBoardActivity.this);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_dashboard, DashBoardActivity.this.getContainer(), true);
        // Installs a thread policy built with permitAll, so StrictMode reports no violation on the
        // thread running onCreate from here on.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        // Restores the user type saved under "userType", defaulting to 0 on a first launch; the
        // profile reply later writes both the preference and this field.
        setUserType(SharedPreferenceUtil.getAppPreferences().getInt("userType", 0));
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // The home fragment is transacted unconditionally, before the launch intent is examined,
        // so any screen chosen below is transacted after it.
        AppUtil.transactFragment(DashBoardActivity.this, StartJourneySanskritFragment.newInstance());

        AppUtil.setBoldsfTypeface(binding.tvFrequentlyAsk);
        AppUtil.setBoldsfTypeface(binding.tvSurvey);
        AppUtil.setBoldsfTypeface(binding.tvAllReports);
        AppUtil.setBoldsfTypeface(binding.tvHealthCard);
        AppUtil.setBoldsfTypeface(binding.tvInsurance);
        // Read once here and passed to fetchUserDetails; an empty saved id is sent as it is.
        String userId = SharedPreferenceUtil.getSavedUserId();

        binding.tvSurvey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtil.transactFragment((DashBoardActivity) context, AllSurveyFragment.newInstance());
            }
        });

        binding.tvFrequentlyAsk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtil.transactFragment((DashBoardActivity) context, URLLoaderFragment.newInstance("https://www.healthapp.example/frequently-asked-questions"));
            }
        });

        binding.tvHealthCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtil.transactFragment((DashBoardActivity) context, HealthCardFragment.newInstance());
            }
        });

        binding.tvInsurance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The insurance screen loads whatever URL the last profile reply stored under
                // INSURANCE_SURVEY_URL; before any reply it receives an empty string.
                AppUtil.transactFragment((DashBoardActivity) context, URLLoaderFragment.newInstance(SharedPreferenceUtil.getAppPreferences().getString(Constants.INSURANCE_SURVEY_URL, "")));
            }
        });

        binding.tvAllReports.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtil.transactFragment((DashBoardActivity) context, MyReportsFragment.newInstance());
            }
        });




        // Profile and menu are fetched only with a network; offline, isActiveOnline stays false
        // and the placeholder access list stays in place. Push-token registration below is sent
        // regardless of connectivity and reports a failure as a toast.
        if (AppUtil.isNetworkAvailable(DashBoardActivity.this)) {
            fetchUserDetails(userId, true);
            fetchAppMenu();
        }
        registerFcmToken();

        // Tapping the avatar retries the image load only while the view still holds a
        // LayerDrawable; once another drawable type is set, taps do nothing. Before the profile
        // reply the URL is empty.
        getProfileImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getProfileImageView().getDrawable() instanceof LayerDrawable) {
                    Glide.with(context)
                            .load(profilePicUrl)
                            .apply(AppUtil.options)
                            .apply(AppUtil.originalTarget)
                            .into(getProfileImageView());
                }
            }
        });
        // Bottom-bar selections are routed to onNavigationItemSelected on this activity.
        binding.bnMenu.setOnNavigationItemSelectedListener(this);
        Intent intent = getIntent();
        if (intent != null) {
            // The launch extra picks a starting screen and defaults to
            // Constants.DefaultNotificationId, the same value onDestroy writes back to
            // preferences. A vitals value is not handled in this chain but in
            // openNotificationScreen, because that route needs the access list from the profile
            // reply.
            comefrom = intent.getIntExtra(Constants.ComeFrom, Constants.DefaultNotificationId);
            // Development assessment is gated: user types 0 and 1 get the upgrade popup and stay
            // on home. Other types save the extra under ComeFrom and set the DevAss flag in the
            // second preference store before screening opens, so state written here survives until
            // onDestroy resets ComeFrom.
            if (comefrom == Constants.DevAss) {
                if (getUserType() == 0 || getUserType() == 1) {
                    AppUtil.showUpgradePopup();
                } else {
                    DevScreeningFragment devScreeningFragment = DevScreeningFragment.newInstance();
                    SharedPreferenceUtil.getAppEditor().putInt(Constants.ComeFrom, comefrom);
                    SharedPreferenceUtil.savePref();
                    sharedPreferenceUtilNew.saveString("DevAss","yes");
                    AppUtil.transactFragment(DashBoardActivity.this, devScreeningFragment);
                }


            } else if (comefrom == Constants.MemberSelectorNotification) {
                AppUtil.transactFragment(DashBoardActivity.this, ChooseToProceedFragment.newInstance());
            } else if (comefrom == Constants.VaccinationNotification) {
                // Forces baby type 2 in preferences before the vaccination screen opens, then
                // passes the saved user name and baby id, each defaulting to an empty string.
                SharedPreferenceUtil.getAppEditor().putInt(Constants.BABY_TYPE_ID, 2);
                SharedPreferenceUtil.savePref();
                Log.e("bababyid", SharedPreferenceUtil.getAppPreferences().getString(Constants.BABY_ID, ""));
                Log.e("useruserid", SharedPreferenceUtil.getAppPreferences().getString(Constants.USERID, ""));
                AppUtil.transactFragment(DashBoardActivity.this, VaccinationFragment.newInstance(SharedPreferenceUtil.getAppPreferences().getString(Constants.USER_NAME, ""), SharedPreferenceUtil.getAppPreferences().getString(Constants.BABY_ID, "")));
            } else if (comefrom == Constants.AddBabyNotification) {
                AppUtil.transactFragment(DashBoardActivity.this, ChildJourneyFragment.newInstance());
            } else if (comefrom == Constants.HomeNotification) {
                AppUtil.transactFragment(DashBoardActivity.this, StartJourneySanskritFragment.newInstance());
            } else if (comefrom == Constants.AddMemberNotification) {
                AppUtil.transactFragment(DashBoardActivity.this, RegisterFamilyMemberFragment.newInstance());
            } else if (comefrom == Constants.AddPetNotification) {
                AppUtil.transactFragment(DashBoardActivity.this, RegisterPetFragment.newInstance());
            } else if (comefrom == Constants.TimelineNotification) {
                AppUtil.transactFragment(DashBoardActivity.this, TimelineFragment.newInstance(Constants.timelineTypes.ALL.ordinal()));
            } else if (comefrom == Constants.HealthCardNotification) {
                AppUtil.transactFragment(DashBoardActivity.this, HealthCardFragment.newInstance());
            } else if (comefrom == Constants.GrowthNotification) {
                // Growth opens only when AppUtil.showDisabledToolTip returns false for the current
                // user type; otherwise nothing is transacted.
                if(!AppUtil.showDisabledToolTip(getUserType())) {
                    AppUtil.transactFragment(DashBoardActivity.this, GrowthFragment.newInstance());
                }

            } else if (comefrom == Constants.MaatriCareNotification) {
                AppUtil.transactFragment(DashBoardActivity.this, MaatriCareFragment.newInstance());
            } else if (comefrom == Constants.ExpertPanelNotification) {
                AppUtil.transactFragment(DashBoardActivity.this, ExpertDoctorsFragment.newInstance(getUserTypeId()));
            } else if (comefrom == Constants.InvoiceListingNotification) {
                AppUtil.transactFragment((DashBoardActivity) context, InvoicesFragment.newInstance());
            } else if (comefrom == Constants.UpdateAddressNotification) {
                AppUtil.transactFragment((DashBoardActivity) context, AddAddressFragment.newInstance());
            } else if (comefrom == Constants.OpenMaatriBadgesNotification) {
                AppUtil.transactFragment((DashBoardActivity) context, BadgesFragment.newInstance());
            } else if (comefrom == Constants.OpenAllReportNotification) {
                // Opens the all-reports screen directly.
                AppUtil.transactFragment((DashBoardActivity) context, MyReportsFragment.newInstance());
            } else if (comefrom == Constants.OpenSurveyMenuNotification) {
                AppUtil.transactFragment((DashBoardActivity) context, AllSurveyFragment.newInstance());
            } else if (comefrom == Constants.PurchageVitalPackateNotification || comefrom == Constants.UpgradeToVitalNotification) {
                // Both package notifications skip navigation and only request the offer text.
                AppUtil.fetchOfferText();

            } else if (comefrom == Constants.AdultVaccinationNotification) {
                // Adult vaccination sets userTypeId to 4 before opening and passes a third
                // argument "1" to the same factory used for babies; the profile reply later
                // replaces userTypeId with the server value.
                setUserTypeId(4);
                AppUtil.transactFragment(DashBoardActivity.this, VaccinationFragment.newInstance(SharedPreferenceUtil.getAppPreferences().getString(Constants.USER_NAME, ""), SharedPreferenceUtil.getAppPreferences().getString(Constants.BABY_ID, ""), "1"));

            }else if (comefrom == Constants.LearningDificalityNotification){
                // Same gate as the assessment branch, but here screening is transacted before
                // ComeFrom is saved, and a FromDisability flag is written instead of DevAss.
                if (getUserType() == 0 || getUserType() == 1) {
                    AppUtil.showUpgradePopup();
                } else {
                    AppUtil.transactFragment(DashBoardActivity.this, DevScreeningFragment.newInstance());

                    SharedPreferenceUtil.getAppEditor().putInt(Constants.ComeFrom, comefrom);
                    SharedPreferenceUtil.savePref();
                    sharedPreferenceUtilNew.saveString("FromDisability","yes");
                }
            }
        }
    }

    /**
     * Runs after each successful profile reply to finish routing a vitals notification. With a
     * non-empty access list it reads the entry at AppUtil.getVitalPosition, which must be a valid
     * index or get throws, and opens the vitals tracker only if that entry is enabled; a disabled
     * entry does nothing. An empty list shows the vital upgrade popup, and other comefrom values
     * do nothing.
     */
    private void openNotificationScreen(){
        Log.d("comefrom",String.valueOf(comefrom));
        if (comefrom == Constants.OpenVitalNotification){

            if (getUsersAccessDetails().size() != 0) {
                UserResponseModel.DataBean.UserDataBean.UsersAccessDetail usersAccessDetail = getUsersAccessDetails().get(AppUtil.getVitalPosition(DashBoardActivity.this));

                if (usersAccessDetail.getEnabled()) {
                    AppUtil.transactFragment(DashBoardActivity.this,VitalsTrackerFragment.newInstance());

                }
            }else{
                AppUtil.showUpgradePopupVital();
            }

        }

    }

    /**
     * Drawer clicks act only while the home or dashboard fragment is visible and the drawer is
     * open; in any other state they are ignored. Indexes are compared to enum ordinals, so
     * reordering those enums changes which branch a position reaches. Most branches close the
     * drawer and push one fragment.
     */
    @Override
    public void sideDrawerItemClick(int drawerIndex, int submenuIndex) {

        Fragment visibleFragment = AppUtil.getVisibleFragment((DashBoardActivity) context);

        if ((visibleFragment instanceof DashboardFragment || visibleFragment instanceof StartJourneySanskritFragment)) {
            if (!isDrawerClosed()) {

                if (drawerIndex == Constants.drawerMenu.MYACCOUNT.ordinal() && submenuIndex == Constants.MyAccountSubmenu.PROFILE.ordinal()) {
                    AppUtil.transactFragment((DashBoardActivity) context, MyProfileFragment.newInstance());
                    closeDrawer();
                }else if (drawerIndex == Constants.drawerMenu.MYACCOUNT.ordinal() && submenuIndex == Constants.MyAccountSubmenu.ADDADDRESS.ordinal()) {
                    AppUtil.transactFragment((DashBoardActivity) context, AddAddressFragment.newInstance());
                    closeDrawer();
                } else if (drawerIndex == Constants.drawerMenu.ONLINECONSULTANCY.ordinal()) {
                    // Online consultancy opens only after fetchAppMenu has marked it active;
                    // otherwise a coming-soon toast appears and the drawer stays open.
                    if (isActiveOnline) {
                        AppUtil.transactFragment((DashBoardActivity) context, OnlineConsultancyFragment.newInstance());
                        closeDrawer();
                    } else {
                        AppUtil.Toast(com.ixrelor.Utils.MainApplication.getCurrentContext().getString(R.string.coming_soon_online_conultation));
                    }
                } else if (drawerIndex == Constants.drawerMenu.MYACCOUNT.ordinal() && submenuIndex == Constants.MyAccountSubmenu.PACKAGE.ordinal()) {
                    AppUtil.transactFragment((DashBoardActivity) context, PackageInfoFragment.newInstance());
                    closeDrawer();
                } else if (drawerIndex == Constants.drawerMenu.MYACCOUNT.ordinal() && submenuIndex == Constants.MyAccountSubmenu.BADGES.ordinal()) {
                    AppUtil.transactFragment((DashBoardActivity) context, BadgesFragment.newInstance());
                    closeDrawer();
                } else if (drawerIndex == Constants.drawerMenu.MYACCOUNT.ordinal() && submenuIndex == Constants.MyAccountSubmenu.INVOICES.ordinal()) {
                    AppUtil.transactFragment((DashBoardActivity) context, InvoicesFragment.newInstance());
                    closeDrawer();
                } else if (drawerIndex == Constants.drawerMenu.HELP.ordinal()) {
                    closeDrawer();
                    AppUtil.transactFragment((DashBoardActivity) context, URLLoaderFragment.newInstance("https://www.healthapp.example/vaccination/help"));
                } else if (drawerIndex == Constants.drawerMenu.OTHERS.ordinal() && submenuIndex == Constants.OthersSubmenu.ABOUT.ordinal()) {
                    closeDrawer();
                    AppUtil.transactFragment((DashBoardActivity) context, URLLoaderFragment.newInstance("https://www.healthapp.example/vaccination/about"));
                } else if (drawerIndex == Constants.drawerMenu.OTHERS.ordinal() && submenuIndex == Constants.OthersSubmenu.PRIVACYPOLICY.ordinal()) {
                    closeDrawer();
                    AppUtil.transactFragment((DashBoardActivity) context, URLLoaderFragment.newInstance("https://www.healthapp.example/privacy-policy"));
                } else if (drawerIndex == Constants.drawerMenu.LOGOUT.ordinal()) {
                    // Logout clears the session, finishes this task's activities and starts the
                    // login screen; the drawer is not closed because the activity is finishing.
                    SharedPreferenceUtil.clearSession();
                    finishAffinity();
                    startActivity(new Intent(this, LoginActivity.class));
                    finish();

                } else if (drawerIndex == Constants.drawerMenu.DOCTOREXPERTS.ordinal()) {
                    closeDrawer();
                    // The drawer route always passes 1 to the expert factory, while the
                    // notification route passes getUserTypeId().
                    AppUtil.transactFragment((DashBoardActivity) context, ExpertDoctorsFragment.newInstance(1));
                } else if (drawerIndex == Constants.drawerMenu.CONTACTUS.ordinal()) {
                    closeDrawer();
                    AppUtil.contactUs();
                } else if (drawerIndex == Constants.drawerMenu.ALLSURVEY.ordinal()) {
                    closeDrawer();
                    AppUtil.transactFragment((DashBoardActivity) context, AllSurveyFragment.newInstance());
                }
            }
        }

    }

    /**
     * Stored until replaced, so the listener set by a fragment keeps being called by later
     * checkPermission calls even after that fragment is gone.
     */
    public void setPermissionListener(PermissionListener permissionListener) {
        this.permissionListener = permissionListener;
    }

    /**
     * Collects each entry of Constants.permissions that is still denied and requests them together
     * with request code 5, only on API 23 and up. When nothing is denied, the stored listener, if
     * any, is told at once that permission is granted. When a request is made, the listener is not
     * called here, so the outcome must be delivered by whatever handles request code 5.
     */
    public void checkPermission() {

        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < Constants.permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(context, Constants.permissions[i].toString()) == PackageManager.PERMISSION_DENIED) {
                list.add(Constants.permissions[i]);
            }
        }
        if (!list.isEmpty()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ((Activity) context).requestPermissions(list.toArray(new String[list.size()]), 5);
            }
        } else {
            if (permissionListener != null) {
                permissionListener.onPermissionGranted();
            }
        }
    }

    public void setBabyTypeId(int babyTypeId) {
        this.babyTypeId = babyTypeId;
    }

    public void setBabyObject(Object babyObject1) {
        babyObject = babyObject1;

    }

    /**
     * Asks the server for trial state keyed by the pseudo device id, stores it and updates the
     * trial label. Called from onResume, or from updateDeviceDetails after its reply or failure. A
     * body with a top-level error shows a toast; an unsuccessful HTTP response is ignored.
     */
    public void fetchTrialInfo() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("deviceId", AppUtil.getUniquePsuedoID());

        Call<TrialInfoResponseModel> call = ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl()).trialInfo(hashMap);
        call.enqueue(new Callback<TrialInfoResponseModel>() {
            @Override
            public void onResponse(Call<TrialInfoResponseModel> call, Response<TrialInfoResponseModel> response) {
                if (response.isSuccessful()) {
                    TrialInfoResponseModel responseModel = response.body();

                    if (responseModel.getError() == null) {
                        if (responseModel.getData() != null && responseModel.getData().getError() == 0) {

                            try {
                                // If the reply lacks user data, the catch stores trial disabled
                                // and zero days, so a malformed body reads as no trial.
                                SharedPreferenceUtil.getAppEditor().putBoolean(Constants.trialVersion, responseModel.getData().getUser_data().isTrialEnabled());
                                // SharedPreferences has no double type, so the value is stored as
                                // its raw bit pattern in a long; a reader needs
                                // Double.longBitsToDouble to get 5.0 back, since the stored long
                                // is the encoding of 5.0, not the number 5.
                                SharedPreferenceUtil.getAppEditor().putLong(Constants.daysLeft, Double.doubleToRawLongBits(responseModel.getData().getUser_data().getTrialDaysLeft()));

                            } catch (Exception e) {
                                SharedPreferenceUtil.getAppEditor().putBoolean(Constants.trialVersion, false);
                                SharedPreferenceUtil.getAppEditor().putLong(Constants.daysLeft, Double.doubleToRawLongBits(0));
                            }
                            SharedPreferenceUtil.savePref();

                            // The label shows only for user types 0 and 1 during a trial. With n
                            // days left, n above 1 formats the days-left text with n minus 1, so 5
                            // days shows 4; exactly 1 shows the expiring text; 0 or less keeps the
                            // plain trial text.
                            if (SharedPreferenceUtil.isOnTrialPeriod()) {

                                if (getUserType() == 0 || getUserType() == 1) {
                                    int n = SharedPreferenceUtil.getDaysLeft().intValue();
                                    String label = getString(R.string.trial);
                                    if (n > 1) {
                                        label = String.format(getString(R.string.trial_days_left), SharedPreferenceUtil.getDaysLeft().intValue() - 1);
                                    } else if (n == 1) {
                                        label = getString(R.string.trial_days_expiring);
                                    }
                                    getTrialLabel().setText(label);
                                    getTrialLabel().setVisibility(View.VISIBLE);
                                } else {
                                    getTrialLabel().setVisibility(View.GONE);
                                }
                            } else {
                                getTrialLabel().setVisibility(View.GONE);
                            }



                        } else if (responseModel.getError() == null) {
                            try {
                                AppUtil.Toast(com.ixrelor.Utils.MainApplication.getCurrentContext(), responseModel.getData().getError_Message());
                            } catch (Exception e) {

                            }

                        } else {
                            AppUtil.Toast(responseModel.getError());
                        }
                    } else {
                        AppUtil.Toast(responseModel.getError());
                    }

                }
            }

            @Override
            public void onFailure(Call<TrialInfoResponseModel> call, Throwable t) {
                AppUtil.Toast(com.ixrelor.Utils.MainApplication.getCurrentContext(), t.getMessage());
            }
        });


    }

    /**
     * Loads today's appointments and drives the blinking highlight through a one-second Timer. The
     * earlier timer is cancelled first so only one task toggles the highlight; onPause cancels it
     * and onResume calls this again. Only the first appointment whose end AppUtil.isTimePassed
     * reports as not passed is tracked; when every slot has ended, no task is scheduled and the
     * highlight is left as it was.
     */
    public void getTodaysAppointment() {
        Logger.LogError(TAG, "getTodaysAppointment: ");
        Call<TodaysAppointmentsResponseModel> todaysAppointmentsResponseModelCall = ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl()).fetchTodayAppointment();
        todaysAppointmentsResponseModelCall.enqueue(new Callback<TodaysAppointmentsResponseModel>() {
            @Override
            public void onResponse(Call<TodaysAppointmentsResponseModel> call, Response<TodaysAppointmentsResponseModel> response) {
                Logger.LogError(TAG, "onResponse: ");
                if (response.isSuccessful()) {
                    // A cancelled Timer cannot schedule new tasks, so a new one is created each
                    // time after the old one is cancelled.
                    if (timer != null) {
                        timer.cancel();
                    }
                    timer = new Timer();

                    TodaysAppointmentsResponseModel todaysAppointmentsResponseModel = response.body();
                    if (todaysAppointmentsResponseModel.getError() == null) {
                        if (todaysAppointmentsResponseModel.getData() != null) {
                            if (todaysAppointmentsResponseModel.getData().getError() == 0) {

                                if (todaysAppointmentsResponseModel.getData().getUser_data() != null && !todaysAppointmentsResponseModel.getData().getUser_data().isEmpty()) {
                                    TodaysAppointmentsResponseModel.DataBean.UserDataBean userDataBean = null;

                                    // pick the first appointment whose slot has not ended yet
                                    for (int i = 0; i < todaysAppointmentsResponseModel.getData().getUser_data().size(); i++) {
                                        userDataBean = todaysAppointmentsResponseModel.getData().getUser_data().get(i);
                                        String startTime = userDataBean.getAppointmentSlotStart();
                                        String endTime = userDataBean.getAppointmentSlotEnd();
                                        // A passed slot nulls the candidate, so if the loop ends
                                        // without a break, null tells the code below that no slot
                                        // remains.
                                        if (AppUtil.isTimePassed(endTime)) {
                                            userDataBean = null;
                                            continue;
                                        } else {
                                            break;
                                        }
                                    }
                                    if (userDataBean != null) {
                                        String startTime = userDataBean.getAppointmentSlotStart();
                                        String endTime = userDataBean.getAppointmentSlotEnd();
                                        // Inside the call window the highlight turns on at once
                                        // and a fresh timer re-checks every second, so it turns
                                        // off when the window closes; the return skips the second
                                        // scheduling below.
                                        if (AppUtil.isCallTime(startTime, endTime, true)) {
                                            isShowHighLight(true);
                                            if (timer != null) {
                                                timer.cancel();
                                                Logger.LogError(MainApplication.getTAG(), "Canceled");
                                                timer = null;
                                            }
                                            timer = new Timer();
                                            // Timer tasks run on the timer's own thread, so the
                                            // view change is posted to the UI thread of
                                            // MainApplication's current context, which must be an
                                            // Activity for the cast to succeed.
                                            timerTask = new TimerTask() {
                                                @Override
                                                public void run() {
                                                    ((Activity) com.ixrelor.Utils.MainApplication.getCurrentContext()).runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {

                                                            if (AppUtil.isCallTime(startTime, endTime, true)) {
                                                                Logger.LogError(MainApplication.getTAG(), "Enable");
                                                                isShowHighLight(true);

                                                            } else {
                                                                Logger.LogError(MainApplication.getTAG(), "disable");
                                                                isShowHighLight(false);
                                                            }
                                                        }
                                                    });
                                                }
                                            };
                                            timer.schedule(timerTask, 1000, 1000);
                                            return;
                                        }

                                        // Before the window opens, the same check is scheduled on
                                        // the timer created above, first after one second and then
                                        // every second, so the highlight follows isCallTime as
                                        // time passes.
                                        timerTask = new TimerTask() {
                                            @Override
                                            public void run() {
                                                ((Activity) com.ixrelor.Utils.MainApplication.getCurrentContext()).runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {

                                                        if (AppUtil.isCallTime(startTime, endTime, true)) {
                                                            Logger.LogError(MainApplication.getTAG(), "Enable");
                                                            isShowHighLight(true);
                                                        } else {
                                                            Logger.LogError(MainApplication.getTAG(), "disable");
                                                            isShowHighLight(false);
                                                        }
                                                    }
                                                });
                                            }
                                        };
                                        timer.schedule(timerTask, 1000, 1000);
                                    }
                                } else {
                                    // No appointments today clears both the icon and the left-menu
                                    // marker.
                                    isShowHighLight(false);
                                }
                            }
                        } else {

                            if (todaysAppointmentsResponseModel.getError() == null) {
                                try {
                                    AppUtil.Toast(com.ixrelor.Utils.MainApplication.getCurrentContext(), todaysAppointmentsResponseModel.getData().getError_Message());
                                } catch (Exception e) {

                                }

                            } else {
                                AppUtil.Toast(todaysAppointmentsResponseModel.getError());
                            }
                        }
                    } else {
                        AppUtil.Toast(todaysAppointmentsResponseModel.getError());
                    }


                } else {
                    AppUtil.Toast(context, response.message());

                }

            }

            @Override
            public void onFailure(Call<TodaysAppointmentsResponseModel> call, Throwable t) {
                AppUtil.Toast(com.ixrelor.Utils.MainApplication.getCurrentContext(), t.getMessage());

            }
        });
    }

    /**
     * Shows or hides the blinking highlight icon and informs the left-menu adapter. The icon is
     * shown only while the home or dashboard fragment is visible, but the adapter is told on every
     * true call. The adapter is null-checked only on the false path, so a true call needs the
     * adapter to exist.
     */
    private void isShowHighLight(boolean flag) {
        if (flag) {
            Fragment visibleFragment=AppUtil.getVisibleFragment(this);
            if (visibleFragment instanceof StartJourneySanskritFragment || visibleFragment instanceof DashboardFragment){
                ivHighlight.setVisibility(View.VISIBLE);
                Animation startAnimation = AnimationUtils.loadAnimation(com.ixrelor.Utils.MainApplication.getCurrentContext(), R.anim.blink_animation);
                ivHighlight.setAnimation(startAnimation);
            }
            getLeftMenuAdapter().notifyHighLight(true);
        } else {
            ivHighlight.setVisibility(View.GONE);
            ivHighlight.setAnimation(null);
            if (getLeftMenuAdapter() != null) {
                getLeftMenuAdapter().notifyHighLight(false);
            }

        }
    }

    /**
     * Reports a device-id change for the saved mobile number, sending the existing and new pseudo
     * ids. fetchTrialInfo runs on reply or failure, before the reply is examined, so trial data
     * refreshes either way. A success sets the update-saved flag, after which onResume calls
     * fetchTrialInfo directly and no longer calls this.
     */
    public void updateDeviceDetails() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("mobileNumber", SharedPreferenceUtil.getMobileNumber());
        hashMap.put("existingDeviceId", AppUtil.getUniquePsuedoIDForDUplicate());
        hashMap.put("newDeviceId", AppUtil.getUniquePsuedoID());
        Call<UpdateDeviceIDResponseModel> updateDeviceid = ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl()).updateDeviceID(hashMap);
        updateDeviceid.enqueue(new Callback<UpdateDeviceIDResponseModel>() {
            @Override
            public void onResponse(Call<UpdateDeviceIDResponseModel> call, Response<UpdateDeviceIDResponseModel> response) {
                fetchTrialInfo();
                if (response.isSuccessful()) {
                    UpdateDeviceIDResponseModel updateDeviceIDResponseModel = response.body();
                    if (updateDeviceIDResponseModel.getError() == null) {
                        if (updateDeviceIDResponseModel.getData() != null && updateDeviceIDResponseModel.getData().getError() == 0) {
                            SharedPreferenceUtil.saveUpdateSaved(true);
                        } else if (updateDeviceIDResponseModel.getError() == null) {
                            try {
                                AppUtil.Toast(com.ixrelor.Utils.MainApplication.getCurrentContext(), updateDeviceIDResponseModel.getData().getError_Message());
                            } catch (Exception e) {

                            }

                        } else {
                            AppUtil.Toast(updateDeviceIDResponseModel.getError());
                        }
                    } else {
                        AppUtil.Toast(updateDeviceIDResponseModel.getError());
                    }
                }
            }

            @Override
            public void onFailure(Call<UpdateDeviceIDResponseModel> call, Throwable t) {
                AppUtil.Toast(com.ixrelor.Utils.MainApplication.getCurrentContext(), t.getMessage());
                fetchTrialInfo();
            }
        });
    }

    /**
     * Taps on the profile icon do nothing on this activity.
     */
    @Override
    public void onClickProfileIcon() {

    }

    /**
     * Handles the toolbar's left icon, which onResume sets to a menu icon on home and a back arrow
     * on detail screens. Home and dashboard open the drawer; fragments with their own back logic
     * get handleBackPress; the other listed types pop one back-stack entry. A type not listed
     * here, such as URLLoaderFragment or the walkthrough, gets no action from this icon.
     */
    @Override
    public void onClickLeftIcon() {
        Fragment visibleFragment = AppUtil.getVisibleFragment((DashBoardActivity) context);
        if (visibleFragment instanceof DashboardFragment) {
            openDrawer();
        }
        if (visibleFragment instanceof StartJourneySanskritFragment) {
            openDrawer();
        }

        if (visibleFragment instanceof ChildBirthFragment) {
            getSupportFragmentManager().popBackStack();
        }
        if (visibleFragment instanceof TimelineFragment) {
            ((TimelineFragment) visibleFragment).handleBackPress();
        }
        if (visibleFragment instanceof GrowthFragment) {
            ((GrowthFragment) visibleFragment).handleBackPress();
        }
        if (visibleFragment instanceof ViewReportFragment) {
            getSupportFragmentManager().popBackStack();
        }
        if (visibleFragment instanceof ShareReportFragment) {
            getSupportFragmentManager().popBackStack();
        }
        if (visibleFragment instanceof ShareGrowthFragment) {
            getSupportFragmentManager().popBackStack();
        }
        if (visibleFragment instanceof DevPatternFragment) {
            ((DevPatternFragment) visibleFragment).handleBackPress();
        }
        if (visibleFragment instanceof DevScreeningFragment) {
            getSupportFragmentManager().popBackStack();
        }
        if (visibleFragment instanceof VaccinationFragment) {
            ((VaccinationFragment) visibleFragment).handleBackPress();
        }
        if (visibleFragment instanceof MaatriCareFragment) {
            getSupportFragmentManager().popBackStack();
        }

        if (visibleFragment instanceof MaatriCareNestedFragment) {
            getSupportFragmentManager().popBackStack();
        }
        if (visibleFragment instanceof MaatriCareDetailFragment) {
            getSupportFragmentManager().popBackStack();
        }
        if (visibleFragment instanceof MedicationFragment) {
            getSupportFragmentManager().popBackStack();
        }
        if (visibleFragment instanceof ViewMemoryFragment) {
            getSupportFragmentManager().popBackStack();
        }
        if (visibleFragment instanceof MyProfileFragment) {
            getSupportFragmentManager().popBackStack();
        }
        if (visibleFragment instanceof MemoriesFragment) {
            ((MemoriesFragment) visibleFragment).handleBackPress();
        }
        if (visibleFragment instanceof ViewVaccinationFragment) {
            getSupportFragmentManager().popBackStack();
        }

        if (visibleFragment instanceof ViewPhotoSliderFragment) {
            getSupportFragmentManager().popBackStack();
        }

        if (visibleFragment instanceof HealthCardFragment) {
            getSupportFragmentManager().popBackStack();
        }
        if (visibleFragment instanceof BlogFragment) {
            getSupportFragmentManager().popBackStack();
        }
        if (visibleFragment instanceof AboutFragment) {
            getSupportFragmentManager().popBackStack();
        }
        if (visibleFragment instanceof MyReportsFragment) {
            getSupportFragmentManager().popBackStack();
        }
        if (visibleFragment instanceof ChooseToProceedFragment) {
            getSupportFragmentManager().popBackStack();
        }
        if (visibleFragment instanceof CreateJourneyFragment) {
            getSupportFragmentManager().popBackStack();
        }
        if (visibleFragment instanceof ChildJourneyFragment) {
            getSupportFragmentManager().popBackStack();
        }
        if (visibleFragment instanceof RegisterFamilyMemberFragment) {
            getSupportFragmentManager().popBackStack();
        }
        if (visibleFragment instanceof ExpertDoctorsFragment) {
            ((ExpertDoctorsFragment) visibleFragment).handleBackPress();
        }
        if (visibleFragment instanceof StateChooserFragment) {
            getSupportFragmentManager().popBackStack();
        }
        if (visibleFragment instanceof ExpertPickerFragment) {
            getSupportFragmentManager().popBackStack();
        }
        if (visibleFragment instanceof DevPatternGenerateAssessmentFragment) {
            ((DevPatternGenerateAssessmentFragment) visibleFragment).handleBackPress();
        }
        if (visibleFragment instanceof RegisterPetFragment) {
            getSupportFragmentManager().popBackStack();
        }
        if (visibleFragment instanceof CallHistoryFragment) {
            getSupportFragmentManager().popBackStack();
        }

        if (visibleFragment instanceof BookAppointmentFragment) {
            getSupportFragmentManager().popBackStack();
        }

        if (visibleFragment instanceof PatientPickerFragment) {
            getSupportFragmentManager().popBackStack();
        }
        if (visibleFragment instanceof OnlineConsultancyFragment) {
            getSupportFragmentManager().popBackStack();
        }
        if (visibleFragment instanceof PackageUpgradeFragment) {
            getSupportFragmentManager().popBackStack();
        }
        if (visibleFragment instanceof PackageInfoFragment) {
            getSupportFragmentManager().popBackStack();
        }
        if (visibleFragment instanceof InvoicesFragment) {
            getSupportFragmentManager().popBackStack();
        }
        if (visibleFragment instanceof LanguageChooserFragment) {
            getSupportFragmentManager().popBackStack();
        }
        if (visibleFragment instanceof VitalsTrackerFragment) {
            getSupportFragmentManager().popBackStack();
        }
        if (visibleFragment instanceof BloodPressureTrackerFragment) {
            getSupportFragmentManager().popBackStack();
        }
        if (visibleFragment instanceof SugarTrackerFragment) {
            getSupportFragmentManager().popBackStack();
        }
        if (visibleFragment instanceof OxygenSaturationFragment) {
            getSupportFragmentManager().popBackStack();
        }
        if (visibleFragment instanceof TemperatureFragment) {
            getSupportFragmentManager().popBackStack();
        }
        if (visibleFragment instanceof GeneralSymptomsFragment) {
            getSupportFragmentManager().popBackStack();
        }
        if (visibleFragment instanceof ViewGeneralSymptomsFragment) {
            getSupportFragmentManager().popBackStack();
        }
        if (visibleFragment instanceof AllSurveyFragment) {
            getSupportFragmentManager().popBackStack();
        }

        if (visibleFragment instanceof AddAddressFragment) {
            getSupportFragmentManager().popBackStack();
        }
        if (visibleFragment instanceof BadgesFragment) {
            getSupportFragmentManager().popBackStack();
        }
        if (visibleFragment instanceof ViewBadgesFragment) {
            getSupportFragmentManager().popBackStack();
        }
        if (visibleFragment instanceof EditSugarFragment) {
            getSupportFragmentManager().popBackStack();
        }
        if (visibleFragment instanceof EditBPFragment) {
            getSupportFragmentManager().popBackStack();
        }
        if (visibleFragment instanceof EditOxygenSaturationFragment) {
            getSupportFragmentManager().popBackStack();
        }
        if (visibleFragment instanceof EditTemperatureFragment) {
            getSupportFragmentManager().popBackStack();
        }

        if (visibleFragment instanceof MaatriCareNestedChildFragment) {
            getSupportFragmentManager().popBackStack();
        }
        if (visibleFragment instanceof ShareListFragment) {
            getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * Handles the toolbar's right icon. On home it requests offer text when the access list is
     * empty, or when the entry at AppUtil.getVitalPosition has access code 1 and is disabled;
     * offline it shows a network toast instead. An enabled entry makes the tap do nothing. On the
     * dashboard fragment the icon returns to home.
     */
    @Override
    public void onClickRightIcon() {
        Fragment visibleFragment = AppUtil.getVisibleFragment((DashBoardActivity) context);


        if (visibleFragment instanceof StartJourneySanskritFragment) {
            if (getUsersAccessDetails().isEmpty()) {
                if (AppUtil.isNetworkAvailable(com.ixrelor.Utils.MainApplication.getCurrentContext())) {
                    AppUtil.fetchOfferText();
                } else {
                    AppUtil.Toast(getString(R.string.network_error));
                }
            } else {
                UserResponseModel.DataBean.UserDataBean.UsersAccessDetail usersAccessDetail = getUsersAccessDetails().get(AppUtil.getVitalPosition(DashBoardActivity.this));

                if (usersAccessDetail.getAccessCode() == 1 && !usersAccessDetail.getEnabled()) {
                    if (AppUtil.isNetworkAvailable(com.ixrelor.Utils.MainApplication.getCurrentContext())) {
                        AppUtil.fetchOfferText();
                    } else {
                        AppUtil.Toast(getString(R.string.network_error));
                    }
                }
            }

        }
        if (visibleFragment instanceof DashboardFragment) {
            AppUtil.transactFragment((DashBoardActivity) context, StartJourneySanskritFragment.newInstance());
        }

    }

    /**
     * On home or dashboard, back first closes an open drawer, then finishes the task from home or
     * pops from dashboard. Elsewhere, with more than one back-stack entry, fragments owning back
     * logic get handleBackPress and the rest pop; with one or none the task finishes unless the
     * fragment handles back itself. Timeline and memories get handleBackPress only with more than
     * one entry, and the walkthrough ignores back in both cases.
     */
    @Override
    public void onBackPressed() {
        Fragment visibleFragment = AppUtil.getVisibleFragment((DashBoardActivity) context);
        if (visibleFragment instanceof DashboardFragment || visibleFragment instanceof StartJourneySanskritFragment) {
            if (!isDrawerClosed()) {
                closeDrawer();
            } else {
                if (visibleFragment instanceof StartJourneySanskritFragment) {
                    finishAffinity();
                    finish();
                } else {
                    getSupportFragmentManager().popBackStack();
                }
            }

        } else {
            if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
                if (visibleFragment instanceof TimelineFragment) {
                    ((TimelineFragment) visibleFragment).handleBackPress();
                } else if (visibleFragment instanceof WalkThroughFragment) {
                    // back is ignored on the walkthrough
                } else if (visibleFragment instanceof ExpertDoctorsFragment) {
                    ((ExpertDoctorsFragment) visibleFragment).handleBackPress();
                } else if (visibleFragment instanceof DevPatternGenerateAssessmentFragment) {
                    ((DevPatternGenerateAssessmentFragment) visibleFragment).handleBackPress();
                } else if (visibleFragment instanceof GrowthFragment) {
                    ((GrowthFragment) visibleFragment).handleBackPress();
                } else if (visibleFragment instanceof DevPatternFragment) {
                    ((DevPatternFragment) visibleFragment).handleBackPress();
                } else if (visibleFragment instanceof VaccinationFragment) {
                    ((VaccinationFragment) visibleFragment).handleBackPress();
                } else if (visibleFragment instanceof MemoriesFragment) {
                    ((MemoriesFragment) visibleFragment).handleBackPress();
                } else {
                    getSupportFragmentManager().popBackStack();
                }
            } else {
                if (visibleFragment instanceof WalkThroughFragment) {
                    // back is ignored on the walkthrough
                } else if (visibleFragment instanceof ExpertDoctorsFragment) {
                    ((ExpertDoctorsFragment) visibleFragment).handleBackPress();
                } else if (visibleFragment instanceof DevPatternGenerateAssessmentFragment) {
                    ((DevPatternGenerateAssessmentFragment) visibleFragment).handleBackPress();
                } else if (visibleFragment instanceof GrowthFragment) {
                    ((GrowthFragment) visibleFragment).handleBackPress();
                } else if (visibleFragment instanceof DevPatternFragment) {
                    ((DevPatternFragment) visibleFragment).handleBackPress();
                } else if (visibleFragment instanceof VaccinationFragment) {
                    ((VaccinationFragment) visibleFragment).handleBackPress();
                } else {
                    finishAffinity();
                    finish();
                }
            }
        }
    }

    /**
     * Loads the user profile, passing a fixed second argument to getUser, and applies it to
     * fields, preferences and toolbar. Steps run in a fixed order: type id and access list, right
     * icon, notification routing, doctor data, saved ids, logos, name, user type and offer prompt,
     * then chat login. Most later steps sit in their own try, so a missing field skips just that
     * step.
     */
    public void fetchUserDetails(String userId, boolean isShowOfferDialog) {
        Call<UserResponseModel> call = ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl()).getUser(userId, "3.3");
        call.enqueue(new Callback<UserResponseModel>() {
            @Override
            public void onResponse(Call<UserResponseModel> call, Response<UserResponseModel> response) {
                if (response.isSuccessful()) {
                    responseModel = response.body();
                    if (responseModel.getData() != null) {
                        if (responseModel.getData().getError() == 0) {
                            if (responseModel.getData().getUser_data() != null) {
                                profilePicUrl = responseModel.getData().getUser_data().getProfilePicUrl();
                                hospitalLogoUrl = responseModel.getData().getUser_data().getHospitalLogoUrl();
                                SharedPreferenceUtil.getAppEditor().putInt(Constants.APP_USER_TYPE_ID, responseModel.getData().getUser_data().getUserTypeId());
                                SharedPreferenceUtil.getAppEditor().putString(Constants.INSURANCE_SURVEY_URL, responseModel.getData().getUser_data().getInsuranceSurveyUrl());
                                // The server's userTypeId replaces any value set from a
                                // notification, such as the 4 set for adult vaccination.
                                setUserTypeId(responseModel.getData().getUser_data().getUserTypeId());
                                // Replaces the onCreate placeholder list; from here the access
                                // checks use the server's list, so an empty reply leads them to
                                // the upgrade path.
                                setUsersAccessDetails(responseModel.getData().getUser_data().getUsersAccessDetails());

                                Fragment visibleFragment = AppUtil.getVisibleFragment((DashBoardActivity) com.ixrelor.Utils.MainApplication.getCurrentContext());
                                // The right icon is refreshed only when home is visible now: an
                                // empty list, or access code 1 disabled, shows the upgrade button;
                                // otherwise resource 0 clears the icon.
                                if (visibleFragment instanceof StartJourneySanskritFragment) {
                                    if (getUsersAccessDetails().isEmpty()) {
                                        setRightIconImage(R.drawable.ic_upgrade_button, "");
                                    } else {
                                        UserResponseModel.DataBean.UserDataBean.UsersAccessDetail usersAccessDetail = getUsersAccessDetails().get(AppUtil.getVitalPosition((DashBoardActivity) com.ixrelor.Utils.MainApplication.getCurrentContext()));

                                        if (usersAccessDetail.getAccessCode() == 1 && !usersAccessDetail.getEnabled()) {
                                            setRightIconImage(R.drawable.ic_upgrade_button, "");
                                        } else {
                                            setRightIconImage(0, "");
                                        }
                                    }
                                }
                            }
                            // Runs after the access list is set, so a vitals notification can
                            // check it; it runs even when user data was absent.
                            openNotificationScreen();
                            try {
                                // A reply without user data throws here and leaves the previous
                                // doctor id and name.
                                setDoctorId(responseModel.getData().getUser_data().getDoctorId());
                                setDoctorName(responseModel.getData().getUser_data().getDoctorName());
                            } catch (Exception e) {

                            }
                            // Each preference write re-initialises the app preferences before
                            // saving, and a missing field skips just that write.
                            try {
                                SharedPreferenceUtil.initAppPref(context);
                                SharedPreferenceUtil.getAppEditor().putString(Constants.MOBILE_REGISTRATION_ID, responseModel.getData().getUser_data().getMobileRegistrationId());
                                SharedPreferenceUtil.savePref();
                            } catch (Exception e) {

                            }
                            try {
                                SharedPreferenceUtil.initAppPref(context);
                                SharedPreferenceUtil.getAppEditor().putString(Constants.trialMessage, responseModel.getData().getUser_data().getTrialMessage());
                                SharedPreferenceUtil.savePref();
                            } catch (Exception e) {

                            }

                            // A non-empty logo URL shows the logo view unless the walkthrough is
                            // visible; a null or empty one hides it.
                            if (hospitalLogoUrl != null && !hospitalLogoUrl.isEmpty() && hospitalLogoUrl != "") {
                                try {
                                    if (AppUtil.getVisibleFragment((DashBoardActivity) context) instanceof WalkThroughFragment) {
                                        // the logo stays hidden on the walkthrough
                                    } else {
                                        getDocLogoImageView().setVisibility(View.VISIBLE);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            } else {
                                getDocLogoImageView().setVisibility(View.GONE);
                            }
                            try {
                                // The avatar bitmap is scaled to a square of the _50sdp dimension
                                // in pixels before display, so every source image ends up at that
                                // one size.
                                final int dimen = getResources().getDimensionPixelOffset(R.dimen._50sdp);

                                Glide.with(context)
                                        .asBitmap()
                                        .load(responseModel.getData().getUser_data().getProfilePicUrl())
                                        .apply(AppUtil.optionsCircle)
                                        .apply(AppUtil.originalTarget)
                                        .apply(AppUtil.options)
                                        .into(new BitmapImageViewTarget(getProfileImageView()) {
                                            @Override
                                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
                                                resource = Bitmap.createScaledBitmap(resource, dimen, dimen, true);
                                                super.onResourceReady(resource, glideAnimation);

                                            }
                                        });

                                // The hospital logo is fit-centred, decoded as ARGB_8888 and
                                // limited to 1600 by 1600 pixels.
                                Glide.with(context).load(responseModel.getData().getUser_data().getHospitalLogoUrl()).apply(new RequestOptions().fitCenter().format(DecodeFormat.PREFER_ARGB_8888).override(1600, 1600)).into(getDocLogoImageView());

                            } catch (Exception e) {
                                e.printStackTrace();

                            }
                            try {
                                getTxtName().setText(responseModel.getData().getUser_data().getFullName());
                            } catch (Exception e) {

                            }

                            try {
                                // The app user type is saved under "userType" and read back, so
                                // the field, the centre logo and the next onCreate all use the
                                // same value.
                                SharedPreferenceUtil.getAppEditor().putInt("userType", responseModel.getData().getUser_data().getAppUserTypeID());
                                SharedPreferenceUtil.savePref();
                                setUserType(SharedPreferenceUtil.getAppPreferences().getInt("userType", 0));
                                updateCenterIconImage(AppUtil.getLogoAsUserType(SharedPreferenceUtil.getAppPreferences().getInt("userType", 0)));
                                // The offer prompt needs all of these: a login session rather than
                                // sign-up, the caller's flag, user type 0 or 1, no active trial,
                                // and a network.
                                if (SharedPreferenceUtil.getAppPreferences().getString(Constants.LOGINORSIGNUP, "").equalsIgnoreCase(Constants.LOGIN)) {
                                    if (isShowOfferDialog) {
                                        if (getUserType() == 1 || getUserType() == 0) {
                                            if (!SharedPreferenceUtil.isOnTrialPeriod()) {
                                                if (AppUtil.isNetworkAvailable(DashBoardActivity.this)) {

                                                    AppUtil.fetchOfferText();
                                                }
                                            }
                                        }

                                    }
                                }
                                // User type 3 hides the trial label here, overriding what
                                // fetchTrialInfo may have shown.
                                if (getUserType() == 3) {
                                    getTrialLabel().setVisibility(View.GONE);
                                }
                                Logger.LogError("usertype", "type : " + getUserType());
                            } catch (Exception e) {

                                e.printStackTrace();
                            }
                            if (responseModel.getData().getUser_data() != null) {
                                // The saved QuickBlox id decides the chat path in
                                // doQuickBloxLogin: 0 signs up, a positive id signs in, null does
                                // nothing.
                                Long quickBloxId = responseModel.getData().getUser_data().getQuickBloxId();
                                SharedPreferenceUtil.saveQuickBloxId(quickBloxId);
                                doQuickBloxLogin(quickBloxId);
                            }

                        }
                    } else {
                        AppUtil.Toast(context, responseModel.getError());
                    }


                } else {
                    AppUtil.Toast(context, response.message());

                }
            }

            @Override
            public void onFailure(Call<UserResponseModel> call, Throwable t) {
                AppUtil.Toast(context, t.getMessage());
            }
        });

    }

    /**
     * Builds a QuickBlox user whose login is the saved mobile number and whose password is the
     * configured constant. The name comes from the last profile reply, or the saved name if that
     * read throws. An id of 0 signs up, and a login-taken error signs in instead; other errors
     * toast their message. A positive id goes straight to the login service; null or negative ids
     * do nothing.
     */
    public void doQuickBloxLogin(final Long quickBloxId) {

        final QBUser qbUser = new QBUser();
        qbUser.setLogin(SharedPreferenceUtil.getMobileNumber().trim());

        try {
            qbUser.setFullName(responseModel.getData().getUser_data().getFullName().trim());
        } catch (Exception e) {
            qbUser.setFullName(SharedPreferenceUtil.getName().trim());
        }

        qbUser.setPassword(Constants.quickBloxConsts.QUICKBLOX_USER_PASSWORD.getConstValue());


        if (quickBloxId != null && quickBloxId == 0) {
            MainApplication.getQbResRequestExecutor().signUpNewUser(qbUser, new QBEntityCallback<QBUser>() {
                @Override
                public void onSuccess(QBUser user, Bundle bundle) {
                    // The new account's id is saved before sign-in.
                    int id = new Integer(user.getId());
                    Long qbId = new Long(id);
                    SharedPreferenceUtil.saveQuickBloxId(qbId);

                    signInCreatedUser(qbUser);
                }

                @Override
                public void onError(QBResponseException e) {
                    if (e.getHttpStatusCode() == Constants.ERR_LOGIN_ALREADY_TAKEN_HTTP_STATUS) {
                        signInCreatedUser(qbUser);
                    } else if (e.getMessage() != null && !e.getMessage().isEmpty()) {
                        AppUtil.Toast(e.getMessage());
                    }
                }
            });


        } else if (quickBloxId != null && quickBloxId > 0) {
            qbUser.setId(quickBloxId.intValue());
            startLoginService(qbUser);

        }
    }

    /**
     * Refreshes server state and repaints the toolbar each time the activity returns. With a
     * network and a saved user id the PIN is updated. Device details are sent until a success is
     * recorded, after which only trial info is fetched; getTodaysAppointment restarts the timer
     * that onPause cancelled.
     */
    @Override
    protected void onResume() {
        super.onResume();
         if (AppUtil.isNetworkAvailable(DashBoardActivity.this)&& !SharedPreferenceUtil.getSavedUserId().isEmpty()) {

            AppUtil.updatePIN();

        }
         if(AppUtil.isNetworkAvailable(DashBoardActivity.this)){
             if (SharedPreferenceUtil.isUpdatedSaved()){
                 fetchTrialInfo();
             }else{
                 updateDeviceDetails();
             }
             getTodaysAppointment();
         }
        Fragment visibleFragment = AppUtil.getVisibleFragment((DashBoardActivity) context);


        if (visibleFragment instanceof DashboardFragment) {
            setLeftIconImage(R.drawable.ic_menu_icon_dark);
            setCenterIconImage(AppUtil.getLogoAsUserType(getUserType()));
            // On the dashboard the right icon follows userTypeId: 2 shows a child icon chosen by
            // whether babyTypeId is 2, 4 the family icon, 7 the pet icon; other values leave the
            // icon as it was.
            if (getUserTypeId() == 2) {
                if (getBabyTypeId() == 2) {
                    setRightIconImage(R.drawable.ic_my_child_icon_, "");
                } else {
                    setRightIconImage(R.drawable.ic_child_birth, "");
                }

            } else if (getUserTypeId() == 4) {
                setRightIconImage(R.drawable.ic_family, "");
            } else if (getUserTypeId() == 7) {
                setRightIconImage(R.drawable.ic_pet_active, "");
            }


        }
        if (visibleFragment instanceof StartJourneySanskritFragment) {
            setLeftIconImage(R.drawable.ic_menu_icon_dark);
            setCenterIconImage(AppUtil.getLogoAsUserType(getUserType()));
            setRightIconImage(0, "");
            // In Java && binds tighter than ||, so user type 1 always gets the upgrade button,
            // while type 0 gets it only during or after a trial; a type 0 user with neither falls
            // to the access-list check below.
            if (getUserType() == 1 || (getUserType() == 0) && (SharedPreferenceUtil.isOnTrialPeriod() || SharedPreferenceUtil.isTrialExpired())) {
                setRightIconImage(R.drawable.ic_upgrade_button, "");

            } else {
                if (getUsersAccessDetails().isEmpty()) {
                    setRightIconImage(R.drawable.ic_upgrade_button, "");
                } else {
                    UserResponseModel.DataBean.UserDataBean.UsersAccessDetail usersAccessDetail = getUsersAccessDetails().get(AppUtil.getVitalPosition(DashBoardActivity.this));

                    if (usersAccessDetail.getAccessCode() == 1 && !usersAccessDetail.getEnabled()) {
                        setRightIconImage(R.drawable.ic_upgrade_button, "");
                    } else {
                        setRightIconImage(0, "");
                    }
                }
            }


        }
        if (visibleFragment instanceof ChildBirthFragment) {
            setLeftIconImage(R.drawable.ic_arrow_left_black);
            setTitle(getBabyName());
            setRightIconImage(0, "");
        }
        if (visibleFragment instanceof TimelineFragment) {
            setLeftIconImage(R.drawable.ic_arrow_left_black);
            setTitle(((TimelineFragment) visibleFragment).getTitle());
            setRightIconImage(0, "");
        }

        // The add forms get text buttons instead of icons; their taps arrive in onClickLeftText
        // and onClickRightText.
        if (visibleFragment instanceof AddReportFragment) {
            setTitle(getString(R.string.add_report));
            setLeftText(getString(R.string.cancel));
            setRightText(getString(R.string.done));
        }

        if (visibleFragment instanceof AddMemoryFragment) {
            setTitle(getString(R.string.add_memory));
            setLeftText(getString(R.string.cancel));
            setRightText(getString(R.string.done));
        }
        if (visibleFragment instanceof AddGrowthFragment) {
            setTitle(getString(R.string.add_growth));
            setLeftText(getString(R.string.cancel));
            setRightText(getString(R.string.done));
        }

        if (visibleFragment instanceof GrowthFragment) {
            setLeftIconImage(R.drawable.ic_arrow_left_black);
            setTitle(getString(R.string.growth_chart));
            setRightIconImage(0, "");
        }
        if (visibleFragment instanceof ViewReportFragment) {
            setLeftIconImage(R.drawable.ic_arrow_left_black);
            setTitle(((ViewReportFragment) visibleFragment).getTitle());
            setRightIconImage(0, "");
        }
        if (visibleFragment instanceof BookAppointmentFragment) {
            setLeftIconImage(R.drawable.ic_arrow_left_black);
            setTitle(getString(R.string.book_an_opinion));
            setRightIconImage(0, "");
        }
        if (visibleFragment instanceof ShareReportFragment) {
            setLeftIconImage(R.drawable.ic_arrow_left_black);
            setTitle(((ShareReportFragment) visibleFragment).getTitle());
            setRightIconImage(0, "");
        }
        if (visibleFragment instanceof ShareGrowthFragment) {
            setLeftIconImage(R.drawable.ic_arrow_left_black);
            setTitle(getString(R.string.share_growth_chart));
            setRightIconImage(0, "");
        }
        if (visibleFragment instanceof DevPatternFragment) {
            setLeftIconImage(R.drawable.ic_arrow_left_black);
            setTitle(getString(R.string.development_pattern));
            setRightIconImage(0, "");
        }
        if (visibleFragment instanceof DevScreeningFragment) {
            setLeftIconImage(R.drawable.ic_arrow_left_black);
            setTitle(getString(R.string.dev_screening));
            setRightIconImage(0, "");
        }
        if (visibleFragment instanceof VaccinationFragment) {
            setLeftIconImage(R.drawable.ic_arrow_left_black);
            setTitle(getString(R.string.vaccination));
            setRightIconImage(0, "");
        }
        if (visibleFragment instanceof AddVaccinationFragment) {
            setTitle(getString(R.string.add_vaccination));
            setLeftText(getString(R.string.cancel));
            setRightText(getString(R.string.done));
        }
        if (visibleFragment instanceof MaatriCareFragment) {
            setLeftIconImage(R.drawable.ic_arrow_left_black);
            setTitle(getString(R.string.maatri_care));
            setRightIconImage(0, "");
        }
        if (visibleFragment instanceof MaatriCareNestedFragment) {
            setLeftIconImage(R.drawable.ic_arrow_left_black);
            setTitle(((MaatriCareNestedFragment) visibleFragment).getTitle());
            setRightIconImage(0, "");
        }
        if (visibleFragment instanceof MaatriCareDetailFragment) {
            setLeftIconImage(R.drawable.ic_arrow_left_black);
            setTitle("");
            setRightIconImage(0, "");
        }
        // The medication list keeps the back arrow but gets an Add text button, which
        // onClickRightText turns into a new medication form.
        if (visibleFragment instanceof MedicationFragment) {
            setLeftIconImage(R.drawable.ic_arrow_left_black);
            setTitle(getString(R.string.medication));
            setRightText(getString(R.string.add));
        }
        if (visibleFragment instanceof ViewMemoryFragment) {
            setLeftIconImage(R.drawable.ic_arrow_left_black);
            setTitle(getString(R.string.memory));
            setRightIconImage(0, "");
        }
        if (visibleFragment instanceof MyProfileFragment) {
            setLeftIconImage(R.drawable.ic_arrow_left_black);
            setTitle(Constants.MyAccountSubmenu.PROFILE.getName());
            setRightIconImage(0, "");
        }
        if (visibleFragment instanceof MemoriesFragment) {
            setLeftIconImage(R.drawable.ic_arrow_left_black);
            setTitle(getString(R.string.memories));
            setRightIconImage(0, "");
        }
        if (visibleFragment instanceof ViewVaccinationFragment) {
            setLeftIconImage(R.drawable.ic_arrow_left_black);
            setTitle(getString(R.string.vaccination));
            setRightIconImage(0, "");
        }
        if (visibleFragment instanceof ViewPhotoSliderFragment) {
            setLeftIconImage(R.drawable.ic_arrow_left_black);
            setCenterIconImage(AppUtil.getLogoAsUserType(getUserType()));
            setRightIconImage(0, "");
        }

        if (visibleFragment instanceof HealthCardFragment) {
            setLeftIconImage(R.drawable.ic_arrow_left_black);
            setTitle(getString(R.string.health_card));
            setRightIconImage(0, "");
        }
        if (visibleFragment instanceof BlogFragment) {
            setLeftIconImage(R.drawable.ic_arrow_left_black);
            setTitle(((BlogFragment) visibleFragment).getTitle());
            setRightIconImage(0, "");
        }
        if (visibleFragment instanceof AboutFragment) {
            setLeftIconImage(R.drawable.ic_arrow_left_black);
            setTitle(Constants.OthersSubmenu.ABOUT.getName());
            setRightIconImage(0, "");
        }
        if (visibleFragment instanceof MyReportsFragment) {
            setLeftIconImage(R.drawable.ic_arrow_left_black);
            setTitle(getString(R.string.all_reports));
            setRightIconImage(0, "");
        }
        if (visibleFragment instanceof AddAlbumFragment) {
            setTitle(getString(R.string.add_album));
            setLeftText(getString(R.string.cancel));
            setRightText(getString(R.string.done));
        }
        if (visibleFragment instanceof ChooseToProceedFragment) {
            setCenterIconImage(AppUtil.getLogoAsUserType(getUserType()));
            setLeftIconImage(R.drawable.ic_arrow_left_black);
            setRightIconImage(0, "");
        }
        if (visibleFragment instanceof CreateJourneyFragment) {
            setCenterIconImage(AppUtil.getLogoAsUserType(getUserType()));
            setLeftIconImage(R.drawable.ic_arrow_left_black);
            setRightIconImage(0, "");
        }
        if (visibleFragment instanceof ChildJourneyFragment) {
            setCenterIconImage(AppUtil.getLogoAsUserType(getUserType()));
            setLeftIconImage(R.drawable.ic_arrow_left_black);
            setRightIconImage(0, "");
        }
        if (visibleFragment instanceof URLLoaderFragment) {
            setLeftIconImage(R.drawable.ic_arrow_left_black);
            setTitle("");
            setRightIconImage(0, "");
        }
        if (visibleFragment instanceof RegisterFamilyMemberFragment) {
            setCenterIconImage(AppUtil.getLogoAsUserType(getUserType()));
            setLeftIconImage(R.drawable.ic_arrow_left_black);
            setRightIconImage(0, "");
        }
        if (visibleFragment instanceof BadgesFragment) {
            setCenterIconImage(AppUtil.getLogoAsUserType(getUserType()));
            setLeftIconImage(R.drawable.ic_arrow_left_black);
            setRightIconImage(0, "");
        }

    }

    public String getHospitalLogoUrl() {
        return hospitalLogoUrl;
    }

    public void setHospitalLogoUrl(String hospitalLogoUrl) {
        this.hospitalLogoUrl = hospitalLogoUrl;
    }

    public int getUserType() {
        return userType;
    }

    /**
     * Each change is logged with the application tag before it is stored.
     */
    public void setUserType(int userType) {
        Logger.LogError(MainApplication.getTAG(), "" + userType);
        this.userType = userType;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public int getUserTypeId() {
        return userTypeId;
    }

    /**
     * Written from the profile reply and by the adult-vaccination route; read by the dashboard
     * icon choice and the expert-panel route.
     */
    public void setUserTypeId(int userTypeId) {
        this.userTypeId = userTypeId;
    }

    public List<UserResponseModel.DataBean.UserDataBean.UsersAccessDetail> getUsersAccessDetails() {
        return usersAccessDetails;
    }

    /**
     * Replaces the list reference; the getter returns this same list, so callers see and share it
     * directly.
     */
    public void setUsersAccessDetails(List<UserResponseModel.DataBean.UserDataBean.UsersAccessDetail> usersAccessDetails) {
        this.usersAccessDetails = usersAccessDetails;
    }

    /**
     * Sends the saved user id and the saved QuickBlox id as a string to the server; the reply body
     * is read but not acted on, and only a network failure shows a toast.
     */
    private void updateQBId() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userId", SharedPreferenceUtil.getSavedUserId());
        hashMap.put("quickBloxId", "" + SharedPreferenceUtil.getQuickBloxID());

        Call<UpdateQBIdResponseModel> responseModelCall = ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl()).updateQBId(hashMap);
        responseModelCall.enqueue(new Callback<UpdateQBIdResponseModel>() {
            @Override
            public void onResponse(Call<UpdateQBIdResponseModel> call, Response<UpdateQBIdResponseModel> response) {
                if (response.isSuccessful()) {
                    UpdateQBIdResponseModel responseModel = response.body();

                }
            }

            @Override
            public void onFailure(Call<UpdateQBIdResponseModel> call, Throwable t) {
                AppUtil.Toast(context, t.getMessage());
            }
        });
    }

    /**
     * On success saves the id of the user object passed in, reports it with updateQBId, then
     * starts the login service; an error shows a toast and ends the chain.
     */
    private void signInCreatedUser(final QBUser qbUser) {

        MainApplication.getQbResRequestExecutor().signInUser(qbUser, new QBEntityCallbackImpl<QBUser>() {
            @Override
            public void onSuccess(QBUser result, Bundle params) {

                int id = new Integer(qbUser.getId());
                Long qbId = new Long(id);
                SharedPreferenceUtil.saveQuickBloxId(qbId);
                updateQBId();
                startLoginService(qbUser);
            }

            @Override
            public void onError(QBResponseException responseException) {
                AppUtil.Toast(responseException.getMessage());
            }
        });
    }

    /**
     * createPendingResult ties the service's result to this activity, which receives it in
     * onActivityResult with request code EXTRA_LOGIN_RESULT_CODE.
     */
    private void startLoginService(QBUser qbUser) {
        Intent tempIntent = new Intent(this, LoginService.class);
        final PendingIntent pendingIntent = createPendingResult(Constants.EXTRA_LOGIN_RESULT_CODE, tempIntent, 0);
        LoginService.start(this, qbUser, pendingIntent);
    }

    /**
     * Registers the stored push token for the saved user, sending the device model as deviceId and
     * the pseudo id as androidId. A data-level error toasts its message, a reply without data
     * toasts the top-level error, and success is silent.
     */
    private void registerFcmToken() {

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("deviceId", android.os.Build.MODEL);
        hashMap.put("userId", SharedPreferenceUtil.getSavedUserId());
        hashMap.put("fcmToken", SharedPreferenceUtil.getSavedFCMToken());
        hashMap.put("androidId", AppUtil.getUniquePsuedoID());
        Call<ResponseModel> call = ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl()).registerFcm(hashMap);
        call.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                if (response.isSuccessful()) {
                    ResponseModel responseModel = response.body();

                    if (responseModel.getData() != null) {
                        if (responseModel.getData().getError() != 0) {
                            AppUtil.Toast(context, responseModel.getData().getError_Message() + "");

                        }
                    } else {
                        AppUtil.Toast(context, responseModel.getError());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                AppUtil.Toast(context, t.getMessage());
            }
        });

    }

    /**
     * Stops the highlight timer in the background; onResume recreates it through
     * getTodaysAppointment.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (timer != null) {
            timer.cancel();
            Logger.LogError(MainApplication.getTAG(), "Canceled");
            timer = null;
        }

    }

    /**
     * Resets ComeFrom to the default id so a later launch does not reuse the value saved by the
     * assessment branches, then stops the timer.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        SharedPreferenceUtil.getAppEditor().putInt(Constants.ComeFrom, Constants.DefaultNotificationId);
        SharedPreferenceUtil.savePref();
        if (timer != null) {
            timer.cancel();
            Logger.LogError(MainApplication.getTAG(), "Canceled");
            timer = null;
        }
    }

    /**
     * The saved locale is applied to the base context first and ViewPump wraps the result, so
     * resources and inflated views get both.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(LocaleHelper.onAttach(newBase)));
    }

    /**
     * Defers entirely to the superclass; no views are rebuilt here.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        super.onConfigurationChanged(newConfig);
    }

    /**
     * Handles bottom-bar taps. Returning false means the bar does not mark the tapped item itself,
     * so each branch calls setChecked by index: 0 home, 1 online consultancy, 2 wellness tests, 3
     * care, 4 profile. Except for home, tapping the item whose fragment is already visible does
     * nothing.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        Fragment visibleFragment = AppUtil.getVisibleFragment(DashBoardActivity.this);
        switch (item.getItemId()) {
            case R.id.home:
                if (visibleFragment instanceof StartJourneySanskritFragment) {
                    binding.bnMenu.getMenu().getItem(0).setChecked(true);

                } else {
                    binding.bnMenu.getMenu().getItem(0).setChecked(true);
                    AppUtil.transactFragment(DashBoardActivity.this, StartJourneySanskritFragment.newInstance());
                }
                break;
            case R.id.maatri_care:
                if (visibleFragment instanceof MaatriCareFragment) {

                } else {
                    binding.bnMenu.getMenu().getItem(3).setChecked(true);
                    AppUtil.transactFragment(DashBoardActivity.this, MaatriCareFragment.newInstance());
                }
                break;
            case R.id.online_consultancy:
                // User type 0 with an expired or unsubscribed trial gets a toast and no check
                // mark; others reach the active check, where the item is checked even when only
                // the coming-soon toast appears.
                if (getUserType() == 0 && (SharedPreferenceUtil.isTrialExpired() || !SharedPreferenceUtil.isTrialSubscribed())) {
                    AppUtil.Toast(getString(R.string.only_use_upgrade));
                } else {
                    if (visibleFragment instanceof OnlineConsultancyFragment) {

                    } else {
                        if (isActiveOnline) {
                            AppUtil.transactFragment((DashBoardActivity) context, OnlineConsultancyFragment.newInstance());
                            binding.bnMenu.getMenu().getItem(1).setChecked(true);
                        } else {
                            binding.bnMenu.getMenu().getItem(1).setChecked(true);
                            AppUtil.Toast(com.ixrelor.Utils.MainApplication.getCurrentContext().getString(R.string.coming_soon_online_conultation));
                        }
                    }
                }
                break;
            case R.id.profile:
                if (visibleFragment instanceof MyProfileFragment) {

                } else {
                    binding.bnMenu.getMenu().getItem(4).setChecked(true);

                    AppUtil.transactFragment((DashBoardActivity) context, MyProfileFragment.newInstance());
                }
                break;
            case R.id.wellness_tests:
                if (visibleFragment instanceof MaatriCareNestedFragment) {

                } else {
                    binding.bnMenu.getMenu().getItem(2).setChecked(true);
                    // Wellness tests open the nested care fragment with the "fromHome" argument.
                    AppUtil.transactFragment((DashBoardActivity) context, MaatriCareNestedFragment.newInstance("fromHome"));
                }
                break;

            default:
                break;
        }
        return false;
    }

    /**
     * Lets fragments move the bar's check mark using the same indexes as onNavigationItemSelected;
     * an index outside the menu throws.
     */
    public void setMenuItemChecked(int position) {
        binding.bnMenu.getMenu().getItem(position).setChecked(true);
    }

    /**
     * Sets isActiveOnline from the menu entry named "Online Consultancy", compared ignoring case;
     * with several matches the last wins, and with none the flag keeps its value. Failures are
     * silent and leave online consultancy off.
     */
    private void fetchAppMenu() {
        Call<AppMenuResponseModel> call = ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl()).fetchAppMenu();
        call.enqueue(new Callback<AppMenuResponseModel>() {
            @Override
            public void onResponse(Call<AppMenuResponseModel> call, Response<AppMenuResponseModel> response) {
                if (response.isSuccessful()) {
                    AppMenuResponseModel responseModel = response.body();
                    if (responseModel.getData() != null) {
                        if (responseModel.getData().getError() == 0) {
                            if (responseModel.getData().getUser_data() != null) {
                                for (int i = 0; i < responseModel.getData().getUser_data().size(); i++) {
                                    if (responseModel.getData().getUser_data().get(i).getMenuName().equalsIgnoreCase("Online Consultancy")) {
                                        isActiveOnline = responseModel.getData().getUser_data().get(i).isIsActive();
                                    }

                                }
                            }
                        }

                    } else {
                        AppUtil.Toast(context, responseModel.getError());
                    }

                }

            }

            @Override
            public void onFailure(Call<AppMenuResponseModel> call, Throwable t) {

            }
        });
    }
}
