package com.evtetra.sportsbook.util;

import android.content.Context;

import com.evtetra.sportsbook.util.errors.ErrorMessageFactory;
import com.evtetra.sportsbook.util.errors.SwarmErrorMessageFactory;

/**
 * Turns a backend error code into the message shown to the user; Swarm codes unless another
 * factory is given.
 */
public class ErrorCodeMapper {

    private final Context context;

    /**
     * Private: instances are made only through with(context).
     */
    private ErrorCodeMapper(Context context) {
        this.context = context;
    }

    public static ErrorCodeMapper with(Context context) {
        return new ErrorCodeMapper(context);
    }

    public String getErrorMessage(int code) {
        // A new Swarm factory on each call, so the mapper keeps no state besides the context.
        return getErrorMessage(code, new SwarmErrorMessageFactory());
    }

    public String getErrorMessage(int code, ErrorMessageFactory factory) {
        return factory.getErrorMessage(context, code);
    }
}
