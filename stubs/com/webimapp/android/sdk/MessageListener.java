// Stand-in for the Webim mobile SDK (com.webimapp.android.sdk): not served from Maven Central.
// Only the members this app calls, own code.
package com.webimapp.android.sdk;

/**
 * Told about changes of the chat while its tracker lives and its session is resumed.
 */
public interface MessageListener {

    /**
     * @param before the message the new one stands before, or null when it is the newest
     */
    void messageAdded(Message before, Message message);

    void messageRemoved(Message message);

    void messageChanged(Message from, Message to);
}
