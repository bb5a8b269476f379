/*
 * Withdrawal variant of the passport presenter. It submits and checks the personal data in one
 * repository call, turns the response into a status with CanWithdrawResponseAnalyzer, and routes
 * that status to the view.
 */
package com.evtetra.sportsbook.ui.auth.registration.passport;

import com.evtetra.sportsbook.auth.AuthDelegate;
import com.evtetra.sportsbook.models.http.requests.PassportDataRequest;
import com.evtetra.sportsbook.repository.CanWithdrawResponseAnalyzer;
import com.evtetra.sportsbook.repository.HttpRepository;

import io.reactivex.Flowable;

public class WithDrawPassportDataPresenter extends AbstractPassportDataPresenter {

    WithDrawPassportDataPresenter(AuthDelegate authDelegate, HttpRepository repository) {
        super(authDelegate, repository);
    }

    @Override
    protected Flowable<Integer> request(PassportDataRequest request) {
        return repository.submitAndCheckPersonalData(request).map(CanWithdrawResponseAnalyzer::getWithDrawStatus);
    }

    @Override
    final void handleSubmitResult(Integer result) {
        if (result == null) throw new IllegalStateException();
        // 110 sends the user back to withdrawal, any status other than 110 and 10 goes to
        // navigateWithStatus, and 10 or null throw IllegalStateException.
        if (result == 110) {
            getViewState().returnToWithdraw();
        } else if (result != 10) {
            getViewState().navigateWithStatus(result);
        } else {
            throw new IllegalStateException();
        }
    }
}
