/*
 * Maps an integer error code to a displayable message through a Context.
 */
package com.evtetra.sportsbook.util.errors;

import android.content.Context;

public interface ErrorMessageFactory {

    String getErrorMessage(Context context, int code);

}
