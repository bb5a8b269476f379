/*
 * Applies a quick-deposit amount to the sum field. The first quick tap replaces whatever was
 * typed, later taps add to the current value, and every tapped amount is recorded on the
 * presenter.
 */
package com.evtetra.sportsbook.ui.main.account.deposit;

import android.text.TextUtils;

final class QuickAmountListener implements QuickDepositViewHolder.QuickDepositListener {

    private final DepositController controller;

    QuickAmountListener(DepositController controller) {
        this.controller = controller;
    }

    @Override
    public final void onAmountSelected(int amount) {
        String editTextValue = controller.mDepositSum.getText().toString();
        // Example: with "300" typed and no quick tap yet, amount 500 gives "500". A following tap
        // of 1000 then gives "1500". The else branch needs field text that Integer.parseInt
        // accepts.
        if (TextUtils.isEmpty(editTextValue) || !controller.quickDepositUsed) {
            controller.setDepositSum(String.valueOf(amount));
        } else {
            controller.setDepositSum(String.valueOf(Integer.parseInt(editTextValue) + amount));
        }
        controller.quickDepositUsed = true;
        controller.presenter.quickDepositAmounts.add(amount);
    }
}
