/*
 * Handles the server's answer to a fast bet placed from the full-screen video screen. It casts the
 * emitted value to BetResponse. On an "OK" result it logs an analytics event and shows an accepted
 * snackbar; otherwise it shows the server's error text. The game, stake amount and user id are
 * read from the presenter when the response arrives, not when the bet was sent.
 */
package com.evtetra.sportsbook.ui.main.events.event.video;

import android.text.TextUtils;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.analytics.AnalyticsUtils;
import com.evtetra.sportsbook.models.MarketEvent;
import com.evtetra.sportsbook.models.swarm.response.BetResponse;
import com.evtetra.sportsbook.rx.CouponResultTransformer;

final class FastBetResponseConsumer implements io.reactivex.functions.Consumer {

    private final FullScreenVideoPresenter presenter;
    private final MarketEvent marketEvent;

    FastBetResponseConsumer(FullScreenVideoPresenter presenter, MarketEvent marketEvent) {
        this.presenter = presenter;
        this.marketEvent = marketEvent;
    }

    @Override
    public void accept(Object value) {
        // A value that is not a BetResponse throws ClassCastException here.
        BetResponse response = (BetResponse) value;

        // Case is ignored, so "ok" also counts as success; a null result throws.
        if (response.getResult().equalsIgnoreCase("OK")) {
            // Tracking is skipped when no game is loaded, but the snackbar still shows.
            if (presenter.game != null) {
                AnalyticsUtils.trackFastBet(presenter.game, marketEvent, presenter.fastBetAmount, presenter.authDelegate.peekUserId(), false);
            }

            presenter.getViewState().showSnackBar(R.string.live_fast_bet_accepted);
        } else if (!response.getResult().equalsIgnoreCase("OK") && !TextUtils.isEmpty(response.getResultText())) {
            CouponResultTransformer.showTextError(response.getResultText(), presenter.getViewState());
        }
    }
}
