/*
 * Handles one download per intent on the IntentService worker thread, and queued intents run one
 * after another. getDownloadService packs URL and file name; onHandleIntent fetches the URL
 * synchronously through ServiceGenerator, writes the body into the public folder under the given
 * name and reports success or failure with a toast posted to the main thread.
 */
package com.ixrelor.Services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.Logger;
import com.ixrelor.WebServiceCaller.ServiceGenerator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Downloads one file in the background into the app's public folder (Constants.DIRECTORY) under
 * the given name, then tells the user by a toast.
 */
public class DownloadService extends IntentService {
    private static final String TAG = "DownloadService";
    private static final String EXTRA_URL = "url";
    private static final String EXTRA_FILE_NAME = "fileName";

    public DownloadService() {
        super(TAG);
    }

    /**
     * Only builds the intent; nothing is downloaded until it is passed to startService.
     */
    public static Intent getDownloadService(Context context, String url, String fileName) {
        Intent intent = new Intent(context, DownloadService.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_FILE_NAME, fileName);
        return intent;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        String url = intent.getStringExtra(EXTRA_URL);
        String fileName = intent.getStringExtra(EXTRA_FILE_NAME);
        try {
            // getFile takes the whole URL, so the base URL given here is not used; the token is
            // added by ServiceGenerator's interceptor.
            Response<ResponseBody> response = ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl()).getFile(url).execute();
            // A failed status and a missing body end in the same failure toast.
            if (response.isSuccessful() && response.body() != null) {
                // The folder is made first, or opening the file for writing would fail.
                AppUtil.createMainFolder();
                // A file of the same name is overwritten, since FileOutputStream truncates it.
                File file = new File(Environment.getExternalStoragePublicDirectory(Constants.DIRECTORY), fileName);
                writeToFile(response.body(), file);
                showToast(fileName + " " + getString(R.string.download_success));
            } else {
                Logger.LogError(TAG, "Download failed: " + response.code() + " " + url);
                showToast(getString(R.string.something_went_wrong_try_Again));
            }
        } catch (IOException e) {
            Logger.LogError(TAG, "Download failed: " + e.getMessage());
            showToast(getString(R.string.something_went_wrong_try_Again));
        }
    }

    /**
     * Copies the body in 4 KB chunks. If the output file cannot be opened, the input stream is
     * closed before the exception goes up, so the response is not left open.
     */
    private void writeToFile(ResponseBody body, File file) throws IOException {
        InputStream inputStream = body.byteStream();
        OutputStream outputStream;
        try {
            outputStream = new FileOutputStream(file);
        } catch (IOException e) {
            inputStream.close();
            throw e;
        }
        try {
            byte[] buffer = new byte[4096];
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }
            outputStream.flush();
        } finally {
            inputStream.close();
            outputStream.close();
        }
    }

    // Toasts need the main thread; this runs on the service's worker thread.
    private void showToast(final String message) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                AppUtil.Toast(getApplicationContext(), message);
            }
        });
    }
}
