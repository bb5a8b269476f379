/*
 * Positive-button handler for the rationale dialog: a click reports acceptance by passing true to
 * the stored callback, and the call is skipped when the callback is null.
 */
package com.evtetra.sportsbook.util.permissions;

import android.content.DialogInterface;

final class SettingsClickListener implements DialogInterface.OnClickListener {
    private final PermissionRationaleUtil.RationaleCallback callback;

    SettingsClickListener(PermissionRationaleUtil.RationaleCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PermissionRationaleUtil.acceptRationale(callback);
    }
}
