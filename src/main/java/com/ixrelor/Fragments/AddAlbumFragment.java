/*
 * Lets the user assemble an album's photos from two sources and shows them as thumbnails in a
 * four-column grid. Tapping Select Photos checks runtime permissions and, once all are granted,
 * opens a multi-select gallery chooser; onActivityResult turns the returned Uris into file paths
 * and displays them. Tapping Organize Photos opens a dialog whose three-column grid fetchMemories
 * fills from the server. The dialog's Done button routes back to onClick, which closes it and
 * copies the images of checked rows into the thumbnail grid. The fields paths, pickerRV and dialog
 * carry state between these steps, so the dialog must be opened before Done is handled.
 */
package com.ixrelor.Fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Adapter.PicturePickerAdapter;
import com.ixrelor.Adapter.ThumbnailImagesAdapter;
import com.ixrelor.Model.MemoriesResponseModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.WebServiceCaller.ServiceGenerator;
import com.ixrelor.databinding.FragmentAddAlbumBinding;
import com.ixrelor.databinding.ProgressbarBinding;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddAlbumFragment extends Fragment implements View.OnClickListener {

    DashBoardActivity activity;
    /**
     * Request code for the gallery chooser; onActivityResult handles only results that carry it.
     */
    private final int CHOOSE_FILE = 1;
    /**
     * Used as the request code of the runtime permission request in checkPermission, not for a
     * camera intent.
     */
    private final int CAMERA_CAPTURE = 2;
    FragmentAddAlbumBinding binding;
    /**
     * File-system paths of the picked gallery images that the thumbnail grid shows; cleared each
     * time the chooser opens, so a new pick replaces the previous set.
     */
    ArrayList<String> paths = new ArrayList<>();
    String path = "";
    /**
     * Grid inside the memories dialog, stored by fetchMemories so getPicsFromAdapter can read its
     * adapter and view holders after Done is tapped; null until the dialog has been opened once.
     */
    private RecyclerView pickerRV;
    /**
     * The latest memories picker dialog; the tvDone branch of onClick cancels it.
     */
    Dialog dialog;

    public static AddAlbumFragment newInstance() {
        Bundle args = new Bundle();

        AddAlbumFragment fragment = new AddAlbumFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public RecyclerView getPickerRV() {
        return pickerRV;
    }

    public void setPickerRV(RecyclerView pickerRV) {
        this.pickerRV = pickerRV;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast ties this fragment to DashBoardActivity; the title and side texts set below
        // belong to that activity.
        activity = (DashBoardActivity) getActivity();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        activity.setTitle(getString(R.string.add_album));
        activity.setLeftText(getString(R.string.cancel));
        activity.setRightText(getString(R.string.done));
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_album, container, false);
        binding.llSelectPhotos.setOnClickListener(this);
        binding.tvSelectPhotos.setOnClickListener(this);
        binding.llOrganiazePhotos.setOnClickListener(this);
        binding.tvOrganizePhotos.setOnClickListener(this);
        AppUtil.setMediumTypeface(binding.tvOrganizePhotos);
        AppUtil.setMediumTypeface(binding.tvSelectPhotos);
        AppUtil.setMediumTypeface(binding.ettitle);
        // The adapter is attached later, by onActivityResult or by getPicsFromAdapter.
        GridLayoutManager mLayoutManager = new GridLayoutManager(activity, 4);
        binding.rvImages.setLayoutManager(mLayoutManager);
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        // One listener serves both the fragment's own views and the Done button inside the
        // memories dialog, which maatriPicsChooser wires to this.
        switch (view.getId()) {
            case R.id.llSelectPhotos:
            case R.id.tvSelectPhotos:
                checkPermission();
                break;
            case R.id.llOrganiazePhotos:
            case R.id.tvOrganizePhotos:
                maatriPicsChooser();
                break;
            case R.id.tvDone:
                dialog.cancel();
                getPicsFromAdapter();
                break;
        }
    }

    private void checkPermission() {

        // Collects every entry of Constants.permissions that is not yet granted; the chooser opens
        // only when this list is empty.
        ArrayList<String> denied = new ArrayList<>();
        for (int i = 0; i < Constants.permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(activity, Constants.permissions[i]) == PackageManager.PERMISSION_DENIED) {
                denied.add(Constants.permissions[i]);
            }
        }

        if (!denied.isEmpty()) {
            // The request goes to the activity with CAMERA_CAPTURE as its code, and this call does
            // not open the chooser, so the user taps again after granting. Below API 23 nothing
            // happens on this path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                activity.requestPermissions(denied.toArray(new String[denied.size()]), CAMERA_CAPTURE);
            }
        } else {
            openImageChooser();
        }
    }

    private void openImageChooser() {
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // With multiple selection allowed, several images arrive as ClipData rather than as a
        // single data Uri.
        intent.putExtra(
                Intent.EXTRA_ALLOW_MULTIPLE, true);
        intent.setType("image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intent, "Select Picture");
        // Resetting here makes each pick replace the earlier selection instead of adding to it.
        path = "";
        paths.clear();
        startActivityForResult(chooser, CHOOSE_FILE);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CHOOSE_FILE && resultCode == Activity.RESULT_OK) {

            // A multiple selection fills ClipData, while a single one may only set getData, so
            // both are checked. Uris for which AppUtil.getRealPathFromUri returns null are
            // dropped: three picked images with one unresolved give two thumbnails.
            if (data.getClipData() != null) {
                for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                    Uri uri = Uri.parse(data.getClipData().getItemAt(i).getUri().toString());
                    path = AppUtil.getRealPathFromUri(activity, uri);
                    if (path != null)
                        paths.add(path);
                }

            } else if (data.getData() != null) {
                Uri uri = Uri.parse(data.getData().toString());
                path = AppUtil.getRealPathFromUri(activity, uri);
                if (path != null)
                    paths.add(path);
            }
            activity.setLeftText(getString(R.string.cancel));
            // A fresh adapter over paths replaces whatever the grid showed before, including
            // drawables chosen from memories.
            binding.rvImages.setAdapter(new ThumbnailImagesAdapter(paths));
        }
    }

    private void maatriPicsChooser() {
        // A new dialog is built on every tap. Its grid is loaded only when the network is
        // available; otherwise a toast appears and the dialog opens empty.
        dialog = new Dialog(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.maatri_picture_chooser, null);
        view.findViewById(R.id.tvDone).setOnClickListener(this);
        dialog.setContentView(view);
        if (AppUtil.isNetworkAvailable(activity))
            fetchMemories(view);
        else
            AppUtil.Toast(activity, getString(R.string.network_error));
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen._450sdp));
        dialog.show();
    }

    private void fetchMemories(View view) {
        RelativeLayout rlMain = view.findViewById(R.id.rlMain);
        RecyclerView rvPics = view.findViewById(R.id.rvPics);
        setPickerRV(rvPics);
        GridLayoutManager normalLayoutManager = new GridLayoutManager(activity, 3);
        rvPics.setLayoutManager(normalLayoutManager);
        View llNoData = view.findViewById(R.id.llNoData);
        // The progress overlay sits in the dialog's rlMain, and both callbacks remove it.
        ProgressbarBinding progressbarBinding = AppUtil.showProgress(getLayoutInflater(), rlMain);

        Call<MemoriesResponseModel> call = ServiceGenerator.createService(Constants.baseUrls.MEMORY.getUrl()).fetchMemories(activity.getBabyId());
        call.enqueue(new Callback<MemoriesResponseModel>() {
            @Override
            public void onResponse(Call<MemoriesResponseModel> call, Response<MemoriesResponseModel> response) {
                AppUtil.stopProgress(progressbarBinding, rlMain);
                // A non-2xx response shows nothing. A missing data block shows the top-level
                // error, and a data error other than 0 shows its message. Only error 0 fills the
                // grid, or shows llNoData when the list is empty.
                if (response.isSuccessful()) {
                    if (response.body().getData() != null) {
                        if (response.body().getData().getError() == 0) {
                            List<MemoriesResponseModel.DataBean.UserDataBean> data = response.body().getData().getUser_data();
                            if (!data.isEmpty()) {
                                // getPicsFromAdapter later casts this adapter and its ViewHolder
                                // type to read the selection.
                                rvPics.setAdapter(new PicturePickerAdapter(data, rvPics));
                                llNoData.setVisibility(View.GONE);
                            } else {
                                llNoData.setVisibility(View.VISIBLE);
                            }

                        } else {
                            AppUtil.Toast(activity, response.body().getData().getError_Message());
                        }
                    } else {
                        AppUtil.Toast(activity, response.body().getError());
                    }
                }
            }

            @Override
            public void onFailure(Call<MemoriesResponseModel> call, Throwable t) {
                AppUtil.stopProgress(progressbarBinding, rlMain);
                AppUtil.Toast(activity, t.getMessage());
            }
        });
    }

    private void getPicsFromAdapter() {
        RecyclerView rvPics = getPickerRV();
        ArrayList<Drawable> selectedPics = new ArrayList<>();
        // No adapter when the memories could not be loaded
        PicturePickerAdapter picsAdapter = rvPics == null ? null : (PicturePickerAdapter) rvPics.getAdapter();
        // Stops with a toast when the dialog was never filled or nothing is checked.
        // getCheckedList serves only as this emptiness test; the images themselves come from the
        // bound rows below.
        if (picsAdapter == null || picsAdapter.getCheckedList().isEmpty()) {
            AppUtil.Toast(activity, getString(R.string.no_pic_selected));
        } else {
            try {

                for (int i = 0; i < rvPics.getAdapter().getItemCount(); i++) {

                    // findViewHolderForAdapterPosition returns null for rows without an attached
                    // view, so the inner catch skips those positions instead of ending the loop.
                    PicturePickerAdapter.ViewHolder holder = (PicturePickerAdapter.ViewHolder) rvPics.findViewHolderForAdapterPosition(i);
                    try {
                        CheckBox checkBox = holder.itemView.findViewById(R.id.cbSelectMemory);
                        // A row counts only if its checkbox is both visible and checked; its image
                        // is taken as the Drawable already displayed, not reloaded.
                        if (checkBox.getVisibility() == View.VISIBLE && checkBox.isChecked()) {

                            Drawable drawable = holder.getImageView().getDrawable();
                            if (drawable != null)
                                selectedPics.add(drawable);

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                // Replaces the thumbnail grid, including any gallery paths, with the chosen
                // drawables.
                binding.rvImages.setAdapter(new ThumbnailImagesAdapter(selectedPics, true));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
