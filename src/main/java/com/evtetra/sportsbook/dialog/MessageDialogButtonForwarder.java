/*
 * Sends a dialog button press to the clickListener field of a MessageDialog, passing the dialog
 * and button id through unchanged.
 */
package com.evtetra.sportsbook.dialog;

import android.content.DialogInterface;

final class MessageDialogButtonForwarder implements DialogInterface.OnClickListener {

    private final MessageDialog messageDialog;

    MessageDialogButtonForwarder(final MessageDialog messageDialog) {
        this.messageDialog = messageDialog;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int id) {
        // The field is read at each press, so a listener set after construction still applies, and
        // with none set the press does nothing.
        if (messageDialog.clickListener != null) {
            messageDialog.clickListener.onClick(dialog, id);
        }
    }
}
