/*
 * Shows one blog entry from the timeline with its title, description, comment and attached
 * documents. Either newInstance overload stores a parcelable timeline item under the key "blog".
 * onCreateView reads it back and copies the four text fields from whichever of the two model types
 * it is. It then fills the text views with labelled values and starts a request for the entry's
 * documents by id. The response callback builds an image adapter on a three-column grid and passes
 * it the fragment itself, which is kept in a field set during view creation.
 */
package com.ixrelor.Fragments;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Adapter.ViewReportImagesAdapter;
import com.ixrelor.Model.TimelineLiteResponseModel;
import com.ixrelor.Model.TimelineResponseModel;
import com.ixrelor.Model.ViewReportResponseModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.WebServiceCaller.ServiceGenerator;
import com.ixrelor.databinding.FragmentBlogBinding;
import com.ixrelor.databinding.ProgressbarBinding;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*for viewing blogs*/
public class BlogFragment extends Fragment {
    DashBoardActivity activity;
    /**
     * Holds the argument when it is a full timeline report item; otherwise it stays null.
     */
    TimelineResponseModel.DataBean.UserDataBean.UserReportTimelineBean.UserReportListBean userReportListBean;
    FragmentBlogBinding binding;
    /**
     * Filled through setTitle from onCreateView and read through getTitle; the local of the same
     * name inside onCreateView shadows it.
     */
    private String title;
    private BlogFragment fragment;
    /**
     * Holds the argument when it is a lite timeline item; otherwise it stays null.
     */
    TimelineLiteResponseModel.DataBean.UserDataBean.TimeLineLiteCollectionBean timeLineLiteCollectionBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        activity = (DashBoardActivity) getActivity();
        activity.setLeftIconImage(R.drawable.ic_arrow_left_black);
        // All four values default to empty strings. If the argument matches neither model type,
        // the labels show empty values and the document request is sent with an empty id.
        String title = "";
        String id = "";
        String description = "";
        String comment = "";
        activity.setRightIconImage(0, "");

        // Requires arguments holding the "blog" key, as newInstance sets. The two type checks are
        // independent, and at most one can match a given object.
        Parcelable bundle = getArguments().getParcelable("blog");
        if (bundle instanceof TimelineResponseModel.DataBean.UserDataBean.UserReportTimelineBean.UserReportListBean) {
            userReportListBean = (TimelineResponseModel.DataBean.UserDataBean.UserReportTimelineBean.UserReportListBean) bundle;
            title = userReportListBean.getTitle();
            id = userReportListBean.getId();
            description = userReportListBean.getDescription();
            comment = userReportListBean.getDailyComment();
        }
        if (bundle instanceof TimelineLiteResponseModel.DataBean.UserDataBean.TimeLineLiteCollectionBean) {
            timeLineLiteCollectionBean = (TimelineLiteResponseModel.DataBean.UserDataBean.TimeLineLiteCollectionBean) bundle;
            title = timeLineLiteCollectionBean.getTitle();
            id = timeLineLiteCollectionBean.getId();
            description = timeLineLiteCollectionBean.getDescription();
            comment = timeLineLiteCollectionBean.getDailyComment();

        }

        activity.setTitle(title);
        // Copies the local title into the field so getTitle returns it.
        setTitle(title);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_blog, container, false);
        if (AppUtil.isNetworkAvailable(activity)) {
            // The request is asynchronous; with Retrofit's default main-thread delivery, the grid
            // layout manager and fragment field set further down are in place before the callback
            // attaches the adapter.
            fetchBlog(id);
        } else {
            AppUtil.Toast(getString(R.string.network_error));
        }

        // Each text line is the label string, a space and the value. The same label is passed
        // again as the second argument to AppUtil.boldSpannable.
        binding.tvTitle.setText(AppUtil.boldSpannable(getString(R.string.blog_title) + " "
                + title, getString(R.string.blog_title)));

        binding.tvDescription.setText(AppUtil.boldSpannable(getString(R.string.blog_description) + " "
                + description, getString(R.string.blog_description)));

        binding.tvComments.setText(AppUtil.boldSpannable(getString(R.string.blog_comments) + " "
                + comment, getString(R.string.blog_comments)));

        fragment = this;
        // Documents are laid out three per row.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
        binding.rvDocuments.setLayoutManager(layoutManager);
        return binding.getRoot();
    }

    /**
     * Overload for full timeline report items. The "blog" key used here must match the one read in
     * onCreateView.
     */
    public static BlogFragment newInstance(TimelineResponseModel.DataBean.UserDataBean.UserReportTimelineBean.UserReportListBean model) {
        Bundle equationArgs = new Bundle();
        equationArgs.putParcelable("blog", model);
        BlogFragment fragment = new BlogFragment();
        fragment.setArguments(equationArgs);
        return fragment;
    }

    /**
     * Overload for lite timeline items, from which onCreateView reads the same four fields.
     */
    public static BlogFragment newInstance(TimelineLiteResponseModel.DataBean.UserDataBean.TimeLineLiteCollectionBean model) {
        Bundle equationArgs = new Bundle();
        equationArgs.putParcelable("blog", model);
        BlogFragment fragment = new BlogFragment();
        fragment.setArguments(equationArgs);
        return fragment;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * function call to fetch a blog's documents
     * @param id id of the blog
     */
    private void fetchBlog(String id) {
        // The overlay covers rlMain until one of the two callbacks removes it.
        final ProgressbarBinding progressbarBinding = AppUtil.showProgress(getLayoutInflater(), binding.rlMain);
        // Documents come from the memory base URL, while the survey and badge screens use the
        // growth base URL.
        ServiceGenerator.createService(Constants.baseUrls.MEMORY.getUrl()).viewBlog(id).enqueue(new Callback<ViewReportResponseModel>() {

            @Override
            public void onResponse(Call<ViewReportResponseModel> call, Response<ViewReportResponseModel> response) {
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                // A non-success HTTP status leaves the grid empty apart from removing the overlay.
                if (response.isSuccessful()) {
                    ViewReportResponseModel model = response.body();
                    if (response.body().getData() != null) {
                        // Error code 0 means the user data carries the document list. The list
                        // goes to the adapter together with the recycler, the activity and this
                        // fragment.
                        if (response.body().getData().getError() == 0) {
                            List<ViewReportResponseModel.DataBean.UserDataBean.DocumentsBean> documentsBeans = model.getData().getUser_data().getDocuments();
                            ViewReportImagesAdapter viewReportImagesAdapter = new ViewReportImagesAdapter(binding.rvDocuments, activity, documentsBeans,fragment);
                            binding.rvDocuments.setAdapter(viewReportImagesAdapter);

                        } else {
                            // Any non-zero error code shows the server's error message.
                            AppUtil.Toast(activity, response.body().getData().getError_Message());
                        }
                    } else {
                        // Without a data object, the top-level error field is shown instead.
                        AppUtil.Toast(activity, response.body().getError());
                    }
                }
            }

            @Override
            public void onFailure(Call<ViewReportResponseModel> call, Throwable t) {
                // Network or parsing failures remove the overlay and show the throwable's message.
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                AppUtil.Toast(activity, t.getMessage());
            }
        });
    }
}
