// Stands in for the QuickBlox SDK (a video-call service that is not rebuilt): a request answered locally, result on the main looper.
package com.quickblox.core.server;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;

public abstract class Performer<T> {

    /**
     * Does the request's work at once (no service is reached) and returns its result.
     */
    protected abstract T perform() throws QBResponseException;

    /**
     * Runs the request now and delivers the outcome to the callback through the main looper, as the
     * SDK does for asynchronous requests.
     */
    public void performAsync(final QBEntityCallback<T> callback) {
        T result = null;
        QBResponseException error = null;
        try {
            result = perform();
        } catch (QBResponseException e) {
            error = e;
        }
        final T finalResult = result;
        final QBResponseException finalError = error;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (finalError != null) {
                    callback.onError(finalError);
                } else {
                    callback.onSuccess(finalResult, new Bundle());
                }
            }
        });
    }
}
