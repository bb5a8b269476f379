/*
 * Defines what the bet type screen must do: show the computed bet types and open the coupons
 * screen with the chosen type.
 */
package com.evtetra.sportsbook.ui.main.coupon.bettype;

import com.arellomobile.mvp.MvpView;
import com.evtetra.sportsbook.models.SystemBetType;

import java.util.List;

public interface BetTypeView extends MvpView {

    void updateBetType(List<SystemBetType> betTypes);

    void openCouponsScreen(SystemBetType betType);
}
