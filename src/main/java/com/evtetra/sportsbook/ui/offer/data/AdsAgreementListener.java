/*
 * Enables the fragment's next button only while the ads agreement checkbox is checked, by copying
 * the checkbox state straight into that button's enabled flag.
 */
package com.evtetra.sportsbook.ui.offer.data;

import android.widget.CompoundButton;

final class AdsAgreementListener implements CompoundButton.OnCheckedChangeListener {

    private final OfferPersonalDataFragment fragment;

    AdsAgreementListener(OfferPersonalDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        fragment.mNextButton.setEnabled(isChecked);
    }
}
