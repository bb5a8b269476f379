/*
 * Sends the user's offer acceptance to the server and gives the result to the view. acceptOffer
 * reads the auth token and sends a request built from it. The call runs through RxDecor's async
 * and loading decorators, and the response is mapped to its status. That status goes to
 * OfferAcceptedConsumer, and failures go to OfferAcceptErrorConsumer. addDisposal keeps the
 * subscription with the presenter.
 */
package com.evtetra.sportsbook.ui.offer.accept;

import com.evtetra.sportsbook.analytics.AnalyticsUtils;
import com.evtetra.sportsbook.auth.AuthDelegate;
import com.evtetra.sportsbook.models.http.requests.OfferAcceptStatusRequest;
import com.evtetra.sportsbook.models.http.responses.OfferAcceptStatusResponse;
import com.evtetra.sportsbook.repository.HttpRepository;
import com.evtetra.sportsbook.rx.RxDecor;
import com.evtetra.sportsbook.ui.base.presenter.BasePresenter;

import io.reactivex.FlowableTransformer;

public class OfferAcceptancePresenter extends BasePresenter<OfferAcceptanceView> {

    private final AuthDelegate authDelegate;
    private final HttpRepository httpRepository;

    OfferAcceptancePresenter(
            AuthDelegate authDelegate,
            HttpRepository httpRepository) {
        this.authDelegate = authDelegate;
        this.httpRepository = httpRepository;
    }

    final void acceptOffer() {
        String userToken = authDelegate.peekAuthToken();

        // A missing token throws on the calling thread, here the button tap. It is not reported
        // through the view.
        if (userToken == null) {
            throw new IllegalStateException("Try submit offer acceptance request when user token is null");
        }

        AnalyticsUtils.trackUiAction("click", "termsaccept_accept_button");
        OfferAcceptStatusRequest request = new OfferAcceptStatusRequest(userToken, 1);
        // If getOfferAcceptStatus returns null, RxJava 2's map signals an error, so that case
        // arrives at OfferAcceptErrorConsumer and not at OfferAcceptedConsumer.
        addDisposal(
                httpRepository
                        .setOfferAcceptStatus(request)
                        .compose(RxDecor::async)
                        .compose(RxDecor.loading(getViewState()))
                        .map(OfferAcceptStatusResponse::getOfferAcceptStatus)
                        .subscribe(
                                new OfferAcceptedConsumer(this),
                                new OfferAcceptErrorConsumer(this)
                        )
        );
    }
}
