/*
 * Registration-mode presenter: sends passport data as personal data through the HTTP repository.
 * It turns the answer into a status code the view navigates with.
 */
package com.evtetra.sportsbook.ui.auth.registration.passport;

import com.evtetra.sportsbook.auth.AuthDelegate;
import com.evtetra.sportsbook.models.http.requests.PassportDataRequest;
import com.evtetra.sportsbook.models.http.responses.StatusResponse;
import com.evtetra.sportsbook.repository.HttpRepository;

import io.reactivex.Flowable;

public class PassportDataPresenter extends AbstractPassportDataPresenter {

    /**
     * Package-private so only code in this package, such as the presenters binder, creates it.
     */
    PassportDataPresenter(AuthDelegate authDelegate, HttpRepository repository) {
        super(authDelegate, repository);
    }

    @Override
    protected boolean isClearOnDetach() {
        return false;
    }

    @Override
    public Flowable<Integer> request(PassportDataRequest request) {
        // Only the status integer of the StatusResponse is passed on.
        return repository.submitPersonalData(request).map(StatusResponse::getStatus);
    }

    @Override
    final void handleSubmitResult(Integer status) {
        // A null status throws IllegalStateException rather than reaching navigateWithStatus,
        // whose int parameter would fail on unboxing.
        if (status == null) throw new IllegalStateException();
        getViewState().navigateWithStatus(status);
    }
}
