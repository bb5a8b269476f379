package com.evtetra.sportsbook.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.util.ViewUtils;

/**
 * Plain message dialog for an unexpected error, with one OK button whose null listener just closes
 * it.
 */
public class UnexpectedErrorDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Built from resources alone, so it needs no arguments and comes back unchanged after
        // recreation.
        return new AlertDialog.Builder(getActivity(), ViewUtils.getDialogTheme())
                .setMessage(R.string.error_unexpected)
                .setPositiveButton(R.string.button_ok, null)
                .create();
    }
}
