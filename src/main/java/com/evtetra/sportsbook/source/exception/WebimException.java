/*
 * Unchecked exception wrapping a WebimError: its message is the error's string, and the error
 * itself stays available through getWebimError.
 */
package com.evtetra.sportsbook.source.exception;

import com.webimapp.android.sdk.WebimError;

public final class WebimException extends RuntimeException {

    private final WebimError webimError;

    public WebimException(WebimError error) {
        super(error.getErrorString());
        webimError = error;
    }

    public final WebimError getWebimError() {
        return webimError;
    }
}
