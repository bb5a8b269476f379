/*
 * Handles the server's answer to a fast bet. On an exact "OK" result it records the bet in
 * analytics with the presenter's fast-bet sum and user id and shows an accepted snackbar; on any
 * other result it shows the server's result text as an error.
 */
package com.evtetra.sportsbook.ui.main.events.games;

import android.text.TextUtils;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.analytics.AnalyticsUtils;
import com.evtetra.sportsbook.models.MarketEvent;
import com.evtetra.sportsbook.models.swarm.response.BetResponse;
import com.evtetra.sportsbook.models.view.ViewModelGame;
import com.evtetra.sportsbook.rx.CouponResultTransformer;

import io.reactivex.functions.Consumer;

final class FastBetResultConsumer implements Consumer<BetResponse> {
    private final GamesPresenter presenter;
    private final ViewModelGame viewModel;
    private final MarketEvent marketEvent;

    @Override
    public final void accept(BetResponse swarmResponse) {
        if (swarmResponse.getResult().equals("OK")) {
            AnalyticsUtils.trackFastBet(viewModel, marketEvent, presenter.fastBetSum,
                    presenter.authDelegate.peekUserId(), false);
            presenter.getViewState().showSnackBar(R.string.live_fast_bet_accepted);
        } else if (!swarmResponse.getResult().equalsIgnoreCase("OK")
                && !TextUtils.isEmpty(swarmResponse.getResultText())) {
            // Reached only when the result differs from "OK" ignoring case and carries text. A
            // result such as "ok" matches neither branch, and a failure with empty text shows
            // nothing.
            CouponResultTransformer.showTextError(swarmResponse.getResultText(), presenter.getViewState());
        }
    }

    FastBetResultConsumer(GamesPresenter presenter, ViewModelGame viewModel, MarketEvent marketEvent) {
        this.presenter = presenter;
        this.viewModel = viewModel;
        this.marketEvent = marketEvent;
    }
}
