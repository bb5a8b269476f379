/*
 * Applies a quick-amount tap to the withdraw sum field. Taps that follow earlier taps add up,
 * while a tap after typed input replaces the text. Each amount is also appended to the presenter's
 * quickAmounts.
 */
package com.evtetra.sportsbook.ui.main.account.withdraw;

import android.text.TextUtils;

final class QuickWithdrawAmountListener implements QuickWithdrawButtonHolder.QuickAmountListener {
    private final WithdrawController controller;

    QuickWithdrawAmountListener(WithdrawController controller) {
        this.controller = controller;
    }

    @Override
    public final void onAmountSelected(int amount) {
        String sum = controller.mWithdrawSum.getText().toString();
        // For example, field "500" with inputByButton set and amount 100 gives "600". Text that is
        // not a plain int makes Integer.parseInt throw NumberFormatException.
        if (!TextUtils.isEmpty(sum) && controller.inputByButton) {
            int newsum = Integer.parseInt(sum) + amount;
            controller.setWithdrawSum(String.valueOf(newsum));
        } else {
            controller.setWithdrawSum(String.valueOf(amount));
        }
        controller.inputByButton = true;
        controller.presenter.quickAmounts.add(amount);
    }
}
