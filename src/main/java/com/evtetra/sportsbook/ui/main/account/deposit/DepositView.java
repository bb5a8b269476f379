/*
 * Lists the calls the deposit presenter makes on its screen: payment methods, amount limits, tax,
 * the bets-center address and snack bars. These come on top of the loading, empty-stub and error
 * calls from the inherited view interfaces, and DepositView$$State turns each call into a
 * replayable command.
 */
package com.evtetra.sportsbook.ui.main.account.deposit;

import com.arellomobile.mvp.MvpView;
import com.evtetra.sportsbook.ui.base.view.LoadingWithRequestIdView;
import com.evtetra.sportsbook.ui.base.view.MvpEmptyView;
import com.evtetra.sportsbook.ui.base.view.MvpErrorView;

import java.util.List;

interface DepositView extends MvpView, LoadingWithRequestIdView, MvpEmptyView, MvpErrorView {
    void updatePaymentMethods(List<String> methods);

    void setChosenPaymentIndex(int index);

    void setDepositStateNormalState();

    void setDepositMinErrorState();

    /**
     * Only the maximum error takes a value. The minimum error state takes none.
     */
    void setDepositMaxErrorState(double maxValue);

    void openBetsCenterScreen(String url);

    void showSnackBar(int messageResId);

    void enableButtonNext(boolean enabled);

    void setMinMaxDescriptionDeposit(double minValue, double maxValue);

    void setTaxDescriptionDeposit(int taxValue);

    void setDepositIconForInput(int iconRes);
}
