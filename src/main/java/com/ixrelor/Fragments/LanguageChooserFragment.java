/*
 * Lets the user switch the app between English and Hindi with two radio buttons, then restarts the
 * dashboard to apply the choice.
 */
package com.ixrelor.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.R;
import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.LocaleHelper;
import com.ixrelor.databinding.ActivityLanguageChooserBinding;

import java.util.Locale;

public class LanguageChooserFragment extends Fragment implements View.OnClickListener {
    private DashBoardActivity activity;
    private ActivityLanguageChooserBinding binding;

    public static LanguageChooserFragment newInstance() {
        Bundle args = new Bundle();
        LanguageChooserFragment fragment = new LanguageChooserFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = (DashBoardActivity) getActivity();
        activity.setLeftIconImage(R.drawable.ic_arrow_left_black);
        activity.setRightIconImage(0, "");
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_language_chooser, container, false);
        binding.llGo.setOnClickListener(this);
        binding.tvGo.setText(activity.getString(R.string.update));

        // The stored language is read with the device's default language code as the fallback.
        // Only a value of "hi", in any case, checks Hindi; every other value, including a
        // non-Hindi fallback, checks English.
        String previouslySetLang = LocaleHelper.getPersistedData(activity, Locale.getDefault().getLanguage());
        if (previouslySetLang.equalsIgnoreCase("hi")){
            binding.rbHindi.setChecked(true);
        } else {
            binding.rbEnglish.setChecked(true);
        }
        return binding.getRoot();
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llGo:
                // English is tested first. If neither radio button is checked, no locale is saved,
                // but the restart below still happens.
                if (binding.rbEnglish.isChecked())
                    LocaleHelper.setLocale(activity, Constants.EN);
                else
                if (binding.rbHindi.isChecked())
                    LocaleHelper.setLocale(activity, Constants.HI);
                // Finishing the dashboard and starting it again from its own launching intent
                // rebuilds it under the newly saved locale.
                activity.finish();
                activity.startActivity(activity.getIntent());
                break;

        }
    }
}
