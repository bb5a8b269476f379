/*
 * Handles a click on the tablet dialog's positive button: it calls onPositiveBtnClick on the
 * dialog's callback, if one is set, and then dismisses the dialog.
 */
package com.evtetra.sportsbook.dialog;

import android.view.View;

final class MessageTabletPositiveListener implements View.OnClickListener {
	
	private final MessageTabletDialog tabletDialog;
	
	MessageTabletPositiveListener(MessageTabletDialog tabletDialog) {
		this.tabletDialog = tabletDialog;
	}
	
	@Override
	public final void onClick(View v) {
		if (tabletDialog.callback != null) {
			tabletDialog.callback.onPositiveBtnClick();
		}

		// The dialog is dismissed whether or not a callback exists, always after the callback has
		// run.
		tabletDialog.dismiss();
	}
}
