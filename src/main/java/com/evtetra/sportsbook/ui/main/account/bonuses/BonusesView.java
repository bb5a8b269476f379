/*
 * Declares the bonuses screen contract, combining the loading, empty-stub, error and can-withdraw
 * behaviour of its parent interfaces with one call that displays free bets.
 */
package com.evtetra.sportsbook.ui.main.account.bonuses;

import com.evtetra.sportsbook.models.FreeBet;
import com.evtetra.sportsbook.ui.base.view.LoadingWithRequestIdView;
import com.evtetra.sportsbook.ui.base.view.MvpEmptyView;
import com.evtetra.sportsbook.ui.base.view.MvpErrorView;
import com.evtetra.sportsbook.ui.main.account.CanWithdrawView;

import java.util.List;

interface BonusesView extends LoadingWithRequestIdView, MvpEmptyView, MvpErrorView, CanWithdrawView {
    void updateBonuses(List<FreeBet> list);
}
