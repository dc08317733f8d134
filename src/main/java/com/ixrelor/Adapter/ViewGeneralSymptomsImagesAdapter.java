/*
 * Shows a patient's general-symptom documents as rows, where each row is either a PDF that is
 * downloaded and rendered into the row's image, or a picture loaded with Glide and scaled to a
 * square. A long press enters selection mode: every checkbox becomes visible and checkedList is
 * reset to the pressed item. While checkedList is non-empty, taps toggle selection. Once it is
 * empty, a tap opens the item instead: PDFs go through a permission check to a download service,
 * and images open in a photo slider. Every listener finds its item through the position stored as
 * a view tag in onBindViewHolder. The host reads the selection through getCheckedList.
 */
package com.ixrelor.Adapter;

import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Fragments.BlogFragment;
import com.ixrelor.Fragments.ViewPhotoSliderFragment;
import com.ixrelor.Model.SliderPhotoModel;
import com.ixrelor.Model.ViewGeneralSymptomsResponseModel;
import com.ixrelor.R;
import com.ixrelor.Services.DownloadService;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.Logger;
import com.ixrelor.Utils.MainApplication;
import com.ixrelor.WebServiceCaller.ServiceGenerator;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One instance is its own long-click, click and checkbox listener for all rows, so each callback
 * must recover the row from the view's tag.
 */
public class ViewGeneralSymptomsImagesAdapter extends RecyclerView.Adapter implements View.OnLongClickListener, CompoundButton.OnCheckedChangeListener,
        View.OnClickListener {


    /**
     * Used only to label the long-press log entry.
     */
    private String TAG = ViewGeneralSymptomsImagesAdapter.class.getSimpleName();
    Context context;
    RecyclerView recyclerView;
    /**
     * documentsBeans is the source of every row, and checkedList holds the selected beans.
     * Membership is tested with contains and remove, so the bean type's equals decides what counts
     * as a duplicate.
     */
    List<ViewGeneralSymptomsResponseModel.DataBean.UserDataBean.GeneralSymptomsDocumentsBean> documentsBeans, checkedList;
    /**
     * Snapshot of the list size taken in the constructor, which getItemCount returns; items added
     * to or removed from the list later do not change it.
     */
    int count = 0;
    /**
     * Used to request permissions and to decide whether long press is wired up; it stays null when
     * the three-argument constructor is used.
     */
    Fragment fragment;


    /**
     * Leaves fragment null, so the BlogFragment check in onBindViewHolder is false and long press
     * is always attached.
     */
    public ViewGeneralSymptomsImagesAdapter(RecyclerView recyclerView, Context context, List<ViewGeneralSymptomsResponseModel.DataBean.UserDataBean.GeneralSymptomsDocumentsBean> documentsBeans) {
        this.count = documentsBeans.size();
        this.documentsBeans = documentsBeans;
        this.context = context;
        this.recyclerView = recyclerView;
        checkedList = new ArrayList<>();
    }

    public ViewGeneralSymptomsImagesAdapter(RecyclerView recyclerView, Context context, List<ViewGeneralSymptomsResponseModel.DataBean.UserDataBean.GeneralSymptomsDocumentsBean> documentsBeans, Fragment fragment) {
        this.documentsBeans = documentsBeans;
        this.context = context;
        this.recyclerView = recyclerView;
        this.fragment = fragment;
        this.count = documentsBeans.size();
        checkedList = new ArrayList<>();
    }

    /**
     * All fields stay null and count stays zero, so getItemCount reports no rows.
     */
    public ViewGeneralSymptomsImagesAdapter() {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        // Inflated without attaching to the parent, as the RecyclerView adds the row itself;
        // MyViewHolder caches its image and progress views.
        View view = layoutInflater.inflate(R.layout.report_image_row, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {

            // The PDF branch is taken only when the extension matches Constants.PDF ignoring case.
            // A null extension falls through to the image branch.
            if (documentsBeans.get(position).getFileExtension() != null && documentsBeans.get(position).getFileExtension()
                    .equalsIgnoreCase(Constants.PDF)) {
                String url = documentsBeans.get(position).getDownloadUrl();
                String name = documentsBeans.get(position).getFileName();
                String extension = documentsBeans.get(position).getFileExtension();
                ((MyViewHolder) holder).imageView.setTag(R.id.pdf_url, url);
                ((MyViewHolder) holder).imageView.setTag(R.id.file_name, name + extension);
                // Tags the image with its URL and full file name first, so later code working from
                // the view alone can tell which file it shows. With every permission already
                // granted, the PDF is fetched and rendered straight into this row.
                checkPermission(position, url, name + extension, ((MyViewHolder) holder).imageView);
            } else {

                // Image rows also get a visible progress bar once the load is queued.
                String url = documentsBeans.get(position).getDownloadUrl();
                // Side length of the square bitmap: for example, if _500sdp resolves to 500 px,
                // every image is scaled to 1000 x 1000.
                int requiredHeight = context.getResources().getDimensionPixelOffset(R.dimen._500sdp) * 2;
                try {
                    // The URL is trimmed before parsing. A MalformedURLException leaves the row
                    // without an image, because the load is never started.
                    Glide.with(context).asBitmap().load(new URL(url.trim())).disallowHardwareConfig()
                            .apply(AppUtil.options)
                            .apply(AppUtil.originalTarget)
                            .into(new BitmapImageViewTarget(((MyViewHolder) holder).imageView) {
                                @Override
                                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                    Bitmap original_b = bitmap;
                                    // Width and height are both requiredHeight, so the original
                                    // aspect ratio is not kept; filtering is off.
                                    bitmap = Bitmap.createScaledBitmap(original_b, requiredHeight, requiredHeight, false);
                                    super.onResourceReady(bitmap, transition);
                                }
                            });
                } catch (MalformedURLException e) {
                    e.printStackTrace();

                } catch (RuntimeException e) {
                    // Glide can throw at request time, for example for a destroyed context. This
                    // is logged and the row keeps going.
                    Logger.LogError(MainApplication.getTAG(), e.getMessage());
                }
                ((MyViewHolder) holder).progressBar.setVisibility(View.VISIBLE);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }


        // Selection mode can only be entered by long press, so rows shown inside a BlogFragment
        // never get it.
        if (!(fragment instanceof BlogFragment)) {
            holder.itemView.setOnLongClickListener(this);
        }
        holder.itemView.setOnClickListener(this);
        // The position is stored on both the row and its checkbox, because onClick, onLongClick
        // and onCheckedChanged cast these tags back to int.
        holder.itemView.setTag(position);
        CheckBox cbSelectReport = holder.itemView.findViewById(R.id.cbSelectReport);
        cbSelectReport.setOnCheckedChangeListener(this);
        cbSelectReport.setTag(position);

    }

    @Override
    public int getItemCount() {
        return count;
    }

    /**
     * Resets the selection to exactly the pressed row. For example, with rows 0 and 2 selected, a
     * long press on row 3 leaves only row 3 in checkedList and shows every checkbox.
     */
    @Override
    public boolean onLongClick(View v) {
        Logger.LogError(TAG, "onLongClick: ");
        int pos = (int) v.getTag();
        int i = 0;
        while (i < documentsBeans.size()) {
            MyViewHolder holder = ((MyViewHolder) recyclerView.findViewHolderForAdapterPosition(i));
            CheckBox checkBox = holder.itemView.findViewById(R.id.cbSelectReport);
            checkBox.setVisibility(View.VISIBLE);
            if (i == pos) {
                // setChecked also fires onCheckedChanged. The contains guards here and there keep
                // the bean from being added twice.
                checkBox.setChecked(true);
                if (!checkedList.contains(documentsBeans.get(i))) {
                    checkedList.add(documentsBeans.get(i));
                }
            } else {
                checkBox.setChecked(false);
                if (checkedList.contains(documentsBeans.get(i))) {
                    checkedList.remove(documentsBeans.get(i));
                }
            }
            i++;
        }
        // Returning true consumes the gesture, so the same press does not also fire onClick.
        return true;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The tag set in onBindViewHolder identifies which bean this checkbox belongs to.
        int pos = (int) ((CheckBox) buttonView).getTag();
        if (isChecked) {
            if (!checkedList.contains(documentsBeans.get(pos))) {
                checkedList.add(documentsBeans.get(pos));
            }
        } else {
            if (checkedList.contains(documentsBeans.get(pos))) {
                checkedList.remove(documentsBeans.get(pos));
            }
        }
    }

    @Override
    public void onClick(View v) {
        // A non-empty checkedList means selection mode, so the tap toggles instead of opening the
        // item.
        int pos = (int) v.getTag();
        if (!checkedList.isEmpty()) {
            MyViewHolder holder = ((MyViewHolder) recyclerView.findViewHolderForAdapterPosition(pos));
            CheckBox checkBox = holder.itemView.findViewById(R.id.cbSelectReport);
            // This toggle fires onCheckedChanged as well. The branch below only re-syncs
            // checkedList with the new state.
            checkBox.setChecked(!checkBox.isChecked()); // reverse check
            if (checkBox.isChecked()) {
                if (!checkedList.contains(documentsBeans.get(pos))) {
                    checkedList.add(documentsBeans.get(pos));
                }
            } else {
                if (checkedList.contains(documentsBeans.get(pos))) {
                    checkedList.remove(documentsBeans.get(pos));
                }
            }
            // make checkboxes hidden in case if clearing removes all checks
            if (checkedList.isEmpty()) {
                // Deselecting the last row hides every checkbox, which leaves selection mode; the
                // next tap then opens an item.
                for (int i = 0; i < documentsBeans.size(); i++) {
                    MyViewHolder h = ((MyViewHolder) recyclerView.findViewHolderForAdapterPosition(i));
                    CheckBox checkBox1 = h.itemView.findViewById(R.id.cbSelectReport);
                    checkBox1.setVisibility(View.GONE);
                }
            }
        } else {

            /*for on tap view*/
            if (documentsBeans.get(pos) != null && documentsBeans.get(pos).getFileExtension() != null
                    && documentsBeans.get(pos).getFileExtension()
                    .equalsIgnoreCase(Constants.PDF)) {
                // Taps on PDFs use the one-argument overload, which hands the file to
                // DownloadService rather than rendering it.
                checkPermission(pos);
            } else {
                MyViewHolder h = ((MyViewHolder) recyclerView.findViewHolderForAdapterPosition(pos));
                ImageView imageView = h.itemView.findViewById(R.id.ivReportImage);
                // A LayerDrawable is not counted as a loaded photo here or in the slider list
                // below, so the image is requested again from its URL instead.
                if (imageView.getDrawable() instanceof LayerDrawable) {
                    String url = documentsBeans.get(pos).getDownloadUrl();
                    Glide.with(context).load(url)
                            .apply(AppUtil.options)
                            .apply(AppUtil.originalTarget)
                            .into(imageView);
                } else if (imageView.getDrawable() == null) {

                    // No drawable yet means the load has not finished, so the user is asked to
                    // wait.
                    AppUtil.Toast(MainApplication.getCurrentContext().getString(R.string.wait_til_pic_loads));
                } else {
                    // Collects the current drawable of each row, skipping rows with no drawable or
                    // a LayerDrawable. List indices can therefore differ from adapter positions,
                    // and every model receives the tapped position.
                    ArrayList<SliderPhotoModel> arrayList = new ArrayList<>();
                    for (int i = 0; i < recyclerView.getAdapter().getItemCount(); i++) {
                        MyViewHolder holder = ((MyViewHolder) recyclerView.findViewHolderForAdapterPosition(i));


                        try {
                            Drawable drawable = holder.getImageView().getDrawable();
                            if (drawable != null && !(drawable instanceof LayerDrawable)) {
                                SliderPhotoModel photoModel = new SliderPhotoModel(pos, drawable,
                                        documentsBeans.get(i).getDownloadUrl(), documentsBeans.get(i).getFileName() + documentsBeans.get(i).getFileExtension());
                                arrayList.add(photoModel);
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }


                    // The context must be a DashBoardActivity, because the cast is needed to push
                    // the slider fragment.
                    AppUtil.transactFragment((DashBoardActivity) context, ViewPhotoSliderFragment.newInstance(arrayList));
                }
            }
        }
    }

    /**
     * Returns the live list, so later selections made by the adapter show through to the caller.
     */
    public List<ViewGeneralSymptomsResponseModel.DataBean.UserDataBean.GeneralSymptomsDocumentsBean> getCheckedList() {
        return checkedList;
    }

    /**
     * Holds the row's image and progress bar, looked up once per inflated row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        ProgressBar progressBar;

        public MyViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.ivReportImage);
            progressBar = itemView.findViewById(R.id.progressBar);
        }

        public ImageView getImageView() {
            return imageView;
        }

        public void setImageView(ImageView imageView) {
            this.imageView = imageView;
        }

        public ProgressBar getProgressBar() {
            return progressBar;
        }
    }

    /**
     * Builds a DownloadManager request for the item's URL, titled with name plus extension and
     * shown in a notification. The file goes to "Maatri" under the app's external files directory,
     * and metered and roaming networks are allowed.
     */
    private void beginDownload(int position) {

        /*
        Create a DownloadManager.Request with all the information necessary to start the download
         */
        File file = new File(context.getExternalFilesDir(null), "Maatri");
        DownloadManager.Request vibrator = new DownloadManager.Request(Uri.parse(documentsBeans.get(position).getDownloadUrl()))
                .setTitle(documentsBeans.get(position).getFileName() + documentsBeans.get(position).getFileExtension())// Title of the Download Notification
                .setDescription("Downloading")// Description of the Download Notification
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)// Visibility of the download Notification
                .setDestinationUri(Uri.fromFile(file))// Uri of the destination file
                .setAllowedOverMetered(true)// Set if download is allowed on Mobile network
                .setAllowedOverRoaming(true);// Set if download is allowed on roaming network
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // Enqueuing hands the transfer to the system, which performs it outside this adapter.
        Long reference = downloadManager.enqueue(vibrator);

    }


    /**
     * Gathers every entry of Constants.permissions that is still denied. If any are denied, the
     * fragment asks for them with request code 2, and on devices below M nothing happens. Only
     * when none are denied does the PDF download and render into the given view.
     */
    private void checkPermission(int position, String url, String name, ImageView imageView) {
        List<String> dailogPermissonNeeded = new ArrayList<>();
        for (int j = 0; j < Constants.permissions.length; j++) {
            if (ContextCompat.checkSelfPermission(context, Constants.permissions[j].toString()) == PackageManager.PERMISSION_DENIED) {
                dailogPermissonNeeded.add(Constants.permissions[j]);
            }
        }
        if (!dailogPermissonNeeded.isEmpty()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                fragment.requestPermissions(dailogPermissonNeeded.toArray(new String[dailogPermissonNeeded.size()]), 2);

            }
        } else {

            downloadPdf(url, name, imageView);
        }
    }

    /**
     * Same permission scan as above but with request code 1. When everything is granted, it shows
     * a toast and starts DownloadService with the item's URL and name plus extension.
     */
    private void checkPermission(int position) {
        List<String> dailogPermissonNeeded = new ArrayList<>();
        for (int j = 0; j < Constants.permissions.length; j++) {
            if (ContextCompat.checkSelfPermission(context, Constants.permissions[j].toString()) == PackageManager.PERMISSION_DENIED) {
                dailogPermissonNeeded.add(Constants.permissions[j]);
            }
        }
        if (!dailogPermissonNeeded.isEmpty()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                fragment.requestPermissions(dailogPermissonNeeded.toArray(new String[dailogPermissonNeeded.size()]), 1);

            }
        } else {
            AppUtil.Toast(context, context.getString(R.string.downloading_starting));
            context.startService(DownloadService.getDownloadService(context, documentsBeans.get(position).getDownloadUrl(), documentsBeans.get(position).getFileName() + documentsBeans.get(position).getFileExtension()));
        }
    }

    /**
     * Only defers to the base class, so recycled rows keep their image, tags and checkbox state
     * until the next bind.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
    }

    /**
     * Fetches the file asynchronously through the main-and-report service. On success, it ensures
     * the main folder exists before AppUtil renders the body into the view. An HTTP error shows
     * the error body text, and a transport failure shows the exception message.
     */
    public void downloadPdf(String msUrl, String name, ImageView imageView) {
        Call<ResponseBody> call = ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl()).getFile(msUrl);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    AppUtil.createMainFolder();
                    AppUtil.pdfRendering((DashBoardActivity) context, response.body(), name, imageView);
                } else {
                    try {
                        AppUtil.Toast(context, response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                AppUtil.Toast(context, t.getMessage());
            }
        });
    }

    /**
     * With the fixed "test" string, split finds no separator, so names is ["test"] and the method
     * returns "test".
     */
    private String getTitle() {
        String url = "test";
        String title = null;

        if (url != null) {
            String[] names = url.split(File.separator);

            title = names[names.length - 1];
        }

        return title;
    }

}
