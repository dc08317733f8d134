/*
 * Binds a list of report documents to image rows, with two paths by file type. For PDF documents,
 * the file is fetched through a Retrofit call and drawn into the row by AppUtil.pdfRendering, but
 * only once the storage permissions are granted; other documents are loaded as bitmaps with Glide
 * and scaled to a square. All rows share one selection, held in checkedList: a long press starts
 * it with only the pressed row checked, taps then toggle rows, and emptying it hides every visible
 * checkbox. Outside selection, tapping a PDF starts DownloadService and tapping a loaded image
 * opens ViewPhotoSliderFragment. Each row and checkbox carries its adapter position as a view tag,
 * which the listeners use to index documentsBeans.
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

import androidx.annotation.NonNull;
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
import com.ixrelor.Model.ViewReportResponseModel;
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

public class ViewReportImagesAdapter extends RecyclerView.Adapter implements View.OnLongClickListener, CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    Context context;
    List<ViewReportResponseModel.DataBean.UserDataBean.DocumentsBean> documentsBeans;
    RecyclerView recyclerView;
    /**
     * Row count taken from the list size at construction; getItemCount returns this value, so
     * later changes to the list do not change the number of rows shown.
     */
    int count = 0;
    Fragment fragment;
    private String TAG = ViewReportImagesAdapter.class.getSimpleName();

    /**
     * Documents currently selected; a non-empty list means selection mode is on. Membership checks
     * and removal rely on the bean's equals.
     */
    List<ViewReportResponseModel.DataBean.UserDataBean.DocumentsBean> checkedList;

    public ViewReportImagesAdapter() {
    }

    /**
     * With this constructor the fragment stays null, so the BlogFragment check in onBindViewHolder
     * passes and long press stays enabled.
     */
    public ViewReportImagesAdapter(RecyclerView recyclerView, Context context, List<ViewReportResponseModel.DataBean.UserDataBean.DocumentsBean> documentsBeans) {
        count = documentsBeans.size();
        this.documentsBeans = documentsBeans;
        this.context = context;
        this.recyclerView = recyclerView;
        checkedList = new ArrayList<ViewReportResponseModel.DataBean.UserDataBean.DocumentsBean>();
    }

    public ViewReportImagesAdapter(RecyclerView recyclerView, Context context, List<ViewReportResponseModel.DataBean.UserDataBean.DocumentsBean> documentsBeans, Fragment fragment) {
        this.documentsBeans = documentsBeans;
        this.context = context;
        this.recyclerView = recyclerView;
        this.fragment = fragment;
        count = documentsBeans.size();
        checkedList = new ArrayList<ViewReportResponseModel.DataBean.UserDataBean.DocumentsBean>();
    }

    @Override
    public ViewReportImagesAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.report_image_row, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // PDF rows store their URL and joined file name as tags on the image, then go through the
        // permission check before the file is fetched and rendered into that image.
        MyViewHolder mHolder = ((MyViewHolder) holder);
        try {
            if (documentsBeans.get(position).getFileExtension() != null
                    && documentsBeans.get(position).getFileExtension().equalsIgnoreCase(Constants.PDF)) {
                String pdfUrl = documentsBeans.get(position).getDownloadUrl();
                String filename = documentsBeans.get(position).getFileName();
                String fileExtension = documentsBeans.get(position).getFileExtension();
                mHolder.imageView.setTag(R.id.pdf_url, pdfUrl);
                // The name and extension are joined with nothing between them, so the extension
                // value supplies any separator.
                mHolder.imageView.setTag(R.id.file_name, filename + fileExtension);
                checkPermission(position, pdfUrl, filename + fileExtension, ((MyViewHolder) holder).imageView);
            } else {
                String url = documentsBeans.get(position).getDownloadUrl();

                // The target side is twice the _600sdp dimension in pixels; if that dimension
                // resolves to 900 px, the bitmap becomes 1800 by 1800.
                int width = context.getResources().getDimensionPixelOffset(R.dimen._600sdp) * 2;

                internetDownload(holder, width, url);

                ((MyViewHolder) holder).progressBar.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // A failure here is only printed, so binding still goes on to set the listeners, tags
            // and checkbox state below.
            e.printStackTrace();
        }


        // Rows shown inside BlogFragment get no long-press listener, so selection mode cannot
        // start from them.
        if (!(fragment instanceof BlogFragment))
            holder.itemView.setOnLongClickListener(this);
        holder.itemView.setOnClickListener(this);
        // The position tag is what onClick and onLongClick cast back to an int to find the
        // document.
        holder.itemView.setTag(position);

        CheckBox cbSelectReport = holder.itemView.findViewById(R.id.cbSelectReport);
        // The listener is detached first so that restoring a recycled row's checked state does not
        // fire onCheckedChanged and change checkedList.
        cbSelectReport.setOnCheckedChangeListener(null);
        cbSelectReport.setChecked(checkedList.contains(documentsBeans.get(position)));
        cbSelectReport.setOnCheckedChangeListener(this);
        cbSelectReport.setTag(position);
        // a recycled row shows its box only while a selection is open
        cbSelectReport.setVisibility(checkedList.isEmpty() ? View.GONE : View.VISIBLE);


    }


    @Override
    public int getItemCount() {
        return count;
    }


    //OnLongClick Listener
    @Override
    public boolean onLongClick(View v) {
        Logger.LogError(TAG, "onLongClick: ");
        // Rebuilds the selection from scratch: the pressed row is the only one kept checked.
        // Off-screen rows have no holder and are just removed from checkedList. For example, with
        // rows 0 to 4 visible and row 2 long-pressed, all five boxes appear and checkedList ends
        // as [doc2].
        int tag = (int) v.getTag();

        for (int i = 0; i < documentsBeans.size(); i++) {
            ViewReportImagesAdapter.MyViewHolder viewHolderForAdapterPosition = (ViewReportImagesAdapter.MyViewHolder) recyclerView.findViewHolderForAdapterPosition(i);
            if (viewHolderForAdapterPosition == null) {
                checkedList.remove(documentsBeans.get(i));
                continue;
            }
            View itemView = viewHolderForAdapterPosition.itemView;

            CheckBox cbSelectReport = itemView.findViewById(R.id.cbSelectReport);
            cbSelectReport.setVisibility(View.VISIBLE);
            if (tag == i) {
                // setChecked also fires onCheckedChanged, which updates checkedList; the contains
                // guard below keeps the same document from being added twice.
                cbSelectReport.setChecked(true);
                if (!checkedList.contains(documentsBeans.get(i)))
                    checkedList.add(documentsBeans.get(i));
            } else {
                cbSelectReport.setChecked(false);
                if (checkedList.contains(documentsBeans.get(i)))
                    checkedList.remove(documentsBeans.get(i));
            }
        }
        // Returning true consumes the long press, so the ordinary click does not also fire.
        return true;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The tag is the adapter position set during binding, used to find the document to add or
        // remove.
        int tag = (int) buttonView.getTag();
        if (isChecked) {


            if (!checkedList.contains(documentsBeans.get(tag)))
                checkedList.add(documentsBeans.get(tag));

        } else {

            if (checkedList.contains(documentsBeans.get(tag)))
                checkedList.remove(documentsBeans.get(tag));

        }
    }

    @Override
    public void onClick(View v) {
        int tag = (int) v.getTag();

        // While a selection is open, a tap toggles the row's checkbox instead of opening the
        // document.
        if (!checkedList.isEmpty()) {
            ViewReportImagesAdapter.MyViewHolder viewHolderForAdapterPosition = (ViewReportImagesAdapter.MyViewHolder) recyclerView.findViewHolderForAdapterPosition(tag);
            View itemView = viewHolderForAdapterPosition.itemView;
            CheckBox cbSelectReport = itemView.findViewById(R.id.cbSelectReport);
            // Toggling fires onCheckedChanged, which already updates checkedList; the block below
            // repeats the update under contains guards, so the list ends the same either way.
            cbSelectReport.setChecked(!cbSelectReport.isChecked());

            if (cbSelectReport.isChecked()) {
                if (!checkedList.contains(documentsBeans.get(tag)))
                    checkedList.add(documentsBeans.get(tag));
            } else {

                if (checkedList.contains(documentsBeans.get(tag)))
                    checkedList.remove(documentsBeans.get(tag));
            }

            // Unchecking the last row ends selection mode. Visible boxes are hidden here;
            // off-screen rows are skipped, and binding hides their boxes later because checkedList
            // is empty.
            if (checkedList.isEmpty()) {
                for (int i = 0; i < documentsBeans.size(); i++) {
                    ViewReportImagesAdapter.MyViewHolder viewHolder = (ViewReportImagesAdapter.MyViewHolder) recyclerView.findViewHolderForAdapterPosition(i);
                    if (viewHolder == null)
                        continue;
                    View view = viewHolder.itemView;
                    CheckBox checkBox = view.findViewById(R.id.cbSelectReport);
                    checkBox.setVisibility(View.GONE);
                }
            }
        } else {

            if (documentsBeans.get(tag) != null && documentsBeans.get(tag).getFileExtension() != null && documentsBeans.get(tag).getFileExtension().equalsIgnoreCase(Constants.PDF)) {

                // Tapping a PDF downloads it through DownloadService once permissions are granted,
                // rather than rendering it into the row.
                checkPermission(tag);


            } else {

                ViewReportImagesAdapter.MyViewHolder viewHolderForAdapterPosition = (ViewReportImagesAdapter.MyViewHolder) recyclerView.findViewHolderForAdapterPosition(tag);
                View itemView = viewHolderForAdapterPosition.itemView;
                ImageView ivReportImage = itemView.findViewById(R.id.ivReportImage);

                Drawable drawable = ivReportImage.getDrawable();

                // If the image view holds a LayerDrawable, the tap reloads the image from its URL
                // with Glide instead of opening the slider.
                if (drawable instanceof LayerDrawable) {

                    String url = documentsBeans.get(tag).getDownloadUrl();

                    Glide.with(context)
                            .load(url)
                            .apply(AppUtil.options)
                            .apply(AppUtil.originalTarget)
                            .into(ivReportImage);
                } else if (drawable == null) {

                    // No drawable yet means the image has not loaded, so the user is asked to
                    // wait.
                    AppUtil.Toast(MainApplication.getCurrentContext().getString(R.string.wait_til_pic_loads));

                } else {

                    // Collects every row whose loaded image is not a LayerDrawable. Rows without
                    // one are skipped, so slider order can differ from adapter positions. Each
                    // entry carries the tapped position, with its own row's URL and file name.
                    ArrayList<SliderPhotoModel> drawableList = new ArrayList<>();

                    for (int j = 0; j < recyclerView.getAdapter().getItemCount(); j++) {
                        MyViewHolder mHolder = (MyViewHolder) recyclerView.findViewHolderForAdapterPosition(j);

                        try {
                            Drawable drawable1 = mHolder.getImageView().getDrawable();

                            if (drawable1 != null && !(drawable1 instanceof LayerDrawable)) {
                                SliderPhotoModel sliderPhotoModel = new SliderPhotoModel(tag, drawable1, documentsBeans.get(j).getDownloadUrl(), documentsBeans.get(j).getFileName() + documentsBeans.get(j).getFileExtension());
                                drawableList.add(sliderPhotoModel);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // The context must be a DashBoardActivity for this cast and the fragment
                    // transaction.
                    AppUtil.transactFragment((DashBoardActivity) context, ViewPhotoSliderFragment.newInstance(drawableList));
                }


            }


        }
    }


    /**
     * Returns the live selection list, so callers see later changes, and changes they make affect
     * this adapter.
     */
    public List<ViewReportResponseModel.DataBean.UserDataBean.DocumentsBean> getCheckedList() {
        return checkedList;
    }


    /**
     * Queues a system DownloadManager request for document i. It writes to a fixed file under the
     * app's external files directory, shows a progress notification and allows metered and roaming
     * networks.
     */
    private void beginDownload(int i) {
        File file = new File(context.getExternalFilesDir(null), "Maatri");
        DownloadManager.Request request =
                new DownloadManager.Request(Uri.parse(documentsBeans.get(i).getDownloadUrl()))
                        .setTitle(documentsBeans.get(i).getFileName() + documentsBeans.get(i).getFileExtension())
                        .setDescription("Downloading")
                        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                        .setDestinationUri(Uri.fromFile(file))
                        .setAllowedOverMetered(true)
                        .setAllowedOverRoaming(true);


        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        downloadManager.enqueue(request);

    }

    /**
     * Holds the row's image view and progress bar, found once when the row is created.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        ProgressBar progressBar;

        public ImageView getImageView() {
            return imageView;
        }

        public void setImageView(ImageView imageView) {
            this.imageView = imageView;
        }

        public MyViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.ivReportImage);
            progressBar = itemView.findViewById(R.id.progressBar);

        }

        public ProgressBar getProgressBar() {
            return progressBar;
        }
    }

    /**
     * Collects each permission in Constants.permissions that is still denied and requests them
     * through the fragment with request code 2; code 1 marks the tap-to-download path, so the
     * fragment's result handler can tell them apart. On versions below M no request is made and
     * nothing is downloaded. Only when every permission is granted is the PDF fetched and
     * rendered.
     */
    private void checkPermission(int i, String downloadUrl, String filename, ImageView imageView) {

        List<String> permissionsRequired = new ArrayList<>();


        for (int j = 0; j < Constants.permissions.length; j++) {
            if (ContextCompat.checkSelfPermission(context, Constants.permissions[j].toString()) == PackageManager.PERMISSION_DENIED) {

                permissionsRequired.add(Constants.permissions[j]);
            }
        }

        if (!permissionsRequired.isEmpty()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                fragment.requestPermissions(permissionsRequired.toArray(new String[permissionsRequired.size()]), 2);
            }
        } else {
            downloadPdf(downloadUrl, filename, imageView);
        }

    }

    /**
     * Same permission check with request code 1. When nothing is denied, it shows a toast and
     * starts DownloadService with the document's URL and its name and extension joined.
     */
    private void checkPermission(int i) {

        List<String> permissionsRequired = new ArrayList<>();


        for (int j = 0; j < Constants.permissions.length; j++) {
            if (ContextCompat.checkSelfPermission(context, Constants.permissions[j].toString()) == PackageManager.PERMISSION_DENIED) {

                permissionsRequired.add(Constants.permissions[j]);
            }
        }

        if (!permissionsRequired.isEmpty()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                fragment.requestPermissions(permissionsRequired.toArray(new String[permissionsRequired.size()]), 1);
            }
        } else {
            AppUtil.Toast(context, context.getString(R.string.downloading_starting));
            context.startService(DownloadService.getDownloadService(context, documentsBeans.get(i).getDownloadUrl(), documentsBeans.get(i).getFileName() + documentsBeans.get(i).getFileExtension()));

        }

    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
    }

    /**
     * The call is asynchronous. On an HTTP error, the error body's text is shown; on a network
     * failure, the throwable message is shown.
     */
    public void downloadPdf(String pdfUrl, String filename, ImageView imageView) {
        // The service is built on the MAIN_AND_REPORT base URL, and the document URL is passed to
        // getFile.
        Call<ResponseBody> downloadReport = ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl()).getFile(pdfUrl);
        downloadReport.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    // The main folder is created before pdfRendering receives the response body;
                    // the context is cast to DashBoardActivity for that call.
                    AppUtil.createMainFolder();
                    AppUtil.pdfRendering((DashBoardActivity) context, response.body(), filename, imageView);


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

    private String getTitle() {
        return "test";
    }

    // Loads the image as a bitmap and shows it scaled to a square of the given width
    private void internetDownload(@NonNull RecyclerView.ViewHolder holder, int width, String url) {

        try {
            // The URL is trimmed before parsing. A malformed URL is printed and leaves the row
            // without an image. A null URL throws from trim and is logged by the RuntimeException
            // branch.
            Glide.with(context)
                    .asBitmap()
                    .load(new URL(url.trim()))
                    .disallowHardwareConfig()
                    .apply(AppUtil.options)
                    .apply(AppUtil.originalTarget)
                    .into(new BitmapImageViewTarget(((MyViewHolder) holder).imageView) {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // Scaling ignores the aspect ratio, and filtering is off: a 1000 by
                            // 500 image becomes width by width, so it is stretched vertically.
                            Bitmap scaledBitmap = Bitmap.createScaledBitmap(resource, width, width, false);
                            super.onResourceReady(scaledBitmap, transition);

                        }
                    });
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            Logger.LogError(MainApplication.getTAG(), e.getMessage());
        }

    }
}
