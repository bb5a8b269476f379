// Stand-in for the Webim mobile SDK (com.webimapp.android.sdk): not served from Maven Central.
// Only the members this app calls, own code.
package com.webimapp.android.sdk;

import java.io.File;

/**
 * The chat of one session. Every callback and listener runs on the thread the session was built
 * on.
 */
public interface MessageStream {

    void startChat();

    Message.Id sendMessage(String message);

    Message.Id sendFile(File file, String name, String mimeType, SendFileCallback callback);

    void rateOperator(Operator.Id operatorId, int rate, RateOperatorCallback callback);

    MessageTracker newMessageTracker(MessageListener listener);

    void setCurrentOperatorChangeListener(CurrentOperatorChangeListener listener);

    interface SendFileCallback {
        void onSuccess(Message.Id id);

        void onFailure(Message.Id id, WebimError<SendFileError> error);

        enum SendFileError {
            FILE_NOT_FOUND
        }
    }

    interface RateOperatorCallback {
        void onSuccess();

        void onFailure(WebimError<RateOperatorError> error);

        enum RateOperatorError {
            NO_CHAT
        }
    }

    interface CurrentOperatorChangeListener {
        /**
         * Either side may be null: no operator before it joined, none after it left.
         */
        void onOperatorChanged(Operator oldOperator, Operator newOperator);
    }
}
