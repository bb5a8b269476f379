/*
 * Reactive mapping step that cuts a list of free bets down to a short preview of its first
 * entries.
 */
package com.evtetra.sportsbook.ui.main.account.main.bonuses.tablet;

import com.evtetra.sportsbook.models.FreeBet;

import io.reactivex.functions.Function;

import java.util.List;

final class BonusesPreviewMapper implements Function<List<FreeBet>, List<FreeBet>> {

    private final BonusesLayoutPresenter presenter;

    BonusesPreviewMapper(BonusesLayoutPresenter presenter) {
        this.presenter = presenter;
    }

    // Keeps at most the first two bonuses.
    @Override
    public final List<FreeBet> apply(List<FreeBet> freeBets) {
        // subList returns a view over the input, so five bets give elements 0 and 1, while lists
        // of zero or one pass through unchanged.
        return freeBets.size() >= 2 ? freeBets.subList(0, 2) : freeBets;
    }
}
