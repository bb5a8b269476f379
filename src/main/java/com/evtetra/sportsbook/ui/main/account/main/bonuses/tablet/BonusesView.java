/*
 * View contract for the bonuses block: an empty state, a list of free bets, and the error calls
 * inherited from MvpErrorView.
 */
package com.evtetra.sportsbook.ui.main.account.main.bonuses.tablet;

import com.arellomobile.mvp.MvpView;
import com.evtetra.sportsbook.models.FreeBet;
import com.evtetra.sportsbook.ui.base.view.MvpErrorView;

import java.util.List;

interface BonusesView extends MvpView, MvpErrorView {

    void showEmptyBonuses();

    void showBonuses(List<FreeBet> response);
}
