/*
 * Withdraw variant of the waiting presenter: it polls skypeCanWithdraw and reads the status under
 * the key returned by getStatusKey.
 */
package com.evtetra.sportsbook.ui.auth.registration.skype.waiting;

import com.evtetra.sportsbook.auth.AuthDelegate;
import com.evtetra.sportsbook.models.WaitData;
import com.evtetra.sportsbook.models.http.requests.HttpRequest;
import com.evtetra.sportsbook.repository.HttpRepository;

import io.reactivex.Flowable;

public class WithdrawSkypeWaitingPresenter extends AbstractSkypeWaitingPresenter {

    WithdrawSkypeWaitingPresenter(AuthDelegate authDelegate, HttpRepository repository) {
        super(authDelegate, repository);
    }

    @Override
    public Flowable<WaitData> getMethod(String token) {
        return repository
                .skypeCanWithdraw(new HttpRequest(token))
                .map(response -> new WaitData(response, getStatusKey()));
    }

    public String getStatusKey() {
        return "withdrawStatus";
    }

    @Override
    protected void onSuccess(WaitData result) {

        // Status 0 stops the poll and countdown and returns the user to withdraw; any other status
        // keeps waiting with the shared countdown.
        if (result.getStatus() == 0) {
            reset();
            getViewState().returnToWithdraw();
        } else {
            handleWaitData(result);
        }
    }
}
