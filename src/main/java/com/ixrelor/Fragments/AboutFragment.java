/*
 * Shows the About screen inside the dashboard activity. When the view is created, it sets the
 * host's back arrow and title and clears the right icon. It then inflates the data-bound layout
 * and fills the version row with a version label and a logo chosen from the host's user type.
 */
package com.ixrelor.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.databinding.FragmentAboutBinding;

public class AboutFragment extends Fragment {

    private DashBoardActivity activity;
    private FragmentAboutBinding binding;

    public static AboutFragment newInstance() {
        Bundle args = new Bundle();
        AboutFragment fragment = new AboutFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // The cast requires the hosting activity to be a DashBoardActivity; any other host throws
        // ClassCastException here, before the layout is inflated.
        activity = (DashBoardActivity) getActivity();
        activity.setLeftIconImage(R.drawable.ic_arrow_left_black);
        activity.setTitle(Constants.OthersSubmenu.ABOUT.getName());
        activity.setRightIconImage(0,"");
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_about, container, false);

        ((TextView)binding.llVersion.findViewById(R.id.txtNoData)).setText(getString(R.string.version) + " 3.3");
        binding.llVersion.findViewById(R.id.imgLogo).setBackgroundResource(AppUtil.getLogoAsUserType(activity.getUserType()));

        return binding.getRoot();
    }
}
