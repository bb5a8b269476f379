/*
 * Drives the identification-method step. When the first view attaches, it fetches the allowed type
 * codes using the stored auth token, and submitIdentType sends the chosen code and forwards the
 * returned status. Both requests share one chain: hide the keyboard on subscribe, wrap in RxDecor
 * loading, map the response to its payload, and route failures through RxDecor.error with
 * HttpErrorMessageFactory. Each subscription is handed to addDisposal.
 */
package com.evtetra.sportsbook.ui.auth.registration.userident;

import com.evtetra.sportsbook.auth.AuthDelegate;
import com.evtetra.sportsbook.models.http.requests.HttpRequest;
import com.evtetra.sportsbook.models.http.requests.SubmitItemTypeRequest;
import com.evtetra.sportsbook.models.http.responses.IdentsTypeResponse;
import com.evtetra.sportsbook.models.http.responses.StatusResponse;
import com.evtetra.sportsbook.repository.HttpRepository;
import com.evtetra.sportsbook.rx.RxDecor;
import com.evtetra.sportsbook.ui.base.presenter.BasePresenter;
import com.evtetra.sportsbook.util.errors.HttpErrorMessageFactory;

import io.reactivex.FlowableTransformer;

public class UserIdentMethodsPresenter extends BasePresenter<UserIdentMethodsView> {

    private final HttpRepository repository;
    private final AuthDelegate authDelegate;

    UserIdentMethodsPresenter(HttpRepository repository, AuthDelegate authDelegate) {
        this.repository = repository;
        this.authDelegate = authDelegate;
    }

    /**
     * Runs once per presenter, not on every reattach, so the type list is fetched once and
     * afterwards replayed by the view state.
     */
    @Override protected void onFirstViewAttach() {
        final String token = authDelegate.peekAuthToken();

        addDisposal(repository.getIdentType(new HttpRequest(token))
                .compose(RxDecor::async)
                .doOnSubscribe(new HideKeyboardOnLoadConsumer(this))
                .compose(RxDecor.loading(getViewState()))
                .map(IdentsTypeResponse::getIdentsType)
                .subscribe(getViewState()::showAvailableIdentTypes, RxDecor.error(getViewState(), new HttpErrorMessageFactory()))
        );
    }


    final void submitIdentType(int identType) {
        final String token = authDelegate.peekAuthToken();
        // Fails before any request is made when no token is stored.
        if (token == null) {
            throw new IllegalStateException("changePhone: Token is null");
        }
        addDisposal(repository.submitIdentType(new SubmitItemTypeRequest(token, identType))
                .compose(RxDecor::async)
                .doOnSubscribe(new HideKeyboardOnSubmitConsumer(this))
                .compose(RxDecor.loading(getViewState()))
                .map(StatusResponse::getStatus)
                .subscribe(getViewState()::navigateWithStatus, RxDecor.error(getViewState(), new HttpErrorMessageFactory())));
    }
}
