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

        final OperationsHistoryPresenter boundPresenter = presenter;
        final boolean isRefresh = refresh;

        // Unboxing first throws a NullPointerException if the total is null.
        boundPresenter.total = dataToConsume.first;
        // The page size of 25 is hard-coded here. When the next offset would reach the total, the
        // offset is clamped to the total. Example: offset 90, total 100 gives 90+25-(115-100) =
        // 100. With offset 50 and total 100, the offset becomes 75.
        if (boundPresenter.offset + 25 >= boundPresenter.total) // ЕСЛИ * смещение следующей выборки будет больше либо равно количеству всех данных,
            boundPresenter.offset = boundPresenter.offset + 25 - (boundPresenter.offset + 25 - boundPresenter.total); // ТО * отнимаем у предыдущего смещения разницу между смещением(+25) и общим количеством данных
        else // ИНАЧЕ * смещение следующей выборки будет меньше количества всех данных,
            boundPresenter.offset += 25; // ТОГДА * увеличиваем смещение на размер выборки(25)

        // An empty map shows the stub, and showOperations is not called. The offset has already
        // moved forward at this point.
        if (dataToConsume.second.isEmpty()) // ЕСЛИ * коллекция с данными пуста,
            boundPresenter.getViewState().showEmptyStub(); // TO * отображаем в представлении заглушку
        else
            ((OperationsHistoryView) boundPresenter.getViewState()).showOperations(dataToConsume.second, isRefresh); // ИНАЧЕ * размещаем в представлении операции
    }

    OperationsLoadConsumer(OperationsHistoryPresenter presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }
}
