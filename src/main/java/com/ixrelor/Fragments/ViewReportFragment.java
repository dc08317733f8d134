/*
 * Shows one report or prescription on the dashboard and lets the user share it, either externally
 * or with an expert. A newInstance factory stores the chosen list item under the "report"
 * argument. onCreateView reads it, picks a report type, and calls fetchReport for type 3 or
 * fetchPrescription for types 5 and 6. Those callbacks fill the views and store the ids that
 * sharing needs. A tap on a share row runs onClick, then checkPermission, then either
 * shareDrawables, which reads state held on the image adapter's rows, or sharePrescription, which
 * downloads a PDF. Every share path depends on a fetch having finished successfully first.
 */
package com.ixrelor.Fragments;

import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Adapter.ViewReportImagesAdapter;
import com.ixrelor.Model.GetAllAppointmentResponseModel;
import com.ixrelor.Model.PrescriptionResponseModel;
import com.ixrelor.Model.TimelineLiteResponseModel;
import com.ixrelor.Model.TimelineResponseModel;
import com.ixrelor.Model.ViewReportResponseModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.Logger;
import com.ixrelor.Utils.MainApplication;
import com.ixrelor.Utils.SharedPreferenceUtil;
import com.ixrelor.WebServiceCaller.ServiceGenerator;
import com.ixrelor.databinding.FragmentViewReportBinding;
import com.ixrelor.databinding.ProgressbarBinding;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewReportFragment extends Fragment implements View.OnClickListener {
   private static String TAG = "ViewReportFragment";
   /**
    * Request code passed to requestPermissions in checkPermission. This class never assigns it, so
    * it holds the int default of 0.
    */
   private static int Share_Request;
   DashBoardActivity activity;
   FragmentViewReportBinding binding;
   /**
    * Set to this at the end of onCreateView and handed to the ViewReportImagesAdapter that
    * fetchReport builds.
    */
   private ViewReportFragment fragment;
   /**
    * Id of the shown item, copied from the argument bean. It is used as the fetch id and as the
    * last path segment of the prescription PDF url, and stays empty when the argument matches none
    * of the three bean types.
    */
   String id;
   /**
    * Set in onCreateView for a type 3 report with the certificate tag. It makes shareDrawables
    * share only the first row's downloaded PDF instead of the checked items.
    */
   private boolean isCertificate = false;
   TimelineLiteResponseModel.DataBean.UserDataBean.TimeLineLiteCollectionBean timeLineLiteCollectionBean;
   /**
    * Item name from the argument bean. It serves as the share title and as the base of the
    * prescription PDF file name.
    */
   private String title;
   /**
    * Filled only by a successful fetchReport or fetchPrescription. While this or userIdToShare is
    * empty, the expert share row only shows a wait message.
    */
   private String entityIdToShare = "";
   private String userIdToShare = "";
   /**
    * Becomes 3 for type 3 reports and 6 for both types 5 and 6, and stays 0 for any other type. It
    * is passed on to ExpertPickerFragment.
    */
   private int entityTypeIdToShare = 0;
   /**
    * Starts as the activity's value in onCreateView, and a successful fetchReport replaces it with
    * the value from the report.
    */
   int userTypeId;
   TimelineResponseModel.DataBean.UserDataBean.UserReportTimelineBean.UserReportListBean userReportListBean;

   /**
    * The framework can recreate fragments only through a public no-argument constructor, so all
    * real state arrives through the arguments Bundle.
    */
   public ViewReportFragment() {
      this.id = "";
      this.userTypeId = 0;
   }

   /**
    * Every overload that takes a bean stores it under the same "report" key, and onCreateView
    * tells the bean types apart with instanceof.
    */
   public static ViewReportFragment newInstance(TimelineResponseModel.DataBean.UserDataBean.UserReportTimelineBean.UserReportListBean bean) {
      Bundle bundle = new Bundle();
      bundle.putParcelable("report", bean);
      ViewReportFragment fragment = new ViewReportFragment();
      fragment.setArguments(bundle);
      return fragment;
   }

   public static ViewReportFragment newInstance(TimelineLiteResponseModel.DataBean.UserDataBean.TimeLineLiteCollectionBean bean) {
      Bundle bundle = new Bundle();
      bundle.putParcelable("report", bean);
      ViewReportFragment fragment = new ViewReportFragment();
      fragment.setArguments(bundle);
      return fragment;
   }

   /**
    * Puts no "report" entry in the Bundle, so onCreateView gets null, matches no branch, and ends
    * with an empty id and name and report type 0.
    */
   public static ViewReportFragment newInstance() {
      Bundle bundle = new Bundle();
      ViewReportFragment fragment = new ViewReportFragment();
      fragment.setArguments(bundle);
      return fragment;
   }

   /**
    * For this bean the entity type id serves as the report type and no tag id is read.
    * reportTypeTagId stays 0, which matches neither certificate value, so such an item is never
    * treated as a certificate.
    */
   public static ViewReportFragment newInstance(GetAllAppointmentResponseModel.DataBean.UserDataBean.MyonlineConsultancyBean.DocumentsIdsBean bean) {
      Bundle bundle = new Bundle();
      bundle.putParcelable("report", bean);
      ViewReportFragment fragment = new ViewReportFragment();
      fragment.setArguments(bundle);
      return fragment;
   }

   /**
    * Downloads the prescription PDF for id and hands the body to AppUtil.writeResponseBodyToDisk,
    * with a file name of the title plus ".pdf"; for example, title "Fever" gives "Fever.pdf".
    * checkPermission calls this only when no required permission is denied.
    */
   private void sharePrescription() {
      String url = Constants.baseUrls.MAIN_AND_REPORT.getUrl() + "/api/prescription/getprescriptionreport/" + this.id;
      ProgressbarBinding progressbarBinding = AppUtil.showProgress(this.getLayoutInflater(), this.binding.rlMain);
      ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl()).getFile(url).enqueue(new Callback<ResponseBody>() {
         @Override
         public void onFailure(Call<ResponseBody> call, Throwable throwable) {
            AppUtil.stopProgress(progressbarBinding, ViewReportFragment.this.binding.rlMain);
            AppUtil.Toast(ViewReportFragment.this.activity, throwable.getMessage());
         }

         @Override
         public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // The progress overlay is removed before the success check, so it also goes away for
            // error responses.
            AppUtil.stopProgress(progressbarBinding, ViewReportFragment.this.binding.rlMain);
            if (response.isSuccessful()) {
               AppUtil.createMainFolder();
               String fileName = ViewReportFragment.this.getTitle() + ".pdf";
               String shareTitle = ViewReportFragment.this.getTitle();
               String shareText = ViewReportFragment.this.getTitle();
               AppUtil.writeResponseBodyToDisk(ViewReportFragment.this.activity, response.body(), fileName, shareText, shareTitle, 1);
            } else {
               // Reading errorBody().string() can throw IOException, and in that case the HTTP
               // status message is shown instead.
               try {
                  AppUtil.Toast(ViewReportFragment.this.activity, response.errorBody().string());
               } catch (IOException e) {
                  AppUtil.Toast(ViewReportFragment.this.activity, response.message());
               }
            }

         }
      });
   }

   public String getTitle() {
      return this.title;
   }

   /**
    * Reads the argument bean, enables tabs and panels by report type, starts the matching fetch
    * when the network is available, and sets tags and click listeners on the share rows.
    */
   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // The cast requires the host to be a DashBoardActivity, whose title, icons and user type are
      // used throughout this class.
      this.activity = (DashBoardActivity)this.getActivity();
      this.activity.setLeftIconImage(R.drawable.ic_arrow_left_black);
      this.activity.setRightIconImage(0, "");
      // getArguments() is non-null for instances made by newInstance, since every factory sets a
      // Bundle.
      Parcelable report = this.getArguments().getParcelable("report");
      this.id = "";
      this.userTypeId = this.activity.getUserTypeId();
      String name = "";
      int reportType = 0;
      int reportTypeTagId = 0;
      // Only one of the three bean checks can match. Each one copies the name, type and id into
      // locals and fields.
      if (report instanceof TimelineResponseModel.DataBean.UserDataBean.UserReportTimelineBean.UserReportListBean) {
         this.userReportListBean = (TimelineResponseModel.DataBean.UserDataBean.UserReportTimelineBean.UserReportListBean)report;
         name = this.userReportListBean.getName();
         reportType = this.userReportListBean.getReportType();
         this.id = this.userReportListBean.getId();
         reportTypeTagId = this.userReportListBean.getReportTypeTagId();
         this.userReportListBean.getEffectiveDate();
         this.userReportListBean.getDescription();
      }

      if (report instanceof TimelineLiteResponseModel.DataBean.UserDataBean.TimeLineLiteCollectionBean) {
         this.timeLineLiteCollectionBean = (TimelineLiteResponseModel.DataBean.UserDataBean.TimeLineLiteCollectionBean)report;
         name = this.timeLineLiteCollectionBean.getName();
         reportType = this.timeLineLiteCollectionBean.getReportTypeId();
         this.id = this.timeLineLiteCollectionBean.getId();
         reportTypeTagId = this.timeLineLiteCollectionBean.getReportTypeTagId();
         this.timeLineLiteCollectionBean.getEffectiveDate();
         this.timeLineLiteCollectionBean.getDescription();
      }

      // From this bean only the name, type and id are taken, so reportTypeTagId stays 0.
      if (report instanceof GetAllAppointmentResponseModel.DataBean.UserDataBean.MyonlineConsultancyBean.DocumentsIdsBean) {
         GetAllAppointmentResponseModel.DataBean.UserDataBean.MyonlineConsultancyBean.DocumentsIdsBean documentsIdsBean = (GetAllAppointmentResponseModel.DataBean.UserDataBean.MyonlineConsultancyBean.DocumentsIdsBean)report;
         name = documentsIdsBean.getName();
         reportType = documentsIdsBean.getEntityTypeId();
         this.id = documentsIdsBean.getEntityId();
      }

      // The name is both the activity title and this fragment's title, which the share methods
      // read through getTitle.
      this.activity.setTitle(name);
      this.setTitle(name);
      this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_view_report, container, false);
      // The first child of the tabs view holds the individual tabs. Index 0 is enabled and
      // selected for type 3, and index 1 for types 5 and 6.
      ViewGroup tabStrip = (ViewGroup) this.binding.tabs.getChildAt(0);
      Logger.LogError(TAG, "onCreateView: " + reportType);
      // For type 3 only the first tab is active and the report details are fetched. Without a
      // network connection only a toast appears, so no adapter is attached and the share ids stay
      // empty.
      if (reportType == 3) {
         this.entityTypeIdToShare = 3;
         tabStrip.getChildAt(0).setEnabled(true);
         tabStrip.getChildAt(0).setSelected(true);
         tabStrip.getChildAt(1).setEnabled(false);
         tabStrip.getChildAt(1).setSelected(false);
         if (AppUtil.isNetworkAvailable(this.activity)) {
            this.fetchReport(this.id);
         } else {
            AppUtil.Toast(this.activity, this.getString(R.string.network_error));
         }

         // The certificate tag id differs between production and other environments
         if (reportTypeTagId == (!Constants.isProduction ? 4 : 3)) {
            this.isCertificate = true;
            // A certificate hides the info panel and the share row,
            // and shows only the certificate share button.
            this.binding.nvInfo.setVisibility(View.INVISIBLE);
            this.binding.rlShare.setVisibility(View.GONE);
            this.binding.llShareCertificate.setVisibility(View.VISIBLE);
         }
      }

      // Types 5 and 6 are shared as entity type 6. They use the second tab and replace the images
      // grid and info panel with the prescription panel.
      if (reportType == 5 || reportType == 6) {
         this.entityTypeIdToShare = 6;
         this.binding.tabs.setBackgroundResource(R.drawable.tab_background_selector_prescription);
         tabStrip.getChildAt(0).setEnabled(false);
         tabStrip.getChildAt(0).setSelected(false);
         tabStrip.getChildAt(1).setEnabled(true);
         tabStrip.getChildAt(1).setSelected(true);
         if (AppUtil.isNetworkAvailable(this.activity)) {
            this.fetchPrescription(this.id);
         } else {
            AppUtil.Toast(this.activity, this.getString(R.string.network_error));
         }

         this.binding.recycleRecord.setVisibility(View.GONE);
         this.binding.nvInfo.setVisibility(View.GONE);
         this.binding.nvPrescription.setVisibility(View.VISIBLE);
         this.binding.tvNoLegalUse.setVisibility(View.VISIBLE);
      }

      // Document thumbnails are laid out three per row. The adapter itself is attached later,
      // inside fetchReport's callback.
      GridLayoutManager layoutManager = new GridLayoutManager(this.activity, 3);
      this.binding.recycleRecord.setLayoutManager(layoutManager);
      // Each share row carries the argument bean as its plain tag and the report type under
      // R.id.report_type. onClick unboxes that type as an Integer.
      this.binding.llShareGeneral.setTag(report);
      this.binding.llShareExpert.setTag(report);
      this.binding.llShareCertificate.setTag(report);
      this.binding.llShareGeneral.setTag(R.id.report_type, reportType);
      this.binding.llShareExpert.setTag(R.id.report_type, reportType);
      this.binding.llShareCertificate.setTag(R.id.report_type, reportType);
      this.binding.tvBook.setOnClickListener(this);
      this.binding.llShareGeneral.setOnClickListener(this);
      this.binding.llShareExpert.setOnClickListener(this);
      this.binding.llShareCertificate.setOnClickListener(this);
      AppUtil.setMediumTypeface(this.binding.tvShareGeneral);
      AppUtil.setMediumTypeface(this.binding.tvShareExpert);
      AppUtil.setMediumTypeface(this.binding.tvShareCertificate);
      AppUtil.setMediumTypeface(this.binding.tvNoLegalUse);
      AppUtil.setMediumTypeface(this.binding.tvTerms);
      AppUtil.setMediumTypeface(this.binding.tvDoctorName);
      AppUtil.setMediumTypeface(this.binding.tvDate);
      AppUtil.setMediumTypeface(this.binding.tvType);
      AppUtil.setMediumTypeface(this.binding.tvDescription);
      AppUtil.setMediumTypeface(this.binding.tvBook);
      AppUtil.setMediumTypeface(this.binding.tvDatet);
      AppUtil.setMediumTypeface(this.binding.tvPDate);
      AppUtil.setMediumTypeface(this.binding.tvSymptoms);
      AppUtil.setMediumTypeface(this.binding.tvDiagnosis);
      AppUtil.setMediumTypeface(this.binding.tvAdvise);
      AppUtil.setMediumTypeface(this.binding.tvFindings);
      AppUtil.setMediumTypeface(this.binding.tvTestRecommended);
      // Share labels turn white only for users whom AppUtil classes as non-trial or on trial.
      // Other users keep the layout's text color.
      if (AppUtil.isNonTrial(this.activity.getUserType()) || AppUtil.isOnTrial(this.activity.getUserType())) {
         this.binding.tvShareGeneral.setTextColor(ContextCompat.getColor(this.activity, R.color.white));
         this.binding.tvShareExpert.setTextColor(ContextCompat.getColor(this.activity, R.color.white));
         this.binding.tvShareCertificate.setTextColor(ContextCompat.getColor(this.activity, R.color.white));
      }

      // The terms text is built from an HTML string resource, and tapping it opens the policy page
      // through onClick.
      this.binding.tvTerms.setText(Html.fromHtml(this.getString(R.string.sharing_terms)), TextView.BufferType.SPANNABLE);
      this.binding.tvTerms.setOnClickListener(this);
      this.fragment = this;
      return this.binding.getRoot();
   }

   /**
    * Routes taps: the terms text opens a web page, the general and certificate rows share
    * externally, and the expert row opens ExpertPickerFragment. Both share branches do nothing
    * when AppUtil reports a disabled tooltip for the user type.
    */
   @Override
   public void onClick(View view) {
      int viewId = view.getId();
      if (viewId != R.id.tvTerms) {
         switch(viewId) {
         case R.id.llShareCertificate:
         case R.id.llShareGeneral:
            if (!AppUtil.showDisabledToolTip(this.activity.getUserType()) && !AppUtil.showDisabledToolTipOnTrial(this.activity.getUserType())) {
               // Unboxing relies on the tag that onCreateView sets on every share row. For the
               // argument-less factory this value is 0, so nothing happens.
               int reportType = (Integer)view.getTag(R.id.report_type);
               // A report can be shared only once its adapter exists and holds at least one item.
               // Only types 3, 5 and 6 reach checkPermission; any other type does nothing here.
               if (reportType == 3) {
                  if (this.binding.recycleRecord.getAdapter() != null) {
                     if (this.binding.recycleRecord.getAdapter().getItemCount() > 0) {
                        this.checkPermission(reportType);
                     } else {
                        AppUtil.Toast(this.getString(R.string.report_cant_be_shared));
                     }
                  } else {
                     AppUtil.Toast(this.getString(R.string.report_cant_be_shared));
                  }
               } else if (reportType == 5 || reportType == 6) {
                  this.checkPermission(reportType);
               }
            }
            break;
         case R.id.llShareExpert:
            if (!AppUtil.showDisabledToolTip(this.activity.getUserType()) && !AppUtil.showDisabledToolTipOnTrial(this.activity.getUserType())) {
               // Both ids come only from a successful fetch, so a tap before the fetch finishes,
               // or after it fails, shows the wait message.
               if (!this.entityIdToShare.isEmpty() && !this.userIdToShare.isEmpty()) {
                  AppUtil.transactFragment(this.activity, ExpertPickerFragment.newInstance(this.entityIdToShare, this.userIdToShare, this.entityTypeIdToShare, this.userTypeId));
               } else {
                  AppUtil.Toast(MainApplication.getCurrentContext().getString(R.string.wait_till_data_loads));
               }
            }
            break;
         default:
         }
      } else {
         // The terms row opens a fixed web page in a URLLoaderFragment.
         AppUtil.transactFragment(this.activity, URLLoaderFragment.newInstance("https://www.health-app.example/privacy-policy"));
      }

   }

   /**
    * Handles only request code 2, and acts on row 0 of the images grid. If every permission is
    * granted, it starts that row's PDF download using the URL and file name stored as tags on its
    * image view. Otherwise it shows a toast, restores the row's download icon and hides its
    * progress bar.
    */
   @Override
   public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      if (requestCode == 2) {
         boolean allGranted = true;

         // Any result other than PERMISSION_GRANTED clears the flag. An empty grantResults
         // array leaves allGranted true.
         for (int index = 0; index < grantResults.length; ++index) {
            if (grantResults[index] != PackageManager.PERMISSION_GRANTED) {
               allGranted = false;
            }
         }

         Logger.LogError(TAG, "onRequestPermissionsResult: " + allGranted);
         if (allGranted) {
            // The casts require fetchReport to have attached a ViewReportImagesAdapter.
            // findViewHolderForAdapterPosition returns a holder only for a row that is currently
            // laid out.
            ViewReportImagesAdapter adapter = (ViewReportImagesAdapter)this.binding.recycleRecord.getAdapter();
            ViewReportImagesAdapter.MyViewHolder holder = (ViewReportImagesAdapter.MyViewHolder)this.binding.recycleRecord.findViewHolderForAdapterPosition(0);
            adapter.downloadPdf((String)holder.getImageView().getTag(R.id.pdf_url), (String)holder.getImageView().getTag(R.id.file_name), holder.getImageView());
         } else {
            Toast.makeText(this.activity, "Permission is Required for previewing certificate", Toast.LENGTH_SHORT).show();
            ViewReportImagesAdapter adapter = (ViewReportImagesAdapter)this.binding.recycleRecord.getAdapter();
            ViewReportImagesAdapter.MyViewHolder holder = (ViewReportImagesAdapter.MyViewHolder)this.binding.recycleRecord.findViewHolderForAdapterPosition(0);
            ImageView imageView = holder.getImageView();
            // Glide puts the download drawable back into the row's image view.
            Glide.with(this.activity).load(ContextCompat.getDrawable(this.activity, R.drawable.ic_download_report)).into(imageView);
            // Invisible rather than gone, so the progress bar keeps its space in the layout.
            holder.getProgressBar().setVisibility(View.INVISIBLE);
         }
      }

   }

   public void setTitle(String title) {
      this.title = title;
   }

   /**
    * Collects each entry of Constants.permissions that is currently denied. If any are missing, it
    * requests them on API 23 and later and shares nothing in this call. Otherwise it shares by
    * type: shareDrawables for 3, and sharePrescription for 5 and 6. For example, with two denied
    * entries the request array has length 2 and no share runs.
    */
   private void checkPermission(int reportType) {
      ArrayList missingPermissions = new ArrayList();

      for(int index = 0; index < Constants.permissions.length; ++index) {
         int result = ContextCompat.checkSelfPermission(this.activity, Constants.permissions[index].toString());
         // Only denied permissions are requested again.
         if (result == PackageManager.PERMISSION_DENIED) {
            missingPermissions.add(Constants.permissions[index]);
         }
      }

      if (!missingPermissions.isEmpty()) {
         // Below API 23 no runtime request is made, so a denied result there ends the call with
         // nothing shared.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permissionArray = (String[])missingPermissions.toArray(new String[missingPermissions.size()]);
            this.activity.requestPermissions(permissionArray, Share_Request);
         }
      } else {
         if (reportType == 3) {
            // An analytics event records the saved user id and the fetched report id before the
            // share starts.
            HashMap<String, Object> eventParams = new HashMap<>();
            eventParams.put("Mother", SharedPreferenceUtil.getSavedUserId());
            eventParams.put("ReportId", this.entityIdToShare);
            AppUtil.logEvent("Share Report Externally", eventParams);
            this.shareDrawables();
         }

         if (reportType == 5 || reportType == 6) {
            this.sharePrescription();
         }
      }

   }

   /**
    * Loads the prescription by id. A body with error 0 sets the share ids and fills the
    * prescription panel. An exception while filling the views is only printed, so the panel can
    * stay partly filled. A non-success HTTP response only removes the progress overlay.
    */
   private void fetchPrescription(String prescriptionId) {
      ProgressbarBinding progressbarBinding = AppUtil.showProgress(this.getLayoutInflater(), this.binding.rlMain);
      ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl()).viewPrescription(prescriptionId).enqueue(new Callback<PrescriptionResponseModel>() {
         @Override
         public void onFailure(Call<PrescriptionResponseModel> call, Throwable throwable) {
            AppUtil.stopProgress(progressbarBinding, ViewReportFragment.this.binding.rlMain);
            AppUtil.Toast(ViewReportFragment.this.activity, throwable.getMessage());
         }

         @Override
         public void onResponse(Call<PrescriptionResponseModel> call, Response<PrescriptionResponseModel> response) {
            AppUtil.stopProgress(progressbarBinding, ViewReportFragment.this.binding.rlMain);
            if (response.isSuccessful()) {
               PrescriptionResponseModel model = response.body();
               if (response.body().getData() != null) {
                  if (response.body().getData().getError() == 0) {
                     try {
                        ViewReportFragment.this.entityIdToShare = response.body().getData().getUser_data().getId();
                        ViewReportFragment.this.userIdToShare = response.body().getData().getUser_data().getUserId();
                        // Each line is a label, a space and a value, with the label part made bold
                        // by AppUtil.boldSpannable; for example, value "Flu" follows the diagnosis
                        // label with only the label in bold.
                        ViewReportFragment.this.binding.tvDiagnosis.setText(AppUtil.boldSpannable(ViewReportFragment.this.getString(R.string.diagnosis) + " " + model.getData().getUser_data().getDiagnosis(), ViewReportFragment.this.getString(R.string.diagnosis)));
                        // The effective date is converted from the Constants.yyyy_MM_dd_T_HH_mm_ss
                        // pattern to the Constants.dd_MMM_yyyy pattern before display.
                        ViewReportFragment.this.binding.tvPDate.setText(AppUtil.boldSpannable(ViewReportFragment.this.getString(R.string.prescription_info_date) + " " + AppUtil.convertDateFormate(model.getData().getUser_data().getEffectiveDate(), Constants.yyyy_MM_dd_T_HH_mm_ss, Constants.dd_MMM_yyyy), ViewReportFragment.this.getString(R.string.prescription_info_date)));
                        ViewReportFragment.this.binding.tvSymptoms.setText(AppUtil.boldSpannable(ViewReportFragment.this.getString(R.string.symptoms) + " " + model.getData().getUser_data().getSymptoms(), ViewReportFragment.this.getString(R.string.symptoms)));
                        // Null advice, findings and test values are replaced with "N/A" on the
                        // model before display, because Java string concatenation would otherwise
                        // show the word null.
                        if (model.getData().getUser_data().getDoctorAdvice() == null) {
                           model.getData().getUser_data().setDoctorAdvice("N/A");
                        }

                        ViewReportFragment.this.binding.tvAdvise.setText(AppUtil.boldSpannable(ViewReportFragment.this.getString(R.string.advice) + " " + model.getData().getUser_data().getDoctorAdvice(), ViewReportFragment.this.getString(R.string.advice)));
                        if (model.getData().getUser_data().getFindings() == null) {
                           model.getData().getUser_data().setFindings("N/A");
                        }

                        ViewReportFragment.this.binding.tvFindings.setText(AppUtil.boldSpannable(ViewReportFragment.this.getString(R.string.findings) + " " + model.getData().getUser_data().getFindings(), ViewReportFragment.this.getString(R.string.findings)));
                        if (model.getData().getUser_data().getTestRecommended() == null) {
                           model.getData().getUser_data().setTestRecommended("N/A");
                        }

                        ViewReportFragment.this.binding.tvTestRecommended.setText(AppUtil.boldSpannable(ViewReportFragment.this.getString(R.string.test_recommended) + " " + model.getData().getUser_data().getTestRecommended(), ViewReportFragment.this.getString(R.string.test_recommended)));
                     } catch (Exception e) {
                        e.printStackTrace();
                     }
                  } else {
                     // A body with a nonzero error shows the server's message, and a body with no
                     // data shows its top-level error.
                     AppUtil.Toast(ViewReportFragment.this.activity, response.body().getData().getError_Message());
                  }
               } else {
                  AppUtil.Toast(ViewReportFragment.this.activity, response.body().getError());
               }
            }

         }
      });
   }

   /**
    * Loads the report by id, stores the share ids and user type id, fills the info texts, and
    * attaches a ViewReportImagesAdapter over the documents. That adapter is what lets onClick,
    * shareDrawables and onRequestPermissionsResult work with the report's rows.
    */
   private void fetchReport(String reportId) {
      ProgressbarBinding progressbarBinding = AppUtil.showProgress(this.getLayoutInflater(), this.binding.rlMain);
      ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl()).viewReport(reportId).enqueue(new Callback<ViewReportResponseModel>() {
         @Override
         public void onFailure(Call<ViewReportResponseModel> call, Throwable throwable) {
            AppUtil.stopProgress(progressbarBinding, ViewReportFragment.this.binding.rlMain);
            AppUtil.Toast(ViewReportFragment.this.activity, throwable.getMessage());
         }

         @Override
         public void onResponse(Call<ViewReportResponseModel> call, Response<ViewReportResponseModel> response) {
            AppUtil.stopProgress(progressbarBinding, ViewReportFragment.this.binding.rlMain);
            if (response.isSuccessful()) {
               if (response.body().getData() != null) {
                  if (response.body().getData().getError() == 0) {
                     try {
                        ViewReportFragment.this.entityIdToShare = response.body().getData().getUser_data().getId();
                        ViewReportFragment.this.userIdToShare = response.body().getData().getUser_data().getUserId();
                        ViewReportFragment.this.userTypeId = response.body().getData().getUser_data().getUserTypeId();
                        ViewReportFragment.this.binding.tvType.setText(ViewReportFragment.this.getString(R.string.report_info_report_type) + " " + response.body().getData().getUser_data().getTagName());
                        ViewReportFragment.this.binding.tvDescription.setText(ViewReportFragment.this.getString(R.string.report_info_report_desc) + " " + response.body().getData().getUser_data().getDescription());
                        String doctorName = response.body().getData().getUser_data().getDoctorName();
                        // A null or empty doctor name falls back to a fixed text.
                        if (doctorName == null || doctorName.isEmpty()) {
                           doctorName = "Doctor not specified";
                        }

                        ViewReportFragment.this.binding.tvDoctorName.setText(ViewReportFragment.this.getString(R.string.report_info_doctor) + " " + doctorName);
                        List<ViewReportResponseModel.DataBean.UserDataBean.DocumentsBean> documents = response.body().getData().getUser_data().getDocuments();
                        // The adapter receives this fragment. shareDrawables and
                        // onRequestPermissionsResult later read the pdf_url, file_name and
                        // downloaded_pdf_uri tags from the image views of its rows.
                        ViewReportFragment.this.binding.recycleRecord.setAdapter(new ViewReportImagesAdapter(ViewReportFragment.this.binding.recycleRecord, ViewReportFragment.this.activity, documents, ViewReportFragment.this.fragment));
                        // The date is set after the adapter, so a failure while converting it
                        // still leaves the grid attached and sharing possible.
                        ViewReportFragment.this.binding.tvDate.setText(ViewReportFragment.this.getString(R.string.report_info_date) + " " + AppUtil.convertDateFormate(response.body().getData().getUser_data().getEffectiveDate(), Constants.yyyy_MM_dd_T_HH_mm_ss, Constants.dd_MMM_yyyy));
                     } catch (Exception e) {
                        e.printStackTrace();
                     }
                  } else {
                     AppUtil.Toast(ViewReportFragment.this.activity, response.body().getData().getError_Message());
                  }
               } else {
                  AppUtil.Toast(ViewReportFragment.this.activity, response.body().getError());
               }
            }

         }
      });
   }

   /**
    * Builds an external share from the images grid. For a certificate it shares row 0's downloaded
    * PDF only if the stored URI contains Constants.PDF, and otherwise asks the user to wait. For
    * other reports it needs a non-empty checked list in the adapter, then collects the checked,
    * visible rows. Rows with a PDF URL tag add their downloaded URI, and the rest add their image
    * drawable.
    */
   private void shareDrawables() {
      List<Drawable> drawables = new ArrayList<>();
      List<Uri> pdfUris = new ArrayList<>();
      boolean nothingChecked = ((ViewReportImagesAdapter)this.binding.recycleRecord.getAdapter()).getCheckedList().isEmpty();
      // The share text joins "Check", the type line exactly as displayed including its label, and
      // the title.
      String shareText = "Check " + this.binding.tvType.getText().toString() + " " + this.getTitle();
      int itemCount = this.binding.recycleRecord.getAdapter().getItemCount();
      if (this.isCertificate) {
         ViewReportImagesAdapter.MyViewHolder holder = (ViewReportImagesAdapter.MyViewHolder)this.binding.recycleRecord.findViewHolderForAdapterPosition(0);
         String pdfUrl = (String)holder.getImageView().getTag(R.id.pdf_url);
         String fileName = (String)holder.getImageView().getTag(R.id.file_name);
         Uri downloadedUri = (Uri)holder.getImageView().getTag(R.id.downloaded_pdf_uri);
         // No space is inserted, so a title of "Blood" gives the text "BloodCertificate".
         String certificateText = this.getTitle() + "Certificate";
         String certificateTitle = this.getTitle();
         Logger.LogError(TAG, "shareDrawables: " + downloadedUri);
         if (downloadedUri != null && downloadedUri.toString().contains(Constants.PDF)) {
            AppUtil.sharePdf(certificateTitle, certificateText, downloadedUri);
         } else {
            AppUtil.Toast(this.getString(R.string.wait_till_download));
         }
      } else if (!nothingChecked) {
         // Any exception on a row, including a null holder for a row that is not laid out, is
         // caught per position, and the loop continues with the next row.
         for (int position = 0; position < itemCount; ++position) {
            try {
               ViewReportImagesAdapter.MyViewHolder holder = (ViewReportImagesAdapter.MyViewHolder)this.binding.recycleRecord.findViewHolderForAdapterPosition(position);
               CheckBox checkBox = holder.itemView.findViewById(R.id.cbSelectReport);
               // A hidden check box is ignored even when it is checked.
               if (checkBox.getVisibility() == View.VISIBLE && checkBox.isChecked()) {
                  if (holder.getImageView().getTag(R.id.pdf_url) != null) {
                     pdfUris.add((Uri)holder.getImageView().getTag(R.id.downloaded_pdf_uri));
                  } else {
                     // An image row contributes the drawable its view currently shows. A row with
                     // no drawable is skipped.
                     Drawable drawable = holder.getImageView().getDrawable();
                     if (drawable != null) {
                        drawables.add(drawable);
                     }
                  }
               }
            } catch (Exception e) {
               e.printStackTrace();
            }
         }

         // Images and PDF URIs go to AppUtil in one call. If checked items exist but none were
         // collected, both lists are empty.
         AppUtil.shareIntentImageAndPdf(this.activity, this.getTitle(), shareText, drawables, pdfUris);
      } else {
         AppUtil.Toast(this.activity, this.getString(R.string.please_select_at_least_one));
      }
   }
}
