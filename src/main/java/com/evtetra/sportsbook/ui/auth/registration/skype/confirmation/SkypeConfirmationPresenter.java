/*
 * Sends the entered login to the server together with the stored auth token and routes the outcome
 * to the view. callSkype builds the request and runs it through the async and loading decorators.
 * It hides the keyboard on subscription, passes success to SaveLoginNavigateConsumer and passes
 * errors to an HTTP error handler.
 */
package com.evtetra.sportsbook.ui.auth.registration.skype.confirmation;

import com.evtetra.sportsbook.auth.AuthDelegate;
import com.evtetra.sportsbook.models.http.requests.CallSkypeRequest;
import com.evtetra.sportsbook.repository.HttpRepository;
import com.evtetra.sportsbook.rx.RxDecor;
import com.evtetra.sportsbook.ui.base.presenter.BasePresenter;
import com.evtetra.sportsbook.util.errors.HttpErrorMessageFactory;

import io.reactivex.FlowableTransformer;

public class SkypeConfirmationPresenter extends BasePresenter<SkypeConfirmationView> {

    final AuthDelegate authDelegate;
    private final HttpRepository repository;
    /**
     * Read by SaveLoginNavigateConsumer to choose between the withdraw outcome and the
     * registration outcome.
     */
    boolean fromWithdrawScreen;

    SkypeConfirmationPresenter(AuthDelegate authDelegate, boolean fromWithdrawScreen, HttpRepository repository) {
        this.fromWithdrawScreen = fromWithdrawScreen;
        this.authDelegate = authDelegate;
        this.repository = repository;
    }

    @Override
    protected boolean isClearOnDetach() {
        return false;
    }

    final void callSkype(String skypeNickname) {
        String authToken = authDelegate.peekAuthToken();
        // Without a token no request is built, and the exception goes straight to the caller
        // rather than to the error handler.
        if (authToken == null) {
            throw new IllegalStateException("changePhone: Token is null");
        }
        CallSkypeRequest request = new CallSkypeRequest(authToken, skypeNickname);

        addDisposal(repository.requestCallSkype(request)
                .compose(RxDecor::async)
                .compose(RxDecor.loading(getViewState()))
                .doOnSubscribe(new HideKeyboardConsumer(this))
                .subscribe(new SaveLoginNavigateConsumer(this, skypeNickname), RxDecor.error(getViewState(), new HttpErrorMessageFactory())));
    }

}
