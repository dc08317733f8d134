/*
 * Turns data-binding requests for this module's layouts into binding objects, and root-view tag
 * strings back into layout resource ids. A layout resource id goes through the static
 * SparseIntArray, which turns it into a private index from 1 to 114. getDataBinder switches on
 * that index, checks that the view's tag equals the expected "layout/<name>_0" string, and
 * constructs the matching binding; indexes above 50 are passed to internalGetViewDataBinding1 for
 * a second switch. getLayoutId does the reverse lookup from tag string to resource id through
 * InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. Both nested holders fill their
 * tables in static initialisers on first use, and collectDependencies adds the base-adapters
 * mapper from the data-binding library.
 */
package com.ixrelor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.databinding.ActivityAreaInterestBindingImpl;
import com.ixrelor.databinding.ActivityBaseBindingImpl;
import com.ixrelor.databinding.ActivityChooseDoctorBindingImpl;
import com.ixrelor.databinding.ActivityChooseSpecialityBindingImpl;
import com.ixrelor.databinding.ActivityCreateAccountBindingImpl;
import com.ixrelor.databinding.ActivityDashboardBindingImpl;
import com.ixrelor.databinding.ActivityFingerPrintBindingImpl;
import com.ixrelor.databinding.ActivityInfoConsentFormBindingImpl;
import com.ixrelor.databinding.ActivityLanguageChooserBindingImpl;
import com.ixrelor.databinding.ActivityLoginBindingImpl;
import com.ixrelor.databinding.ActivityOtpvarifiedBindingImpl;
import com.ixrelor.databinding.ActivityPinBindingImpl;
import com.ixrelor.databinding.ActivityProfileCreatedBindingImpl;
import com.ixrelor.databinding.ActivitySplashBindingImpl;
import com.ixrelor.databinding.ActivityTourBindingImpl;
import com.ixrelor.databinding.AlbumLayoutItemBindingImpl;
import com.ixrelor.databinding.AllsurveyLayoutItemBindingImpl;
import com.ixrelor.databinding.AppointmentCallLogItemBindingImpl;
import com.ixrelor.databinding.AppointmentReportItemBindingImpl;
import com.ixrelor.databinding.BadgesItemViewBindingImpl;
import com.ixrelor.databinding.ChildCountLayoutBindingImpl;
import com.ixrelor.databinding.ChoosenDoctorBindingImpl;
import com.ixrelor.databinding.ExpertDetailLayoutBindingImpl;
import com.ixrelor.databinding.FragmentAboutBindingImpl;
import com.ixrelor.databinding.FragmentAddAddressBindingImpl;
import com.ixrelor.databinding.FragmentAddAlbumBindingImpl;
import com.ixrelor.databinding.FragmentAddBloodPressureBindingImpl;
import com.ixrelor.databinding.FragmentAddGeneralSymptomsBindingImpl;
import com.ixrelor.databinding.FragmentAddGrowthBindingImpl;
import com.ixrelor.databinding.FragmentAddMedicationBindingImpl;
import com.ixrelor.databinding.FragmentAddMemoryBindingImpl;
import com.ixrelor.databinding.FragmentAddOxygenSaturationBindingImpl;
import com.ixrelor.databinding.FragmentAddReportBindingImpl;
import com.ixrelor.databinding.FragmentAddSugarBindingImpl;
import com.ixrelor.databinding.FragmentAddTemperatureBindingImpl;
import com.ixrelor.databinding.FragmentAddVaccinationBindingImpl;
import com.ixrelor.databinding.FragmentAllSurveyBindingImpl;
import com.ixrelor.databinding.FragmentBadgesBindingImpl;
import com.ixrelor.databinding.FragmentBlogBindingImpl;
import com.ixrelor.databinding.FragmentBloodPressureTrackerBindingImpl;
import com.ixrelor.databinding.FragmentBookAppointmentBindingImpl;
import com.ixrelor.databinding.FragmentCallHistoryBindingImpl;
import com.ixrelor.databinding.FragmentChildBirthBindingImpl;
import com.ixrelor.databinding.FragmentChildJourneyBindingImpl;
import com.ixrelor.databinding.FragmentChooseToProceedBindingImpl;
import com.ixrelor.databinding.FragmentCreateJourneyBindingImpl;
import com.ixrelor.databinding.FragmentDashboardBindingImpl;
import com.ixrelor.databinding.FragmentDevPatternAssessmentBindingImpl;
import com.ixrelor.databinding.FragmentDevPatternBindingImpl;
import com.ixrelor.databinding.FragmentDevScreeningBindingImpl;
import com.ixrelor.databinding.FragmentDobupdateBindingImpl;
import com.ixrelor.databinding.FragmentEditBPBindingImpl;
import com.ixrelor.databinding.FragmentEditOxygenSaturationBindingImpl;
import com.ixrelor.databinding.FragmentEditSugarBindingImpl;
import com.ixrelor.databinding.FragmentEditTemperatureBindingImpl;
import com.ixrelor.databinding.FragmentExpertDoctorsBindingImpl;
import com.ixrelor.databinding.FragmentExpertPickerBindingImpl;
import com.ixrelor.databinding.FragmentGeneralSymptomsBindingImpl;
import com.ixrelor.databinding.FragmentGrowthBindingImpl;
import com.ixrelor.databinding.FragmentHealthCardBindingImpl;
import com.ixrelor.databinding.FragmentInvoicesBindingImpl;
import com.ixrelor.databinding.FragmentMaatriCareBindingImpl;
import com.ixrelor.databinding.FragmentMaatriCareDetailBindingImpl;
import com.ixrelor.databinding.FragmentMaatriZoneBindingImpl;
import com.ixrelor.databinding.FragmentMedicationBindingImpl;
import com.ixrelor.databinding.FragmentMemoriesBindingImpl;
import com.ixrelor.databinding.FragmentMyProfileBindingImpl;
import com.ixrelor.databinding.FragmentMyReportsBindingImpl;
import com.ixrelor.databinding.FragmentOnlineConsultancyBindingImpl;
import com.ixrelor.databinding.FragmentOxygenSaturationBindingImpl;
import com.ixrelor.databinding.FragmentPackageInfoBindingImpl;
import com.ixrelor.databinding.FragmentPackageUpgradeBindingImpl;
import com.ixrelor.databinding.FragmentPatientPickerBindingImpl;
import com.ixrelor.databinding.FragmentPrivacyPolicyBindingImpl;
import com.ixrelor.databinding.FragmentRegisterFamilyMemberBindingImpl;
import com.ixrelor.databinding.FragmentRegisterPetBindingImpl;
import com.ixrelor.databinding.FragmentShareGrowthBindingImpl;
import com.ixrelor.databinding.FragmentShareListBindingImpl;
import com.ixrelor.databinding.FragmentShareReportBindingImpl;
import com.ixrelor.databinding.FragmentStartJourneySanskritBindingImpl;
import com.ixrelor.databinding.FragmentStateChooserBindingImpl;
import com.ixrelor.databinding.FragmentSugarTrackerBindingImpl;
import com.ixrelor.databinding.FragmentTemperatureBindingImpl;
import com.ixrelor.databinding.FragmentTimelineBindingImpl;
import com.ixrelor.databinding.FragmentVaccinationBindingImpl;
import com.ixrelor.databinding.FragmentViewBadgesBindingImpl;
import com.ixrelor.databinding.FragmentViewMemoryBindingImpl;
import com.ixrelor.databinding.FragmentViewPhotoSliderBindingImpl;
import com.ixrelor.databinding.FragmentViewReportBindingImpl;
import com.ixrelor.databinding.FragmentViewSymptomsBindingImpl;
import com.ixrelor.databinding.FragmentViewVaccinationBindingImpl;
import com.ixrelor.databinding.FragmentVitalsTrackerBindingImpl;
import com.ixrelor.databinding.FragmentWalkThroughBindingImpl;
import com.ixrelor.databinding.HomeBannerItemBindingImpl;
import com.ixrelor.databinding.ItemDieryElementsBindingImpl;
import com.ixrelor.databinding.ItemDieryElementsReportBindingImpl;
import com.ixrelor.databinding.ItemVitalsViewBindingImpl;
import com.ixrelor.databinding.KeypadBindingImpl;
import com.ixrelor.databinding.MedicationDetailItemBindingImpl;
import com.ixrelor.databinding.MemoriesThumbnailItemBindingImpl;
import com.ixrelor.databinding.MilestoneAchievedItemBindingImpl;
import com.ixrelor.databinding.MilestoneAssessAchievedItemBindingImpl;
import com.ixrelor.databinding.PackageInfoLayoutBindingImpl;
import com.ixrelor.databinding.PackageUpgradeInfoItemBindingImpl;
import com.ixrelor.databinding.PaymentOptionsRadiobuttonsBindingImpl;
import com.ixrelor.databinding.PhotoSlideItemBindingImpl;
import com.ixrelor.databinding.ProgressbarBindingImpl;
import com.ixrelor.databinding.ReportTagLayoutBindingImpl;
import com.ixrelor.databinding.ThumbnailItemBindingImpl;
import com.ixrelor.databinding.TimepickerLayoutBindingImpl;
import com.ixrelor.databinding.TrialNoDataLayoutBindingImpl;
import com.ixrelor.databinding.VaccinationRowItemBindingImpl;
import com.ixrelor.databinding.ViewpagerConsentItemBindingImpl;
import com.ixrelor.databinding.WalkThroughLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout handled here appears in four places that must agree: a LAYOUT_ constant, an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in one of the two switch methods, and a tag key in
 * InnerLayoutIdLookup. Suppose a layout is in the first table but has no case. Its index then
 * matches nothing in either switch, and getDataBinder returns null. A layout missing from
 * InnerLayoutIdLookup makes getLayoutId return 0 for its tag, even though getDataBinder would
 * still accept a view carrying that tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The private indexes start at 1, not 0. SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder reads that 0 as "not a layout of this module". These indexes are used
   * only inside this class, as switch labels and as table values. Renumbering is therefore
   * possible, provided every index stays positive and unique and each switch case keeps the
   * constant that the lookup table stores.
   */
  private static final int LAYOUT_ACTIVITYAREAINTEREST = 1;

  private static final int LAYOUT_ACTIVITYBASE = 2;

  private static final int LAYOUT_ACTIVITYCHOOSEDOCTOR = 3;

  private static final int LAYOUT_ACTIVITYCHOOSESPECIALITY = 4;

  private static final int LAYOUT_ACTIVITYCREATEACCOUNT = 5;

  private static final int LAYOUT_ACTIVITYDASHBOARD = 6;

  private static final int LAYOUT_ACTIVITYFINGERPRINT = 7;

  private static final int LAYOUT_ACTIVITYINFOCONSENTFORM = 8;

  private static final int LAYOUT_ACTIVITYLANGUAGECHOOSER = 9;

  private static final int LAYOUT_ACTIVITYLOGIN = 10;

  private static final int LAYOUT_ACTIVITYOTPVARIFIED = 11;

  private static final int LAYOUT_ACTIVITYPIN = 12;

  private static final int LAYOUT_ACTIVITYPROFILECREATED = 13;

  private static final int LAYOUT_ACTIVITYSPLASH = 14;

  /**
   * The indexes follow the alphabetical order of the layout names. So the fifteen activity_
   * layouts take 1 to 15, and album_layout_item, the next name, starts the run at 16. Lookups go
   * by key, so the order matters only for where the first switch stops at 50.
   */
  private static final int LAYOUT_ACTIVITYTOUR = 15;

  private static final int LAYOUT_ALBUMLAYOUTITEM = 16;

  private static final int LAYOUT_ALLSURVEYLAYOUTITEM = 17;

  private static final int LAYOUT_APPOINTMENTCALLLOGITEM = 18;

  private static final int LAYOUT_APPOINTMENTREPORTITEM = 19;

  private static final int LAYOUT_BADGESITEMVIEW = 20;

  private static final int LAYOUT_CHILDCOUNTLAYOUT = 21;

  private static final int LAYOUT_CHOOSENDOCTOR = 22;

  private static final int LAYOUT_EXPERTDETAILLAYOUT = 23;

  /**
   * The fragment_ layouts run from 24 (fragment_about) to 93 (fragment_walk_through). Those
   * numbered up to 50 get their cases in getDataBinder itself, and the rest get theirs in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTABOUT = 24;

  private static final int LAYOUT_FRAGMENTADDADDRESS = 25;

  private static final int LAYOUT_FRAGMENTADDALBUM = 26;

  private static final int LAYOUT_FRAGMENTADDBLOODPRESSURE = 27;

  private static final int LAYOUT_FRAGMENTADDGENERALSYMPTOMS = 28;

  private static final int LAYOUT_FRAGMENTADDGROWTH = 29;

  private static final int LAYOUT_FRAGMENTADDMEDICATION = 30;

  private static final int LAYOUT_FRAGMENTADDMEMORY = 31;

  private static final int LAYOUT_FRAGMENTADDOXYGENSATURATION = 32;

  private static final int LAYOUT_FRAGMENTADDREPORT = 33;

  private static final int LAYOUT_FRAGMENTADDSUGAR = 34;

  private static final int LAYOUT_FRAGMENTADDTEMPERATURE = 35;

  private static final int LAYOUT_FRAGMENTADDVACCINATION = 36;

  private static final int LAYOUT_FRAGMENTALLSURVEY = 37;

  private static final int LAYOUT_FRAGMENTBADGES = 38;

  private static final int LAYOUT_FRAGMENTBLOG = 39;

  private static final int LAYOUT_FRAGMENTBLOODPRESSURETRACKER = 40;

  private static final int LAYOUT_FRAGMENTBOOKAPPOINTMENT = 41;

  private static final int LAYOUT_FRAGMENTCALLHISTORY = 42;

  private static final int LAYOUT_FRAGMENTCHILDBIRTH = 43;

  private static final int LAYOUT_FRAGMENTCHILDJOURNEY = 44;

  private static final int LAYOUT_FRAGMENTCHOOSETOPROCEED = 45;

  private static final int LAYOUT_FRAGMENTCREATEJOURNEY = 46;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 47;

  /**
   * fragment_dev_pattern sorts before fragment_dev_pattern_assessment because it is a prefix of
   * it, so it takes 48 and the assessment layout takes 49. The import list names the two bindings
   * in the other order, which has no effect on numbering.
   */
  private static final int LAYOUT_FRAGMENTDEVPATTERN = 48;

  private static final int LAYOUT_FRAGMENTDEVPATTERNASSESSMENT = 49;

  /**
   * 50 is the highest index with a case in getDataBinder's own switch. Any layout numbered 51 or
   * higher reaches its binding only through the switch in internalGetViewDataBinding1. A new
   * layout numbered above 50 therefore needs its case there.
   */
  private static final int LAYOUT_FRAGMENTDEVSCREENING = 50;

  /**
   * 51 is the first index that getDataBinder's switch does not cover. Every lookup of
   * fragment_dobupdate therefore continues into internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTDOBUPDATE = 51;

  /**
   * The constant name drops all underscores of the layout name fragment_edit_b_p. The tag string
   * below keeps them, so the constant's spelling is no guide to the tag that is expected.
   */
  private static final int LAYOUT_FRAGMENTEDITBP = 52;

  private static final int LAYOUT_FRAGMENTEDITOXYGENSATURATION = 53;

  private static final int LAYOUT_FRAGMENTEDITSUGAR = 54;

  private static final int LAYOUT_FRAGMENTEDITTEMPERATURE = 55;

  private static final int LAYOUT_FRAGMENTEXPERTDOCTORS = 56;

  private static final int LAYOUT_FRAGMENTEXPERTPICKER = 57;

  private static final int LAYOUT_FRAGMENTGENERALSYMPTOMS = 58;

  private static final int LAYOUT_FRAGMENTGROWTH = 59;

  private static final int LAYOUT_FRAGMENTHEALTHCARD = 60;

  private static final int LAYOUT_FRAGMENTINVOICES = 61;

  private static final int LAYOUT_FRAGMENTMAATRICARE = 62;

  private static final int LAYOUT_FRAGMENTMAATRICAREDETAIL = 63;

  private static final int LAYOUT_FRAGMENTMAATRIZONE = 64;

  private static final int LAYOUT_FRAGMENTMEDICATION = 65;

  private static final int LAYOUT_FRAGMENTMEMORIES = 66;

  private static final int LAYOUT_FRAGMENTMYPROFILE = 67;

  private static final int LAYOUT_FRAGMENTMYREPORTS = 68;

  private static final int LAYOUT_FRAGMENTONLINECONSULTANCY = 69;

  private static final int LAYOUT_FRAGMENTOXYGENSATURATION = 70;

  private static final int LAYOUT_FRAGMENTPACKAGEINFO = 71;

  private static final int LAYOUT_FRAGMENTPACKAGEUPGRADE = 72;

  private static final int LAYOUT_FRAGMENTPATIENTPICKER = 73;

  private static final int LAYOUT_FRAGMENTPRIVACYPOLICY = 74;

  private static final int LAYOUT_FRAGMENTREGISTERFAMILYMEMBER = 75;

  private static final int LAYOUT_FRAGMENTREGISTERPET = 76;

  private static final int LAYOUT_FRAGMENTSHAREGROWTH = 77;

  private static final int LAYOUT_FRAGMENTSHARELIST = 78;

  private static final int LAYOUT_FRAGMENTSHAREREPORT = 79;

  private static final int LAYOUT_FRAGMENTSTARTJOURNEYSANSKRIT = 80;

  private static final int LAYOUT_FRAGMENTSTATECHOOSER = 81;

  private static final int LAYOUT_FRAGMENTSUGARTRACKER = 82;

  private static final int LAYOUT_FRAGMENTTEMPERATURE = 83;

  private static final int LAYOUT_FRAGMENTTIMELINE = 84;

  private static final int LAYOUT_FRAGMENTVACCINATION = 85;

  private static final int LAYOUT_FRAGMENTVIEWBADGES = 86;

  private static final int LAYOUT_FRAGMENTVIEWMEMORY = 87;

  private static final int LAYOUT_FRAGMENTVIEWPHOTOSLIDER = 88;

  private static final int LAYOUT_FRAGMENTVIEWREPORT = 89;

  private static final int LAYOUT_FRAGMENTVIEWSYMPTOMS = 90;

  private static final int LAYOUT_FRAGMENTVIEWVACCINATION = 91;

  private static final int LAYOUT_FRAGMENTVITALSTRACKER = 92;

  private static final int LAYOUT_FRAGMENTWALKTHROUGH = 93;

  /**
   * Indexes 94 to 114 cover the non-fragment layouts that sort after the fragment_ names. Their
   * cases are all in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_HOMEBANNERITEM = 94;

  private static final int LAYOUT_ITEMDIERYELEMENTS = 95;

  private static final int LAYOUT_ITEMDIERYELEMENTSREPORT = 96;

  private static final int LAYOUT_ITEMVITALSVIEW = 97;

  private static final int LAYOUT_KEYPAD = 98;

  private static final int LAYOUT_MEDICATIONDETAILITEM = 99;

  private static final int LAYOUT_MEMORIESTHUMBNAILITEM = 100;

  private static final int LAYOUT_MILESTONEACHIEVEDITEM = 101;

  private static final int LAYOUT_MILESTONEASSESSACHIEVEDITEM = 102;

  private static final int LAYOUT_PACKAGEINFOLAYOUT = 103;

  private static final int LAYOUT_PACKAGEUPGRADEINFOITEM = 104;

  private static final int LAYOUT_PAYMENTOPTIONSRADIOBUTTONS = 105;

  private static final int LAYOUT_PHOTOSLIDEITEM = 106;

  private static final int LAYOUT_PROGRESSBAR = 107;

  private static final int LAYOUT_REPORTTAGLAYOUT = 108;

  private static final int LAYOUT_THUMBNAILITEM = 109;

  private static final int LAYOUT_TIMEPICKERLAYOUT = 110;

  private static final int LAYOUT_TRIALNODATALAYOUT = 111;

  private static final int LAYOUT_VACCINATIONROWITEM = 112;

  private static final int LAYOUT_VIEWPAGERCONSENTITEM = 113;

  /**
   * 114 is both the highest index and the number of registered layouts. The same figure is the
   * initial capacity of INTERNAL_LAYOUT_ID_LOOKUP and of InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_WALKTHROUGHLAYOUT = 114;

  /**
   * Maps each R.layout resource id to its private index. SparseIntArray stores int keys and values
   * without boxing and finds a key by binary search over its sorted key array. The capacity of 114
   * matches the number of puts in the static block below, so the backing arrays need not grow
   * while it runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(114);

  static {
    // This static block runs once, when the class is initialised, before any method here can read
    // the table. Each put pairs a resource id with its index. If the same resource id were put
    // twice, the later index would replace the earlier one instead of adding a second entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.activity_area_interest, LAYOUT_ACTIVITYAREAINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.activity_choose_doctor, LAYOUT_ACTIVITYCHOOSEDOCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.activity_choose_speciality, LAYOUT_ACTIVITYCHOOSESPECIALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.activity_create_account, LAYOUT_ACTIVITYCREATEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.activity_finger_print, LAYOUT_ACTIVITYFINGERPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.activity_info_consent_form, LAYOUT_ACTIVITYINFOCONSENTFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.activity_language_chooser, LAYOUT_ACTIVITYLANGUAGECHOOSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // Worked trace: getDataBinder(component, view, R.layout.activity_otpvarified) reads 11 from
    // this entry. Since 11 is above zero, the view's tag is read, and the first switch selects
    // LAYOUT_ACTIVITYOTPVARIFIED.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.activity_otpvarified, LAYOUT_ACTIVITYOTPVARIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.activity_pin, LAYOUT_ACTIVITYPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.activity_profile_created, LAYOUT_ACTIVITYPROFILECREATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.activity_tour, LAYOUT_ACTIVITYTOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.album_layout_item, LAYOUT_ALBUMLAYOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.allsurvey_layout_item, LAYOUT_ALLSURVEYLAYOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.appointment_call_log_item, LAYOUT_APPOINTMENTCALLLOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.appointment_report_item, LAYOUT_APPOINTMENTREPORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.badges_item_view, LAYOUT_BADGESITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.child_count_layout, LAYOUT_CHILDCOUNTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.choosen_doctor, LAYOUT_CHOOSENDOCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.expert_detail_layout, LAYOUT_EXPERTDETAILLAYOUT);
    // From this entry to fragment_walk_through, the fragment layouts take indexes 24 to 93 in name
    // order. The first 27 of them, up to fragment_dev_screening, fall inside the first switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.fragment_add_address, LAYOUT_FRAGMENTADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.fragment_add_album, LAYOUT_FRAGMENTADDALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.fragment_add_blood_pressure, LAYOUT_FRAGMENTADDBLOODPRESSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.fragment_add_general_symptoms, LAYOUT_FRAGMENTADDGENERALSYMPTOMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.fragment_add_growth, LAYOUT_FRAGMENTADDGROWTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.fragment_add_medication, LAYOUT_FRAGMENTADDMEDICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.fragment_add_memory, LAYOUT_FRAGMENTADDMEMORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.fragment_add_oxygen_saturation, LAYOUT_FRAGMENTADDOXYGENSATURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.fragment_add_report, LAYOUT_FRAGMENTADDREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.fragment_add_sugar, LAYOUT_FRAGMENTADDSUGAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.fragment_add_temperature, LAYOUT_FRAGMENTADDTEMPERATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.fragment_add_vaccination, LAYOUT_FRAGMENTADDVACCINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.fragment_all_survey, LAYOUT_FRAGMENTALLSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.fragment_badges, LAYOUT_FRAGMENTBADGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.fragment_blog, LAYOUT_FRAGMENTBLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.fragment_blood_pressure_tracker, LAYOUT_FRAGMENTBLOODPRESSURETRACKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.fragment_book_appointment, LAYOUT_FRAGMENTBOOKAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.fragment_call_history, LAYOUT_FRAGMENTCALLHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.fragment_child_birth, LAYOUT_FRAGMENTCHILDBIRTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.fragment_child_journey, LAYOUT_FRAGMENTCHILDJOURNEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.fragment_choose_to_proceed, LAYOUT_FRAGMENTCHOOSETOPROCEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.fragment_create_journey, LAYOUT_FRAGMENTCREATEJOURNEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.fragment_dev_pattern, LAYOUT_FRAGMENTDEVPATTERN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.fragment_dev_pattern_assessment, LAYOUT_FRAGMENTDEVPATTERNASSESSMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.fragment_dev_screening, LAYOUT_FRAGMENTDEVSCREENING);
    // fragment_dobupdate maps to 51, the first index outside the first switch. A call with
    // R.layout.fragment_dobupdate finds no case in getDataBinder's switch and is resolved by
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.fragment_dobupdate, LAYOUT_FRAGMENTDOBUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.fragment_edit_b_p, LAYOUT_FRAGMENTEDITBP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.fragment_edit_oxygen_saturation, LAYOUT_FRAGMENTEDITOXYGENSATURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.fragment_edit_sugar, LAYOUT_FRAGMENTEDITSUGAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.fragment_edit_temperature, LAYOUT_FRAGMENTEDITTEMPERATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.fragment_expert_doctors, LAYOUT_FRAGMENTEXPERTDOCTORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.fragment_expert_picker, LAYOUT_FRAGMENTEXPERTPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.fragment_general_symptoms, LAYOUT_FRAGMENTGENERALSYMPTOMS);
    // Worked trace: R.layout.fragment_growth gives 59. The first switch has no case 59, so control
    // passes to internalGetViewDataBinding1, where LAYOUT_FRAGMENTGROWTH compares the tag with
    // "layout/fragment_growth_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.fragment_growth, LAYOUT_FRAGMENTGROWTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.fragment_health_card, LAYOUT_FRAGMENTHEALTHCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.fragment_invoices, LAYOUT_FRAGMENTINVOICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.fragment_maatri_care, LAYOUT_FRAGMENTMAATRICARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.fragment_maatri_care_detail, LAYOUT_FRAGMENTMAATRICAREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.fragment_maatri_zone, LAYOUT_FRAGMENTMAATRIZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.fragment_medication, LAYOUT_FRAGMENTMEDICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.fragment_memories, LAYOUT_FRAGMENTMEMORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.fragment_my_profile, LAYOUT_FRAGMENTMYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.fragment_my_reports, LAYOUT_FRAGMENTMYREPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.fragment_online_consultancy, LAYOUT_FRAGMENTONLINECONSULTANCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.fragment_oxygen_saturation, LAYOUT_FRAGMENTOXYGENSATURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.fragment_package_info, LAYOUT_FRAGMENTPACKAGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.fragment_package_upgrade, LAYOUT_FRAGMENTPACKAGEUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.fragment_patient_picker, LAYOUT_FRAGMENTPATIENTPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.fragment_privacy_policy, LAYOUT_FRAGMENTPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.fragment_register_family_member, LAYOUT_FRAGMENTREGISTERFAMILYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.fragment_register_pet, LAYOUT_FRAGMENTREGISTERPET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.fragment_share_growth, LAYOUT_FRAGMENTSHAREGROWTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.fragment_share_list, LAYOUT_FRAGMENTSHARELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.fragment_share_report, LAYOUT_FRAGMENTSHAREREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.fragment_start_journey_sanskrit, LAYOUT_FRAGMENTSTARTJOURNEYSANSKRIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.fragment_state_chooser, LAYOUT_FRAGMENTSTATECHOOSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.fragment_sugar_tracker, LAYOUT_FRAGMENTSUGARTRACKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.fragment_temperature, LAYOUT_FRAGMENTTEMPERATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.fragment_timeline, LAYOUT_FRAGMENTTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.fragment_vaccination, LAYOUT_FRAGMENTVACCINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.fragment_view_badges, LAYOUT_FRAGMENTVIEWBADGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.fragment_view_memory, LAYOUT_FRAGMENTVIEWMEMORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.fragment_view_photo_slider, LAYOUT_FRAGMENTVIEWPHOTOSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.fragment_view_report, LAYOUT_FRAGMENTVIEWREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.fragment_view_symptoms, LAYOUT_FRAGMENTVIEWSYMPTOMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.fragment_view_vaccination, LAYOUT_FRAGMENTVIEWVACCINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.fragment_vitals_tracker, LAYOUT_FRAGMENTVITALSTRACKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.fragment_walk_through, LAYOUT_FRAGMENTWALKTHROUGH);
    // home_banner_item maps to 94, the first of the non-fragment layouts that sort after all
    // fragment_ names. Like every index above 50, it is decided in the second switch method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.home_banner_item, LAYOUT_HOMEBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.item_diery_elements, LAYOUT_ITEMDIERYELEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.item_diery_elements_report, LAYOUT_ITEMDIERYELEMENTSREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.item_vitals_view, LAYOUT_ITEMVITALSVIEW);
    // keypad has a one-word layout name but follows the same scheme as every other layout: index
    // 98 here, and "layout/keypad_0" as the tag its root view must carry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.keypad, LAYOUT_KEYPAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.medication_detail_item, LAYOUT_MEDICATIONDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.memories_thumbnail_item, LAYOUT_MEMORIESTHUMBNAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.milestone_achieved_item, LAYOUT_MILESTONEACHIEVEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.milestone_assess_achieved_item, LAYOUT_MILESTONEASSESSACHIEVEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.package_info_layout, LAYOUT_PACKAGEINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.package_upgrade_info_item, LAYOUT_PACKAGEUPGRADEINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.payment_options_radiobuttons, LAYOUT_PAYMENTOPTIONSRADIOBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.photo_slide_item, LAYOUT_PHOTOSLIDEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.progressbar, LAYOUT_PROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.report_tag_layout, LAYOUT_REPORTTAGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.thumbnail_item, LAYOUT_THUMBNAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.timepicker_layout, LAYOUT_TIMEPICKERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.trial_no_data_layout, LAYOUT_TRIALNODATALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.vaccination_row_item, LAYOUT_VACCINATIONROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.viewpager_consent_item, LAYOUT_VIEWPAGERCONSENTITEM);
    // This is the last of the 114 pairs. A resource id from any layout not listed here, including
    // layouts of library modules, yields the 0 default on lookup, and getDataBinder returns null
    // for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixrelor.R.layout.walk_through_layout, LAYOUT_WALKTHROUGHLAYOUT);
  }

  /**
   * Builds the binding for a layout inflated as a single root view. The resource id is converted
   * to the private index, and an unknown id returns null. An untagged view fails with a
   * RuntimeException; otherwise the method dispatches on the index. Each case either returns a new
   * binding or throws IllegalArgumentException, so no case falls through to the next. Indexes 51
   * to 114 match nothing here and are handed to internalGetViewDataBinding1 together with the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any resource id not put by the static block gives 0, the SparseIntArray default. For
    // example, an id belonging to another module's layout yields 0, and the method returns null
    // without reading the view at all.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive indexes belong to this module. The tag is read only after this check passes,
    // so an unknown layout never triggers the untagged-view exception, even when its view has no
    // tag.
    if(localizedLayoutId > 0) {
      // The tag is read once here and used by every comparison below. It is also passed into
      // internalGetViewDataBinding1, which compares against this value instead of reading the view
      // again.
      final Object tag = view.getTag();
      // An untagged view could never equal any expected tag string. Stopping here with a
      // RuntimeException keeps that case apart from a view that is tagged with the wrong string,
      // which the cases report with an IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only indexes 1 to 50 have cases in this switch. A higher index matches none of them, so
      // control continues past the switch to the call into internalGetViewDataBinding1.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAREAINTEREST: {
          // The expected tag has the form "layout/<layout name>_0". Because the literal calls
          // equals, a tag of another type, such as an Integer, simply compares unequal and leads
          // to the throw below.
          if ("layout/activity_area_interest_0".equals(tag)) {
            return new ActivityAreaInterestBindingImpl(component, view);
          }
          // This throw is reached only when the view carries a tag that differs from the expected
          // string. For example, a view tagged "layout/activity_base_0" and passed with
          // R.layout.activity_area_interest ends here, and the message shows the tag that was
          // received.
          throw new IllegalArgumentException("The tag for activity_area_interest is invalid. Received: " + tag);
        }
        // Worked trace: R.layout.activity_base looks up index 2, and the tag equals
        // "layout/activity_base_0". A new ActivityBaseBindingImpl is then returned, built on the
        // given component and view.
        case  LAYOUT_ACTIVITYBASE: {
          if ("layout/activity_base_0".equals(tag)) {
            return new ActivityBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEDOCTOR: {
          if ("layout/activity_choose_doctor_0".equals(tag)) {
            return new ActivityChooseDoctorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_doctor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSESPECIALITY: {
          if ("layout/activity_choose_speciality_0".equals(tag)) {
            return new ActivityChooseSpecialityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_speciality is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEACCOUNT: {
          if ("layout/activity_create_account_0".equals(tag)) {
            return new ActivityCreateAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDASHBOARD: {
          if ("layout/activity_dashboard_0".equals(tag)) {
            return new ActivityDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINGERPRINT: {
          if ("layout/activity_finger_print_0".equals(tag)) {
            return new ActivityFingerPrintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_finger_print is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFOCONSENTFORM: {
          if ("layout/activity_info_consent_form_0".equals(tag)) {
            return new ActivityInfoConsentFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_info_consent_form is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGECHOOSER: {
          if ("layout/activity_language_chooser_0".equals(tag)) {
            return new ActivityLanguageChooserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language_chooser is invalid. Received: " + tag);
        }
        // The match is exact, not by prefix. A tag that differs only in its suffix, such as
        // "layout/activity_login_1", fails the equals check and throws below; no variant other
        // than the _0 string is accepted for this layout.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTPVARIFIED: {
          if ("layout/activity_otpvarified_0".equals(tag)) {
            return new ActivityOtpvarifiedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_otpvarified is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPIN: {
          if ("layout/activity_pin_0".equals(tag)) {
            return new ActivityPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILECREATED: {
          if ("layout/activity_profile_created_0".equals(tag)) {
            return new ActivityProfileCreatedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_created is invalid. Received: " + tag);
        }
        // The same view and layout id passed twice produce two separate ActivitySplashBindingImpl
        // objects. Every case constructs a new binding, and nothing in this class caches or reuses
        // them.
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOUR: {
          if ("layout/activity_tour_0".equals(tag)) {
            return new ActivityTourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tour is invalid. Received: " + tag);
        }
        // Item layouts are matched by the same tag rule as activity layouts. album_layout_item,
        // index 16, is the first non-activity case in this switch.
        case  LAYOUT_ALBUMLAYOUTITEM: {
          if ("layout/album_layout_item_0".equals(tag)) {
            return new AlbumLayoutItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for album_layout_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ALLSURVEYLAYOUTITEM: {
          if ("layout/allsurvey_layout_item_0".equals(tag)) {
            return new AllsurveyLayoutItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for allsurvey_layout_item is invalid. Received: " + tag);
        }
        case  LAYOUT_APPOINTMENTCALLLOGITEM: {
          if ("layout/appointment_call_log_item_0".equals(tag)) {
            return new AppointmentCallLogItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for appointment_call_log_item is invalid. Received: " + tag);
        }
        case  LAYOUT_APPOINTMENTREPORTITEM: {
          if ("layout/appointment_report_item_0".equals(tag)) {
            return new AppointmentReportItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for appointment_report_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BADGESITEMVIEW: {
          if ("layout/badges_item_view_0".equals(tag)) {
            return new BadgesItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for badges_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CHILDCOUNTLAYOUT: {
          if ("layout/child_count_layout_0".equals(tag)) {
            return new ChildCountLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for child_count_layout is invalid. Received: " + tag);
        }
        // choosen_doctor, index 22, and activity_choose_doctor, index 3, are separate layouts with
        // different tags. A view tagged for one of them is rejected by the other's case.
        case  LAYOUT_CHOOSENDOCTOR: {
          if ("layout/choosen_doctor_0".equals(tag)) {
            return new ChoosenDoctorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for choosen_doctor is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPERTDETAILLAYOUT: {
          if ("layout/expert_detail_layout_0".equals(tag)) {
            return new ExpertDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for expert_detail_layout is invalid. Received: " + tag);
        }
        // This is the first fragment case, index 24. Fragment layouts up to index 50 are decided
        // in this switch, and the rest in internalGetViewDataBinding1.
        case  LAYOUT_FRAGMENTABOUT: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new FragmentAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDADDRESS: {
          if ("layout/fragment_add_address_0".equals(tag)) {
            return new FragmentAddAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDALBUM: {
          if ("layout/fragment_add_album_0".equals(tag)) {
            return new FragmentAddAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_album is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDBLOODPRESSURE: {
          if ("layout/fragment_add_blood_pressure_0".equals(tag)) {
            return new FragmentAddBloodPressureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_blood_pressure is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDGENERALSYMPTOMS: {
          if ("layout/fragment_add_general_symptoms_0".equals(tag)) {
            return new FragmentAddGeneralSymptomsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_general_symptoms is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDGROWTH: {
          if ("layout/fragment_add_growth_0".equals(tag)) {
            return new FragmentAddGrowthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_growth is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDMEDICATION: {
          if ("layout/fragment_add_medication_0".equals(tag)) {
            return new FragmentAddMedicationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_medication is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDMEMORY: {
          if ("layout/fragment_add_memory_0".equals(tag)) {
            return new FragmentAddMemoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_memory is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDOXYGENSATURATION: {
          if ("layout/fragment_add_oxygen_saturation_0".equals(tag)) {
            return new FragmentAddOxygenSaturationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_oxygen_saturation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDREPORT: {
          if ("layout/fragment_add_report_0".equals(tag)) {
            return new FragmentAddReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDSUGAR: {
          if ("layout/fragment_add_sugar_0".equals(tag)) {
            return new FragmentAddSugarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_sugar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDTEMPERATURE: {
          if ("layout/fragment_add_temperature_0".equals(tag)) {
            return new FragmentAddTemperatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_temperature is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDVACCINATION: {
          if ("layout/fragment_add_vaccination_0".equals(tag)) {
            return new FragmentAddVaccinationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_vaccination is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLSURVEY: {
          if ("layout/fragment_all_survey_0".equals(tag)) {
            return new FragmentAllSurveyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_survey is invalid. Received: " + tag);
        }
        // Worked trace of a mismatch: R.layout.fragment_badges gives 38, but the view is tagged
        // "layout/fragment_view_badges_0". The equals check fails, and the
        // IllegalArgumentException names the received tag, even though that tag is valid for index
        // 86.
        case  LAYOUT_FRAGMENTBADGES: {
          if ("layout/fragment_badges_0".equals(tag)) {
            return new FragmentBadgesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_badges is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLOG: {
          if ("layout/fragment_blog_0".equals(tag)) {
            return new FragmentBlogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLOODPRESSURETRACKER: {
          if ("layout/fragment_blood_pressure_tracker_0".equals(tag)) {
            return new FragmentBloodPressureTrackerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blood_pressure_tracker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKAPPOINTMENT: {
          if ("layout/fragment_book_appointment_0".equals(tag)) {
            return new FragmentBookAppointmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_book_appointment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALLHISTORY: {
          if ("layout/fragment_call_history_0".equals(tag)) {
            return new FragmentCallHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_call_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHILDBIRTH: {
          if ("layout/fragment_child_birth_0".equals(tag)) {
            return new FragmentChildBirthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_child_birth is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHILDJOURNEY: {
          if ("layout/fragment_child_journey_0".equals(tag)) {
            return new FragmentChildJourneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_child_journey is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSETOPROCEED: {
          if ("layout/fragment_choose_to_proceed_0".equals(tag)) {
            return new FragmentChooseToProceedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_to_proceed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEJOURNEY: {
          if ("layout/fragment_create_journey_0".equals(tag)) {
            return new FragmentCreateJourneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_journey is invalid. Received: " + tag);
        }
        // activity_dashboard (6) and fragment_dashboard (47) are distinct layouts with distinct
        // tags. Passing the fragment's layout id with the activity's root view therefore throws
        // here instead of building the wrong binding.
        case  LAYOUT_FRAGMENTDASHBOARD: {
          if ("layout/fragment_dashboard_0".equals(tag)) {
            return new FragmentDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVPATTERN: {
          if ("layout/fragment_dev_pattern_0".equals(tag)) {
            return new FragmentDevPatternBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dev_pattern is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVPATTERNASSESSMENT: {
          if ("layout/fragment_dev_pattern_assessment_0".equals(tag)) {
            return new FragmentDevPatternAssessmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dev_pattern_assessment is invalid. Received: " + tag);
        }
        // This is the last case of the first switch, index 50. An index of 51 or more leaves the
        // switch without a match.
        case  LAYOUT_FRAGMENTDEVSCREENING: {
          if ("layout/fragment_dev_screening_0".equals(tag)) {
            return new FragmentDevScreeningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dev_screening is invalid. Received: " + tag);
        }
      }
      // Layouts above the first 50 are resolved in a separate method.
      return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
    }
    // This return is reached only when the lookup gave 0, meaning the layout is not one of the 114
    // registered here. The caller then receives null rather than an exception.
    return null;
  }

  /**
   * Second half of the dispatch, covering indexes 51 to 114. It receives the tag that
   * getDataBinder has already read and null-checked, and it does not read the view itself. The
   * cases keep the same rule as the first switch: an exact tag match constructs the binding, and
   * anything else throws.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
        // Each case here ends in either a return or a throw. The only way out of this switch
        // without a result is an index that has no case in it.
        switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTDOBUPDATE: {
          if ("layout/fragment_dobupdate_0".equals(tag)) {
            // Worked trace: R.layout.fragment_dobupdate gives 51, so getDataBinder's switch is
            // skipped. Here the tag "layout/fragment_dobupdate_0" matches, and a new
            // FragmentDobupdateBindingImpl is returned.
            return new FragmentDobupdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dobupdate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITBP: {
          // The expected tag keeps the layout file's underscores, "layout/fragment_edit_b_p_0",
          // while the binding class is FragmentEditBPBindingImpl. A tag spelled from the class
          // name, such as "layout/fragment_edit_bp_0", is rejected.
          if ("layout/fragment_edit_b_p_0".equals(tag)) {
            return new FragmentEditBPBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_b_p is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITOXYGENSATURATION: {
          if ("layout/fragment_edit_oxygen_saturation_0".equals(tag)) {
            return new FragmentEditOxygenSaturationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_oxygen_saturation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITSUGAR: {
          if ("layout/fragment_edit_sugar_0".equals(tag)) {
            return new FragmentEditSugarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_sugar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITTEMPERATURE: {
          if ("layout/fragment_edit_temperature_0".equals(tag)) {
            return new FragmentEditTemperatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_temperature is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPERTDOCTORS: {
          if ("layout/fragment_expert_doctors_0".equals(tag)) {
            return new FragmentExpertDoctorsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_expert_doctors is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPERTPICKER: {
          if ("layout/fragment_expert_picker_0".equals(tag)) {
            return new FragmentExpertPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_expert_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGENERALSYMPTOMS: {
          if ("layout/fragment_general_symptoms_0".equals(tag)) {
            return new FragmentGeneralSymptomsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_general_symptoms is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROWTH: {
          // End of the worked trace for fragment_growth: index 59 arrives here. With the tag
          // "layout/fragment_growth_0", a FragmentGrowthBindingImpl is returned through
          // getDataBinder to its caller. With any other tag, the exception below propagates out of
          // getDataBinder.
          if ("layout/fragment_growth_0".equals(tag)) {
            return new FragmentGrowthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_growth is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEALTHCARD: {
          if ("layout/fragment_health_card_0".equals(tag)) {
            return new FragmentHealthCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_health_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVOICES: {
          if ("layout/fragment_invoices_0".equals(tag)) {
            return new FragmentInvoicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invoices is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAATRICARE: {
          // fragment_maatri_care (62) and fragment_maatri_care_detail (63) have tags where one is
          // a prefix of the other. Because equals compares whole strings, the shorter tag never
          // selects the detail binding, nor the reverse.
          if ("layout/fragment_maatri_care_0".equals(tag)) {
            return new FragmentMaatriCareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_maatri_care is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAATRICAREDETAIL: {
          if ("layout/fragment_maatri_care_detail_0".equals(tag)) {
            return new FragmentMaatriCareDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_maatri_care_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAATRIZONE: {
          if ("layout/fragment_maatri_zone_0".equals(tag)) {
            return new FragmentMaatriZoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_maatri_zone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDICATION: {
          if ("layout/fragment_medication_0".equals(tag)) {
            return new FragmentMedicationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_medication is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMORIES: {
          if ("layout/fragment_memories_0".equals(tag)) {
            return new FragmentMemoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_memories is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPROFILE: {
          if ("layout/fragment_my_profile_0".equals(tag)) {
            // fragment_my_profile (67) and fragment_my_reports (68) sit next to each other in
            // numbering only because their names sort together. Each has its own tag and binding
            // class.
            return new FragmentMyProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYREPORTS: {
          if ("layout/fragment_my_reports_0".equals(tag)) {
            return new FragmentMyReportsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_reports is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONLINECONSULTANCY: {
          if ("layout/fragment_online_consultancy_0".equals(tag)) {
            return new FragmentOnlineConsultancyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_online_consultancy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOXYGENSATURATION: {
          if ("layout/fragment_oxygen_saturation_0".equals(tag)) {
            return new FragmentOxygenSaturationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_oxygen_saturation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPACKAGEINFO: {
          if ("layout/fragment_package_info_0".equals(tag)) {
            return new FragmentPackageInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_package_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPACKAGEUPGRADE: {
          if ("layout/fragment_package_upgrade_0".equals(tag)) {
            return new FragmentPackageUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_package_upgrade is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPATIENTPICKER: {
          if ("layout/fragment_patient_picker_0".equals(tag)) {
            return new FragmentPatientPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_patient_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVACYPOLICY: {
          if ("layout/fragment_privacy_policy_0".equals(tag)) {
            return new FragmentPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERFAMILYMEMBER: {
          // fragment_register_family_member (75) and fragment_register_pet (76) each need their
          // own exact tag. Sharing a "fragment_register" prefix gives no match across the two.
          if ("layout/fragment_register_family_member_0".equals(tag)) {
            return new FragmentRegisterFamilyMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_family_member is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERPET: {
          if ("layout/fragment_register_pet_0".equals(tag)) {
            return new FragmentRegisterPetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_pet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHAREGROWTH: {
          if ("layout/fragment_share_growth_0".equals(tag)) {
            return new FragmentShareGrowthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_growth is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHARELIST: {
          if ("layout/fragment_share_list_0".equals(tag)) {
            return new FragmentShareListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHAREREPORT: {
          // The three share layouts, share_growth (77), share_list (78) and share_report (79), are
          // consecutive cases. Each one checks its own tag string only.
          if ("layout/fragment_share_report_0".equals(tag)) {
            return new FragmentShareReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTARTJOURNEYSANSKRIT: {
          if ("layout/fragment_start_journey_sanskrit_0".equals(tag)) {
            return new FragmentStartJourneySanskritBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_start_journey_sanskrit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATECHOOSER: {
          if ("layout/fragment_state_chooser_0".equals(tag)) {
            return new FragmentStateChooserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_state_chooser is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUGARTRACKER: {
          if ("layout/fragment_sugar_tracker_0".equals(tag)) {
            return new FragmentSugarTrackerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sugar_tracker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEMPERATURE: {
          if ("layout/fragment_temperature_0".equals(tag)) {
            return new FragmentTemperatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_temperature is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIMELINE: {
          if ("layout/fragment_timeline_0".equals(tag)) {
            return new FragmentTimelineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_timeline is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVACCINATION: {
          if ("layout/fragment_vaccination_0".equals(tag)) {
            return new FragmentVaccinationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vaccination is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWBADGES: {
          if ("layout/fragment_view_badges_0".equals(tag)) {
            return new FragmentViewBadgesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_view_badges is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWMEMORY: {
          if ("layout/fragment_view_memory_0".equals(tag)) {
            return new FragmentViewMemoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_view_memory is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWPHOTOSLIDER: {
          if ("layout/fragment_view_photo_slider_0".equals(tag)) {
            return new FragmentViewPhotoSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_view_photo_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWREPORT: {
          if ("layout/fragment_view_report_0".equals(tag)) {
            return new FragmentViewReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_view_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWSYMPTOMS: {
          if ("layout/fragment_view_symptoms_0".equals(tag)) {
            return new FragmentViewSymptomsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_view_symptoms is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWVACCINATION: {
          if ("layout/fragment_view_vaccination_0".equals(tag)) {
            return new FragmentViewVaccinationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_view_vaccination is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVITALSTRACKER: {
          if ("layout/fragment_vitals_tracker_0".equals(tag)) {
            return new FragmentVitalsTrackerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vitals_tracker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALKTHROUGH: {
          // fragment_walk_through, index 93, is the last fragment case. It is a different layout
          // from walk_through_layout, index 114, which has its own case at the end of this switch.
          if ("layout/fragment_walk_through_0".equals(tag)) {
            return new FragmentWalkThroughBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_walk_through is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEBANNERITEM: {
          if ("layout/home_banner_item_0".equals(tag)) {
            return new HomeBannerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_banner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIERYELEMENTS: {
          // item_diery_elements (95) and item_diery_elements_report (96) have different tags. A
          // view from the report layout passed with this layout id throws rather than being bound
          // as the plain item.
          if ("layout/item_diery_elements_0".equals(tag)) {
            return new ItemDieryElementsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_diery_elements is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIERYELEMENTSREPORT: {
          if ("layout/item_diery_elements_report_0".equals(tag)) {
            return new ItemDieryElementsReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_diery_elements_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVITALSVIEW: {
          if ("layout/item_vitals_view_0".equals(tag)) {
            return new ItemVitalsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vitals_view is invalid. Received: " + tag);
        }
        case  LAYOUT_KEYPAD: {
          // A root view inflated from keypad must carry "layout/keypad_0" for index 98 to succeed.
          if ("layout/keypad_0".equals(tag)) {
            return new KeypadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for keypad is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDICATIONDETAILITEM: {
          if ("layout/medication_detail_item_0".equals(tag)) {
            return new MedicationDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for medication_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMORIESTHUMBNAILITEM: {
          if ("layout/memories_thumbnail_item_0".equals(tag)) {
            return new MemoriesThumbnailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for memories_thumbnail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MILESTONEACHIEVEDITEM: {
          if ("layout/milestone_achieved_item_0".equals(tag)) {
            return new MilestoneAchievedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for milestone_achieved_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MILESTONEASSESSACHIEVEDITEM: {
          if ("layout/milestone_assess_achieved_item_0".equals(tag)) {
            return new MilestoneAssessAchievedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for milestone_assess_achieved_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PACKAGEINFOLAYOUT: {
          if ("layout/package_info_layout_0".equals(tag)) {
            return new PackageInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for package_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PACKAGEUPGRADEINFOITEM: {
          if ("layout/package_upgrade_info_item_0".equals(tag)) {
            return new PackageUpgradeInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for package_upgrade_info_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTOPTIONSRADIOBUTTONS: {
          if ("layout/payment_options_radiobuttons_0".equals(tag)) {
            return new PaymentOptionsRadiobuttonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_options_radiobuttons is invalid. Received: " + tag);
        }
        case  LAYOUT_PHOTOSLIDEITEM: {
          if ("layout/photo_slide_item_0".equals(tag)) {
            return new PhotoSlideItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_slide_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSBAR: {
          // progressbar, index 107, follows the same rule as the larger layouts: exact tag match
          // or IllegalArgumentException.
          if ("layout/progressbar_0".equals(tag)) {
            return new ProgressbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progressbar is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTTAGLAYOUT: {
          if ("layout/report_tag_layout_0".equals(tag)) {
            return new ReportTagLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for report_tag_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_THUMBNAILITEM: {
          if ("layout/thumbnail_item_0".equals(tag)) {
            return new ThumbnailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for thumbnail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMEPICKERLAYOUT: {
          if ("layout/timepicker_layout_0".equals(tag)) {
            return new TimepickerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for timepicker_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TRIALNODATALAYOUT: {
          if ("layout/trial_no_data_layout_0".equals(tag)) {
            return new TrialNoDataLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trial_no_data_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VACCINATIONROWITEM: {
          if ("layout/vaccination_row_item_0".equals(tag)) {
            return new VaccinationRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vaccination_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPAGERCONSENTITEM: {
          if ("layout/viewpager_consent_item_0".equals(tag)) {
            return new ViewpagerConsentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewpager_consent_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WALKTHROUGHLAYOUT: {
          // This is the last case, index 114, the highest value stored in
          // INTERNAL_LAYOUT_ID_LOOKUP. No index above it exists in the table.
          if ("layout/walk_through_layout_0".equals(tag)) {
            return new WalkThroughLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for walk_through_layout is invalid. Received: " + tag);
        }
        }
        // Indexes 1 to 50 never get here, because getDataBinder returns or throws for them before
        // calling this method. Every index from 51 to 114 has a case above, so this null is
        // returned only when a positive index is added to the lookup table without a case in
        // either switch.
        return null;
  }

  /**
   * Overload for a binding built from several root views. It returns null for a null or empty
   * array. For a registered layout it requires the first view to be tagged and throws a
   * RuntimeException when it is not. No branch constructs a binding, so every call that does not
   * throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The array is checked before views[0] is read, so an empty array returns null instead of
    // raising an ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup as in the single-view overload. A result of 0 means the layout is
    // not registered here, and the tag check below is skipped.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path reaches this null unless the untagged-view exception above is thrown first. For
    // example, a two-view array with a tagged first view and a registered layout id still returns
    // null.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout id. For example,
   * "layout/keypad_0" gives R.layout.keypad, while "keypad" or "layout/keypad_1" gives 0. Callers
   * receive 0 for any tag this module does not register.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, so a null query does not trigger
    // InnerLayoutIdLookup's initialisation.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys runs InnerLayoutIdLookup's static initialiser, which fills its 114
    // entries once. Later calls reuse the same map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key, and that null becomes 0 here. tmpVal is unboxed
    // only on the found branch, so a missing tag cannot cause a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name through InnerBrLookup. Only id 0 is registered, and it
   * gives "_all". Any other id, for example 5, returns null, because SparseArray.get returns null
   * for a key it does not hold.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The value is returned as found, with no default substituted. Callers must therefore handle
    // null for any id other than 0.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on each call. It holds a fresh instance of the base-adapters
   * mapper from the data-binding library, the only other mapper this one names.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table read by convertBrIdToString. As a static nested class, it is
   * initialised on its first use, not when the outer class is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1, matching the single entry put by the static block.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 maps to "_all". It is the only entry, so convertBrIdToString returns a name for 0 and
      // null for every other id.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-resource-id map read by getLayoutId. Its keys must match, character for
   * character, the strings the switch cases compare against. Otherwise getLayoutId and
   * getDataBinder will disagree about which tags belong to which layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 114 is a sizing hint equal to the entry count. HashMap rounds it up to a power-of-two table
     * of 128 buckets, and entries beyond the hint would still be stored.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(114);

    static {
      // Each key is the same "layout/<name>_0" string that getDataBinder expects on the root view,
      // mapped to the resource id that the outer static block maps to an index. Worked trace:
      // "layout/activity_area_interest_0" gives R.layout.activity_area_interest here, and that id
      // gives index 1 in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_area_interest_0", com.ixrelor.R.layout.activity_area_interest);
      sKeys.put("layout/activity_base_0", com.ixrelor.R.layout.activity_base);
      sKeys.put("layout/activity_choose_doctor_0", com.ixrelor.R.layout.activity_choose_doctor);
      sKeys.put("layout/activity_choose_speciality_0", com.ixrelor.R.layout.activity_choose_speciality);
      sKeys.put("layout/activity_create_account_0", com.ixrelor.R.layout.activity_create_account);
      sKeys.put("layout/activity_dashboard_0", com.ixrelor.R.layout.activity_dashboard);
      sKeys.put("layout/activity_finger_print_0", com.ixrelor.R.layout.activity_finger_print);
      sKeys.put("layout/activity_info_consent_form_0", com.ixrelor.R.layout.activity_info_consent_form);
      sKeys.put("layout/activity_language_chooser_0", com.ixrelor.R.layout.activity_language_chooser);
      sKeys.put("layout/activity_login_0", com.ixrelor.R.layout.activity_login);
      sKeys.put("layout/activity_otpvarified_0", com.ixrelor.R.layout.activity_otpvarified);
      sKeys.put("layout/activity_pin_0", com.ixrelor.R.layout.activity_pin);
      sKeys.put("layout/activity_profile_created_0", com.ixrelor.R.layout.activity_profile_created);
      sKeys.put("layout/activity_splash_0", com.ixrelor.R.layout.activity_splash);
      sKeys.put("layout/activity_tour_0", com.ixrelor.R.layout.activity_tour);
      sKeys.put("layout/album_layout_item_0", com.ixrelor.R.layout.album_layout_item);
      sKeys.put("layout/allsurvey_layout_item_0", com.ixrelor.R.layout.allsurvey_layout_item);
      sKeys.put("layout/appointment_call_log_item_0", com.ixrelor.R.layout.appointment_call_log_item);
      sKeys.put("layout/appointment_report_item_0", com.ixrelor.R.layout.appointment_report_item);
      sKeys.put("layout/badges_item_view_0", com.ixrelor.R.layout.badges_item_view);
      sKeys.put("layout/child_count_layout_0", com.ixrelor.R.layout.child_count_layout);
      sKeys.put("layout/choosen_doctor_0", com.ixrelor.R.layout.choosen_doctor);
      sKeys.put("layout/expert_detail_layout_0", com.ixrelor.R.layout.expert_detail_layout);
      sKeys.put("layout/fragment_about_0", com.ixrelor.R.layout.fragment_about);
      sKeys.put("layout/fragment_add_address_0", com.ixrelor.R.layout.fragment_add_address);
      sKeys.put("layout/fragment_add_album_0", com.ixrelor.R.layout.fragment_add_album);
      sKeys.put("layout/fragment_add_blood_pressure_0", com.ixrelor.R.layout.fragment_add_blood_pressure);
      sKeys.put("layout/fragment_add_general_symptoms_0", com.ixrelor.R.layout.fragment_add_general_symptoms);
      sKeys.put("layout/fragment_add_growth_0", com.ixrelor.R.layout.fragment_add_growth);
      sKeys.put("layout/fragment_add_medication_0", com.ixrelor.R.layout.fragment_add_medication);
      sKeys.put("layout/fragment_add_memory_0", com.ixrelor.R.layout.fragment_add_memory);
      sKeys.put("layout/fragment_add_oxygen_saturation_0", com.ixrelor.R.layout.fragment_add_oxygen_saturation);
      sKeys.put("layout/fragment_add_report_0", com.ixrelor.R.layout.fragment_add_report);
      sKeys.put("layout/fragment_add_sugar_0", com.ixrelor.R.layout.fragment_add_sugar);
      sKeys.put("layout/fragment_add_temperature_0", com.ixrelor.R.layout.fragment_add_temperature);
      sKeys.put("layout/fragment_add_vaccination_0", com.ixrelor.R.layout.fragment_add_vaccination);
      sKeys.put("layout/fragment_all_survey_0", com.ixrelor.R.layout.fragment_all_survey);
      sKeys.put("layout/fragment_badges_0", com.ixrelor.R.layout.fragment_badges);
      sKeys.put("layout/fragment_blog_0", com.ixrelor.R.layout.fragment_blog);
      sKeys.put("layout/fragment_blood_pressure_tracker_0", com.ixrelor.R.layout.fragment_blood_pressure_tracker);
      sKeys.put("layout/fragment_book_appointment_0", com.ixrelor.R.layout.fragment_book_appointment);
      sKeys.put("layout/fragment_call_history_0", com.ixrelor.R.layout.fragment_call_history);
      sKeys.put("layout/fragment_child_birth_0", com.ixrelor.R.layout.fragment_child_birth);
      sKeys.put("layout/fragment_child_journey_0", com.ixrelor.R.layout.fragment_child_journey);
      sKeys.put("layout/fragment_choose_to_proceed_0", com.ixrelor.R.layout.fragment_choose_to_proceed);
      sKeys.put("layout/fragment_create_journey_0", com.ixrelor.R.layout.fragment_create_journey);
      sKeys.put("layout/fragment_dashboard_0", com.ixrelor.R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_dev_pattern_0", com.ixrelor.R.layout.fragment_dev_pattern);
      sKeys.put("layout/fragment_dev_pattern_assessment_0", com.ixrelor.R.layout.fragment_dev_pattern_assessment);
      sKeys.put("layout/fragment_dev_screening_0", com.ixrelor.R.layout.fragment_dev_screening);
      // "layout/fragment_dobupdate_0" maps to the id whose index is 51. So a tag resolved here and
      // passed back into getDataBinder is handled by the second switch.
      sKeys.put("layout/fragment_dobupdate_0", com.ixrelor.R.layout.fragment_dobupdate);
      // The key keeps the underscores of fragment_edit_b_p, matching the literal in the
      // LAYOUT_FRAGMENTEDITBP case. A tag without them returns 0.
      sKeys.put("layout/fragment_edit_b_p_0", com.ixrelor.R.layout.fragment_edit_b_p);
      sKeys.put("layout/fragment_edit_oxygen_saturation_0", com.ixrelor.R.layout.fragment_edit_oxygen_saturation);
      sKeys.put("layout/fragment_edit_sugar_0", com.ixrelor.R.layout.fragment_edit_sugar);
      sKeys.put("layout/fragment_edit_temperature_0", com.ixrelor.R.layout.fragment_edit_temperature);
      sKeys.put("layout/fragment_expert_doctors_0", com.ixrelor.R.layout.fragment_expert_doctors);
      sKeys.put("layout/fragment_expert_picker_0", com.ixrelor.R.layout.fragment_expert_picker);
      sKeys.put("layout/fragment_general_symptoms_0", com.ixrelor.R.layout.fragment_general_symptoms);
      sKeys.put("layout/fragment_growth_0", com.ixrelor.R.layout.fragment_growth);
      sKeys.put("layout/fragment_health_card_0", com.ixrelor.R.layout.fragment_health_card);
      sKeys.put("layout/fragment_invoices_0", com.ixrelor.R.layout.fragment_invoices);
      sKeys.put("layout/fragment_maatri_care_0", com.ixrelor.R.layout.fragment_maatri_care);
      sKeys.put("layout/fragment_maatri_care_detail_0", com.ixrelor.R.layout.fragment_maatri_care_detail);
      sKeys.put("layout/fragment_maatri_zone_0", com.ixrelor.R.layout.fragment_maatri_zone);
      sKeys.put("layout/fragment_medication_0", com.ixrelor.R.layout.fragment_medication);
      sKeys.put("layout/fragment_memories_0", com.ixrelor.R.layout.fragment_memories);
      sKeys.put("layout/fragment_my_profile_0", com.ixrelor.R.layout.fragment_my_profile);
      sKeys.put("layout/fragment_my_reports_0", com.ixrelor.R.layout.fragment_my_reports);
      sKeys.put("layout/fragment_online_consultancy_0", com.ixrelor.R.layout.fragment_online_consultancy);
      sKeys.put("layout/fragment_oxygen_saturation_0", com.ixrelor.R.layout.fragment_oxygen_saturation);
      sKeys.put("layout/fragment_package_info_0", com.ixrelor.R.layout.fragment_package_info);
      sKeys.put("layout/fragment_package_upgrade_0", com.ixrelor.R.layout.fragment_package_upgrade);
      sKeys.put("layout/fragment_patient_picker_0", com.ixrelor.R.layout.fragment_patient_picker);
      sKeys.put("layout/fragment_privacy_policy_0", com.ixrelor.R.layout.fragment_privacy_policy);
      sKeys.put("layout/fragment_register_family_member_0", com.ixrelor.R.layout.fragment_register_family_member);
      sKeys.put("layout/fragment_register_pet_0", com.ixrelor.R.layout.fragment_register_pet);
      sKeys.put("layout/fragment_share_growth_0", com.ixrelor.R.layout.fragment_share_growth);
      sKeys.put("layout/fragment_share_list_0", com.ixrelor.R.layout.fragment_share_list);
      sKeys.put("layout/fragment_share_report_0", com.ixrelor.R.layout.fragment_share_report);
      sKeys.put("layout/fragment_start_journey_sanskrit_0", com.ixrelor.R.layout.fragment_start_journey_sanskrit);
      sKeys.put("layout/fragment_state_chooser_0", com.ixrelor.R.layout.fragment_state_chooser);
      sKeys.put("layout/fragment_sugar_tracker_0", com.ixrelor.R.layout.fragment_sugar_tracker);
      sKeys.put("layout/fragment_temperature_0", com.ixrelor.R.layout.fragment_temperature);
      sKeys.put("layout/fragment_timeline_0", com.ixrelor.R.layout.fragment_timeline);
      sKeys.put("layout/fragment_vaccination_0", com.ixrelor.R.layout.fragment_vaccination);
      sKeys.put("layout/fragment_view_badges_0", com.ixrelor.R.layout.fragment_view_badges);
      sKeys.put("layout/fragment_view_memory_0", com.ixrelor.R.layout.fragment_view_memory);
      sKeys.put("layout/fragment_view_photo_slider_0", com.ixrelor.R.layout.fragment_view_photo_slider);
      sKeys.put("layout/fragment_view_report_0", com.ixrelor.R.layout.fragment_view_report);
      sKeys.put("layout/fragment_view_symptoms_0", com.ixrelor.R.layout.fragment_view_symptoms);
      sKeys.put("layout/fragment_view_vaccination_0", com.ixrelor.R.layout.fragment_view_vaccination);
      sKeys.put("layout/fragment_vitals_tracker_0", com.ixrelor.R.layout.fragment_vitals_tracker);
      sKeys.put("layout/fragment_walk_through_0", com.ixrelor.R.layout.fragment_walk_through);
      sKeys.put("layout/home_banner_item_0", com.ixrelor.R.layout.home_banner_item);
      sKeys.put("layout/item_diery_elements_0", com.ixrelor.R.layout.item_diery_elements);
      sKeys.put("layout/item_diery_elements_report_0", com.ixrelor.R.layout.item_diery_elements_report);
      sKeys.put("layout/item_vitals_view_0", com.ixrelor.R.layout.item_vitals_view);
      // "layout/keypad_0" gives R.layout.keypad, which INTERNAL_LAYOUT_ID_LOOKUP maps to 98.
      sKeys.put("layout/keypad_0", com.ixrelor.R.layout.keypad);
      sKeys.put("layout/medication_detail_item_0", com.ixrelor.R.layout.medication_detail_item);
      sKeys.put("layout/memories_thumbnail_item_0", com.ixrelor.R.layout.memories_thumbnail_item);
      sKeys.put("layout/milestone_achieved_item_0", com.ixrelor.R.layout.milestone_achieved_item);
      sKeys.put("layout/milestone_assess_achieved_item_0", com.ixrelor.R.layout.milestone_assess_achieved_item);
      sKeys.put("layout/package_info_layout_0", com.ixrelor.R.layout.package_info_layout);
      sKeys.put("layout/package_upgrade_info_item_0", com.ixrelor.R.layout.package_upgrade_info_item);
      sKeys.put("layout/payment_options_radiobuttons_0", com.ixrelor.R.layout.payment_options_radiobuttons);
      sKeys.put("layout/photo_slide_item_0", com.ixrelor.R.layout.photo_slide_item);
      sKeys.put("layout/progressbar_0", com.ixrelor.R.layout.progressbar);
      sKeys.put("layout/report_tag_layout_0", com.ixrelor.R.layout.report_tag_layout);
      sKeys.put("layout/thumbnail_item_0", com.ixrelor.R.layout.thumbnail_item);
      sKeys.put("layout/timepicker_layout_0", com.ixrelor.R.layout.timepicker_layout);
      sKeys.put("layout/trial_no_data_layout_0", com.ixrelor.R.layout.trial_no_data_layout);
      sKeys.put("layout/vaccination_row_item_0", com.ixrelor.R.layout.vaccination_row_item);
      sKeys.put("layout/viewpager_consent_item_0", com.ixrelor.R.layout.viewpager_consent_item);
      // This is the last of the 114 keys. A tag not listed here, for example one with a suffix
      // other than _0, makes getLayoutId return 0.
      sKeys.put("layout/walk_through_layout_0", com.ixrelor.R.layout.walk_through_layout);
    }
  }
}
