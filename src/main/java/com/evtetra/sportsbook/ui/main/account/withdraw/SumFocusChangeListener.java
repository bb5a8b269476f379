/*
 * When the sum field loses focus while the controller is attached, this passes the current text to
 * the presenter's onAmountChanged and hides the soft keyboard. Gaining focus does nothing.
 */
package com.evtetra.sportsbook.ui.main.account.withdraw;

import android.view.View;

import com.evtetra.sportsbook.util.AndroidUtils;

final class SumFocusChangeListener implements View.OnFocusChangeListener {
    private final WithdrawController controller;

    SumFocusChangeListener(WithdrawController controller) {
        this.controller = controller;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus && controller.isAttached()) {
            controller.presenter.onAmountChanged(controller.mWithdrawSum.getText().toString());
            AndroidUtils.hideSoftKeyboard(v);
        }
    }
}
