/*
 * Handles a tap on a registration footer's phone link. It optionally logs a UI action labelled
 * from the section's screen name, then starts an ACTION_VIEW intent with a tel: URI built from the
 * link's current text. Both the screen name and the text are read from the section at click time,
 * so changes made after construction are picked up.
 */
package com.evtetra.sportsbook.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.evtetra.sportsbook.analytics.AnalyticsUtils;

import java.util.Locale;

final class FooterPhoneClickListener implements View.OnClickListener {

    private final RegistrationFooterSection mRegistrationFooterSection;
    private final Context mContext;

    FooterPhoneClickListener(final RegistrationFooterSection registrationFooterSection, final Context context) {

        mRegistrationFooterSection = registrationFooterSection;
        mContext = context;
    }

    @Override
    public final void onClick(final View v) {

        // A null screen name only skips the analytics event; the call intent is still started.
        if (mRegistrationFooterSection.analyticsScreenName != null) {
            AnalyticsUtils.trackUiAction("click",
                    AnalyticsUtils.getSupportPhoneLabel(mRegistrationFooterSection.analyticsScreenName));
        }

        // The number is whatever text the link displays, for example "8 800 123" becomes "tel:8
        // 800 123" with no filtering.
        final String phone = mRegistrationFooterSection.mPhoneLink.getText().toString();

        mContext.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(String.format(Locale.getDefault(), "tel:%s", phone))));
    }
}
