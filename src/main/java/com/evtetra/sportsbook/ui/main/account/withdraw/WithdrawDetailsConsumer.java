/*
 * Turns a WithdrawResponse into either a form URL opened in the bets-center screen or, for error
 * code 20007, a snack bar showing the minimum amount.
 */
package com.evtetra.sportsbook.ui.main.account.withdraw;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.models.swarm.response.WithdrawDetailsResponse;
import com.evtetra.sportsbook.models.swarm.response.WithdrawFieldResponse;
import com.evtetra.sportsbook.models.swarm.response.WithdrawResponse;

import io.reactivex.functions.Consumer;

final class WithdrawDetailsConsumer implements Consumer<Object> {
    private final WithdrawPresenter presenter;

    @Override
    public final void accept(Object item) {
        WithdrawDetailsResponse details = ((WithdrawResponse)item).getDetails();
        // The URL branch runs when there is no error or when the code is anything but 20007, so
        // other errors still open the screen.
        if(details.getError() == null || details.getCode() != 20007) {
            // Builds action?name=value& for each field; e.g. action "pay" with fields a=1 and b=2
            // gives "pay?a=1&b=2&", keeping the trailing ampersand.
            String formFields = details.getAction() + '?';
            for(WithdrawFieldResponse field : details.getFields()) {
                formFields = formFields + field.getName() + '=' + field.getValue() + '&';
            }
            presenter.getViewState().openBetsCenterScreen(formFields);
        } else {
            // Code 20007: show only the minimum amount cut out of the error text
            presenter.getViewState().showSnackBar(R.string.withdraw_tax_error, details.getError().replace("Minimum amount is ", "").replace(" RUB", ""));
        }
    }

    WithdrawDetailsConsumer(WithdrawPresenter presenterImpl) {
        this.presenter = presenterImpl;
    }
}
