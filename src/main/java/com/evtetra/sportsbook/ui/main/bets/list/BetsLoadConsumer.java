/*
 * Handles one page result from an RxJava bet-loading stream, which carries a total count and a bet
 * list. It stores the total on the presenter and advances the presenter's shared offset. It then
 * hides the refresh indicator and either shows the empty stub or passes the bets to the view,
 * along with the refresh flag given at construction.
 */
package com.evtetra.sportsbook.ui.main.bets.list;

import android.util.Pair;

import com.evtetra.sportsbook.models.Bet;

import io.reactivex.functions.Consumer;

import java.util.List;

final class BetsLoadConsumer implements Consumer {
    private final BetsPresenter presenter;
    private final boolean refresh;

    @Override
    public final void accept(Object p) {
        // The casts expect first to be an Integer total and second to be a List of Bet. Any other
        // shape throws ClassCastException.
        Pair pair = (Pair)p;
        int totalCount = ((Integer)pair.first).intValue();
        presenter.totalCount = totalCount;
        // Pages are 20 long; the last page only adds what remains, so offset never exceeds
        // totalCount. E.g. loaded 40, total 50: 40 + (20 - 10) = 50.
        if (presenter.offset + 20 >= presenter.totalCount) {
            presenter.offset += 20 - (20 + presenter.offset - presenter.totalCount);
        } else {
            presenter.offset += 20;
        }
        presenter.getViewState().hideSwipeToRefreshIndicator();
        boolean noBets = ((List) pair.second).isEmpty();
        if (noBets) {
            presenter.getViewState().showEmptyStub();
        } else {
            presenter.getViewState().hideEmptyStub();
            presenter.getViewState().showBets((List<Bet>) pair.second, presenter.coefficientRepository.getCoefficient(), refresh);
        }
    }

    BetsLoadConsumer(BetsPresenter presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }
}
