// Stands in for the QuickBlox SDK (a video-call service that is not rebuilt): users sign up and sign in against an in-memory registry.
package com.quickblox.users;

import com.quickblox.core.exception.QBResponseException;
import com.quickblox.core.server.Performer;
import com.quickblox.users.model.QBUser;

import java.util.HashMap;
import java.util.Map;

public class QBUsers {

    /**
     * Registered accounts by login. Ids count up from 1 in the order of sign-up.
     */
    private static final Map<String, QBUser> USERS = new HashMap<>();
    private static int lastId = 0;

    /**
     * Registers the login with its password and gives it the next id. A login that is already
     * registered fails with 422.
     */
    public static Performer<QBUser> signUp(final QBUser user) {
        return new Performer<QBUser>() {
            @Override
            protected QBUser perform() throws QBResponseException {
                synchronized (USERS) {
                    if (USERS.containsKey(user.getLogin())) {
                        throw new QBResponseException(422, "login has already been taken");
                    }
                    QBUser account = new QBUser(++lastId);
                    account.setLogin(user.getLogin());
                    account.setPassword(user.getPassword());
                    account.setFullName(user.getFullName());
                    USERS.put(user.getLogin(), account);
                    return publicCopy(account);
                }
            }
        };
    }

    /**
     * Answers the registered account when login and password match, otherwise fails with 401.
     */
    public static Performer<QBUser> signIn(final QBUser user) {
        return new Performer<QBUser>() {
            @Override
            protected QBUser perform() throws QBResponseException {
                synchronized (USERS) {
                    QBUser account = USERS.get(user.getLogin());
                    if (account == null || account.getPassword() == null || !account.getPassword().equals(user.getPassword())) {
                        throw new QBResponseException(401, "Unauthorized");
                    }
                    return publicCopy(account);
                }
            }
        };
    }

    // The service never sends the password back.
    private static QBUser publicCopy(QBUser account) {
        QBUser copy = new QBUser(account.getId());
        copy.setLogin(account.getLogin());
        copy.setFullName(account.getFullName());
        return copy;
    }
}
