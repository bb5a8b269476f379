/*
 * Registration variant of the waiting presenter: it polls requestSkypeTimeLeft, reads the status
 * under the status key, and stays on this screen only while the status is 6.
 */
package com.evtetra.sportsbook.ui.auth.registration.skype.waiting;

import com.evtetra.sportsbook.auth.AuthDelegate;
import com.evtetra.sportsbook.models.WaitData;
import com.evtetra.sportsbook.models.http.requests.HttpRequest;
import com.evtetra.sportsbook.repository.HttpRepository;

import io.reactivex.Flowable;

public class SkypeWaitingPresenter extends AbstractSkypeWaitingPresenter {

    SkypeWaitingPresenter(AuthDelegate authDelegate, HttpRepository repository) {
        super(authDelegate, repository);
    }

    @Override
    public Flowable<WaitData> getMethod(String token) {

        return repository
                .requestSkypeTimeLeft(new HttpRequest(token))
                .map(response -> new WaitData(response, "status"));

    }

    @Override
    protected boolean isClearOnDetach() {
        return false;
    }

    @Override
    protected void onSuccess(WaitData result) {

        // Any other status stops the poll and the countdown before navigating, so no later tick or
        // response reaches the view after it has moved on.
        if (result.getStatus() != 6) {
            reset();
            getViewState().navigateWithStatus(result.getStatus());
        } else {
            handleWaitData(result);
        }
    }
}
