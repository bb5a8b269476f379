/*
 * Sends the INN and SNILS from the registration screen to the server together with the stored auth
 * token. submit builds the request and runs it through RxDecor's async, loading and error helpers.
 * It hides the keyboard when the request is subscribed and forwards the response status to the
 * view.
 */
package com.evtetra.sportsbook.ui.auth.registration.snilsinn;

import com.evtetra.sportsbook.analytics.AnalyticsUtils;
import com.evtetra.sportsbook.auth.AuthDelegate;
import com.evtetra.sportsbook.models.http.requests.SnilsAndInnRequest;
import com.evtetra.sportsbook.repository.HttpRepository;
import com.evtetra.sportsbook.rx.RxDecor;
import com.evtetra.sportsbook.ui.base.presenter.BasePresenter;
import com.evtetra.sportsbook.util.errors.HttpErrorMessageFactory;

import io.reactivex.FlowableTransformer;

public class SnilsAndInnPresenter extends BasePresenter<SnilsAndInnView> {

    private final HttpRepository repository;
    private final AuthDelegate authDelegate;

    SnilsAndInnPresenter(HttpRepository repository, AuthDelegate authDelegate) {
        this.repository = repository;
        this.authDelegate = authDelegate;
    }

    @Override protected boolean isClearOnDetach() {
        return false;
    }

    final void submit(String innNumber, String snilsNumber) {
        AnalyticsUtils.trackUiAction("click", "registration_simple_view_continue_button");
        String token = authDelegate.peekAuthToken();
        // A missing token throws here, so no request is sent without one.
        if (token == null) {
            throw new IllegalStateException("changePhone: Token is null");
        }
        // The constructor takes token, SNILS, INN, which reverses the INN-then-SNILS order of
        // submit's parameters.
        SnilsAndInnRequest request = new SnilsAndInnRequest(token, snilsNumber, innNumber);
        // On success NavigateWithStatusConsumer passes the status to the view; failures go to
        // RxDecor.error with an HttpErrorMessageFactory.
        addDisposal(repository.submitInnSnils(request)
                        .doOnSubscribe(new HideKeyboardConsumer(this))
                        .compose(RxDecor::async)
                        .compose(RxDecor.loading(getViewState()))
                        .subscribe(new NavigateWithStatusConsumer(this), RxDecor.error(getViewState(), new HttpErrorMessageFactory()))
        );
    }
}
