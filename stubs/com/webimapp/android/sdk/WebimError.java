// Stand-in for the Webim mobile SDK (com.webimapp.android.sdk): not served from Maven Central.
// Only the members this app calls, own code.
package com.webimapp.android.sdk;

public interface WebimError<T extends Enum<T>> {

    T getErrorType();

    String getErrorString();
}
