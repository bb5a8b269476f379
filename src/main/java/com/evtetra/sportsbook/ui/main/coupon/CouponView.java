/*
 * Declares the coupon screen's calls on top of those inherited from six parent interfaces.
 * CouponView$$State implements every one of them by recording a command, so a new method here
 * needs a matching proxy method and command class there, and each stays void because the proxy
 * returns nothing.
 */
package com.evtetra.sportsbook.ui.main.coupon;

import com.evtetra.sportsbook.auth.AuthDelegate;
import com.evtetra.sportsbook.models.FreeBet;
import com.evtetra.sportsbook.models.SystemBetType;
import com.evtetra.sportsbook.models.view.ViewModelGame;
import com.evtetra.sportsbook.ui.base.view.HideableKeyboardView;
import com.evtetra.sportsbook.ui.base.view.LoadingWithRequestIdView;
import com.evtetra.sportsbook.ui.base.view.MvpEmptyView;
import com.evtetra.sportsbook.ui.base.view.MvpErrorView;
import com.evtetra.sportsbook.ui.base.view.SnackBarDisplayingView;

import java.math.BigDecimal;
import java.util.List;
import java.util.Set;

/**
 * The other methods that CouponView$$State overrides, such as hideKeyboard and showSnackBar, come
 * from these parents.
 */
public interface CouponView extends HideableKeyboardView, AuthDelegate.NotAuthScreenCallback,
        LoadingWithRequestIdView, MvpEmptyView, MvpErrorView, SnackBarDisplayingView {

    void isUserHasBonuses(boolean isUserHasBonuses);

    /**
     * The proxy keeps the list and set by reference and forwards betType unchanged.
     */
    void updateCoupons(List<ViewModelGame> couponsList, Set<Long> expandedGameIds, int betType);

    void setDeleteButtonVisibility(boolean isShow);

    void showSystemBetTypesButton(SystemBetType conditions);

    void removeSystemBetTypesButton();

    void openBetTypeScreen(int type, SystemBetType conditions);

    void setOrdinarMaxBet(long betId, double maxBet);

    void setExpressMaxBetSum(double sumOfMaxBets);

    void removeDeleteState();

    void enableExpressMakeBetButton(boolean enable);

    /**
     * The proxy stores the three booleans as showFirst, showSecond and showThird, in this order.
     */
    void showOrdinarAllBets(BigDecimal allBetsSum, boolean showSystem, boolean showSingle, boolean showExpress, int size);

    void hideOrdinarAllBets();

    void showExpressFactor(String totalFactor, String system);

    void showExpressPossiblePrize(String possiblePrize);

    void enableExpressExpandButton(boolean show);

    void enableFreeBets(boolean hasFreeBetsSystem);

    void setSystemNominalBetSum(String nominalSum);

    void setSystemBetSum(String sumStr);

    void enableSystemMakeBetButton(boolean enabled);

    void enableSystemExpandButton(boolean enable);

    void showSystemExpandButton(boolean visible);

    void showExpressExpandButton(boolean visible);

    void showSystemPossiblePrize(String possiblePrize);

    void selectExpressFreeBet(FreeBet selectedFreeBet);

    void selectSystemFreeBet(FreeBet selectedFreeBet);

    void setBetType(int type, boolean callRefresh);

    void expand(int position, boolean expand);

    void openEventsScreen();

    /**
     * The proxy stores rowId in a field named betId.
     */
    void updateOrdinarFreeBets(List<FreeBet> freeBets, long rowId);

    void updateExpressFreeBets(List<FreeBet> freeBets);

    void updateSystemFreeBets(List<FreeBet> freeBets);

    void changeSystemCheckbox(boolean isChecked);

    void changeExpressCheckbox(boolean isChecked);

    void displayExpressFreeBet(FreeBet selectedFreeBets, String expressMaxBetSumStr);

    void hideExpressFreeBets();

    void displaySystemFreeBet(FreeBet selectedFreeBets, String systemMaxBetSumTotalStr);

    void hideSystemFreeBets();

    void clearFreeBets();

    void setExpressFreeBetsCheckBoxChecked();

    void setSystemFreeBetsCheckBoxChecked();

    void onDeleteBtnClick();

    void clearAdapterCache();

    void onDeleteStart();

    void onDeleteStop();

    void setBetSumActivated(boolean active);

    void showErrorSnackBar(int errorResId);
}
