/*
 * Shows thumbnails in one of two modes set by the constructor: a picker mode that paints drawables
 * as view backgrounds, and a path mode that shows files given as path strings. In path mode, a
 * path whose extension contains the PDF constant gets a PDF icon. Any other path is decoded to a
 * bitmap on AsyncTask's thread pool while a progress dialog shows, and the bitmap is then handed
 * to Glide. The delete icon on a path row removes that path from the list the caller passed in and
 * redraws every row. Both constructors take their context from MainApplication.
 */
package com.ixrelor.Adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.Logger;
import com.ixrelor.Utils.MainApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

public class ThumbnailImagesAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    private String TAG = ThumbnailImagesAdapter.class.getSimpleName();
    /**
     * Decides which list is in use; the other one stays null, so each method branches on this flag
     * before touching a list.
     */
    boolean isPicker = false;
    private ArrayList<String> paths;
    ArrayList<Drawable> drawables;
    private Context context;

    /**
     * Create new views (invoked by the layout manager)
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // create a new view
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.thumbnail_item, parent, false);

        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    public ThumbnailImagesAdapter(ArrayList<String> paths) {
        this.paths = paths;
        this.context = MainApplication.getCurrentContext();
        isPicker = false;
    }

    /**
     * The picker argument is not read; this constructor always selects picker mode.
     */
    public ThumbnailImagesAdapter(ArrayList<Drawable> drawables, boolean picker) {
        this.drawables = drawables;
        this.context = MainApplication.getCurrentContext();
        isPicker = true;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        ViewHolder holder1 = (ViewHolder) holder;

        if (isPicker) {
            holder1.imageView.setBackgroundDrawable(drawables.get(position));
        } else {
            try {
                Logger.LogError(TAG, "onBindViewHolder: " + paths.get(position));

                // Tagging the view with its path lets the decode task check, when it finishes,
                // that the view still shows this path.
                holder1.imageView.setTag(R.id.position, paths.get(position));
                Uri uri = Uri.parse(paths.get(position)) ;
                String uriString = uri.toString() ;

                // Takes everything from the last dot, so "/sdcard/docs/report.pdf" gives ".pdf". A
                // path with no dot makes lastIndexOf return -1, substring throws, and the catch
                // below shows the error toast.
                String extension = uriString.substring(uriString.lastIndexOf("."));
                if (extension.contains(Constants.PDF)) {
                    holder1.imageView.setBackgroundResource(R.drawable.ic_pdf_icon);

                } else {
                    // Every bind starts a new task, so a view rebound while scrolling may have
                    // several tasks running; the tag check in onPostExecute drops the stale
                    // results.
                    new getFileTask(paths.get(position), ((ViewHolder) holder).imageView).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }

            } catch (Exception e) {
                e.printStackTrace();
                AppUtil.Toast(context.getString(R.string.something_went_wrong_try_Again));
            }

            // The delete listener and its position tag are only set in path mode, and the position
            // is the one at bind time.
            holder1.ivDelete.setOnClickListener(this);
            holder1.ivDelete.setTag(R.id.position, position);
        }
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        if (isPicker) {
            return drawables.size();

        } else {
            return paths.size();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivDelete) {
            // Works only because notifyDataSetChanged rebinds every row: deleting row 2 of 5
            // removes paths[2], and the rebind gives the four remaining rows new tags 0 to 3.
            int position = (int) v.getTag(R.id.position);
            // Removes from the caller's own list object, so the caller sees the deletion too.
            paths.remove(position);
            ThumbnailImagesAdapter.this.notifyDataSetChanged();
        }
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        ImageView ivDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.ivThumbImage);
            ivDelete = itemView.findViewById(R.id.ivDelete);
        }

    }

    /**
     * Decodes one file path off the main thread and shows the result in the given view, with a
     * progress dialog open while it runs.
     */
    private class getFileTask extends AsyncTask<Void, String, Bitmap> {
        ProgressDialog progressDialog;
        private String uri;
        private ImageView imageView;

        public getFileTask(String uri, ImageView imageView) {
            this.uri = uri;
            this.imageView = imageView;
            // Each task makes its own dialog, so several tasks started at once show several
            // dialogs.
            progressDialog = new ProgressDialog(MainApplication.getCurrentContext());
        }

        @Override
        protected void onPostExecute(Bitmap file) {
            super.onPostExecute(file);

            // The dialog is closed whatever the result, before any check on the bitmap.
            progressDialog.dismiss();

            // A null bitmap, from a missing or undecodable file, leaves the view as it was, as does
            // a view that has since been bound to another path.
            if (file != null && uri.equals(imageView.getTag(R.id.position))) {
                Glide.with(MainApplication.getCurrentContext())
                        .load(file)
                        .thumbnail(0.1f)
                        .into(imageView);
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog.show();
        }

        @Override
        protected Bitmap doInBackground(Void... params) {
            // The string is opened as a plain file path, so a content or file URI string would not
            // open here.
            File file = new File(uri);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Decodes at full size with no sampling, so large photos use a lot of memory before
            // Glide reduces them to a 0.1 thumbnail.
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            Bitmap bmp = null;
            FileInputStream in = null;
            try {
                in = new FileInputStream(file);
                bmp = BitmapFactory.decodeStream(in, null, options);
            } catch (FileNotFoundException e) {
                // A missing file is only logged, and the task returns a null bitmap.
                e.printStackTrace();
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return bmp;
        }
    }

}
