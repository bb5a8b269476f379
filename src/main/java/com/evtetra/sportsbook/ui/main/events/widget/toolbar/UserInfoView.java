/*
 * Commands the presenter sends to the toolbar widget. Each call goes through UserInfoView$$State,
 * which records it and applies it to each attached UserInfoLayout.
 */
package com.evtetra.sportsbook.ui.main.events.widget.toolbar;

import android.text.Spannable;

import com.arellomobile.mvp.MvpView;

public interface UserInfoView extends MvpView {
    void disableBalanceClick();

    void enableBalanceClick();

    void showDeleteBtn();

    void hideDeleteBtn();

    void onDeleteClick();

    void showBalance(final Spannable balance);

    void setDeleteBtnText(boolean deleteMode);

    void isNeedToDisplay(boolean isNeedToDisplay);

    void updateBalance(final double money, final double bonusMoney);
}
