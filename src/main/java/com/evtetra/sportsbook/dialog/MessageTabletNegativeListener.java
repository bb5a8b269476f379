/*
 * Handles a click on the tablet dialog's negative button: it calls onNegativeBtnClick on the
 * dialog's callback, if one is set, and then dismisses the dialog.
 */
package com.evtetra.sportsbook.dialog;

import android.view.View;

final class MessageTabletNegativeListener implements View.OnClickListener {
	
	private final MessageTabletDialog tabletDialog;
	
	MessageTabletNegativeListener(MessageTabletDialog tabletDialog) {
		this.tabletDialog = tabletDialog;
	}
	
	@Override
	public final void onClick(View v) {
		if (tabletDialog.callback != null) {
			tabletDialog.callback.onNegativeBtnClick();
		}

		// The dialog is dismissed whether or not a callback exists, always after the callback has
		// run.
		tabletDialog.dismiss();
	}
}
