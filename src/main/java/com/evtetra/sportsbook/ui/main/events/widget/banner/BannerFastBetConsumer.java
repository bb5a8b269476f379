/*
 * Handles the server reply to a fast bet placed from the banner. An OK result is tracked in
 * analytics with the presenter's bet sum and user id, then confirmed with a snackbar. Any other
 * result that carries text is shown as an error on the presenter's view state.
 */
package com.evtetra.sportsbook.ui.main.events.widget.banner;

import android.text.TextUtils;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.analytics.AnalyticsUtils;
import com.evtetra.sportsbook.models.MarketEvent;
import com.evtetra.sportsbook.models.swarm.response.BetResponse;
import com.evtetra.sportsbook.models.view.ViewModelGame;
import com.evtetra.sportsbook.rx.CouponResultTransformer;

final class BannerFastBetConsumer implements io.reactivex.functions.Consumer {
    private final BannerPresenter      presenter;
    private final MarketEvent          marketEvent;

    BannerFastBetConsumer(BannerPresenter presenter, MarketEvent marketEvent) {
        this.presenter = presenter;
        this.marketEvent = marketEvent;
    }

    @Override
    public final void accept(Object betResponseObj) {
        BetResponse betResponse = (BetResponse) betResponseObj;
        ViewModelGame viewModelGame = presenter.viewModelGame;
        // The match is case-sensitive, so only exactly "OK" counts as accepted, and getResult()
        // must not return null here.
        if (betResponse.getResult().equals("OK")) {
            AnalyticsUtils.trackFastBet(viewModelGame, marketEvent, presenter.betSum, presenter.authDelegate.peekUserId(), true);
            presenter.getViewState().showSnackBar(R.string.live_fast_bet_accepted);
        } else if (!betResponse.getResult().equalsIgnoreCase("OK") && !TextUtils.isEmpty(
                betResponse.getResultText())) {
            // Reached only for a non-OK result with text; a failure whose text is empty or null
            // shows nothing at all.
            CouponResultTransformer.showTextError(betResponse.getResultText(), presenter.getViewState());
        }
    }
}
