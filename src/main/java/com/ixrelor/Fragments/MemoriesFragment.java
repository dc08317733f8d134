/*
 * Shows the memories screen for the current baby inside DashBoardActivity. On view creation it
 * sets up the activity's toolbar and two four-column grids, then, if the network is up, loads
 * memories for the baby id through Retrofit; the callback either fills the image grid with a
 * MemoriesAdapter or shows a no-data panel. The share item in the bottom navigation checks the
 * permissions in Constants.permissions and, once all are granted, collects images from checked,
 * bound grid items into a share intent. A floating menu opens and closes with animations and
 * delayed bar tinting, and handleBackPress closes that menu before it pops the back stack. The
 * binding and activity fields set in onCreateView are read by every callback and handler, so those
 * must run only after the view has been created.
 */
package com.ixrelor.Fragments;

import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Adapter.MemoriesAdapter;
import com.ixrelor.Model.MemoriesResponseModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.WebServiceCaller.ServiceGenerator;
import com.ixrelor.databinding.FragmentMemoriesBinding;
import com.ixrelor.databinding.ProgressbarBinding;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fragment is both the bottom navigation listener and the click listener for the floating menu
 * views, so every tap is routed through this one instance.
 */
public class MemoriesFragment extends Fragment implements BottomNavigationView.OnNavigationItemSelectedListener, View.OnClickListener {

    /**
     * Assigned in onCreateView; all view lookups in the handlers and network callbacks go through
     * it.
     */
    FragmentMemoriesBinding binding;
    /**
     * The cast means the fragment must be hosted by DashBoardActivity, or onCreateView throws
     * ClassCastException.
     */
    private DashBoardActivity activity;

    public MemoriesFragment() {
    }

    /**
     * The attached Bundle is empty, so getArguments is non-null but has no keys.
     */
    public static MemoriesFragment newInstance() {
        Bundle args = new Bundle();
        MemoriesFragment fragment = new MemoriesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        activity = (DashBoardActivity) getActivity();
        activity.setLeftIconImage(R.drawable.ic_arrow_left_black);
        activity.setTitle(getString(R.string.memories));
        activity.setRightIconImage(0, "");

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_memories, container, false);

        //  Set layout managers of recyclerViews
        GridLayoutManager memoriesLayoutManager = new GridLayoutManager(activity, 4);
        // Each RecyclerView needs its own layout manager, since one instance cannot be attached to
        // two RecyclerViews.
        GridLayoutManager albumLayoutManager = new GridLayoutManager(activity, 4);
        binding.rvImages.setLayoutManager(memoriesLayoutManager);
        binding.rvAlbums.setLayoutManager(albumLayoutManager);

        //  Set bottom navigation menu checked listener
        binding.bnMenu.setOnNavigationItemSelectedListener(this);

        //  Baby name
        binding.tvName.setText(activity.getBabyName());
        AppUtil.setMediumTypeface(binding.tvName);

        //  Click listeners of FAB
        binding.ivShowFabMenu.setOnClickListener(this);
        binding.ivCancel.setOnClickListener(this);
        binding.rlAddMemory.setOnClickListener(this);

        //  Change color of Add Memory text if user is non-trial
        if (AppUtil.isNonTrial(activity.getUserType())) {
            // Only the text color changes; the row stays clickable, and onClick decides through
            // showDisabledToolTip whether it navigates.
            binding.tvAddMemory.setTextColor(ContextCompat.getColor(activity, R.color.white_opacity_40));
        }

        //  Check network availability and do respective operation
        if (AppUtil.isNetworkAvailable(activity))
            fetchMemories();
        else
            AppUtil.Toast(activity, getString(R.string.network_error));

        // The root is returned even when no fetch started, so offline the grids stay empty and
        // only the toast explains why.
        return binding.getRoot();
    }

    /**
     * A progress overlay is added over rlMain before the request, and both callbacks remove it
     * first, so it never outlives the call.
     */
    private void fetchMemories() {
        ProgressbarBinding progressbarBinding = AppUtil.showProgress(getLayoutInflater(), binding.rlMain);

        Call<MemoriesResponseModel> call = ServiceGenerator.createService(Constants.baseUrls.MEMORY.getUrl())
                .fetchMemories(activity.getBabyId());
        // The request runs in the background, and Retrofit on Android delivers onResponse and
        // onFailure on the main thread, so views can be touched directly.
        call.enqueue(new Callback<MemoriesResponseModel>() {
            @Override
            public void onResponse(Call<MemoriesResponseModel> call, Response<MemoriesResponseModel> response) {
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);

                // If the fragment was detached while the call was in flight, getString and the
                // views are no longer usable, so the result is dropped; the overlay was already
                // removed above.
                if (response.isSuccessful() && isAdded()) {
                    if (response.body().getData() != null) {
                        // An error value of 0 takes the success path; any other value, such as 1,
                        // shows the server's error message instead.
                        if (response.body().getData().getError() == 0) {
                            List<MemoriesResponseModel.DataBean.UserDataBean> data = response.body().getData().getUser_data();

                            // The adapter is set only for a non-empty list, so after an empty
                            // result rvImages has no adapter and the share check in
                            // onNavigationItemSelected does nothing.
                            if (!data.isEmpty()) {
                                binding.rvImages.setAdapter(new MemoriesAdapter(data, binding.rvImages));
                                binding.llNoData.setVisibility(View.GONE);
                            } else {
                                binding.llNoData.setVisibility(View.VISIBLE);

                                //  Set logo depending on the type of the logged in user
                                ImageView ImageView = binding.llNoData.findViewById(R.id.imgLogo);
                                ImageView.setBackgroundResource(AppUtil.getLogoAsUserType(activity.getUserType()));

                                TextView textView = binding.llNoData.findViewById(R.id.txtNoData);
                                textView.setText(getString(R.string.no_records_memories));
                            }

                        } else {
                            AppUtil.Toast(activity, response.body().getData().getError_Message());
                        }
                    } else {
                        // When data is missing, the top-level error string of the body is shown
                        // instead.
                        AppUtil.Toast(activity, response.body().getError());
                    }
                }
            }

            @Override
            public void onFailure(Call<MemoriesResponseModel> call, Throwable t) {
                // Failures such as no connection or an unreadable body end here, and the
                // throwable's message is shown unchanged.
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                AppUtil.Toast(activity, t.getMessage());
            }
        });
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // Every selection returns true, so any tapped item is shown as selected even though only
        // share does any work.
        if (menuItem.getItemId() == R.id.share) {
            if (binding.rvImages.getVisibility() == View.VISIBLE && binding.rvImages.getAdapter() != null)
                checkPermission();
        }
        return true;
    }

    /*--------------------------------------        BOTTOM NAVIGATION METHOD        ----------------------------------------*/

    //  set icons which should be stable and should not change in all conditions
    private void setIconsStable() {
        binding.bnMenu.getMenu().getItem(3).setIcon(R.drawable.ic_share_white_24dp);
    }

    private void checkPermission() {

        //  Get all not granted permission
        List<String> notGrantedPermissionString = new ArrayList<>();
        // Collects each permission that is still denied; an empty list means sharing can go ahead
        // at once.
        for (int idx = 0; idx < Constants.permissions.length; idx++) {
            if (ContextCompat.checkSelfPermission(activity, Constants.permissions[idx].toString()) == PackageManager.PERMISSION_DENIED) {
                notGrantedPermissionString.add(Constants.permissions[idx]);
            }
        }

        if (!notGrantedPermissionString.isEmpty()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Request code 2 goes to the activity, so the grant result is delivered to the
                // activity, not to this fragment.
                activity.requestPermissions(notGrantedPermissionString.toArray(new String[notGrantedPermissionString.size()]), 2);
            }
        } else {
            shareDrawables();
        }
    }

    /**
     * Works on the views currently on screen rather than on adapter data, since the images are
     * taken from each holder's ImageView.
     */
    private void shareDrawables() {
        List<Drawable> uris = new ArrayList<>();

        // getCheckedList is used only to decide whether anything is selected; the items to share
        // come from the bound checkboxes below.
        if (((MemoriesAdapter) binding.rvImages.getAdapter()).getCheckedList().isEmpty()) {
            AppUtil.Toast(activity, getString(R.string.please_select_at_least_one));
        } else {
            try {
                for (int i = 0; i < binding.rvImages.getAdapter().getItemCount(); i++) {
                    // findViewHolderForAdapterPosition returns null for positions not laid out, so
                    // with 20 memories and 12 on screen, only checked items among those 12 can be
                    // collected.
                    MemoriesAdapter.ViewHolder viewHolder = (MemoriesAdapter.ViewHolder) binding.rvImages.findViewHolderForAdapterPosition(i);
                    //  Holders that are not laid out are skipped by the catch below
                    try {
                        CheckBox checkBox = viewHolder.itemView.findViewById(R.id.cbSelectMemory);
                        if (checkBox.getVisibility() == View.VISIBLE && checkBox.isChecked()) {
                            //  Checked position is checked then get drawable of image view
                            Drawable drawable = viewHolder.getImageView().getDrawable();
                            if (drawable != null) {
                                uris.add(drawable);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The baby name plus "'s Memories" is passed for both text arguments, and this
                // call runs even when no drawable was collected.
                AppUtil.shareIntent(activity,
                        activity.getBabyName() + "'s Memories",
                        activity.getBabyName() + "'s Memories",
                        uris);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /*-------------------------------------        FAB HANDLING METHOD        -------------------------------------*/
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivShowFabMenu:
                // The visibility of llFabMenu serves as the open state: GONE means closed,
                // anything else means open.
                if (binding.llFabMenu.getVisibility() == View.GONE)
                    openFabMenu();
                else
                    closeFabMenu();
                break;

            case R.id.rlAddMemory:
                // Navigation happens only when showDisabledToolTip returns false; the bar color is
                // reset first so the next fragment does not keep the tint set by openFabMenu.
                if (!AppUtil.showDisabledToolTip(activity.getUserType())) {
                    AppUtil.resetActionBarColor(activity);
                    AppUtil.transactFragment(activity, AddMemoryFragment.newInstance());
                }
                break;

        }
    }

    //  Close FAB Menu with animation
    void closeFabMenu() {
        // rotation sets an absolute angle, not an increment, so repeated toggles move between 45
        // and 90 degrees instead of accumulating.
        ViewCompat.animate(binding.ivShowFabMenu)
                .rotation(90f)
                .withLayer()
                .setDuration(300L)
                .setInterpolator(new OvershootInterpolator(10.0f))
                .start();
        Animation slideBottom = AnimationUtils.loadAnimation(activity, R.anim.slide_from_top);

        binding.llFabMenuInner.startAnimation(slideBottom);

        // The 500 ms delay is longer than the 300 ms rotation, so the slide can play before the
        // container is hidden and the bar color is restored.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.llFabMenu.setVisibility(View.GONE);
                binding.llFabMenu.setBackgroundColor(ContextCompat.getColor(activity, R.color.transparent));
                AppUtil.resetActionBarColor(activity);
            }
        }, 500);
    }

    //  Open FAB Menu with animation
    void openFabMenu() {
        ViewCompat.animate(binding.ivShowFabMenu)
                .rotation(45.0f)
                .withLayer()
                .setDuration(300L)
                .setInterpolator(new OvershootInterpolator(10.0f))
                .start();

        // The container is shown before the slide starts so the animation is visible; this also
        // changes the open state read by onClick and handleBackPress at once.
        binding.llFabMenu.setVisibility(View.VISIBLE);

        Animation slideBottom = AnimationUtils.loadAnimation(activity, R.anim.slide_from_bottam);
        binding.llFabMenuInner.startAnimation(slideBottom);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The fragment may leave within the 500 ms delay, and getResources would then
                // throw, so the tint is skipped.
                if (!isAdded())
                    return;
                binding.llFabMenu.setBackgroundColor(ContextCompat.getColor(activity, R.color.transparent_bg));

                //  changing color of status bar
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    activity.getWindow().setStatusBarColor(getResources().getColor(R.color.transparent_bg));

                activity.setActionBarColor(R.color.transparent_bg);
            }
        }, 500);
    }

    //  Handle back press
    public void handleBackPress() {
        // While the floating menu is visible, back closes it instead of leaving; otherwise the top
        // back stack entry is popped, and any exception is only logged.
        if (binding.llFabMenu.getVisibility() == View.VISIBLE)
            closeFabMenu();
        else {
            try {
                activity.getSupportFragmentManager().popBackStack();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void setAlbumData() {
    }

}
