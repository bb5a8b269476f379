/*
 * On each click, opens a date picker dialog in the fragment's child fragment manager, passing the
 * click-time timestamp as the first and last millisecond argument and 0L between them.
 */
package com.evtetra.sportsbook.ui.auth.registration.passport;

import android.view.View;

import com.evtetra.sportsbook.dialog.DatePickerDialogFragment;

import java.util.Calendar;

final class DatePickerClickListener implements View.OnClickListener {

    private final PassportDataFragment fragment;

    @Override
    public final void onClick(View v) {
        final long currentTime = Calendar.getInstance().getTimeInMillis();
        DatePickerDialogFragment.show(fragment.getChildFragmentManager(), currentTime, 0L, currentTime);
    }

    DatePickerClickListener(PassportDataFragment fragment) {
        this.fragment = fragment;
    }
}
