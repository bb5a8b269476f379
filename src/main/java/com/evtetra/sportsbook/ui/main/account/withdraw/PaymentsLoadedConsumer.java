package com.evtetra.sportsbook.ui.main.account.withdraw;

import com.evtetra.sportsbook.models.Payments;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores the loaded payments, toggles the empty stub, and publishes the method list with
 * "cupis_evtetra" always present.
 */
final class PaymentsLoadedConsumer implements io.reactivex.functions.Consumer {
    private final WithdrawPresenter presenter;

    PaymentsLoadedConsumer(WithdrawPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        Payments loadedPayments = (Payments) o;
        presenter.payments = loadedPayments;

        // cupisAvailable records whether the server list itself contains "cupis_evtetra". The
        // entry is added below either way.
        int index = loadedPayments.getWithdraw().indexOf("cupis_evtetra");
        boolean cupisAvailable = (index != -1);

        // The stub depends only on the server list. The built list is never empty, because
        // "cupis_evtetra" is added when it is missing.
        if (loadedPayments.getWithdraw().isEmpty()) {
            presenter.getViewState().showEmptyStub();
        } else {
            presenter.getViewState().hideEmptyStub();
        }

        // Copies the list, so adding the extra entry does not change presenter.payments.
        List<String> methods = new ArrayList<>(presenter.payments.getWithdraw());
        if (!cupisAvailable) {
            methods.add("cupis_evtetra");
        }
        methods = loadedPayments.sortMethods(methods);

        // Показываем список способов вывода средств
        presenter.getViewState().updatePaymentMethods(methods, cupisAvailable);

        // После обновления списка автоматически выбираем первый вариант
        if (!methods.isEmpty()) {
            // Since methods always has at least "cupis_evtetra", a method is always selected after
            // loading.
            presenter.selectPaymentMethod(methods.get(0));
        }
    }
}
