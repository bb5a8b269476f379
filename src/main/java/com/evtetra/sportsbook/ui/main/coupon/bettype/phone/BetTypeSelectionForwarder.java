package com.evtetra.sportsbook.ui.main.coupon.bettype.phone;

import com.evtetra.sportsbook.models.SystemBetType;

/**
 * Forwards bet type selections from the adapter to the controller's presenter.
 */
final class BetTypeSelectionForwarder implements BetTypeController.OnChangeSystemBetTypeListener {
  private final BetTypeController controller;

  BetTypeSelectionForwarder(BetTypeController controller) {
    this.controller = controller;
  }

  @Override
  public final void onChangeBetType(SystemBetType betType) {
    // Assumes the presenter has been bound before the first selection arrives.
    controller.presenter.onBetTypeSelected(betType);
  }
}
