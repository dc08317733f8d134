/*
 * Shows a web page inside this screen. A short delay after creation, it builds a WebView, adds it
 * to rlMain, loads a fixed page and places a progress overlay on top. The overlay is removed when
 * the page finishes or reports an error, and in any case by a four-second timer. The back icon
 * closes the screen.
 */
package com.ixrelor.Activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.LocaleHelper;
import com.ixrelor.databinding.FragmentPrivacyPolicyBinding;
import com.ixrelor.databinding.ProgressbarBinding;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class PrivacyPolicyActivity extends AppCompatActivity implements View.OnClickListener {
    private FragmentPrivacyPolicyBinding binding;
    /**
     * Set in loadWebView and shared by the timer and the WebViewClient callbacks, so several of
     * them may try to remove the same overlay.
     */
    ProgressbarBinding progressbarBinding = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_privacy_policy);
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        }
        // The main-thread Handler defers WebView creation by 90 ms, so onCreate finishes before
        // the WebView is built.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadWebView();
            }
        }, 90);
        binding.ivBack.setOnClickListener(this);
    }

    private void loadWebView() {
        WebView webview;
        // If building the WebView with the activity context throws, the application context is
        // used instead.
        try {
            webview = new WebView(this);
        } catch (Exception e) {
            webview = new WebView(getApplicationContext());
        }
        webview.setVerticalScrollBarEnabled(false);
        webview.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webview.loadUrl("https://www.healthapp.example/privacy-policy");
        // Added in code instead of from the layout, filling rlMain through its MATCH_PARENT
        // parameters.
        binding.rlMain.addView(webview);
        try {
            progressbarBinding = AppUtil.showProgress(getLayoutInflater(), binding.rlMain);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Fallback that removes the overlay after four seconds even if no page callback arrives.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }, 4000);
        // Each callback calls super and then only removes the overlay, catching and printing any
        // exception so that repeated removal attempts do not crash the screen.
        webview.setWebViewClient(new WebViewClient() {
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

                super.onPageStarted(view, url, favicon);

            }

            public void onPageFinished(WebView view, String url) {

                super.onPageFinished(view, url);
                try {

                    AppUtil.stopProgress(progressbarBinding, binding.rlMain);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

                super.onReceivedError(view, request, error);

                try {
                    AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {

                super.onReceivedHttpError(view, request, errorResponse);
                try {
                    AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Calling super keeps WebViewClient's default handling, which cancels the load on an
            // SSL error; only the overlay is removed here.
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

                super.onReceivedSslError(view, handler, error);
                try {
                    AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Only the back icon is registered with this listener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
        }
    }

    /**
     * Applies the LocaleHelper locale and then the ViewPump wrapper to this screen's base context.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(LocaleHelper.onAttach(newBase)));
    }
}
