/*
 * Drives the withdraw screen. Each attach loads the payment methods and the balance. The entered
 * amount, the chosen method and the balance are checked against that method's limits to enable or
 * disable the next button. Calculating tax fetches a TaxCalcResponse and stores it. It then either
 * submits the withdraw at once or asks the view to confirm the tax first. submitWithdraw depends
 * on that stored response, so calculateTax must succeed before any submit. Every subscription is
 * registered through addDisposal.
 */
package com.evtetra.sportsbook.ui.main.account.withdraw;

import android.text.TextUtils;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.analytics.AnalyticsUtils;
import com.evtetra.sportsbook.auth.AuthDelegate;
import com.evtetra.sportsbook.dialog.LoadingDialogWithRequestId;
import com.evtetra.sportsbook.models.PaymentLimit;
import com.evtetra.sportsbook.models.Payments;
import com.evtetra.sportsbook.repository.SwarmRepository;
import com.evtetra.sportsbook.repository.UserRepository;
import com.evtetra.sportsbook.repository.fabrics.WithdrawFabric;
import com.evtetra.sportsbook.rx.RxDecor;
import com.evtetra.sportsbook.ui.base.presenter.BasePresenter;
import com.evtetra.sportsbook.ui.main.account.PaymentsRepository;
import com.evtetra.sportsbook.ui.main.account.withdraw.tax.TaxCalcRequest;
import com.evtetra.sportsbook.ui.main.account.withdraw.tax.TaxCalcResponse;
import com.evtetra.sportsbook.util.FormatUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class WithdrawPresenter extends BasePresenter<WithdrawView> {

    /**
     * Joined with "/" for analytics on submit, so [500, 1000] is sent as "500/1000".
     */
    List<Integer> quickAmounts = new ArrayList<>();

    /**
     * Stays null until payment methods arrive. selectPaymentMethod and updateButtonState both
     * check it before reading limits.
     */
    Payments payments;

    private final SwarmRepository swarmRepository;
    private final PaymentsRepository paymentsRepository;
    private final UserRepository userRepository;
    private String selectedMethod;
    /**
     * Amount entered, in rubles. It is converted to pennies for both the tax request and the
     * withdraw request, and it is 0 after empty or unparsable input.
     */
    private double withdrawAmount;
    private double balance;
    /**
     * Set only by a successful calculateTax. submitWithdraw takes the tax flags and the tax amount
     * from it.
     */
    private TaxCalcResponse taxResponse;
    private AuthDelegate authDelegate;

    public WithdrawPresenter(SwarmRepository swarmRepository, PaymentsRepository paymentsRepository,
                             UserRepository userRepository, AuthDelegate authDelegate) {
        this.swarmRepository = swarmRepository;
        this.paymentsRepository = paymentsRepository;
        this.userRepository = userRepository;
        this.authDelegate = authDelegate;
    }

    @Override
    protected void onFirstViewAttach() {
        // The button starts disabled until a method and a valid amount are known.
        getViewState().enableButtonNext(false);
    }

    @Override
    public void attachView(WithdrawView view) {
        super.attachView(view);
        // Runs on every attach, not only the first, so the methods and the balance are reloaded
        // each time the view returns.
        loadPaymentMethods();
        loadBalance();
    }

    final void loadPaymentMethods() {
        final PaymentsRequest request = new PaymentsRequest();
        addDisposal(paymentsRepository.loadPaymentMethods(request)
                .compose(RxDecor.<Payments>loading(getViewState(), request.getRequestId()))
                .subscribe(new PaymentsLoadedConsumer(this), new PaymentsErrorConsumer(this)));
    }

    final void loadBalance() {
        // When logged out the balance is never fetched and stays 0. Any positive amount then
        // exceeds it, and updateButtonState keeps the button disabled.
        if (authDelegate.isLoggedIn()) {
            addDisposal(userRepository.getBalance()
                    .compose(RxDecor::async)
                    .subscribe(new BalanceConsumer(this), RxDecor.<Double>error(getViewState()))
            );
        }
    }

    final void onBalanceLoaded(double balance) {
        // Only an exact zero balance shows the no-money stub.
        if (balance == 0) {
            getViewState().showNoMoneyStub();
        } else {
            getViewState().hideNoMoneyStub();
        }

        this.balance = balance;
        getViewState().setUserBalance(this.balance);

        // The balance is the first limit checked, so the button state is recomputed with the new
        // value.
        updateButtonState();
    }

    final void calculateTax() {
        // The amount goes out in pennies together with the currently selected method.
        final TaxCalcRequest request = new TaxCalcRequest(FormatUtils.convertRubblesToPennies(withdrawAmount), selectedMethod);
        addDisposal(swarmRepository.fetchFlowableSwarmData(request)
                .flatMap(WithdrawFabric::decodeTax)
                .compose(RxDecor::async)
                .doOnSubscribe(new HideKeyboardConsumer2(this))
                .doOnSubscribe(new LoadingIndicatorConsumer(this, request))
                .subscribe(taxResponse -> {
            long requestId = request.getRequestId();
            this.taxResponse = taxResponse;
            double taxAmount = FormatUtils.convertPenniesToRubbles(taxResponse.getAmount());
            LoadingDialogWithRequestId.removeUnsubscribedRequestId(requestId);
            // With no tax, or when the response says the payer is not a tax agent, the withdraw is
            // sent straight away with isShowLoading false. Otherwise the view shows the amount for
            // acceptance. For example, a tax of 130.0 with the agent flag set shows "130.0" in the
            // dialog.
            if (taxAmount <= 0 || !taxResponse.isTaxAgentPayer()) {
                submitWithdraw(false);
            } else {
                getViewState().hideLoadingIndicator(requestId);
                getViewState().showAcceptDialog(String.valueOf(taxAmount), taxResponse.isWithTaxCompensation());
            }
        }, new TaxCalcErrorConsumer(this, request)));
    }

    /**
     * Reports the failure through RxDecor's error handler, then hides the loading indicator opened
     * for the tax request id.
     */
    final void onTaxError(Throwable throwable, long requestId) throws Exception {
        RxDecor.<TaxCalcResponse>error(getViewState()).accept(throwable);
        getViewState().hideLoadingIndicator(requestId);
    }

    final void submitWithdraw(boolean isShowLoading) {
        // calculateTax must have succeeded first, because the request below needs its tax flags
        // and amount.
        if (taxResponse == null) throw new IllegalStateException("withdraw response is null");

        AnalyticsUtils.trackServiceAction("withdraw_amount", selectedMethod, String.valueOf(withdrawAmount));
        AnalyticsUtils.trackServiceAction("withdraw_quick", TextUtils.join("/", quickAmounts));

        // The tax amount is passed on in pennies as received. Only the withdraw amount needs
        // converting from rubles.
        WithdrawRequest request = new WithdrawRequest(FormatUtils.convertRubblesToPennies(withdrawAmount),
                selectedMethod, taxResponse.isTaxAgentPayer(), taxResponse.isWithTaxCompensation(), taxResponse.getAmount());
        addDisposal(swarmRepository.fetchFlowableSwarmData(request)
                .flatMap(WithdrawFabric::decode)
                .compose(RxDecor::async)
                .compose(isShowLoading ? RxDecor.loading(getViewState(), request.getRequestId()) :
                        RxDecor::emptyCompose)
                .doOnSubscribe(new HideKeyboardConsumer(this))
                .doOnNext(isShowLoading ? EmptyConsumer.EMPTY : new HideLoadingConsumer(this, request))
                .subscribe(new WithdrawDetailsConsumer(this), new WithdrawErrorConsumer(this, request))
        );
    }

    final void selectPaymentMethod(final String method) {
        // Before payments load, or for a method without limits, only selectedMethod is stored
        // below and the view is left unchanged.
        Map<String, PaymentLimit> limitMap = payments != null ? payments.getLimit() : null;
        if (limitMap != null && limitMap.containsKey(method)) {
            PaymentLimit limit = limitMap.get(method);

            TaxHints hints;
            // Each known service name maps to its tax hint, operation hint and input icon.
            switch (method) {
                case "cupis_bank_account":
                    hints = new TaxHints(R.string.withdraw_method_tax_hint_bank,
                            R.string.withdraw_bank_operations_hint, R.drawable.ic_deposit_input_bank);
                    break;
                case "cupis_card":
                    hints = new TaxHints(R.string.withdraw_method_tax_hint_card,
                            R.string.withdraw_card_operations_hint, R.drawable.ic_deposit_input_visa);
                    break;
                case "cupis_evtetra":
                    hints = new TaxHints(R.string.withdraw_method_tax_hint_evtetra,
                            R.string.withdraw_evtetra_operations_hint, R.drawable.ic_deposit_input_evtetra);
                    break;
                case "cupis_wallet":
                    hints = new TaxHints(R.string.withdraw_method_tax_hint_wallet,
                            R.string.withdraw_wallet_operations_hint, R.drawable.ic_deposit_input_cupis);
                    break;
                case "cupis_qiwi":
                    hints = new TaxHints(R.string.withdraw_method_tax_hint_qiwi,
                            R.string.withdraw_qiwi_operations_hint, R.drawable.ic_deposit_input_qiwi);
                    break;
                default:
                    // Any method with limits but without a hint set here keeps the current hints,
                    // so a new service name needs a case here to show its own.
                    hints = null;
                    break;
            }

            // The index is looked up in the sorted withdraw list. A method missing from that list
            // gives -1, which is sent as 0.
            int chosenIndex = payments.sortMethods(payments.getWithdraw()).indexOf(method);
            getViewState().setChosenPaymentIndex(chosenIndex >= 0 ? chosenIndex : 0);
            getViewState().setMinMaxDescriptionWithdraw(limit.getMinWithdraw(), limit.getMaxWithdraw());
            if (hints != null) {
                getViewState().setTaxDescriptionWithdraw(hints.taxHint);
                getViewState().setOperationHint(hints.operationHint);
                getViewState().setWithdrawIconForInput(hints.icon);
            }
        }

        selectedMethod = method;
        // While the amount is 0 or below, the button stays as onAmountChanged left it.
        if (withdrawAmount > 0) {
            updateButtonState();
        }
    }

    /**
     * Checks run in a fixed order: balance, then maximum, then minimum, and only the first failure
     * is shown. For example, with balance 1000, min 100 and max 5000, an amount of 2000 shows
     * insufficient funds, while an amount of 50 shows the minimum error.
     */
    private void updateButtonState() {
        if (selectedMethod == null || payments == null) {
            getViewState().enableButtonNext(false);
            return;
        }

        Map<String, PaymentLimit> limitMap = payments.getLimit();
        if (limitMap != null && limitMap.containsKey(selectedMethod)) {
            PaymentLimit limit = limitMap.get(selectedMethod);
            double maxLimit = limit.getMaxWithdraw();
            double minLimit = limit.getMinWithdraw();

            if (withdrawAmount > balance) {
                getViewState().enableButtonNext(false);
                getViewState().setWithdrawInsufficientFundsErrorState();
            } else if (withdrawAmount > maxLimit) {
                getViewState().enableButtonNext(false);
                getViewState().setWithdrawMaxErrorState(maxLimit);
            } else if (withdrawAmount < minLimit) {
                getViewState().enableButtonNext(false);
                getViewState().setWithdrawMinErrorState(minLimit);
            } else {
                // Even within the limits, the method must also be in the withdraw list for the
                // button to be enabled.
                getViewState().enableButtonNext(payments != null && payments.getWithdraw().contains(selectedMethod));
                getViewState().setWithdrawNormalState();
            }
        } else {
            // A method without limits disables the button but leaves the current error state as it
            // is.
            getViewState().enableButtonNext(false);
        }
    }

    final void onAmountChanged(String s) {
        if (!TextUtils.isEmpty(s)) {
            // Comma separators are stripped first, so "1,500" gives 1500. The value is parsed as
            // double.
            try {
                withdrawAmount = Double.valueOf(FormatUtils.removeComas(s));
            } catch (NumberFormatException e) {
                withdrawAmount = 0;
                getViewState().enableButtonNext(false);
                return;
            }
            updateButtonState();
        } else {
            // Clearing the field also clears any limit or balance error shown before.
            withdrawAmount = 0;
            getViewState().enableButtonNext(false);
            getViewState().setWithdrawNormalState();
        }
    }

    /**
     * Bundles the tax hint, the operation hint and the icon resource ids for one method.
     */
    private static final class TaxHints {

        final int taxHint;
        final int operationHint;
        final int icon;

        TaxHints(int taxHint, int operationHint, int icon) {
            this.taxHint = taxHint;
            this.operationHint = operationHint;
            this.icon = icon;
        }

    }

}
