/*
 * Lets a fragment pass a new offer status to its host, which picks the next screen.
 */
package com.evtetra.sportsbook.ui.offer;

public interface OfferNavigationFlow {
    void navigateWithOfferAcceptStatus(int offerAcceptStatus);
}
