/*
 * Sends the typed deposit sum to the presenter when the sum field loses focus, then hides the soft
 * keyboard.
 */
package com.evtetra.sportsbook.ui.main.account.deposit;

import android.view.View;

import com.evtetra.sportsbook.util.AndroidUtils;

final class DepositFocusListener implements View.OnFocusChangeListener {

    private final DepositController controller;

    DepositFocusListener(DepositController controller) {
        this.controller = controller;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Gaining focus does nothing. The attached check stops the listener from reading the
        // controller's field and presenter once the controller is no longer attached.
        if (!hasFocus && controller.isAttached()) {
            controller.presenter.onDepositSumChanged(controller.mDepositSum.getText().toString());
            AndroidUtils.hideSoftKeyboard(view);
        }
    }
}
