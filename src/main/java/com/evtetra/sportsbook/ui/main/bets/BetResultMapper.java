/*
 * RxJava function that discards its input, the list of updated events, and returns the captured
 * bet once all event results have been set.
 */
package com.evtetra.sportsbook.ui.main.bets;

import com.evtetra.sportsbook.models.Bet;

import io.reactivex.functions.Function;

final class BetResultMapper implements Function {
    private final Bet bet;

    BetResultMapper(Bet bet){
        this.bet=bet;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return BetUtils.returnBet(this.bet);
    }
}
