package com.ixrelor.QuickBlox.util;

import android.os.Bundle;

import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.QBEntityCallbackImpl;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.users.QBUsers;
import com.quickblox.users.model.QBUser;

/**
 * Runs the user requests of the video-call service.
 */
public class QBResRequestExecutor {

    public void signUpNewUser(QBUser newQbUser, QBEntityCallback<QBUser> callback) {
        QBUsers.signUp(newQbUser).performAsync(callback);
    }

    /**
     * On success the signed-in id is also written into the given user, because callers go on with
     * that object (DashBoardActivity reads its id right after signing in).
     */
    public void signInUser(final QBUser currentQbUser, final QBEntityCallbackImpl<QBUser> callback) {
        QBUsers.signIn(currentQbUser).performAsync(new QBEntityCallback<QBUser>() {
            @Override
            public void onSuccess(QBUser user, Bundle params) {
                currentQbUser.setId(user.getId());
                callback.onSuccess(user, params);
            }

            @Override
            public void onError(QBResponseException e) {
                callback.onError(e);
            }
        });
    }
}
