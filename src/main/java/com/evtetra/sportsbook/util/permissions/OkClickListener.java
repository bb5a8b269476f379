/*
 * Negative-button handler for the rationale dialog: a click reports a decline by passing false to
 * the stored callback, and the call is skipped when the callback is null.
 */
package com.evtetra.sportsbook.util.permissions;

import android.content.DialogInterface;

final class OkClickListener implements DialogInterface.OnClickListener {
    private final PermissionRationaleUtil.RationaleCallback callback;

    OkClickListener(PermissionRationaleUtil.RationaleCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PermissionRationaleUtil.declineRationale(callback);
    }
}
