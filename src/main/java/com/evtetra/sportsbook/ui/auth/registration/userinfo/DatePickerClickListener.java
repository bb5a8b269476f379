/*
 * Click listener for the birthday field that holds its fragment and forwards each tap to
 * openDatePicker, which shows the date picker.
 */
package com.evtetra.sportsbook.ui.auth.registration.userinfo;

import android.view.View;

final class DatePickerClickListener implements View.OnClickListener {
    private final BaseUserInfoFragment fragment;

    DatePickerClickListener(BaseUserInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.openDatePicker();
    }
}
