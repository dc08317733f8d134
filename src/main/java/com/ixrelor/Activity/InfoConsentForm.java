/*
 * Fetches the consent list for the saved locale and hands it to the view pager's adapter, showing
 * a progress overlay on rlMain while the request runs. onCreate sets up the window and the
 * binding, then starts the fetch only when the network is up. Otherwise it shows a toast and
 * leaves the pager empty. Both Retrofit callbacks remove the overlay before doing anything else.
 */
package com.ixrelor.Activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.ixrelor.Adapter.ConsentPagerAdapter;
import com.ixrelor.Model.ConsentResponceModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.LocaleHelper;
import com.ixrelor.Utils.Logger;
import com.ixrelor.Utils.SharedPreferenceUtil;
import com.ixrelor.WebServiceCaller.ServiceGenerator;
import com.ixrelor.databinding.ActivityInfoConsentFormBinding;
import com.ixrelor.databinding.ProgressbarBinding;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Consents shown one page each in the saved language before account creation. The pager only
 * moves when a consent is agreed; ConsentPagerAdapter saves the agreed ids and opens
 * CreateAccountActivity once all are agreed.
 */
public class InfoConsentForm extends AppCompatActivity {
    ActivityInfoConsentFormBinding binding;
    private String TAG = InfoConsentForm.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferenceUtil.initAppPref(this);
        // Status bar colouring needs API 21, so older devices keep their default bar.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_info_consent_form);
        // The pager is passed as its own page transformer, and false keeps the normal drawing
        // order.
        binding.vpConsent.setPageTransformer(false, binding.vpConsent);

        // With no network, no request is made and no adapter is set, so the pager stays blank
        // until the screen is created again.
        if (AppUtil.isNetworkAvailable(this)) {
            fetchConsents();
        } else {
            AppUtil.Toast(this, getString(R.string.network_error));
        }
    }

    private void fetchConsents() {
        // The overlay returned here must be handed back to stopProgress in both callbacks, or it
        // stays over rlMain.
        final ProgressbarBinding progressbarBinding = AppUtil.showProgress(getLayoutInflater(), binding.rlMain);
        // The consents come from the main-and-report base URL, and the saved locale id is passed
        // as the request argument.
        Call<ConsentResponceModel> call = ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl()).getConcent(AppUtil.getSavedLocaleId());
        call.enqueue(new Callback<ConsentResponceModel>() {
            @Override
            public void onResponse(Call<ConsentResponceModel> call, Response<ConsentResponceModel> response) {
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                // A non-2xx response only removes the overlay and shows no message.
                if (response.isSuccessful()) {
                    ConsentResponceModel responseModel = response.body();
                    // There are two error levels. A missing data block falls back to the top-level
                    // error string. A data block with error 0 means success, and any other code
                    // shows its error_Message. Appending "" turns a null message into the text
                    // "null" rather than passing null to the toast.
                    if (responseModel.getData() != null) {
                        if (responseModel.getData().getError() == 0) {
                            // A successful reply without user_data leaves the pager with no
                            // adapter.
                            if (responseModel.getData().getUser_data() != null) {
                                binding.vpConsent.setAdapter(new ConsentPagerAdapter(binding.vpConsent, InfoConsentForm.this, responseModel.getData().getUser_data()));
                            }
                        } else {
                            AppUtil.Toast(InfoConsentForm.this, responseModel.getData().getError_Message() + "");
                        }
                    } else {
                        AppUtil.Toast(InfoConsentForm.this, responseModel.getError() + "");
                    }
                }
            }

            @Override
            public void onFailure(Call<ConsentResponceModel> call, Throwable t) {
                // Transport and conversion failures end here, and the throwable's message is shown
                // and logged as it is.
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                AppUtil.Toast(InfoConsentForm.this, t.getMessage());
                Logger.LogError(TAG, "onFailure: " + t.getMessage());
            }
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(LocaleHelper.onAttach(newBase)));
    }
}
