/*
 * Clears all input filters from the system nominal sum field while it has focus and puts the
 * controller's sumFilters back when focus leaves, so typing in the focused field is not
 * constrained by them.
 */
package com.evtetra.sportsbook.ui.main.coupon;

import android.text.InputFilter;
import android.view.View;

final class SystemBetSumFocusListener implements View.OnFocusChangeListener {

    private final CouponController controller;

    SystemBetSumFocusListener(CouponController controller) {
        this.controller = controller;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            controller.mSystemNominalSum.setFilters(new InputFilter[0]);
        } else {
            controller.mSystemNominalSum.setFilters(controller.sumFilters);
        }
    }

}
