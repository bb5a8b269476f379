// Stand-in for the Webim mobile SDK (com.webimapp.android.sdk): not served from Maven Central.
// Only the members this app calls, own code.
package com.webimapp.android.sdk;

import java.util.List;

public interface WebimPushNotification {

    NotificationType getType();

    /**
     * "add" for a new notification, "delete" to take it back.
     */
    String getEvent();

    /**
     * The values the notification text is built from, in order (for example the operator's name
     * and the message).
     */
    List<String> getParams();

    /**
     * The SDK's own enum names more notification types than these two.
     */
    enum NotificationType {
        OPERATOR_MESSAGE,
        OPERATOR_FILE
    }
}
