/*
 * Loads personal data for PersonalDataView each time a view attaches, but only for a logged-in
 * user. The request is built from the repository with the current auth token and mapped to its
 * personal-data part. It is composed with RxDecor and handed to PersonalDataLoadedConsumer, with
 * errors routed to the view state.
 */
package com.evtetra.sportsbook.ui.main.account.personal;

import com.evtetra.sportsbook.auth.AuthDelegate;
import com.evtetra.sportsbook.models.http.responses.PersonalDataResponse;
import com.evtetra.sportsbook.repository.UserRepository;
import com.evtetra.sportsbook.rx.RxDecor;
import com.evtetra.sportsbook.source.RequestIdGenerator;
import com.evtetra.sportsbook.ui.base.presenter.BasePresenter;

import io.reactivex.FlowableTransformer;

public class PersonalDataPresenter extends BasePresenter<PersonalDataView> {

    private final AuthDelegate authDelegate;
    private final UserRepository userRepository;

    public PersonalDataPresenter(final UserRepository userRepository,
                                 final AuthDelegate authDelegate) {

        this.userRepository = userRepository;
        this.authDelegate = authDelegate;
    }

    @Override
    public void attachView(final PersonalDataView view) {
        super.attachView(view);

        // When the user is not logged in, nothing is requested and the view keeps whatever it
        // already shows.
        if (authDelegate.isLoggedIn()) { // ЕСЛИ * пользователь авторизирован,
            // Each attach starts a new request with a fresh id from RequestIdGenerator, and the
            // subscription is passed to addDisposal.
            addDisposal(userRepository.getPersonalData(authDelegate.peekAuthToken())
                    .map(PersonalDataResponse::getPersonalData)
                    .compose(RxDecor::async)
                    .compose(RxDecor.loading(getViewState(), RequestIdGenerator.nextRequestId()))
                    .subscribe(new PersonalDataLoadedConsumer(this),
                       RxDecor.error(getViewState())));
        }
    }
}
