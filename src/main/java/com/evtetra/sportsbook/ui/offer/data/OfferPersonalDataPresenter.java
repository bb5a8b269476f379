/*
 * Presenter for the personal data confirmation screen. On the first view attach it loads the
 * user's personal data with the current auth token and pushes it to the view state.
 * acceptPersonalData sends an accept status request and, when that succeeds, tells the view state
 * the data was accepted. Both requests run asynchronously with a loading indicator, report
 * failures through RxDecor.error with an HttpErrorMessageFactory, and register their subscriptions
 * with addDisposal.
 */
package com.evtetra.sportsbook.ui.offer.data;

import com.evtetra.sportsbook.analytics.AnalyticsUtils;
import com.evtetra.sportsbook.auth.AuthDelegate;
import com.evtetra.sportsbook.models.http.requests.OfferAcceptStatusRequest;
import com.evtetra.sportsbook.models.http.responses.PersonalDataResponse;
import com.evtetra.sportsbook.repository.HttpRepository;
import com.evtetra.sportsbook.repository.UserRepository;
import com.evtetra.sportsbook.rx.RxDecor;
import com.evtetra.sportsbook.ui.base.presenter.BasePresenter;
import com.evtetra.sportsbook.util.errors.HttpErrorMessageFactory;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.FlowableTransformer;

public class OfferPersonalDataPresenter extends BasePresenter<OfferPersonalDataView> {

    private final AuthDelegate authDelegate;
    private final HttpRepository httpRepository;
    private final UserRepository userRepository;

    OfferPersonalDataPresenter(AuthDelegate authDelegate, HttpRepository httpRepository, UserRepository userRepository) {
        this.authDelegate = authDelegate;
        this.httpRepository = httpRepository;
        this.userRepository = userRepository;
    }

    @Override
    protected void onFirstViewAttach() {
        String authToken = authDelegate.peekAuthToken();

        // Both entry points need a logged-in user; a null token throws instead of sending a
        // request.
        if (authToken == null) throw new IllegalStateException("Try get personal data acceptance when user token is null");

        // The response is unwrapped to its PersonalData and handed to PersonalDataConsumer, which
        // forwards it to the view state.
        addDisposal(userRepository.getPersonalData(authToken)
                .compose(RxDecor::async)
                .compose(RxDecor.loading(getViewState()))
                .map(PersonalDataResponse::getPersonalData)
                .subscribe(new PersonalDataConsumer(this), error -> RxDecor
                        .error(getViewState(), new HttpErrorMessageFactory())
                        .accept(error)
                ));
    }

    final void acceptPersonalData() {
        String authToken = authDelegate.peekAuthToken();

        if (authToken == null) throw new IllegalStateException("Try accept personal data when user token is null");

        AnalyticsUtils.trackUiAction("click", "personaldataconfirm_confirm_button");
        OfferAcceptStatusRequest requestData = new OfferAcceptStatusRequest(authToken, 2);
        // flatMapCompletable maps the response, through SchedulerSupplier, to a Completable that
        // is already complete, so the response body is discarded and success only runs
        // PersonalDataAcceptedAction.
        addDisposal(httpRepository.setOfferAcceptStatus(requestData)
                .compose(RxDecor::async)
                .compose(RxDecor.loading(getViewState()))
                .flatMapCompletable(SchedulerSupplier.instance)
                .subscribe(new PersonalDataAcceptedAction(this), error -> RxDecor
                        .error(getViewState(), new HttpErrorMessageFactory())
                        .accept(error)
                ));
    }

    /**
     * Returns a Completable that completes at once; no thread or scheduler is switched here.
     */
    static final CompletableSource mainThreadScheduler() throws Exception {
        return Completable.complete();
    }
}
