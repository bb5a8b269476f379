/*
 * Handles the status mapped from the server response. A non-null value is first reported as a
 * registration success event, then passed to the view state's navigateWithStatus to move the
 * registration flow on.
 */
package com.evtetra.sportsbook.ui.auth.registration.userinfo.additional;

import com.evtetra.sportsbook.analytics.AnalyticsUtils;

import io.reactivex.functions.Consumer;

final class NavigateStatusConsumer implements Consumer {
    private final AdditionalUserInfoPresenter presenter;

    @Override
    public final void accept(Object value) {
        // The value is the Integer produced by the presenter's map step; a value of any other type
        // would fail this cast.
        Integer status = (Integer) value;
        if (status != null) {
            AnalyticsUtils.trackServiceAction("registrationaddition_success", "registrationaddition_view_sent_button");
            presenter.getViewState().navigateWithStatus(status);
        }
    }

    NavigateStatusConsumer(AdditionalUserInfoPresenter presenter) {
        this.presenter = presenter;
    }
}
