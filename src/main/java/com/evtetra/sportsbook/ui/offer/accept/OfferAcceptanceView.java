/*
 * Screen contract for offer acceptance: the loading and error calls from the base views plus
 * delivery of the server's status.
 */
package com.evtetra.sportsbook.ui.offer.accept;

import com.evtetra.sportsbook.ui.base.view.MvpErrorView;
import com.evtetra.sportsbook.ui.base.view.MvpLoadingView;

interface OfferAcceptanceView extends MvpErrorView, MvpLoadingView {

    void onOfferAccepted(int offerAcceptStatus);
}
