/*
 * On each click, shows a single-choice dialog of the citizenship options from a string-array
 * resource, titled with the citizenship hint, inside the fragment's child fragment manager so that
 * it belongs to that fragment.
 */
package com.evtetra.sportsbook.ui.auth.registration.passport;

import android.view.View;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.dialog.SingleChoiceDialog;

final class CitizenshipClickListener implements View.OnClickListener {

    private final PassportDataFragment fragment;

    @Override
    public final void onClick(View v) {
        String title = fragment.getString(R.string.registration_passport_data_screen_hint_citizenship);
        SingleChoiceDialog.show(fragment.getChildFragmentManager(), R.array.registration_passport_citizenship, title);
    }

    CitizenshipClickListener(PassportDataFragment fragment) {
        this.fragment = fragment;
    }
}
