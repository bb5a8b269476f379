/*
 * Closes an image dialog on any click of the view it is attached to, by handing its stored
 * AlertDialog to ImageDialog.dismissDialog.
 */
package com.evtetra.sportsbook.dialog;

import android.app.AlertDialog;
import android.view.View;

final class ImageDialogClickListener implements View.OnClickListener {

	private final AlertDialog alertDialog;

	ImageDialogClickListener(AlertDialog alertDialog) {
		this.alertDialog = alertDialog;
	}

	@Override
	public final void onClick(View v) {
		ImageDialog.dismissDialog(alertDialog);
	}
}
