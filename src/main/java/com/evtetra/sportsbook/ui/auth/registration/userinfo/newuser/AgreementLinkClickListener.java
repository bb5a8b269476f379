/*
 * Handles taps on links in the agreement text by recording an analytics event; the tapped URL
 * itself is not used.
 */
package com.evtetra.sportsbook.ui.auth.registration.userinfo.newuser;

import com.evtetra.sportsbook.util.SpannableLinkHelper;

final class AgreementLinkClickListener implements SpannableLinkHelper.OnClickListener {
    private AgreementLinkClickListener() {

    }

    /**
     * Shared stateless instance.
     */
    static final SpannableLinkHelper.OnClickListener INSTANCE = new AgreementLinkClickListener();

    @Override
    public final void onClick(String url) {
        NewUserInfoFragment.trackViewRulesClick();
    }
}
