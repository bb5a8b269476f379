/*
 * Turns a deposit response into a payment-form address and asks the view to open it. When the
 * result code is not 0, it shows a generic error snack bar instead.
 */
package com.evtetra.sportsbook.ui.main.account.deposit;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.models.ResponseResult;

import java.util.List;

import io.reactivex.functions.Consumer;

final class DepositResultConsumer implements Consumer<ResponseResult> {

    private final DepositPresenter presenter;

    DepositResultConsumer(DepositPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(ResponseResult result) {
        if (result.getResult() == 0) {
            // The address is the action, then "?", then name=value pairs joined by "&". For action
            // "pay/form" with values a=1 and b=2 the result is "pay/form?a=1&b=2". An empty value
            // list leaves a trailing "?". Names and values are appended as given.
            String data = result.getDetails().getAction() + "?";
            List<ResponseResult.Details.Values> list = result.getDetails().getValuesList();
            for (int i = 0; i < list.size(); i++) {
                ResponseResult.Details.Values values = list.get(i);
                data += values.getName() + "=" + values.getValue();
                // The separator is skipped after the last pair, so no trailing "&" appears.
                if (i != list.size() - 1) {
                    data += "&";
                }
            }
            presenter.getViewState().openBetsCenterScreen(data);
        } else {
            presenter.getViewState().showSnackBar(R.string.error_unexpected);
        }

    }
}
