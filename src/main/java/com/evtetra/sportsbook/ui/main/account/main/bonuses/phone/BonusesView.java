package com.evtetra.sportsbook.ui.main.account.main.bonuses.phone;

import com.evtetra.sportsbook.viewstate.i;
import com.evtetra.sportsbook.ui.base.view.MvpErrorView;

/**
 * Extends the view-state interface so the generated state class can record these calls.
 */
interface BonusesView extends i, MvpErrorView {

    void showBonuses(int count);
}
