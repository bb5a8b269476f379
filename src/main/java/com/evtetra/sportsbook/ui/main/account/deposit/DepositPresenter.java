/*
 * Holds three pieces of state: the loaded payments, the chosen method and the parsed amount.
 * selectPaymentMethod and onDepositSumChanged both lead into updateButtonState, which enables Next
 * only when all three are present and the amount fits the method's limits. Every view command goes
 * through getViewState, so the MVP library can replay it to a recreated view. submitDeposit uses
 * the stored amount and method as they are at click time.
 */
package com.evtetra.sportsbook.ui.main.account.deposit;

import android.text.TextUtils;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.analytics.AnalyticsUtils;
import com.evtetra.sportsbook.models.PaymentLimit;
import com.evtetra.sportsbook.models.Payments;
import com.evtetra.sportsbook.repository.SwarmRepository;
import com.evtetra.sportsbook.repository.fabrics.DepositResultFactory;
import com.evtetra.sportsbook.rx.RxDecor;
import com.evtetra.sportsbook.ui.base.presenter.BasePresenter;
import com.evtetra.sportsbook.ui.main.account.PaymentsRepository;
import com.evtetra.sportsbook.ui.main.account.withdraw.PaymentsRequest;
import com.evtetra.sportsbook.util.FormatUtils;
import com.evtetra.sportsbook.util.PaymentServiceIconUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Deposit: loads the payment services, checks the amount against the chosen service's limits and
 * sends the deposit request, whose answer opens the payment page.
 */
public class DepositPresenter extends BasePresenter<DepositView> {

    /**
     * On submit these amounts are joined with "/" into the quick-deposit analytics event.
     */
    List<Integer> quickDepositAmounts = new ArrayList<>();

    /**
     * Package-private and may be null. Every read below checks it, directly or through its limit
     * map, before use.
     */
    Payments payments;

    private final SwarmRepository swarmRepository;
    private final PaymentsRepository paymentsRepository;
    private String selectedMethod;
    /**
     * Holds 0 when the field is empty or cannot be parsed.
     */
    private double depositAmount;

    public DepositPresenter(SwarmRepository swarmRepository, PaymentsRepository paymentsRepository) {
        this.swarmRepository = swarmRepository;
        this.paymentsRepository = paymentsRepository;
    }

    @Override
    protected void onFirstViewAttach() {
        // Next stays disabled until an amount and a method pass the checks.
        getViewState().enableButtonNext(false);
        loadPaymentMethods();
    }

    final void loadPaymentMethods() {
        final PaymentsRequest request = new PaymentsRequest();
        // The loading indicator is keyed by the request id. The doOnNext consumer runs on each
        // emission before PaymentsConsumer receives it.
        addDisposal(paymentsRepository.loadPaymentMethods(request)
                .compose(RxDecor.<Payments>loading(getViewState(), request.getRequestId()))
                .doOnNext(new PaymentsStubConsumer(this))
                .subscribe(new PaymentsConsumer(this), new DepositErrorConsumer(this)));
    }

    final void selectPaymentMethod(String method) {
        Map<String, PaymentLimit> limitMap = payments != null ? payments.getLimit() : null;
        // Without limits for this method, the list, texts and icon are left as they are, but the
        // method is still recorded below.
        if (limitMap != null && limitMap.containsKey(method)) {
            PaymentLimit limit = limitMap.get(method);
            // The index is taken from the sorted deposit list, so it has to match the order shown
            // in the adapter. A result of -1 (method not offered for deposit) changes no
            // selection.
            int chosenIndex = payments.sortMethods(payments.getDeposit()).indexOf(method);
            if (chosenIndex >= 0) {
                getViewState().setChosenPaymentIndex(chosenIndex);
            }
            getViewState().setMinMaxDescriptionDeposit(limit.getMinDeposit(), limit.getMaxDeposit());
            // The tax text is passed as a string resource id.
            getViewState().setTaxDescriptionDeposit(R.string.deposit_tax_description);
            int icon = getInputIcon(method);
            // getInputIcon can return 0, and that case sets no icon.
            if (icon != 0) {
                getViewState().setDepositIconForInput(icon);
            }
        }

        selectedMethod = method;
        // Nothing is rechecked while the amount is 0, so choosing a method with an empty field
        // shows no error.
        if (depositAmount > 0) {
            updateButtonState();
        }
    }

    final void onDepositSumChanged(String sum) {
        if (!TextUtils.isEmpty(sum)) {
            try {
                // The text goes through FormatUtils.removeComas before parsing. Text such as "abc"
                // throws, and the amount becomes 0.
                depositAmount = Double.valueOf(FormatUtils.removeComas(sum));
            } catch (NumberFormatException e) {
                // On a parse failure Next is disabled, but the error state is not reset.
                depositAmount = 0;
                getViewState().enableButtonNext(false);
                return;
            }
            updateButtonState();
        } else {
            // An empty field counts as 0, disables Next and clears any error.
            depositAmount = 0;
            getViewState().enableButtonNext(false);
            getViewState().setDepositStateNormalState();
        }
    }

    final void submitDeposit() {
        AnalyticsUtils.trackServiceAction(AnalyticsUtils.Action.DEPOSIT_AMOUNT, selectedMethod, String.valueOf(depositAmount));
        AnalyticsUtils.trackServiceAction(AnalyticsUtils.Action.DEPOSIT_QUICK, TextUtils.join("/", quickDepositAmounts));

        // The amount is converted by FormatUtils.convertRubblesToPennies before it goes into the
        // request.
        DepositRequest request = new DepositRequest(FormatUtils.convertRubblesToPennies(depositAmount), selectedMethod);
        // The request goes through the swarm fetch, then DepositResultFactory.decode, then the
        // async and loading wrappers. Errors share DepositErrorConsumer with the method load.
        addDisposal(swarmRepository.fetchFlowableSwarmData(request)
                .flatMap(DepositResultFactory::decode)
                .compose(RxDecor::async)
                .compose(RxDecor.loading(getViewState(), request.getRequestId()))
                .subscribe(new DepositResultConsumer(this), new DepositErrorConsumer(this)));
    }

    /**
     * Only one error shows: below the minimum first, then above the maximum.
     */
    private void updateButtonState() {
        Map<String, PaymentLimit> limitMap = payments != null ? payments.getLimit() : null;
        if (selectedMethod == null || limitMap == null || !limitMap.containsKey(selectedMethod)) {
            getViewState().enableButtonNext(false);
            return;
        }

        PaymentLimit limit = limitMap.get(selectedMethod);
        // Worked example with min 100 and max 15000: 50 shows the minimum error, 20000 shows the
        // maximum error quoting 15000, and 500 clears the error.
        if (depositAmount < limit.getMinDeposit()) {
            getViewState().enableButtonNext(false);
            getViewState().setDepositMinErrorState();
        } else if (depositAmount > limit.getMaxDeposit()) {
            getViewState().enableButtonNext(false);
            getViewState().setDepositMaxErrorState(limit.getMaxDeposit());
        } else {
            // Within the limits, Next is enabled only if the method is also in the deposit list.
            // The limit map alone does not decide it.
            getViewState().enableButtonNext(payments.getDeposit().contains(selectedMethod));
            getViewState().setDepositStateNormalState();
        }
    }

    /**
     * The input shows the service's input icon where there is one, else its list icon.
     */
    private static int getInputIcon(String method) {
        switch (method) {
            case Payments.TYPE_CARD:
                return R.drawable.ic_deposit_input_visa;
            case Payments.TYPE_WALLET:
                return R.drawable.ic_deposit_input_cupis;
            case Payments.TYPE_QIWI:
                return R.drawable.ic_deposit_input_qiwi;
            case Payments.TYPE_EVTETRA:
                return R.drawable.ic_deposit_input_evtetra;
            default:
                // Services not listed above fall back to PaymentServiceIconUtils.
                return PaymentServiceIconUtils.getIcon(method);
        }
    }
}
