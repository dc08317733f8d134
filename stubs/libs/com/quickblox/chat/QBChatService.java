// Stands in for the QuickBlox SDK (a video-call service that is not rebuilt): the chat login that calls need.
package com.quickblox.chat;

import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.core.server.Performer;
import com.quickblox.users.model.QBUser;

public class QBChatService {

    private static QBChatService instance;

    private volatile boolean loggedIn;

    private QBChatService() {
    }

    public static synchronized QBChatService getInstance() {
        if (instance == null) {
            instance = new QBChatService();
        }
        return instance;
    }

    /**
     * Logs the user in; it needs the user's id and password, otherwise it fails with 401. A new
     * login replaces the previous one.
     */
    public void login(final QBUser user, QBEntityCallback<Void> callback) {
        new Performer<Void>() {
            @Override
            protected Void perform() throws QBResponseException {
                if (user.getId() == null || user.getPassword() == null || user.getPassword().isEmpty()) {
                    throw new QBResponseException(401, "Unauthorized");
                }
                loggedIn = true;
                return null;
            }
        }.performAsync(callback);
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }
}
