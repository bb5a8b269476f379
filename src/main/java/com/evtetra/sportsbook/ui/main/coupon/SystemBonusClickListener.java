/*
 * Toggles the system free-bet choice: an unchecked box requests free bets for all coupon events,
 * and a checked box clears the system free bet and unchecks itself.
 */
package com.evtetra.sportsbook.ui.main.coupon;

import android.view.View;

import com.evtetra.sportsbook.util.AndroidUtils;

final class SystemBonusClickListener implements View.OnClickListener {

    private final CouponController controller;

    SystemBonusClickListener(CouponController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        AndroidUtils.hideSoftKeyboard(controller.getHost());

        // The load branch passes 0 and 3 as given and leaves the checkbox state unchanged here.
        if(!controller.mSystemBonusesCheckBox.isChecked())
            controller.presenter.loadFreeBets(controller.adapter.getAllMarketEvents(), 0, 3);
        else{
            controller.presenter.clearSystemFreeBet();
            controller.mSystemBonusesCheckBox.setChecked(false);
        }
    }
}
