/*
 * Sends the additional user details to the server and turns the answer into navigation.
 * submitUserInfo builds an AddUserInfoRequest with the current auth token and runs it through
 * RxDecor's async and loading transformers. It hides the keyboard when the subscription starts,
 * extracts the status from the response and passes it to NavigateStatusConsumer. Failures go to an
 * error handler that tracks them and builds messages with HttpErrorMessageFactory.
 */
package com.evtetra.sportsbook.ui.auth.registration.userinfo.additional;

import com.evtetra.sportsbook.auth.AuthDelegate;
import com.evtetra.sportsbook.models.http.requests.AddUserInfoRequest;
import com.evtetra.sportsbook.models.http.responses.StatusResponse;
import com.evtetra.sportsbook.repository.HttpRepository;
import com.evtetra.sportsbook.rx.RxDecor;
import com.evtetra.sportsbook.ui.base.presenter.BasePresenter;
import com.evtetra.sportsbook.ui.base.view.CompoundMvpView;
import com.evtetra.sportsbook.util.errors.HttpErrorMessageFactory;

import io.reactivex.FlowableTransformer;

public class AdditionalUserInfoPresenter extends BasePresenter<CompoundMvpView> {

    private final HttpRepository httpRepository;
    private final AuthDelegate authDelegate;

    AdditionalUserInfoPresenter(AuthDelegate authDelegate, HttpRepository httpRepository) {
        this.authDelegate = authDelegate;
        this.httpRepository = httpRepository;
    }

    @Override
    protected boolean isClearOnDetach() {
        return false;
    }

    /**
     * Call only once the auth delegate holds a token; with none, it throws IllegalStateException
     * before any request is built.
     */
    final void submitUserInfo(String birthday, String surname, String name, String patronymic) {
        String authToken = authDelegate.peekAuthToken();
        if (authToken == null) {
            throw new IllegalStateException("Try submit additional user info when user token is null");
        }
        AddUserInfoRequest request = new AddUserInfoRequest(authToken, birthday, surname, name, patronymic);
        // The event name given to the error handler matches the one NavigateStatusConsumer tracks
        // on success, so both outcomes are reported against the same button.
        addDisposal(
                httpRepository.addUserInfo(request)
                        .compose(RxDecor::async)
                        .compose(RxDecor.loading(getViewState()))
                        .doOnSubscribe(new HideKeyboardConsumer(this))
                        .map(StatusResponse::getStatus)
                        .subscribe(
                                new NavigateStatusConsumer(this),
                                RxDecor.errorWithTracking(
                                        getViewState(),
                                        "registrationaddition_view_sent_button",
                                        new HttpErrorMessageFactory()
                                )
                        ));
    }

}
