/*
 * Shows one badge document handed in as a Parcelable argument. Extensions containing the PDF or
 * PPT constant go through checkPermission and then downloadPdf, which fetches the file body and
 * renders it into ivPhoto. Any other extension is loaded with Glide as a bitmap from the
 * user-documents endpoint, keyed by the trimmed document id. The download label carries the same
 * bean as a view tag, and a click reruns checkPermission with the download flag, which starts
 * DownloadService instead of rendering. loadWebView is a separate helper: it puts a WebView into
 * rlMain under a progress overlay that every page-finished or error callback dismisses.
 */
package com.ixrelor.Fragments;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Model.UserBadgesResponseModel;
import com.ixrelor.R;
import com.ixrelor.Services.DownloadService;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.Logger;
import com.ixrelor.Utils.MainApplication;
import com.ixrelor.WebServiceCaller.ServiceGenerator;
import com.ixrelor.databinding.FragmentViewBadgesBinding;
import com.ixrelor.databinding.ProgressbarBinding;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewBadgesFragment extends Fragment implements View.OnClickListener {

    /**
     * Inflated in onCreateView; the Glide, Retrofit and WebView callbacks all reach views through
     * it, so it must be set before any of them run.
     */
    private FragmentViewBadgesBinding binding;
    private DashBoardActivity activity;
    /**
     * Stays null until loadWebView creates it; the chrome client reads this field to hide and
     * reshow the page around a custom view.
     */
    WebView webView = null;
    /**
     * Kept as a field so every WebView callback stops the same overlay that loadWebView showed.
     */
    ProgressbarBinding progressbarBinding = null;

    /**
     * Stores the bean under the key "object", which onCreateView reads back, so the fragment
     * should be created only through this method.
     */
    public static ViewBadgesFragment newInstance(UserBadgesResponseModel.DataBean.UserDataBean.TimeLineLiteCollectionBean timeLineLiteCollectionBeans) {
        ViewBadgesFragment viewBadgesFragment = new ViewBadgesFragment();
        Bundle args = new Bundle();
        args.putParcelable("object", timeLineLiteCollectionBeans);
        viewBadgesFragment.setArguments(args);
        return viewBadgesFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Precondition: the host activity must be a DashBoardActivity, otherwise this cast throws
        // ClassCastException.
        activity = (DashBoardActivity) getActivity();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_view_badges, container, false);
        activity.setLeftIconImage(R.drawable.ic_arrow_left_black);
        // getArguments is null if the fragment was built without newInstance, and this call would
        // then throw.
        Parcelable timeLineLiteCollectionBean = getArguments().getParcelable("object");
        // instanceof is also false for null, so a missing bean leaves the view empty and the
        // download label without a listener.
        if (timeLineLiteCollectionBean instanceof UserBadgesResponseModel.DataBean.UserDataBean.TimeLineLiteCollectionBean) {
            // The document id is appended later, so for a base "B" and id "42" the final URL is
            // "B/api/userdocuments/42".
            String imageUrl = Constants.baseUrls.MAIN_AND_REPORT.getUrl() + "/api/userdocuments/";

            // The extension is lowercased and matched with contains, so the test ignores case and
            // accepts any extension that merely includes either constant.
            if (((UserBadgesResponseModel.DataBean.UserDataBean.TimeLineLiteCollectionBean) timeLineLiteCollectionBean).getExtension().toLowerCase().contains(Constants.PDF) ||
                    ((UserBadgesResponseModel.DataBean.UserDataBean.TimeLineLiteCollectionBean) timeLineLiteCollectionBean).getExtension().toLowerCase().contains(Constants.PPT)) {
                // true selects in-place rendering through downloadPdf rather than the download
                // service.
                checkPermission(((UserBadgesResponseModel.DataBean.UserDataBean.TimeLineLiteCollectionBean) timeLineLiteCollectionBean), true);
            } else {
                MainApplication.getCurrentContext().getResources().getDimensionPixelOffset(R.dimen._600sdp);
                // Shown before the asynchronous load; both listener callbacks hide it whether the
                // load succeeds or fails.
                binding.progressBar.setVisibility(View.VISIBLE);

                try {
                    // The id is trimmed because stray whitespace would end up in the URL;
                    // disallowHardwareConfig asks Glide for a software bitmap instead of a
                    // hardware-backed one.
                    Glide.with(MainApplication.getCurrentContext()).asBitmap()
                            .load(new URL(imageUrl + ((UserBadgesResponseModel.DataBean.UserDataBean.TimeLineLiteCollectionBean) timeLineLiteCollectionBean).getDocumentId().trim()))
                            .disallowHardwareConfig().apply(AppUtil.options).apply(AppUtil.originalTarget)
                            .listener(new RequestListener<Bitmap>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                    binding.progressBar.setVisibility(View.GONE);
                                    // Returning false lets Glide go on with its default failure
                                    // handling on the target.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                    binding.progressBar.setVisibility(View.GONE);
                                    // Returning false lets Glide place the bitmap into ivPhoto
                                    // itself.
                                    return false;
                                }
                            })
                            .into(binding.ivPhoto);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (RuntimeException e) {
                    Logger.LogError(MainApplication.getTAG(), e.getMessage());
                }
            }
            // The bean rides on the view under R.id.obj so onClick can recover it without a field.
            binding.tvDownload.setTag(R.id.obj, (UserBadgesResponseModel.DataBean.UserDataBean.TimeLineLiteCollectionBean) timeLineLiteCollectionBean);
            binding.tvDownload.setOnClickListener(this);
        }
        return binding.getRoot();
    }

    /**
     * Fetches the raw file through the MAIN_AND_REPORT service, using imageUrl plus the untrimmed
     * document id; the result is handled in Retrofit callbacks, which arrive on the main thread on
     * Android.
     */
    private void downloadPdf(final UserBadgesResponseModel.DataBean.UserDataBean.TimeLineLiteCollectionBean df, String imageUrl) {

        ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl()).getFile(imageUrl + df.getDocumentId())
                .enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    // The app folder is created before rendering, which receives the body, the
                    // file name and ivPhoto as its target.
                    AppUtil.createMainFolder();
                    // Precondition: the current context must be a DashBoardActivity for this cast
                    // to succeed.
                    AppUtil.pdfRendering((DashBoardActivity) MainApplication.getCurrentContext(), response.body(), df.getFileName(), binding.ivPhoto);
                } else {
                    // A non-2xx reply is shown to the user through its error body.
                    AppUtil.toastErrorBody(MainApplication.getCurrentContext(), response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network or conversion failures surface only as a toast of the throwable's
                // message.
                AppUtil.Toast(MainApplication.getCurrentContext(), t.getMessage());
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Only tvDownload is handled; other ids fall through to the empty default.
        switch (v.getId()) {
            case R.id.tvDownload:
                checkPermission((UserBadgesResponseModel.DataBean.UserDataBean.TimeLineLiteCollectionBean) v.getTag(R.id.obj), false);
                break;
            default:
        }
    }

    /**
     * Collects every entry of Constants.permissions that is currently denied. The requested action
     * runs only when that list is empty. Otherwise the missing permissions are requested from the
     * activity with request code 5, and this call does nothing more.
     */
    private void checkPermission(UserBadgesResponseModel.DataBean.UserDataBean.TimeLineLiteCollectionBean mFile, boolean loadInWebview) {
        List<String> listPermissionsNeeded = new ArrayList<>();
        for (int i = 0; i < Constants.permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(activity, Constants.permissions[i].toString())
                    == PackageManager.PERMISSION_DENIED)
                listPermissionsNeeded.add(Constants.permissions[i]);
        }
        if (!listPermissionsNeeded.isEmpty()) {
            // Runtime requests exist only from API 23; below that, permissions are granted at
            // install time.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                activity.requestPermissions(listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]),
                        5);
            }
        } else {
            // Same endpoint prefix as in onCreateView; the document id is appended by each branch.
            String imageUrl = Constants.baseUrls.MAIN_AND_REPORT.getUrl() + "/api/userdocuments/";
            if (loadInWebview) {
                downloadPdf(mFile, imageUrl);
            } else {
                AppUtil.Toast(activity, activity.getString(R.string.downloading_starting));
                // The target file name is the file name and the extension joined with no separator
                // added between them.
                activity.startService(DownloadService.getDownloadService(activity, imageUrl + mFile.getDocumentId(), mFile.getFileName() + mFile.getExtension()));
            }
        }
    }

    /**
     * Logs the URL and builds a WebView filling rlMain with JavaScript, multiple windows and text
     * autosizing turned on.
     */
    private void loadWebView(String url) {
        Logger.LogError(MainApplication.getTAG(), url);
        try {
            // If construction with the fragment's context throws, it falls back to the application
            // context of the activity.
            webView = new WebView(getContext());
        } catch (Exception e) {
            webView = new WebView(getActivity().getApplicationContext());
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportMultipleWindows(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        webView.setHorizontalScrollBarEnabled(false);

        webView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

        // The URL is trimmed only when non-null, since trim on null would throw.
        if (url != null)
            webView.loadUrl(url.trim());
        else
            webView.loadUrl(url);
        // The WebView is added before the progress overlay, so the overlay is the later child and
        // draws on top of the page.
        binding.rlMain.addView(webView);

        try {
            // A failure to show the overlay is only printed; the page still loads without it.
            progressbarBinding = AppUtil.showProgress(getLayoutInflater(), binding.rlMain);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Handles full-screen content by hiding the WebView and hosting the supplied view in
        // flMain until onHideCustomView restores the page.
        webView.setWebChromeClient(new WebChromeClient() {
            View customView = null;

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                try {
                    webView.setVisibility(View.GONE);
                    customView = view;
                    binding.flMain.addView(customView);
                    // The custom view replaces the page, so the overlay is no longer needed.
                    AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                } catch (Exception ignore) {
                }
            }

            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                webView.setVisibility(View.VISIBLE);
                try {
                    // customView stays null if no custom view was ever shown, so the removal is
                    // skipped.
                    if (customView != null) {
                        binding.flMain.removeView(customView);
                    }
                    // The overlay is stopped on both the normal and the exception path, so it
                    // cannot remain after leaving full screen.
                    AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                } catch (Exception e) {
                    AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                }
            }
        });

        // Downloads started from inside the page reach this listener, and it takes no action on
        // them.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            }
        });

        // Each terminal page event, successful or failed, stops the overlay so it does not stay on
        // screen.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                Logger.LogError(MainApplication.getTAG(), url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                try {
                    AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
                super.onReceivedError(view, req, rerr);
                try {
                    AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                try {
                    AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The default WebViewClient implementation cancels the load on an SSL error, and
                // the overlay is then cleared here.
                super.onReceivedSslError(view, handler, error);
                try {
                    AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
