package com.evtetra.sportsbook.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * Date picker dialog. The dates are kept in the arguments; the result goes to the given callbacks,
 * or else to the parent fragment when it implements them. The fragment is retained, so the given
 * callbacks outlive a recreation of the activity.
 */
public class DatePickerDialogFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    private static final String ARG_INIT_DATE = "ARG_INIT_DATE";
    private static final String ARG_MIN_DATE = "ARG_MIN_DATE";
    private static final String ARG_MAX_DATE = "ARG_MAX_DATE";

    private Callback callback;
    private DismissCallback dismissCallback;

    public interface Callback {
        void onDateSet(int year, int month, int dayOfMonth);
    }

    public interface DismissCallback {
        void onDismissDialog();
    }

    /**
     * The callbacks are taken from the parent fragment, so fm must be its child fragment manager.
     */
    public static void show(FragmentManager fm, long initDate, long minDate, long maxDate) {
        show(fm, initDate, minDate, maxDate, null, null);
    }

    /**
     * dismissCallback may be null.
     */
    public static void show(FragmentManager fm, long initDate, long minDate, long maxDate,
                            Callback callback, DismissCallback dismissCallback) {
        Bundle args = new Bundle();
        args.putLong(ARG_INIT_DATE, initDate);
        args.putLong(ARG_MIN_DATE, minDate);
        args.putLong(ARG_MAX_DATE, maxDate);
        DatePickerDialogFragment dialogFragment = new DatePickerDialogFragment();
        dialogFragment.setArguments(args);
        dialogFragment.callback = callback;
        dialogFragment.dismissCallback = dismissCallback;
        dialogFragment.show(fm, DatePickerDialogFragment.class.getName());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept across activity recreation, so the callbacks given to show still get the result.
        setRetainInstance(true);
    }

    @Override
    public void onDestroyView() {
        // The dialog of a retained fragment is only hidden with the old window; its dismiss
        // message must not close the fragment or reach the dismiss callback.
        if (getDialog() != null && getRetainInstance()) {
            getDialog().setDismissMessage(null);
        }
        super.onDestroyView();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(args.getLong(ARG_INIT_DATE));

        DatePickerDialog dialog = new DatePickerDialog(getActivity(), this,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMinDate(args.getLong(ARG_MIN_DATE));
        dialog.getDatePicker().setMaxDate(args.getLong(ARG_MAX_DATE));
        return dialog;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Callback target = callback;
        if (target == null && getParentFragment() instanceof Callback) {
            target = (Callback) getParentFragment();
        }
        if (target != null) {
            target.onDateSet(year, month, dayOfMonth);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        DismissCallback target = dismissCallback;
        // In the form with callbacks a null dismiss callback means none, so only the short form
        // asks the parent fragment.
        if (target == null && callback == null) {
            Fragment parent = getParentFragment();
            if (parent instanceof DismissCallback) {
                target = (DismissCallback) parent;
            }
        }
        if (target != null) {
            target.onDismissDialog();
        }
    }
}
