/*
 * Loads two lists of doctors from the same base URL, pediatricians and then gynecologists, and
 * shows each non-empty result as one entry in a speciality list. The pediatrician request runs
 * first; flatMap keeps its result and then switches to the gynecologist observable, whose
 * emissions reach the observer. Both the flatMap callback and the observer append to one shared
 * list, and each onNext rebuilds the adapter from it. If nothing was collected by completion, the
 * screen closes. The subscription is kept so onDestroy can dispose it.
 */
package com.ixrelor.Activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.ixrelor.Adapter.SpecialityAdapter;
import com.ixrelor.Model.Specialities;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.LocaleHelper;
import com.ixrelor.Utils.Logger;
import com.ixrelor.WebServiceCaller.ServiceGenerator;
import com.ixrelor.databinding.ActivityChooseSpecialityBinding;
import com.ixrelor.databinding.ProgressbarBinding;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class ChooseSpecialityActivity extends AppCompatActivity {
    ActivityChooseSpecialityBinding binding;
    private String TAG = ChooseSpecialityActivity.class.getSimpleName();
    Context context;
    /**
     * Set in onSubscribe; lets onDestroy cancel an in-flight request.
     */
    private Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_speciality);
        binding.txtTitle.setText(getString(R.string.choose_speciality));
        binding.imgLeftIcon.setImageResource(R.drawable.ic_arrow_left_white);
        binding.imgLeftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        AppUtil.setMediumTypeface(binding.txtTitle);

        // Without a network, only a toast is shown and no request is made, so the list stays empty
        // and the screen stays open.
        if (AppUtil.isNetworkAvailable(ChooseSpecialityActivity.this)) {
            sendRequest();
        } else
            AppUtil.Toast(ChooseSpecialityActivity.this, getString(R.string.network_error));

    }

    private void sendRequest() {
        final ProgressbarBinding progressbarBinding = AppUtil.showProgress(getLayoutInflater(), binding.rlMain);
        // This observable is subscribed only through flatMap below, so the gynecologist request
        // starts only after the pediatrician response arrives.
        Observable g1 = ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl()).getgynecologistdoctors()
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
        // Shared by the flatMap callback and the observer. Both run on the main thread because of
        // observeOn, so the list needs no locking.
        final ArrayList<Specialities> specialities = new ArrayList<>();
        Observable<Specialities> g2 = ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl()).getpediatriciandoctors().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // The observer never sees the pediatrician result directly; it is added here and g1 is
        // returned. For example, 3 pediatricians and 0 gynecologists leaves one entry in the list.
        g2.flatMap(new Function<Specialities, Observable<Specialities>>() {
            @Override
            public Observable<Specialities> apply(Specialities s2) throws Exception {
                if (s2.getData().getUser_data() != null && !s2.getData().getUser_data().isEmpty())
                    specialities.add(s2);
                return g1;
            }
        }).subscribe(new Observer<Specialities>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                Logger.LogError(TAG, "onSubscribe");
            }

            @Override
            public void onNext(Specialities specialities1) {
                // The progress view is stopped on every terminal path (onNext, onError and
                // onComplete), so at least one call always clears it.
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                if (specialities1.getData().getUser_data() != null && !specialities1.getData().getUser_data().isEmpty())
                    specialities.add(specialities1);

                // The adapter is rebuilt from the full list on each emission, so it shows every
                // speciality collected so far.
                if (!specialities.isEmpty()) {
                    try {
                        // The background and top bar are revealed only once there is at least one
                        // entry to show.
                        binding.rlMain.setBackground(ContextCompat.getDrawable(context, R.drawable.dialog_bg));
                        binding.rlTop.setVisibility(View.VISIBLE);
                        binding.rvList.setAdapter(new SpecialityAdapter(specialities, context));
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                        AppUtil.Toast(context, getString(R.string.something_went_wrong_try_Again));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // On error the message is shown, but the activity stays open.
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                AppUtil.Toast(context, e.getMessage());
                Logger.LogError(TAG, "onError: " + e.getMessage());
            }

            @Override
            public void onComplete() {
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                Logger.LogError(TAG, "All users emitted!");
                // If both responses had empty or null user data, the user is told and the screen
                // closes.
                if (specialities.isEmpty()) {
                    AppUtil.Toast("No doctors available!");
                    finish();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Disposing stops callbacks from touching the binding after the activity is destroyed.
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();
        super.onDestroy();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(LocaleHelper.onAttach(newBase)));
    }
}
