/*
 * Handles a successful phone confirmation by logging an analytics service action and then telling
 * the view state to navigate with status 101. The received value is ignored.
 */
package com.evtetra.sportsbook.ui.auth.registration.phone;

import com.evtetra.sportsbook.analytics.AnalyticsUtils;

final class PhoneConfirmSuccessConsumer implements io.reactivex.functions.Consumer {
    private final PhoneConfirmationPresenter presenter;

    @Override
    public final void accept(Object value) {
        AnalyticsUtils.trackServiceAction("phone_success", "phoneconfirmation_view_continue_button");
        presenter.getViewState().navigateWithStatus(101);
    }

    PhoneConfirmSuccessConsumer(PhoneConfirmationPresenter presenter) {
        this.presenter = presenter;
    }
}
