/*
 * Handles a fast-bet response from a reactive stream. An OK result records analytics (only when
 * the presenter holds a game model) and shows an accepted snackbar. Any other result shows the
 * server's result text as an error, if there is any.
 */
package com.evtetra.sportsbook.ui.main.events.event;

import android.text.TextUtils;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.analytics.AnalyticsUtils;
import com.evtetra.sportsbook.models.MarketEvent;
import com.evtetra.sportsbook.models.swarm.response.BetResponse;
import com.evtetra.sportsbook.rx.CouponResultTransformer;

final class BetResponseConsumer implements io.reactivex.functions.Consumer {

    private final EventPresenter presenter;

    private final MarketEvent event;

    BetResponseConsumer(EventPresenter presenter, MarketEvent event) {
        this.presenter = presenter;
        this.event = event;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object o) {
        // The stream must emit BetResponse objects; anything else fails this cast.
        BetResponse response = (BetResponse) o;

        // The check ignores case, so "ok" also counts as success. The result is dereferenced
        // directly, so it must be non-null.
        if (response.getResult().equalsIgnoreCase("OK")) {
            if (presenter.viewModelGame != null) {
                AnalyticsUtils.trackFastBet(presenter.viewModelGame, event, presenter.fastBetSum,
                        presenter.authDelegate.peekUserId(), false);
            }
            presenter.getViewState().showSnackBar(R.string.live_fast_bet_accepted);
        } else if (!response.getResult().equalsIgnoreCase("OK") && !TextUtils.isEmpty(response.getResultText())) {
            CouponResultTransformer.showTextError(response.getResultText(), presenter.getViewState());
        }
    }
}
