/*
 * Sends an analytics event when a link inside the agreement text is tapped; the tapped URL is
 * ignored.
 */
package com.evtetra.sportsbook.ui.offer.accept;

import com.evtetra.sportsbook.util.SpannableLinkHelper;

final class LinkClickListener implements SpannableLinkHelper.OnClickListener {

    /**
     * One shared instance is enough because the listener holds no state.
     */
    static final SpannableLinkHelper.OnClickListener listener = new LinkClickListener();

    private LinkClickListener() {
    }

    @Override
    public void onClick(String url) {
        OfferAcceptanceFragment.trackOfertaLinkClick();
    }
}
