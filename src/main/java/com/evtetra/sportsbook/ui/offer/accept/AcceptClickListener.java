/*
 * Forwards a tap on the accept button to the fragment's presenter, which sends the acceptance
 * request.
 */
package com.evtetra.sportsbook.ui.offer.accept;

import android.view.View;

final class AcceptClickListener implements View.OnClickListener {

    private final OfferAcceptanceFragment fragment;

    AcceptClickListener(OfferAcceptanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.presenter.acceptOffer();
    }
}
