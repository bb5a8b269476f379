/*
 * View contract for the phone bonuses widget: error displays plus an integer bonus count.
 */
package com.evtetra.sportsbook.ui.main.account.main.bonuses.phone;

import com.arellomobile.mvp.MvpView;
import com.evtetra.sportsbook.ui.base.view.MvpErrorView;

interface BonusesView extends MvpView, MvpErrorView {

    void showBonuses(int count);
}
