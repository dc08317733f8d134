/*
 * Shows a web page in a WebView that is created in code and added to the layout, in one of three
 * modes chosen by the newInstance overload used: a plain page, a survey form, or a payment page.
 * onCreateView reads the url, optional surveyId and payment flag from the arguments, hides the
 * activity toolbar, and schedules loadWebView 90 ms later on a Handler. loadWebView wipes the
 * cache, cookies and web storage, loads the page, and relies on its WebViewClient to remove the
 * progress overlay and to react to page starts: a survey submission URL triggers saveSurvey, and a
 * payment success or failure URL prefix logs the result through paymentHelper and pops two
 * back-stack entries. onDestroyView cancels the pending load, tears down the WebView and shows the
 * toolbar again.
 */
package com.ixrelor.Fragments;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Model.SaveSurveyResponseModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.Logger;
import com.ixrelor.Utils.MainApplication;
import com.ixrelor.Utils.PaymentHelper;
import com.ixrelor.Utils.SharedPreferenceUtil;
import com.ixrelor.WebServiceCaller.ServiceGenerator;
import com.ixrelor.databinding.FragmentPrivacyPolicyBinding;
import com.ixrelor.databinding.ProgressbarBinding;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class URLLoaderFragment extends Fragment implements View.OnClickListener {

    private DashBoardActivity activity;
    private FragmentPrivacyPolicyBinding binding;
    /**
     * URL prefixes that end the payment flow; they are read from the arguments only in payment
     * mode.
     */
    private String successUrl = "";
    private String failureUrl = "";
    private boolean isForAirTelPayment = false;
    /**
     * Static, so it is shared by all instances; only the payment overload of newInstance sets it,
     * and onPageStarted uses it in payment mode.
     */
    private static PaymentHelper paymentHelper;
    /**
     * Empty until read from the arguments; it becomes null when the fragment was created without a
     * surveyId.
     */
    private String surveyId = "";
    /**
     * Holds the delayed load so onDestroyView can cancel it.
     */
    private Handler handler;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    private String url;

    /**
     * Plain page mode: only "url" is stored, so surveyId reads back as null and the payment flag
     * as false.
     */
    public static URLLoaderFragment newInstance(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        URLLoaderFragment urlLoaderFragment = new URLLoaderFragment();
        urlLoaderFragment.setArguments(bundle);
        return urlLoaderFragment;
    }

    /**
     * Payment mode: the URL prefixes and flag go into the arguments, while paymentHelper is stored
     * in the static field because it is not put into the Bundle.
     */
    public static URLLoaderFragment newInstance(String url, boolean isForAirTelPayment, String successUrl, String failureUrl, PaymentHelper paymentHelper) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("successUrl", successUrl);
        bundle.putString("failureUrl", failureUrl);
        bundle.putBoolean("isForAirTelPayment", isForAirTelPayment);
        URLLoaderFragment.paymentHelper = paymentHelper;
        URLLoaderFragment urlLoaderFragment = new URLLoaderFragment();
        urlLoaderFragment.setArguments(bundle);
        return urlLoaderFragment;
    }


    /**
     * Survey mode: saveSurvey is triggered when the page moves to a form-response URL.
     */
    public static URLLoaderFragment newInstance(String url, String surveyId) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("surveyId", surveyId);
        URLLoaderFragment urlLoaderFragment = new URLLoaderFragment();
        urlLoaderFragment.setArguments(bundle);
        return urlLoaderFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        activity = (DashBoardActivity) getActivity();

        activity.setLeftIconImage(R.drawable.ic_arrow_left_black);
        activity.setTitle("");
        activity.setRightIconImage(0, "");
        // The activity toolbar is hidden while this fragment is shown and shown again in
        // onDestroyView.
        activity.getBinding().toolbar.setVisibility(View.GONE);


        url = (String) getArguments().get("url");
        surveyId = (String) getArguments().get("surveyId");
        // Documents are shown through the Google Docs viewer
        if (url.toString().contains(".pdf") || url.toString().contains(".ppt")) {
            url = "https://docs.google.com/gview?embedded=true&url=" + url;
        }

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_privacy_policy, container, false);

        (handler = new Handler()).postDelayed(new Runnable() {
            @Override
            public void run() {
                loadWebView(url);
            }
        }, 90);


        // Assigns the flag as well as testing it; a missing key gives false. In payment mode the
        // back button is hidden, so the page can only be left through the success or failure URLs
        // or the system back action.
        if (isForAirTelPayment = getArguments().getBoolean("isForAirTelPayment")) {
            binding.ivBack.setVisibility(View.GONE);
            successUrl = getArguments().getString("successUrl");
            failureUrl = getArguments().getString("failureUrl");
        } else {
            binding.ivBack.setOnClickListener(this);
        }


        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Cancels a load that has not run yet, so loadWebView does not touch a binding that is
        // being torn down.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // The WebView is removed from rlMain before destroy() and the field is cleared, so it is
        // not reused after destroy().
        if (webView != null) {
            binding.rlMain.removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
        // Restores the toolbar hidden in onCreateView.
        activity.getBinding().toolbar.setVisibility(View.VISIBLE);
    }

    ProgressbarBinding progressbarBinding = null;
    WebView webView = null;

    /**
     * Builds and configures a new WebView, clears stored web state, starts loading the URL, adds
     * the view to rlMain and shows a progress overlay until a finish or error callback.
     */
    private void loadWebView(String url) {

        Logger.LogError(MainApplication.getTAG(), url);

        // The fragment context is tried first; if the constructor throws, the application context
        // is used instead.
        try {
            webView = new WebView(getContext());
        } catch (Exception e) {
            webView = new WebView(getActivity().getApplicationContext());
        }


        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportMultipleWindows(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // Pinch zoom is on while the on-screen zoom buttons are hidden.
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);

        // Cache, history, form data, cookies and all web storage are cleared before each load, so
        // every page opens with no earlier session or login state.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setAppCacheEnabled(false);
        webView.clearHistory();
        webView.clearFormData();
        webView.clearCache(false);
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush() ;
        WebStorage.getInstance().deleteAllData();
        Log.e("urlurl", url);
        // DOM storage is turned on only for URLs containing "getvital".
        if (url.toString().contains("getvital")) {
            webView.getSettings().setDomStorageEnabled(true);

        }
        webView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        if (url != null) {
            webView.loadUrl(url.trim());
        } else {
            webView.loadUrl(url);
        }

        binding.rlMain.addView(webView);

        try {
            // The overlay is added after the WebView, so it is placed above the page; it is
            // removed by onPageFinished or any of the error callbacks below.
            progressbarBinding = AppUtil.showProgress(getLayoutInflater(), binding.rlMain);
        } catch (Exception e) {
            e.printStackTrace();

        }

        // Full-screen content such as video is moved into flMain while the WebView is hidden, and
        // the WebView is shown again when that view is dismissed.
        webView.setWebChromeClient(new WebChromeClient() {
            View customView = null;

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                try {
                    webView.setVisibility(View.GONE);
                    customView = view;
                    binding.flMain.addView(customView);
                } catch (Exception ex) {

                }
            }

            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                webView.setVisibility(View.VISIBLE);
                try {
                    if (customView != null) {
                        binding.flMain.removeView(customView);
                    }
                } catch (Exception ex) {

                }
            }
        });
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            }
        });

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                Logger.LogError("url loaded Start: ", url);
                // A page whose URL contains "/formResponse" (compared in lower case) counts as a
                // submitted survey, but only when a non-empty surveyId was passed in; this can
                // fire on every page start that matches.
                if (surveyId != null) {
                    if (url.toLowerCase().contains("/formResponse".toLowerCase())) {
                        if (!surveyId.isEmpty()) {
                            saveSurvey();
                        }
                    }
                }

                if (isForAirTelPayment) {
                    Logger.LogError(MainApplication.getTAG(), "" + isForAirTelPayment);
                    Logger.LogError(MainApplication.getTAG(), "" + successUrl);
                    Logger.LogError(MainApplication.getTAG(), "" + failureUrl);
                    // The page URL is matched against the success prefix first, then the failure
                    // prefix; either match logs the URL, hides the page and pops two back-stack
                    // entries, so this fragment and the entry below it are left.
                    if (successUrl != null && !successUrl.isEmpty() && url.startsWith(successUrl)) {
                        paymentHelper.sendAirtelPaymentLog(url);
                        webView.setVisibility(View.GONE);
                        activity.getSupportFragmentManager().popBackStack();
                        activity.getSupportFragmentManager().popBackStack();
                    } else if (failureUrl != null && !failureUrl.isEmpty() && url.startsWith(failureUrl)) {
                        paymentHelper.sendAirtelPaymentLog(url);
                        webView.setVisibility(View.GONE);
                        activity.getSupportFragmentManager().popBackStack();
                        activity.getSupportFragmentManager().popBackStack();
                    }
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Logger.LogError("uonPageFinished ", url);
                try {
                    // The overlay is removed when loading ends; the same call is repeated in each
                    // error callback so the overlay does not stay up on failure.
                    AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                try {
                    AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger.LogError("onReceivedError ", String.valueOf(e));
                }
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                try {
                    AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger.LogError("onReceivedHttpError ", String.valueOf(e));
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
                try {
                    AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger.LogError("onReceivedSslError ", String.valueOf(e));
                }

            }
        });
    }


    @Override
    public void onClick(View v) {
        // Pops one back-stack entry; any exception from the fragment manager is only printed.
        if (v.getId() == R.id.ivBack) {

            try {
                activity.getSupportFragmentManager().popBackStack();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Posts the saved user id and this surveyId to the server; a successful response is not read,
     * and a failure only shows a toast.
     */
    private void saveSurvey() {
        HashMap<String, String> listHashMap = new HashMap<>();
        listHashMap.put("userId", SharedPreferenceUtil.getSavedUserId());
        listHashMap.put("surveyId", surveyId);

        ServiceGenerator.createService(Constants.baseUrls.GROWTH.getUrl()).saveSurvey(listHashMap).enqueue(new Callback<SaveSurveyResponseModel>() {
            @Override
            public void onResponse(Call<SaveSurveyResponseModel> call, Response<SaveSurveyResponseModel> response) {
            }

            @Override
            public void onFailure(Call<SaveSurveyResponseModel> call, Throwable t) {
                AppUtil.Toast(activity, t.getMessage());
            }
        });
    }
}
