// Stand-in for the Webim mobile SDK (com.webimapp.android.sdk): not served from Maven Central.
// Only the members this app calls, own code.
package com.webimapp.android.sdk;

/**
 * A visitor's connection to the chat. Listeners hear nothing until resume.
 */
public interface WebimSession {

    void resume();

    /**
     * Ends the session for good; its stream and trackers go silent.
     */
    void destroy();

    MessageStream getStream();
}
