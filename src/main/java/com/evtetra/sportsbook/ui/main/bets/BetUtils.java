/*
 * Helpers for the bet screens: Rx pipelines that load a bet by id and fill in its events' game
 * results, plus text for a bet's name, date and stake. prepareBetObservable yields at most one bet
 * from a bet_history response; prepareGameResultsObservable then sets each event's result in place
 * and emits the same bet object, even when a lookup fails.
 */
package com.evtetra.sportsbook.ui.main.bets;

import android.content.Context;
import android.content.res.Resources;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.models.Bet;
import com.evtetra.sportsbook.models.ResultGame;
import com.evtetra.sportsbook.repository.SwarmRepository;
import com.evtetra.sportsbook.repository.fabrics.BetFabric;
import com.evtetra.sportsbook.repository.fabrics.ResultGamesFabric;
import com.evtetra.sportsbook.util.DateTimeUtil;
import com.evtetra.sportsbook.util.FormatUtils;
import com.evtetra.sportsbook.util.StringUtil;
import com.evtetra.sportsbook.util.SystemBetUtils;

import io.reactivex.Flowable;

public class BetUtils {

    /**
     * Prepare Bet observable
     */
    public static Flowable<Bet> prepareBetObservable(SwarmRepository repository, BetHistoryRequest request) {
        // Decodes each response into a pair, flattens its second element into single bets and
        // keeps only the first, completing after it.
        return repository.fetchFlowableSwarmData(request)
                .flatMap(BetFabric::decode)
                .map(pair -> pair.second)
                .flatMap(Flowable::fromIterable)
                .take(1L);
    }

    /**
     * Search for game results
     */
    public static Flowable<Bet> prepareGameResultsObservable(Bet bet, SwarmRepository repository) {
        if (bet.getOutcome() == 0) { // an unsettled bet is returned without loading results
            return Flowable.just(bet);
        }
        // Fetches results for the events concurrently; a null or empty decode becomes a new
        // ResultGame, so each event still emits one value and has its result set to that object's
        // scores.
        return Flowable.fromIterable(bet.getBetEvents())
                .flatMap((betEvent) -> repository.fetchFlowableSwarmData(new GameResultRequest(betEvent))
                        .flatMap(ResultGamesFabric::decode)
                        .flatMap((pair) -> pair != null && pair.size() > 0
                                ? Flowable.fromIterable(pair)
                                : Flowable.just(new ResultGame()))
                        .take(1L), (betEvent, gameResult) -> {
                    betEvent.setResult(gameResult.getScores());
                    return betEvent;
                })
                .take(bet.getBetEvents().size())
                .toList()
                .toFlowable()
                .map(new BetResultMapper(bet))
                .onErrorReturn(new BetErrorMapper(bet));
    }

    static final Bet returnBet(Bet bet) throws Exception {
        return bet;
    }

    static final Bet returnBetOnError(Bet bet) throws Exception {
        return bet;
    }

    public static String getBetName(Resources res, Bet bet) {
        String betName = null;
        // Type 1 names the bet after its first event's game, so it needs at least one event; 2
        // gives a plural count of events; 3 shows the variation length for k out of the event
        // count; any other type returns null.
        switch (bet.getType()) {
            case 1:
                betName = bet.getBetEvents().get(0).getGameName();
                break;
            case 2:
                final int size = bet.getBetEvents().size();
                betName = res.getQuantityString(R.plurals.bet_game_name_placeholder, size, size);
                break;
            case 3:
                betName = res.getString(R.string.bet_variation_from_size,
                        SystemBetUtils.calculateVariationLength(bet.getBetEvents(), bet.getK()),
                        bet.getBetEvents().size());
                break;
        }
        return betName;
    }

    public static String getBetDate(Context context, long timestamp) {
        final String timeText;
        final int dateTextResId;
        if (DateTimeUtil.isToday(timestamp)) {
            timeText = DateTimeUtil.formatWith(timestamp, "HH:mm");
            dateTextResId = R.string.bet_information_bet_today_placeholder;
            return context.getString(dateTextResId, timeText);
        } else if (DateTimeUtil.isYesterday(timestamp)) {
            timeText = DateTimeUtil.formatWith(timestamp, "HH:mm");
            dateTextResId = R.string.bet_information_bet_yesterday_placeholder;
            return context.getString(dateTextResId, timeText);
        } else {
            // Older dates come back as the bare formatted time and date, without a placeholder
            // resource.
            return DateTimeUtil.formatWith(timestamp, "HH:mm - dd MMM yyyy");
        }
    }

    public static CharSequence getFormattedBalance(Context context, Bet bet) {
        // Bonus bets show the stake in orange; otherwise a positive bonus amount is shown in place
        // of the stake without the ruble sign, and a plain stake gets the ruble sign appended.
        if (bet.isBonus()) {
            return StringUtil.applyColor(context,
                    FormatUtils.formatBalance(bet.getAmountInRubbles(), "#,###.##"), R.color.orange_d83651);
        } else if (bet.getBonusAmount() > 0) {
            return FormatUtils.formatBalance(bet.getBonusAmountInRubbles(), "#,###.##");
        } else {
            return FormatUtils.formatBalance(bet.getAmountInRubbles(), "#,###.## \u20bd");
        }
    }

}
