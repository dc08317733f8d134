/*
 * Shows the doctors of one speciality, which arrives as a Parcelable extra together with a
 * doctor-type string, in a list whose adapter receives both values. The title bar's left icon
 * closes the screen, and its right icon opens a filter dialog. The activity itself is the click
 * listener for the bar icons and for the dialog's two buttons. The base context is wrapped with
 * the locale helper and ViewPump before any view is inflated.
 */
package com.ixrelor.Activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.ixrelor.Adapter.DoctorsAdapter;
import com.ixrelor.Model.Specialities;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.LocaleHelper;
import com.ixrelor.databinding.ActivityChooseDoctorBinding;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class ChooseDoctorActivity extends AppCompatActivity implements View.OnClickListener {

    ActivityChooseDoctorBinding binding;
    Context context;
    private static final String TAG = "ChooseDoctorActivity";
    /**
     * Assigned by filterDialogSetup; the dialog's Cancel and Apply buttons can only fire after it
     * is set.
     */
    Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // setStatusBarColor exists from API 21, and the flag is required for the colour to be
        // drawn.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_doctor);
        binding.txtTitle.setText(getString(R.string.choose_doctor));
        binding.imgLeftIcon.setImageResource(R.drawable.ic_arrow_left_white);
        binding.imgRightIcon.setImageResource(R.drawable.ic_filter_icon);
        //register listeners
        binding.imgLeftIcon.setOnClickListener(this);
        binding.imgRightIcon.setOnClickListener(this);
        AppUtil.setMediumTypeface(binding.txtTitle);

        // Both extras go straight to the adapter, so any check on missing values happens inside
        // DoctorsAdapter.
        Specialities specialities = getIntent().getParcelableExtra(Constants.DOCTORS);
        String doctorsType = getIntent().getStringExtra(Constants.DOCTORSTYPE);

        // If building the adapter throws, the user gets a toast and the screen closes instead of
        // staying empty.
        try {

            binding.rvList.setAdapter(new DoctorsAdapter(specialities, doctorsType, ChooseDoctorActivity.this));

        } catch (Exception e) {
            e.printStackTrace();
            AppUtil.Toast(getString(R.string.something_went_wrong_try_Again));
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    public void onClick(View view) {
        // One listener serves both the toolbar and the dialog, so dialog button ids must not clash
        // with toolbar ids.
        switch (view.getId()) {
            case R.id.imgLeftIcon:
                finish();
                break;
            case R.id.imgRightIcon:
                filterDialogSetup();
                break;
            case R.id.tvCancel:
            // Apply falls through to Cancel, so both buttons only cancel the dialog.
            case R.id.tvApply:
                dialog.cancel();
        }
    }

    private void filterDialogSetup() {
        // Each tap on the filter icon builds a fresh dialog and replaces the stored reference.
        dialog = new Dialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.filter_doctor_dialog, null);
        view.findViewById(R.id.tvCancel).setOnClickListener(this);
        view.findViewById(R.id.tvApply).setOnClickListener(this);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        // Full width and content height; this must follow setContentView so the window's content
        // is already attached.
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(LocaleHelper.onAttach(newBase)));
    }
}
