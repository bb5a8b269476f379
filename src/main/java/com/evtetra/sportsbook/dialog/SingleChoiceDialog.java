/*
 * Shows a list of options from a string-array resource, with an optional title, and reports which
 * item was tapped. show() stores the resource id and title in the arguments and shows the dialog
 * under a tag. onAttach takes the callback from the parent fragment or the activity.
 * onCreateDialog builds an AlertDialog item list whose listener passes the tapped index to that
 * callback.
 */
package com.evtetra.sportsbook.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.evtetra.sportsbook.util.ViewUtils;

public class SingleChoiceDialog extends DialogFragment {
	
	/**
	 * This field is package-private so SingleChoiceItemListener can read it at click time.
	 */
	Callback callback;
	
	public interface Callback {
		
		void onOptionSelected(int option);
		
	}
	
	/**
	 * When no tag is given, the class name is used as the tag.
	 */
	public static void show(FragmentManager fragmentManager, int optionsResId, String title) {
		show(fragmentManager, optionsResId, title, SingleChoiceDialog.class.getName());
	}
	
	public static void show(FragmentManager fragmentManager, int optionsResId, String title, String tag) {
		Bundle bundle = new Bundle();
		bundle.putInt("ARG_OPTIONS", optionsResId);
		bundle.putString("ARG_TITLE", title);

		SingleChoiceDialog dialog = new SingleChoiceDialog();
		dialog.setArguments(bundle);
		dialog.show(fragmentManager, tag);
	}
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		
		// The parent fragment takes precedence over the activity. If neither implements Callback,
		// the field stays null and a tap only closes the list.
		if (getParentFragment() instanceof Callback) {
			this.callback = (Callback) getParentFragment();
		} else if (activity instanceof Callback) {
			this.callback = (Callback) activity;
		}
	}
	
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), ViewUtils.getDialogTheme());
		
		int options = 0;

		String title = null;
		Bundle arguments = getArguments();
		if (arguments != null) {
			options = arguments.getInt("ARG_OPTIONS");
			title = arguments.getString("ARG_TITLE");
		}
		
		// A null or empty title leaves the dialog without a title.
		if (!TextUtils.isEmpty(title)) {
			builder.setTitle(title);
		}
		
		// A tap closes the dialog and reports the item's zero-based index; for example, the third
		// string reports 2.
		builder.setItems(options, new SingleChoiceItemListener(this));
		
		return builder.create();
	}
	
}
