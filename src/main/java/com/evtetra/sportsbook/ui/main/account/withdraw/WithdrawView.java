/*
 * View contract that WithdrawPresenter drives through getViewState(); the consumers in this
 * package call hideKeyboard, showLoadingIndicator with a request id, openBetsCenterScreen and
 * showSnackBar. It combines the empty, error, keyboard and request-id loading view contracts.
 */
package com.evtetra.sportsbook.ui.main.account.withdraw;

import com.evtetra.sportsbook.ui.base.view.HideableKeyboardView;
import com.evtetra.sportsbook.ui.base.view.LoadingWithRequestIdView;
import com.evtetra.sportsbook.ui.base.view.MvpEmptyView;
import com.evtetra.sportsbook.ui.base.view.MvpErrorView;

import java.util.List;

interface WithdrawView extends MvpEmptyView, MvpErrorView, HideableKeyboardView, LoadingWithRequestIdView {
    void setUserBalance(double balance);

    void navigateToDeposit();

    /**
     * WithdrawDetailsConsumer passes a string resource id here and the amount cut from the error
     * text as the second argument.
     */
    void showSnackBar(int message, String chosenOperation);

    void setMinMaxDescriptionWithdraw(double currentMinLimit, double currentMaxLimit);

    void setTaxDescriptionWithdraw(int taxText);

    void updatePaymentMethods(List<String> newPaymentMethods, boolean needDisablePayment);

    void setChosenPaymentIndex(int chosenService);

    void enableButtonNext(boolean enable);

    void setWithdrawMinErrorState(double currentMinLimit);

    void setWithdrawMaxErrorState(double currentMaxLimit);

    void setWithdrawInsufficientFundsErrorState();

    void setOperationHint(int hint);

    void setWithdrawNormalState();

    void setWithdrawIconForInput(int withdrawIcon);

    /**
     * Receives the action URL with query parameters built by WithdrawDetailsConsumer.
     */
    void openBetsCenterScreen(String url);

    void showAcceptDialog(String text, boolean withTaxDiscount);

    void hideNoMoneyStub();

    void showNoMoneyStub();
}
