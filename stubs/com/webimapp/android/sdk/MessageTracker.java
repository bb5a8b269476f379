// Stand-in for the Webim mobile SDK (com.webimapp.android.sdk): not served from Maven Central.
// Only the members this app calls, own code.
package com.webimapp.android.sdk;

import java.util.List;

/**
 * Pages through the history, newest page first. Every list it hands out is in time order (the
 * newest message last).
 */
public interface MessageTracker {

    /**
     * The newest messages; later getNextMessages calls continue before them.
     */
    void getLastMessages(int limit, GetMessagesCallback callback);

    /**
     * The messages before the ones handed out so far; an empty list once the history is exhausted.
     */
    void getNextMessages(int limit, GetMessagesCallback callback);

    interface GetMessagesCallback {
        void receive(List<? extends Message> messages);
    }
}
