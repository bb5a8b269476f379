// Stand-in for the Webim mobile SDK (com.webimapp.android.sdk): not served from Maven Central.
// Only the members this app calls, own code; see InMemoryChat for the chat it talks to.
package com.webimapp.android.sdk;

/**
 * One chat message. A changed message is a new instance with the same {@link Id} object.
 */
public interface Message {

    Id getId();

    /**
     * Milliseconds since the epoch.
     */
    long getTime();

    String getText();

    String getSenderName();

    Type getType();

    SendStatus getSendStatus();

    /**
     * Null unless the message carries a file.
     */
    Attachment getAttachment();

    interface Id {
    }

    interface Attachment {
        String getUrl();
    }

    /**
     * A subset of the Webim SDK's message types.
     */
    enum Type {
        OPERATOR,
        VISITOR,
        INFO,
        OPERATOR_BUSY,
        FILE_FROM_OPERATOR,
        FILE_FROM_VISITOR
    }

    enum SendStatus {
        SENDING,
        SENT
    }
}
