package com.evtetra.sportsbook.ui.main.account.operationshistory;

import android.util.Pair;

import com.evtetra.sportsbook.models.Operation;

import io.reactivex.functions.Consumer;

import java.util.Collection;
import java.util.Map;

/**
 * Applies one loaded page to the presenter: it stores the total count, moves the paging offset
 * forward, and shows either the operations or the empty stub.
 */
final class OperationsLoadConsumer implements Consumer {
    private final boolean refresh;
    private final OperationsHistoryPresenter presenter;

    @Override
    public final void accept(Object t) {
        // Raw Consumer, so the cast is unchecked. The first element is the total count, and the
        // second is the operations grouped by a Long key.
        final Pair<Integer, Map<Long, Collection<Operation>>> dataToConsume = (Pair<Integer, Map<Long, Collection<Operation>>>) t;

        // Unboxing first throws a NullPointerException if the total is null. The page size of 25
        // is hard-coded here. lastPage is the page after the last one (0 while there is nothing),
        // so the presenter asks for no more pages once currentPage reaches it. Example: total 60
        // gives pages 1 to 3 and lastPage 4.
        presenter.lastPage = dataToConsume.first == 0 ? 0 : (dataToConsume.first + 25 - 1) / 25 + 1;
        if (presenter.currentPage < presenter.lastPage) // ЕСЛИ * есть следующая страница,
            presenter.currentPage++; // ТОГДА * переходим к ней

        // An empty map shows the stub, and showOperations is not called. The offset has already
        // moved forward at this point.
        if (dataToConsume.second.isEmpty()) // ЕСЛИ * коллекция с данными пуста,
            presenter.getViewState().showEmptyStub(); // TO * отображаем в представлении заглушку
        else
            presenter.getViewState().showOperations(dataToConsume.second, refresh); // ИНАЧЕ * размещаем в представлении операции
    }

    OperationsLoadConsumer(OperationsHistoryPresenter presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }
}
