/*
 * RxJava function that discards its input and returns the captured bet, so a failed result lookup
 * in BetUtils still yields the bet itself.
 */
package com.evtetra.sportsbook.ui.main.bets;

import com.evtetra.sportsbook.models.Bet;

import io.reactivex.functions.Function;

final class BetErrorMapper implements Function {
    private final Bet bet;

    BetErrorMapper(Bet bet){
        this.bet = bet;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return BetUtils.returnBetOnError(this.bet);
    }
}
