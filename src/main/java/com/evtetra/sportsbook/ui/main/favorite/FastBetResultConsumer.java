/*
 * Handles the server's reply to a quick bet placed from the favorites screen, using the shared
 * presenter for the bet amount, the user id and the view state. A result of exactly "OK" is sent
 * to analytics and confirmed with a snackbar, and any other result with non-empty result text
 * shows that text as an error.
 */
package com.evtetra.sportsbook.ui.main.favorite;

import android.text.TextUtils;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.analytics.AnalyticsUtils;
import com.evtetra.sportsbook.models.MarketEvent;
import com.evtetra.sportsbook.models.swarm.response.BetResponse;
import com.evtetra.sportsbook.models.view.ViewModelGame;
import com.evtetra.sportsbook.rx.CouponResultTransformer;

import io.reactivex.functions.Consumer;

final class FastBetResultConsumer implements Consumer<BetResponse> {

    private final FavoritesPresenter presenter;
    private final ViewModelGame game;
    private final MarketEvent event;

    FastBetResultConsumer(FavoritesPresenter presenter, ViewModelGame game, MarketEvent event) {
        this.presenter = presenter;
        this.game = game;
        this.event = event;
    }

    @Override
    public void accept(BetResponse response) {
        // The comparison is case-sensitive, so a result such as "ok" passes neither this test nor
        // the next one and nothing is shown. An empty result text also leaves the screen
        // unchanged.
        if (response.getResult().equals("OK")) {
            AnalyticsUtils.trackFastBet(game, event, presenter.fastBetSum, presenter.authDelegate.peekUserId(), false);
            presenter.getViewState().showSnackBar(R.string.live_fast_bet_accepted);
        } else if (!response.getResult().equalsIgnoreCase("OK") && !TextUtils.isEmpty(response.getResultText())) {
            CouponResultTransformer.showTextError(response.getResultText(), presenter.getViewState());
        }
    }
}
