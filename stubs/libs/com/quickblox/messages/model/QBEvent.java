// Stands in for the QuickBlox SDK (a video-call service that is not rebuilt): a push notice to users.
package com.quickblox.messages.model;

import java.util.ArrayList;
import java.util.List;

public class QBEvent {

    private List<Integer> userIds = new ArrayList<>();
    private String message;

    public List<Integer> getUserIds() {
        return userIds;
    }

    public void setUserIds(List<Integer> userIds) {
        this.userIds = userIds;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
