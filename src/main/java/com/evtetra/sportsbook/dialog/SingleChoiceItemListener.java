/*
 * Passes the index of a tapped list item to the SingleChoiceDialog's callback when one is set.
 */
package com.evtetra.sportsbook.dialog;

import android.content.DialogInterface;

final class SingleChoiceItemListener implements DialogInterface.OnClickListener {
	
	private final SingleChoiceDialog singleChoiceDialog;
	
	SingleChoiceItemListener(SingleChoiceDialog singleChoiceDialog) {
		this.singleChoiceDialog = singleChoiceDialog;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// The callback is read at each tap, so one assigned in onAttach is picked up. When it is
		// null, the tap is ignored.
		if (singleChoiceDialog.callback != null) {
			singleChoiceDialog.callback.onOptionSelected(which);
		}
	}
	
}
