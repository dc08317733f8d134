// Stands in for the QuickBlox SDK (a video-call service that is not rebuilt): push notices are recorded, not delivered.
package com.quickblox.messages;

import com.quickblox.core.exception.QBResponseException;
import com.quickblox.core.server.Performer;
import com.quickblox.messages.model.QBEvent;

import java.util.ArrayList;
import java.util.List;

public class QBPushNotifications {

    private static final List<QBEvent> SENT_EVENTS = new ArrayList<>();

    public static Performer<QBEvent> createEvent(final QBEvent event) {
        return new Performer<QBEvent>() {
            @Override
            protected QBEvent perform() throws QBResponseException {
                synchronized (SENT_EVENTS) {
                    SENT_EVENTS.add(event);
                }
                return event;
            }
        };
    }

    /**
     * The events sent so far, oldest first: what the service would have pushed.
     */
    public static List<QBEvent> getSentEvents() {
        synchronized (SENT_EVENTS) {
            return new ArrayList<>(SENT_EVENTS);
        }
    }
}
