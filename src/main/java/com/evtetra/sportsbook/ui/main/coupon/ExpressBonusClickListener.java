/*
 * Toggles the express free-bet choice: an unchecked box requests free bets for all coupon events,
 * and a checked box clears the express free bet and unchecks itself.
 */
package com.evtetra.sportsbook.ui.main.coupon;

import android.view.View;

import com.evtetra.sportsbook.util.AndroidUtils;

final class ExpressBonusClickListener implements View.OnClickListener {

    private final CouponController controller;

    ExpressBonusClickListener(CouponController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        AndroidUtils.hideSoftKeyboard(controller.getHost());

        // The load branch passes 0 and 2 as given; the system counterpart passes 3 instead of 2.
        if (!controller.mExpressBonusesCheckBox.isChecked())
            controller.presenter.loadFreeBets(controller.adapter.getAllMarketEvents(), 0, 2);
        else {
            controller.presenter.clearExpressFreeBet();
            controller.mExpressBonusesCheckBox.setChecked(false);
        }
    }
}
