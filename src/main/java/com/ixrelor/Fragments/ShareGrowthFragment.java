/*
 * Sets up the growth-chart sharing screen in the host DashBoardActivity. It sets the header, fills
 * two horizontal lists with separate MyDocotorAdapter instances, renders the terms text from an
 * HTML string resource, and applies typefaces.
 */
package com.ixrelor.Fragments;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Adapter.MyDocotorAdapter;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.databinding.FragmentShareGrowthBinding;

/**
 * Registers itself as the click listener for tvTerms.
 */
public class ShareGrowthFragment extends Fragment implements View.OnClickListener {
    DashBoardActivity activity;
    FragmentShareGrowthBinding binding;

    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static ShareGrowthFragment newInstance() {
        Bundle args = new Bundle();
        ShareGrowthFragment fragment = new ShareGrowthFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The cast requires the fragment to be hosted by DashBoardActivity.
        activity = (DashBoardActivity) getActivity();
        activity.setLeftIconImage(R.drawable.ic_arrow_left_black);
        activity.setRightIconImage(0, "");
        activity.setTitle(getString(R.string.share_growth_chart));
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_share_growth, container, false);
        // Each list needs its own layout manager, because a RecyclerView cannot share one with
        // another.
        LinearLayoutManager horizontalLayoutManagaer1
                = new LinearLayoutManager(activity);
        horizontalLayoutManagaer1.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvMyDoctor.setLayoutManager(horizontalLayoutManagaer1);

        // The two lists use separate adapter instances built from the same activity.
        MyDocotorAdapter myDocotorAdapter = new MyDocotorAdapter(activity);
        binding.rvMyDoctor.setAdapter(myDocotorAdapter);


        LinearLayoutManager horizontalLayoutManagaer2
                = new LinearLayoutManager(activity);
        horizontalLayoutManagaer2.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvTrustCircle.setLayoutManager(horizontalLayoutManagaer2);

        MyDocotorAdapter trusted = new MyDocotorAdapter(activity);
        binding.rvTrustCircle.setAdapter(trusted);
        // Html.fromHtml turns the string resource's markup into styled spans. SPANNABLE keeps
        // those spans editable in the view.
        binding.tvTerms.setText(Html.fromHtml(getString(R.string.sharing_terms)), TextView.BufferType.SPANNABLE);
        binding.tvTerms.setOnClickListener(this);
        // Shows the name held by the activity above the lists.
        binding.tvName.setText(activity.getBabyName());
        AppUtil.setMediumTypeface(binding.tvName);
        AppUtil.setMediumTypeface(binding.textView29);
        AppUtil.setMediumTypeface(binding.textView30);

        AppUtil.setMediumTypeface(binding.tvshare);
        AppUtil.setMediumTypeface(binding.tvshareexternally);
        AppUtil.setMediumTypeface(binding.textView32);
        AppUtil.setMediumTypeface(binding.tvTerms);


        return binding.getRoot();
    }

    /**
     * tvTerms clicks arrive here.
     */
    @Override
    public void onClick(View v) {

    }
}
