/*
 * Shows a screen for sharing one timeline report. The report passed to newInstance is read back in
 * onCreateView, which titles both the toolbar and this fragment after it and then inflates the
 * layout. Two horizontal lists, one for doctors and one for the trust circle, each get their own
 * MyDocotorAdapter built from the host activity. The terms text is rendered from an HTML string
 * resource. The host must be a DashBoardActivity, since onCreateView casts getActivity() to it.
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
import com.ixrelor.Model.TimelineResponseModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.databinding.FragmentShareReportBinding;

public class ShareReportFragment extends Fragment implements View.OnClickListener {

    private String title;
    DashBoardActivity activity;
    FragmentShareReportBinding binding;
    /**
     * Packs the report into the arguments bundle under the key "report" so it survives fragment
     * re-creation; onCreateView reads it back with that same key, so the two must match.
     */
    public static ShareReportFragment newInstance(TimelineResponseModel.DataBean.UserDataBean.UserReportTimelineBean.UserReportListBean userReport) {
        Bundle args = new Bundle();
        args.putParcelable("report", userReport);
        ShareReportFragment fragment = new ShareReportFragment();

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns the title built in onCreateView, so it stays null until the view has been created.
     */
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast throws a ClassCastException if the fragment is hosted by any other activity.
        activity = (DashBoardActivity) getActivity();
        activity.setLeftIconImage(R.drawable.ic_arrow_left_black);
        activity.setRightIconImage(0, "");
        TimelineResponseModel.DataBean.UserDataBean.UserReportTimelineBean.UserReportListBean getParcable = (TimelineResponseModel.DataBean.UserDataBean.UserReportTimelineBean.UserReportListBean)
                getArguments().getParcelable("report");
        // The title is "Share " plus the report name, e.g. a report named "Blood Test" gives
        // "Share Blood Test".
        activity.setTitle("Share " + getParcable.getName());
        setTitle("Share " + getParcable.getName());
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_share_report, container, false);
        // Each RecyclerView needs its own LayoutManager, because one instance cannot be attached
        // to two RecyclerViews; this is why a second one is built below for the trust circle list.
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.tvName.setText(activity.getBabyName());
        AppUtil.setMediumTypeface(binding.tvName);
        binding.rvMyDoctor.setLayoutManager(linearLayoutManager);
        MyDocotorAdapter myDocotorAdapter=new MyDocotorAdapter(activity);
        binding.rvMyDoctor.setAdapter(myDocotorAdapter);
        LinearLayoutManager linearLayoutManager2=new LinearLayoutManager(activity);
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvTrustCircle.setLayoutManager(linearLayoutManager2);
        MyDocotorAdapter myDocotorAdapter2=new MyDocotorAdapter(activity);
        binding.rvTrustCircle.setAdapter(myDocotorAdapter2);
        // Html.fromHtml turns the markup in the string resource into styled spans, and SPANNABLE
        // keeps those spans editable on the TextView.
        binding.tvTerms.setText(Html.fromHtml(getString(R.string.sharing_terms)),TextView.BufferType.SPANNABLE);
        binding.tvTerms.setOnClickListener(this);
        AppUtil.setMediumTypeface( binding.textView29);
        AppUtil.setMediumTypeface( binding.textView30);
        AppUtil.setMediumTypeface( binding.tvshareinternally);
        AppUtil.setMediumTypeface( binding.tvshareexternally);
        AppUtil.setMediumTypeface( binding.textView32);
        AppUtil.setMediumTypeface( binding.tvTerms);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {

    }
}
